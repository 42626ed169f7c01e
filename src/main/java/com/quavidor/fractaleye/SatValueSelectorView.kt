/*
 * Draws a saturation/value square for the current hue and turns touches into a colour. Drawing
 * layers a horizontal gradient from white to the full hue under a vertical gradient from
 * transparent to black, so the top-left corner is white and the bottom edge is black. A touch maps
 * its position to sat and value, reports the colour and redraws. Changing the hue both redraws and
 * reports.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The saturation (left to right) / value (bottom to top) square of the colour picker at the
 * current [hue]; a touch picks the colour and hands it to [onUpdateActiveColor].
 */
class SatValueSelectorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var activeColorIndex = 0
    /**
     * Every hue change reports the resulting colour at once, including the one made by loadFrom
     * with loadHue.
     */
    var hue = 0f
        set(value) {
            field = value
            invalidate()
            onUpdateActiveColor(color())
        }
    var sat = 1f
    var value = 1f
    var onUpdateActiveColor: (Int) -> Unit = {}

    private val paint = Paint()

    fun color() = Color.HSVToColor(floatArrayOf(hue, sat, value))

    /** Takes saturation and value (and, with [loadHue], the hue) from [color]. */
    fun loadFrom(color: Int, loadHue: Boolean = false) {
        val hsv = toHSV(color)
        sat = hsv[1]
        value = hsv[2]
        // Without loadHue nothing is reported; the view only redraws.
        if (loadHue) hue = hsv[0] else invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.shader = LinearGradient(0f, 0f, w, 0f, Color.WHITE, Color.HSVToColor(floatArrayOf(hue, 1f, 1f)), Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        paint.shader = LinearGradient(0f, 0f, 0f, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        paint.shader = null
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        // The 12-pixel ring marks the current colour: right means more saturated, and up means
        // higher value.
        canvas.drawCircle(sat * w, (1f - value) * h, 12f, paint)
        paint.style = Paint.Style.FILL
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Without a size the divisions below are meaningless, so the touch is ignored.
        if (width == 0 || height == 0) return false
        // Clamped, so a drag outside the square still gives a valid colour. For example, x 50 on a
        // width of 200 gives a saturation of 0.25.
        sat = (e.x / width).coerceIn(0f, 1f)
        value = (1f - e.y / height).coerceIn(0f, 1f)
        onUpdateActiveColor(color())
        invalidate()
        return true
    }

}
