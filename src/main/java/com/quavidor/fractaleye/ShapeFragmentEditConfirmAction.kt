/*
 * Commits the edited custom shape as the fragment's active shape and resets its view position.
 */
package com.quavidor.fractaleye

import kotlin.jvm.internal.Ref

internal class ShapeFragmentEditConfirmAction(
    private val shapeFragment: ShapeFragment,
    private val customShape: Ref.ObjectRef<Shape>
) : () -> Unit {
    override fun invoke() {
        shapeFragment.f.shape = customShape.element
        // This runs after the assignment, so it resets the newly set shape's position.
        shapeFragment.f.shape.position.reset()
    }
}
