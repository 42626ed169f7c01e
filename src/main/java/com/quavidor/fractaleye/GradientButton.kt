package com.quavidor.fractaleye

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A Button whose text is drawn in the gold gradient while [showGradient] is on. */
class GradientButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    var showGradient = false
        set(value) {
            field = value
            paint.shader = if (value) goldGradient(width.toFloat()) else null
            invalidate()
        }

}
