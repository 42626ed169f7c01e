package com.quavidor.fractaleye

import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app and lets its read of the saved items finish (10 s at most), so that no read is
 * left to land in a later test.
 */
fun startApp(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also {
    val end = System.currentTimeMillis() + 10_000
    while (it.get().loading?.isCompleted == false) {
        check(System.currentTimeMillis() < end) { "start timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
