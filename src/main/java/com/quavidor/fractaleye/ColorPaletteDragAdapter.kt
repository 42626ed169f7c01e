/*
 * Holds a custom palette's colours for a draggable list, pairing each colour with a stable id so
 * rows can be tracked while they are dragged. A tap on a row makes it the selection, reports its
 * position and colour to onSelect, and redraws the old and new rows. Colours are changed in place
 * by index or appended at the end with a fresh id.
 */
package com.quavidor.fractaleye

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavidor.fractaleye.databinding.ColorDragItemBinding
import com.woxthebox.draglistview.DragItemAdapter

/**
 * The colours of a custom palette in its drag list (color_drag_item rows); a tap selects a
 * colour for the picker, a long press drags it, and [selectedItemIndex] is drawn raised.
 */
class ColorPaletteDragAdapter(
    colors: List<Int>,
    private val onSelect: (Int, Int) -> Unit
) : DragItemAdapter<Pair<Long, Int>, ColorPaletteDragAdapter.ViewHolder>() {

    /**
     * Incremented for every colour added, so each item keeps a distinct id even when two colours
     * are equal.
     */
    private var nextId = 0L

    /**
     * Assigning redraws both the old and the new row: the old one shrinks and the new one grows.
     */
    var selectedItemIndex = 0
        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(value)
        }

    init {
        // For example, colours [A, B] become [(0, A), (1, B)] and nextId is left at 2.
        itemList = colors.map { nextId++ to it }.toMutableList()
    }

    /**
     * R.id.customColorLayout is the drag handle, and true starts a drag on long press.
     */
    inner class ViewHolder(val b: ColorDragItemBinding) : DragItemAdapter.ViewHolder(b.root, R.id.customColorLayout, true) {
        override fun onItemClicked(view: View) {
            val index = adapterPosition
            selectedItemIndex = index
            onSelect(index, itemList[index].second)
        }
    }

    /**
     * Uses the stored id rather than the position, so an item keeps its id after it is dragged to
     * a new position.
     */
    override fun getUniqueItemId(position: Int) = itemList[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ColorDragItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base call must run first so the drag library can bind its own state to the holder.
        super.onBindViewHolder(holder, position)
        holder.b.customColorSquare.setBackgroundColor(itemList[position].second)
        holder.b.root.isActivated = position == selectedItemIndex
        // The selected row is shown at full height; every other row is squashed to 0.75.
        holder.b.customColorSquare.scaleY = if (position == selectedItemIndex) 1f else 0.75f
    }

    fun updateColor(index: Int, color: Int) {
        // Keeps the item's id and replaces only its colour.
        itemList[index] = itemList[index].first to color
        notifyItemChanged(index)
    }

    /**
     * Appends at the end with a fresh id.
     */
    fun addColor(color: Int) = addItem(itemCount, nextId++ to color)

}
