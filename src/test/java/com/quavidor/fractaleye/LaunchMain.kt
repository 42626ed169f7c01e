package com.quavidor.fractaleye

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts MainActivity outside the test run: `mvn -q test-compile exec:exec@launch`.
 * Robolectric has no public entry point but its JUnit runner, so this runs [Launch] through
 * JUnitCore; it prints the view tree and writes a screenshot (native graphics) to target/.
 */
object LaunchMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Launch::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not named *Test, so Surefire leaves it alone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val root = activity.window.decorView
        dump(root, 0)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.screenshot", "target/main-activity.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${bitmap.width}x${bitmap.height}: ${out.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        println("  ".repeat(depth) + v.javaClass.name + (id?.let { " #$it" } ?: "") + " ${v.width}x${v.height}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
