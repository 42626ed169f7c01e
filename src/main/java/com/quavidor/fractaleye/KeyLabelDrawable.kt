package com.quavidor.fractaleye

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** The image of a shape editor key: its [label] drawn as text, centred, in [color]. */
class KeyLabelDrawable(val label: String, res: Resources, color: Int = res.getColor(R.color.white, null)) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textSize = TEXT_SIZE_SP * res.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(label, bounds.exactCenterX(), y, paint)
    }

    override fun getIntrinsicWidth() = paint.measureText(label).toInt()
    override fun getIntrinsicHeight() = (paint.descent() - paint.ascent()).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        const val TEXT_SIZE_SP = 18f
    }

}
