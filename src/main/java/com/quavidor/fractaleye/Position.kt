package com.quavidor.fractaleye

/**
 * Where the view sits on the plane: the centre [x], [y], the width of the view [zoom] and the
 * [rotation] in radians. The values given at construction are the defaults that [reset] restores.
 */
class Position(
    x: Double = 0.0,
    y: Double = 0.0,
    zoom: Double = 5.0,
    rotation: Double = 0.0
) {

    data class Data(val x: Double, val y: Double, val zoom: Double, val rotation: Double)

    private val default = Data(x, y, zoom, rotation)

    var x = x
    var y = y
    var zoom = zoom
    var rotation = rotation
    var rotationLocked = false

    /** Zooms in by [factor] (a factor below 1 zooms out). */
    fun zoom(factor: Float) {
        zoom /= factor
    }

    /** Rotates by [angle] radians, unless rotation is locked. */
    fun rotate(angle: Float) {
        if (!rotationLocked) rotation += angle
    }

    /** Moves the centre by a fraction of the view's width, along the rotated axes. */
    fun shift(dx: Float, dy: Float) {
        val c = Math.cos(rotation)
        val s = Math.sin(rotation)
        x += zoom * (dx * c - dy * s)
        y += zoom * (dx * s + dy * c)
    }

    fun reset() = setFrom(default)

    fun setFrom(other: Position) {
        setFrom(other.toData())
        rotationLocked = other.rotationLocked
    }

    fun setFrom(data: Data) {
        x = data.x
        y = data.y
        zoom = data.zoom
        rotation = data.rotation
    }

    fun clone(): Position = Position(default.x, default.y, default.zoom, default.rotation).also { it.setFrom(this) }

    fun toData() = Data(x, y, zoom, rotation)

}
