/*
 * Draws the button as usual and then, while showGradient is set, a gold bar along its bottom edge.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** An ImageButton for a gold feature: underlined in gold while [showGradient] is on. */
class GradientImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {

    var showGradient = false
        set(value) {
            field = value
            // Setting the flag only invalidates; the next onDraw adds or drops the bar.
            invalidate()
        }

    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showGradient) {
            // The shader is rebuilt on each draw so it spans the current width; the bar is 4 dp
            // tall.
            paint.shader = goldGradient(width.toFloat())
            canvas.drawRect(0f, height - 4f * resources.displayMetrics.density, width.toFloat(), height.toFloat(), paint)
        }
    }

}
