package com.quavidor.fractaleye

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar whose steps from [goldThreshold] up are gold features: that part of the track is
 * drawn in the gold gradient while [showGradient] is on.
 */
class GradientSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    var showGradient = false
        set(value) {
            field = value
            invalidate()
        }
    var goldThreshold = 0

    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showGradient && max > 0) {
            val track = width - paddingLeft - paddingRight
            val start = paddingLeft + track * goldThreshold.toFloat() / max
            paint.shader = goldGradient(width.toFloat())
            canvas.drawRect(start, height / 2f - 2f, (width - paddingRight).toFloat(), height / 2f + 2f, paint)
        }
    }

}
