/*
 * Adapts ShapeFragment.onOptionClick to View.OnClickListener by storing the Ref holders it needs,
 * so each click passes whatever those holders contain at that moment.
 */
package com.quavidor.fractaleye

import android.view.View
import kotlin.jvm.internal.Ref

class ShapeFragmentOnClickListener(
    val customShape: Ref.ObjectRef<Shape>,
    val fragment: ShapeFragment,
    val customShapeListIndex: Ref.IntRef,
    val items: List<*>,
    val item: Ref.ObjectRef<ListItem<Shape>?>,
    val shapeBeforeEdit: Ref.ObjectRef<Shape>,
    val customShapeBackup: Ref.ObjectRef<Shape?>,
    val keys: Ref.ObjectRef<List<ShapeKeyListItem>>
) : View.OnClickListener {
    /**
     * Arguments pass through in order, with the clicked view last. Other holders of the same Refs
     * see any change onOptionClick makes through them.
     */
    override fun onClick(view: View) =
        ShapeFragment.onOptionClick(
            customShape,
            fragment,
            customShapeListIndex,
            items,
            item,
            shapeBeforeEdit,
            customShapeBackup,
            keys,
            view
        )
}
