package com.quavidor.fractaleye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import com.quavidor.fractaleye.databinding.ShapeFragmentBinding

class ShapeFragment : MenuFragment() {

    lateinit var b: ShapeFragmentBinding
    var shapeListAdapter: ListAdapter<Shape>? = null

    companion object {

        /** Handles a tap on an item option (favorite, edit, delete, copy) of the shape list. */
        fun onOptionClick(
            customShape: Ref.ObjectRef<*>,
            fragment: ShapeFragment,
            customShapeListIndex: Ref.IntRef,
            items: List<*>,
            item: Ref.ObjectRef<*>,
            editAction: Ref.ObjectRef<*>,
            deleteAction: Ref.ObjectRef<*>,
            copyAction: Ref.ObjectRef<*>,
            view: View
        ) {
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = ShapeFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

}
