package com.quavidor.fractaleye

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter

/**
 * The items of one category under their sections, in the comparators' order; one item at a time
 * is activated (the one applied).
 */
class ListAdapter<T>(
    items: List<ListItem<T>>,
    listener: Any? = null,
    private val comparator: Comparator<in ListItem<T>> = ListItemHeaderTypeComparator()
) : FlexibleAdapter<ListItem<T>>(items.sortedWith(comparator), listener, true) {

    init {
        mode = SelectableAdapter.Mode.SINGLE
    }

    var activatedPosition: Int = -1
        set(value) {
            field = value
            clearSelection()
            if (value != -1) {
                addSelection(value)
                notifyItemChanged(value)
            }
        }

    /** Adds [item] at [index] within the custom section; returns its adapter position. */
    fun addItemToCustom(item: ListItem<T>, index: Int): Int {
        val start = currentItems.indexOfFirst { it.header == ListHeader.CUSTOM }
            .let { if (it == -1) currentItems.count { c -> (c.header as ListHeader).type < ListHeader.CUSTOM.type } else it }
        val position = start + index
        addItem(position, item)
        return position
    }

    fun removeItemFromCustom(item: ListItem<T>) {
        val position = getGlobalPositionOf(item)
        if (position != -1) {
            if (position == activatedPosition) activatedPosition = -1
            removeItem(position)
        }
    }

}
