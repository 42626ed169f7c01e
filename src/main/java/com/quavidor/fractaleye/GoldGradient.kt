package com.quavidor.fractaleye

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

/** The gold gradient that marks gold features, across a view [width] pixels wide. */
internal fun goldGradient(width: Float) = LinearGradient(
    0f, 0f, width, 0f,
    intArrayOf(Color.rgb(191, 149, 63), Color.rgb(252, 246, 186), Color.rgb(170, 119, 28)),
    null, Shader.TileMode.CLAMP
)
