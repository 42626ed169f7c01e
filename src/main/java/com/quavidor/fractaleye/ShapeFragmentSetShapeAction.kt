/*
 * When invoked, makes a shape fixed at construction the fragment's active shape.
 */
package com.quavidor.fractaleye

internal class ShapeFragmentSetShapeAction(
    private val shapeFragment: ShapeFragment,
    private val newShape: Shape
) : () -> Unit {
    override fun invoke() {
        shapeFragment.f.shape = newShape
    }
}
