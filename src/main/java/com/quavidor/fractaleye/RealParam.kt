package com.quavidor.fractaleye

/**
 * A shape or texture parameter: real ([u] only) or complex ([u] + i[v]), kept within
 * [min]..[max] while restricted, and nudged by [sensitivity] per step of a drag.
 */
open class RealParam(
    val name: String = "",
    u: Double = 0.0,
    v: Double = 0.0,
    val isComplex: Boolean = false,
    val min: Double = -Double.MAX_VALUE,
    val max: Double = Double.MAX_VALUE,
    val goldFeature: Boolean = false,
    var sensitivity: Double = 1.0
) {

    data class Data(val u: Double, val v: Double, val isComplex: Boolean, val sensitivity: Double)

    private val uDefault = u
    private val vDefault = v
    private val sensitivityDefault = sensitivity

    var restricted = true
    var uLocked = false
    var vLocked = false

    var u = u
        set(value) { if (!uLocked) field = clamp(value) }
    var v = v
        set(value) { if (!vLocked) field = if (isComplex) clamp(value) else 0.0 }

    private fun clamp(value: Double) = if (restricted) value.coerceIn(min, max) else value

    fun reset() {
        u = uDefault
        v = vDefault
        sensitivity = sensitivityDefault
    }

    fun setFrom(other: RealParam) {
        u = other.u
        v = other.v
        sensitivity = other.sensitivity
    }

    /**
     * A row saved before database version 12 has no sensitivity (its column reads as 0): the
     * param then keeps its own.
     */
    fun setFrom(data: Data) {
        u = data.u
        if (data.isComplex) v = data.v
        if (data.sensitivity > 0.0) sensitivity = data.sensitivity
    }

    fun clone(): RealParam = RealParam(name, uDefault, vDefault, isComplex, min, max, goldFeature, sensitivityDefault).also { it.setFrom(this) }

    fun toData() = Data(u, v, isComplex, sensitivity)

    override fun toString(): String = if (isComplex) "($u, $v)" else "$u"

}
