/*
 * Stores a range as center and size motion values, starting at 0.5 and 1, so the bounds begin at
 * 0..1.
 */
package com.quavidor.fractaleye

class TextureSpan(delta: Float) {

    var center = MotionValue(0.5f, 0f, delta)
    var size   = MotionValue(1f, 0f, delta)

    fun min() : Float { return center.position - 0.5f * size.position }
    fun max() : Float { return center.position + 0.5f * size.position }

    /** Sets the bounds to [min]..[max]. */
    fun set(min: Float, max: Float) {
        // For example, set(0.2, 0.6) gives center 0.4 and size 0.4.
        center.position = 0.5f * (min + max)
        size.position = max - min
    }

    override fun toString(): String {
        return "[center] -- $center, [size] -- $size"
    }
}
