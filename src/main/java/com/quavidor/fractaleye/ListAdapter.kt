package com.quavidor.fractaleye

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter

/**
 * The items of one category under their sections, in the comparators' order; one item at a time
 * is activated (the one applied). [ItemList] builds one and wires its clicks.
 */
class ListAdapter<T>(
    items: List<ListItem<T>>,
    listener: Any? = null,
    private val comparator: Comparator<in ListItem<T>> = ListItemHeaderTypeComparator()
) : FlexibleAdapter<ListItem<T>>(items.sortedWith(comparator), listener, true) {

    /** The row shown in the favorites section while it holds no favorite; it stands for no item. */
    @Suppress("UNCHECKED_CAST")
    val emptyFavorite = ListItem(null as T, ListHeader.FAVORITE, R.layout.list_item_linear_empty_favorite)

    init {
        mode = SelectableAdapter.Mode.SINGLE
        updateEmptyFavorite()
    }

    /** Whether a row is locked (a gold item while gold is off): it shows its gold gradient and can't be chosen. */
    var locked: (ListItem<T>) -> Boolean = { false }

    /** Called with a row's item and the option view (favoriteButton, editButton, deleteButton) tapped on it. */
    var optionListener: ((ListItem<T>, View) -> Unit)? = null

    /** The adapter position of the activated item, -1 for none; it follows the item when rows are added or removed. */
    var activatedPosition: Int
        get() = selectedPositions.firstOrNull() ?: -1
        set(value) {
            val previous = activatedPosition
            clearSelection()
            if (previous != -1) notifyItemChanged(previous)
            if (value != -1) {
                addSelection(value)
                notifyItemChanged(value)
            }
        }

    /** The adapter position of the first item of [header]'s section, or where that section would start. */
    fun sectionStart(header: ListHeader) =
        currentItems.count { it.header.type < header.type }

    /** Adds [item] at [index] within the custom section; returns its adapter position. */
    fun addItemToCustom(item: ListItem<T>, index: Int): Int {
        val position = sectionStart(ListHeader.CUSTOM) + index
        addItem(position, item)
        return position
    }

    /** Removes a custom [item] and its twin in the favorites section. */
    fun removeItemFromCustom(item: ListItem<T>) {
        item.complement?.let { removeItem(getGlobalPositionOf(it)) }
        val position = getGlobalPositionOf(item)
        if (position != -1) removeItem(position)
        updateEmptyFavorite()
    }

    /**
     * Makes [item] (a row or its twin in the favorites section) a favorite, with a twin at the
     * end of the favorites section, or no longer one, without its twin.
     */
    fun setFavorite(item: ListItem<T>, isFavorite: Boolean) {
        val original = item.original
        val twin = original.complement
        if (isFavorite && twin == null) {
            @Suppress("UNCHECKED_CAST")
            original.complement = if (original is TextureListItem)
                TextureListItem(original.texture, ListHeader.FAVORITE, original.layoutResId, original.disabled, original) as ListItem<T>
            else ListItem(original.t, ListHeader.FAVORITE, original.layoutResId, original)
            addItem(sectionStart(ListHeader.CUSTOM), original.complement!!)
        } else if (!isFavorite && twin != null) {
            original.complement = null
            removeItem(getGlobalPositionOf(twin))
        }
        updateEmptyFavorite()
        notifyItemChanged(getGlobalPositionOf(original))
    }

    /** Shows [emptyFavorite] exactly while the favorites section has no other row. */
    private fun updateEmptyFavorite() {
        val shown = getGlobalPositionOf(emptyFavorite)
        val favorites = currentItems.count { it.header == ListHeader.FAVORITE && it !== emptyFavorite }
        if (favorites == 0 && shown == -1) addItem(0, emptyFavorite)
        else if (favorites > 0 && shown != -1) removeItem(shown)
    }

}
