package com.quavidor.fractaleye

import com.woxthebox.draglistview.DragListView

import kotlin.jvm.internal.Ref

class ColorDragListener(
        private val customPalette: Ref.ObjectRef<Palette>,
        private val customColorsDragList: DragListView,
        private val fragment: ColorFragment) : DragListView.DragListListener {
    override fun onItemDragStarted(position: Int) {}
    override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {}
    override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
        // A drop at the same position changes nothing, so list, selection and render are left
        // alone.
        if(fromPosition != toPosition) {

            // update custom palette object to match list state
            val draggedColor = customPalette.element.colors.removeAt(fromPosition)
            // removeAt then add mirrors the drag list's move, keeping palette and list order
            // equal.
            customPalette.element.colors.add(toPosition, draggedColor)
            customPalette.element.updateFlatPalette()

            // keep active color selection the same through
            // the drag list update
            with (customColorsDragList.adapter as ColorPaletteDragAdapter) {
                selectedItemIndex =
                        if (selectedItemIndex == fromPosition) {
                            toPosition
                        } else with (selectedItemIndex) {
                            // Items between the two positions shift by one: dragging 4 to 1 moves
                            // a selection at 2 to 3; dragging 1 to 4 moves it to 1, and one at 4
                            // to 3.
                            if (toPosition <= this && this < fromPosition)
                                selectedItemIndex + 1
                            else if (fromPosition < this && this <= toPosition)
                                selectedItemIndex - 1
                            else selectedItemIndex
                        }
            }
            fragment.fsv.requestRender()
        }
    }
}
