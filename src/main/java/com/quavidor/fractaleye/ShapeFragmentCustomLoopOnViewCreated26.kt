/*
 * Forwards an entered equation string to ShapeFragment.setCustomLoop, together with the custom
 * shape.
 */
package com.quavidor.fractaleye

import kotlin.jvm.internal.Ref

internal class ShapeFragmentCustomLoopOnViewCreated26(
    val shapeFragment: ShapeFragment,
    val customShape: Ref.ObjectRef<Shape>
) : Function1<String, Unit> {
    /**
     * customShape.element is read on each call, so a shape swapped into the Ref later is the one
     * used.
     */
    override fun invoke(equation: String) = shapeFragment.setCustomLoop(equation, customShape.element)
}
