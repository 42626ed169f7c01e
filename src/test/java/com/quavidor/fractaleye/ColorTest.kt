package com.quavidor.fractaleye

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ColorTest {

    private lateinit var act: MainActivity
    private val f get() = Fractal.default
    private val b get() = act.colorFragment.b
    private val dragAdapter get() = b.customColorsDragList.adapter as ColorPaletteDragAdapter

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        act = it.get()
        act.b.editModeButtons.getTabAt(2)!!.select()
        waitFor { act.colorFragment.isResumed }
    }

    private fun EditText.type(text: String) {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    private fun touch(v: View, action: Int, x: Float, y: Float, down: Long) {
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
    }

    @Before
    fun reset() {
        f.palette = Palette.fire
        Palette.custom.clear()
        Palette.all.apply { clear(); addAll(Palette.default) }
    }

    @Test
    fun experiment() {
        start()
        b.customPaletteNewButton.performClick()
        idle()
        println("sizes: list ${b.customColorsDragList.width}x${b.customColorsDragList.height} sv ${b.customPaletteColorPicker.satValueSelector.width}")
        repeat(3) { b.customColorAddButton.performClick() }
        idle()
        val rv = b.customColorsDragList.recyclerView
        (0 until dragAdapter.itemCount).forEach { println("row $it: " + rv.findViewHolderForAdapterPosition(it)?.itemView?.let { v -> "${v.left} ${v.width}" }) }
        val before = f.palette.colors.toList()
        val row1 = rv.findViewHolderForAdapterPosition(1)!!.itemView
        val row4 = rv.findViewHolderForAdapterPosition(4)!!.itemView
        val y = row1.top + row1.height / 2f
        val down = SystemClock.uptimeMillis()
        touch(b.customColorsDragList, MotionEvent.ACTION_DOWN, row1.left + row1.width / 2f, y, down)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        println("dragging ${b.customColorsDragList.isDragging}")
        for (x in (row1.left + row1.width / 2)..(row4.left + row4.width / 2 + 5) step 5) {
            touch(b.customColorsDragList, MotionEvent.ACTION_MOVE, x.toFloat(), y, down)
            idle()
        }
        touch(b.customColorsDragList, MotionEvent.ACTION_UP, row4.left + row4.width / 2f + 5, y, down)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        println("before $before\nafter  ${f.palette.colors}\nselected ${dragAdapter.selectedItemIndex}")
        assertEquals(0, 0)
    }

}
