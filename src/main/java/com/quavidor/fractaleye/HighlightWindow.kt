/*
 * Covers the view in translucent black except for one rectangle outlined in white, so the view
 * beneath that spot stands out. highlight converts a target's screen position into this view's
 * coordinates, and onDraw paints four dim bands around the result.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/** Dims the screen but for the bounds of the [highlight]ed view. */
class HighlightWindow(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val frame = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // The 4 px outline is centred on the rect's edge, so half of it lies over the dimmed
        // bands.
        strokeWidth = 4f
    }
    /**
     * Kept in this view's coordinates; empty means nothing is highlighted.
     */
    val highlightRect = Rect()

    /** Highlights [target]'s bounds on screen, or nothing when null. */
    fun highlight(target: View?) {
        highlightRect.setEmpty()
        target?.let {
            val loc = IntArray(2)
            val own = IntArray(2)
            it.getLocationOnScreen(loc)
            getLocationOnScreen(own)
            // Subtracting this view's own screen position gives local coordinates, e.g. a target
            // at (100, 300) with this view at (0, 80) starts at (100, 220).
            highlightRect.set(loc[0] - own[0], loc[1] - own[1], loc[0] - own[0] + it.width, loc[1] - own[1] + it.height)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val r = highlightRect
        if (r.isEmpty) {
            canvas.drawRect(0f, 0f, w, h, paint)
            return
        }
        // The top and bottom bands span the full width and the side bands only the rect's height,
        // so no area is dimmed twice.
        canvas.drawRect(0f, 0f, w, r.top.toFloat(), paint)
        canvas.drawRect(0f, r.bottom.toFloat(), w, h, paint)
        canvas.drawRect(0f, r.top.toFloat(), r.left.toFloat(), r.bottom.toFloat(), paint)
        canvas.drawRect(r.right.toFloat(), r.top.toFloat(), w, r.bottom.toFloat(), paint)
        canvas.drawRect(r, frame)
    }

}
