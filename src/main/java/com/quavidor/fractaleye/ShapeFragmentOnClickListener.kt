package com.quavidor.fractaleye

import android.view.View
import kotlin.jvm.internal.Ref

class ShapeFragmentOnClickListener(
    val objectRef0: Ref.ObjectRef<*>,
    val fragment: ShapeFragment,
    val intRef: Ref.IntRef,
    val items: List<*>,
    val objectRef1: Ref.ObjectRef<*>,
    val objectRef2: Ref.ObjectRef<*>,
    val objectRef3: Ref.ObjectRef<*>,
    val objectRef4: Ref.ObjectRef<*>
) : View.OnClickListener {
    /**
     * All captured refs and the clicked view go to onOptionClick; refs are shared holders, so its
     * writes reach every other holder.
     */
    override fun onClick(view: View) =
        ShapeFragment.onOptionClick(
            objectRef0,
            fragment,
            intRef,
            items,
            objectRef1,
            objectRef2,
            objectRef3,
            objectRef4,
            view
        )
}
