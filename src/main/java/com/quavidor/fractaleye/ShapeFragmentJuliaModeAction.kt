/*
 * Sets the current shape's juliaMode flag to match whether the fragment's Julia-mode toggle is
 * checked.
 */
package com.quavidor.fractaleye

internal class ShapeFragmentJuliaModeAction(
    private val shapeFragment: ShapeFragment
) : () -> Unit {
    override fun invoke() {
        shapeFragment.f.shape.juliaMode = shapeFragment.b.juliaModeButton.isChecked
    }
}
