/*
 * Maps iterate data to a float array by shape, delegating the work to the renderer.
 */
package com.quavidor.fractaleye

internal class ShapeIterateFunction(
    private val shape: Shape,
    private val renderer: FractalRenderer
) : (ScriptField_IterateData) -> FloatArray {
    override fun invoke(data: ScriptField_IterateData): FloatArray {
        // Any shape other than sine yields an empty array.
        return when (shape) {
            Shape.sine -> renderer.iterateSine2Native(data[0])
            else -> floatArrayOf()
        }
    }
}
