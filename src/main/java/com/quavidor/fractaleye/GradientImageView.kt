/*
 * Draws the image and then, while showGradient is set, a gold frame stroked around the view's
 * edges.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView framed by the gold gradient while [showGradient] is on. */
class GradientImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var showGradient = false
        set(value) {
            field = value
            invalidate()
        }

    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        // The frame width is 4 dp, scaled by the screen density.
        strokeWidth = 4f * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showGradient) {
            // The gradient is made on each draw so it follows the view's current width.
            framePaint.shader = goldGradient(width.toFloat())
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), framePaint)
        }
    }

}
