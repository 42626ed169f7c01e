/*
 * Copies the text of the fragment's customShapeName field into the custom shape's name when
 * invoked.
 */
package com.quavidor.fractaleye

import android.widget.EditText
import kotlin.jvm.internal.Ref

internal class ShapeFragmentCustomNameListener(
    private val customShape: Ref.ObjectRef<Shape>,
    private val shapeFragment: ShapeFragment
) : Function1<EditText, Unit> {
    override fun invoke(editText: EditText) {
       // The name is read from b.customShapeName, not from the editText argument.
       customShape.element.name = shapeFragment.b.customShapeName.text.toString()
    }
}
