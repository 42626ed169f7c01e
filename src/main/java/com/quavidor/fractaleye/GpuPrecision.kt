package com.quavidor.fractaleye

/**
 * Describes the precision to use on GPU calculations
 */
enum class GpuPrecision(val bits: Int, val threshold: Double) {
    /**
     * 23 matches the IEEE single mantissa width; DUAL doubles it. SINGLE's threshold is 5e-4.
     */
    SINGLE (23, 1e-3 / 2),
    DUAL    (46, 1e-12)
}
