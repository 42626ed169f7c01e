package com.quavidor.fractaleye

import android.graphics.Color

/** The colour's hue in degrees, 0 to 360. */
fun hue(color: Int): Float = toHSV(color)[0]

/** The colour as [hue 0..360, saturation 0..1, value 0..1]. */
fun toHSV(color: Int): FloatArray = FloatArray(3).also { Color.colorToHSV(color, it) }
