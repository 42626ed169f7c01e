/*
 * Pairs an icon with step sizes for zoom, rotation and shift, each discrete and continuous, plus a
 * param value, in three levels that next() cycles through.
 */
package com.quavidor.fractaleye

import kotlin.math.PI

enum class Sensitivity(

        val iconId : Int,
        val zoomDiscrete : Float,
        val zoomContinuous : Float,
        val rotationDiscrete : Float,
        val rotationContinuous : Float,
        val shiftDiscrete : Float,
        val shiftContinuous : Float,
        val param : Float)

{
    /**
     * Rotation steps are radians, so LOW's discrete PI/256 is about 0.0123.
     */
    LOW(R.drawable.sensitivity_low, 1.01f, 1.0065f, (PI/256).toFloat(), (PI/512).toFloat(), 1/256f, 1/512f, 1e-2f),
    MED(R.drawable.sensitivity_med, 1.1f, 1.035f, (PI/16).toFloat(), (PI/128).toFloat(), 1/32f, 1/128f, 2f),
    HIGH(R.drawable.sensitivity_high, 1.35f, 1.125f, (PI/2).toFloat(), (PI/64).toFloat(), 1/4f, 1/32f, 10f);


    /**
     * HIGH wraps back to LOW, so repeated calls cycle endlessly.
     */
    fun next() = when(this) {
        LOW  -> MED
        MED  -> HIGH
        HIGH -> LOW
    }

}
