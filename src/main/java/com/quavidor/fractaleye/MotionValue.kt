package com.quavidor.fractaleye

/**
 * A value that moves: [position] changes by [velocity] on each [step], and [delta] is the size
 * of one manual nudge up or down.
 */
class MotionValue(var position: Float, var velocity: Float, val delta: Float) {

    fun step() { position += velocity }
    fun nudge(direction: Int) { position += direction * delta }

    override fun toString(): String = "position: $position, velocity: $velocity"

}
