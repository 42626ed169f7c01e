package com.quavidor.fractaleye

import android.view.View
import kotlin.jvm.internal.Ref

class ShapeFragmentOnClickListener(
    val customShape: Ref.ObjectRef<*>,
    val fragment: ShapeFragment,
    val customShapeListIndex: Ref.IntRef,
    val items: List<*>,
    val item: Ref.ObjectRef<*>,
    val shapeBeforeEdit: Ref.ObjectRef<*>,
    val customShapeBackup: Ref.ObjectRef<*>,
    val keys: Ref.ObjectRef<*>
) : View.OnClickListener {
    /**
     * All captured refs and the clicked view go to onOptionClick; refs are shared holders, so its
     * writes reach every other holder.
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
