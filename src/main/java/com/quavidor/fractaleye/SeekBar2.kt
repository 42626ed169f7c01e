/*
 * Converts the bar's STEPS-step integer progress to and from a float in a range set by the caller.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** A SeekBar that maps its progress onto [minValue]..[maxValue] as a float [value]. */
class SeekBar2(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    var minValue = 0f
    var maxValue = 1f

    init {
        max = STEPS
    }

    var value: Float
        get() = minValue + (maxValue - minValue) * progress / max
        set(v) {
            // For the range 0..2, a value of 0.5 sets progress to 250, and values out of range
            // stop at the ends.
            progress = (((v - minValue) / (maxValue - minValue)) * max).toInt().coerceIn(0, max)
        }

    companion object {
        const val STEPS = 1000
    }

}
