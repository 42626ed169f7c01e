/*
 * Paints the text with a gold gradient shader while showGradient is set, setting or clearing the
 * shader on each layout and on each invalidate.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text is drawn in the gold gradient while [showGradient] is on. */
class GradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var showGradient = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The width is final after layout, so the gradient is rebuilt here to match it.
        paint.shader = if (showGradient) goldGradient(width.toFloat()) else null
    }

    override fun invalidate() {
        // Every redraw request rebuilds or clears the shader, so toggling showGradient takes
        // effect on the next draw.
        paint?.shader = if (showGradient) goldGradient(width.toFloat()) else null
        super.invalidate()
    }

}
