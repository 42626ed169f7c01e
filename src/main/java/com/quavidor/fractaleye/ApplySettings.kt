package com.quavidor.fractaleye

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Puts the settings [MainActivity.sc] into effect: the navigation bar hidden or shown, the
 * renderer rendering continuously or on request and its frame rate, and every shape and texture
 * param kept within its range or not. Runs at start and after each change on the settings screen.
 */
internal fun MainActivity.applySettings() {
    WindowInsetsControllerCompat(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (sc.hideNavBar) hide(WindowInsetsCompat.Type.navigationBars()) else show(WindowInsetsCompat.Type.navigationBars())
    }
    fsv.r.renderProfile = if (sc.continuousRender) RenderProfile.CONTINUOUS else RenderProfile.DISCRETE
    fsv.r.targetFramerate = sc.targetFramerate
    (Shape.all.flatMap { it.params } + Texture.all.flatMap { it.params }).forEach { it.restricted = sc.restrictParams }
}
