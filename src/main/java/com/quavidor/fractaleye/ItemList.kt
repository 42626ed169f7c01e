package com.quavidor.fractaleye

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavidor.fractaleye.databinding.ListItemOptionsBinding
import com.quavidor.fractaleye.databinding.ListLayoutBinding
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * One category's item list shown in its list_layout [b]: the favorites, custom and default
 * sections of a [ListAdapter] (kept in [adapter]), the three section buttons, and each row's
 * options. The four category fragments build theirs in onViewCreated, e.g.
 * ```
 * paletteListAdapter = ItemList(
 *     b.paletteListLayout, Palette.default, Palette.custom, { it.isFavorite },
 *     viewType = sc.colorListViewType,
 *     gridLayout = R.layout.palette_list_item,
 *     linearLayout = R.layout.palette_list_item_linear_default,
 *     linearCustomLayout = R.layout.palette_list_item_linear_custom,
 *     goldEnabled = { sc.goldEnabled },
 *     selected = f.palette,
 *     onSelect = { item -> f.palette = item.t; fsv.requestRender() },
 *     onFavorite = { item, isFavorite ->
 *         item.t.isFavorite = isFavorite
 *         lifecycleScope.launch { db.colorPaletteDao().updateIsFavorite(item.t.id, isFavorite) }
 *     },
 *     onEdit = { item -> ... }, onDelete = { item -> lifecycleScope.launch { deleteCustomPalette(paletteListAdapter!!, item, this@ColorFragment) } },
 *     onCopy = { item -> ... }
 * ).adapter
 * ```
 * Texture items are made [TextureListItem]s, disabled when a gold texture meets gold off; any other
 * gold item is locked then ([ListAdapter.locked]).
 * [viewType] is the category's list view type from sc ([GRID] or [LINEAR]): grid items use
 * [gridLayout], linear rows [linearLayout], or [linearCustomLayout] for custom items (whose
 * swipe menu offers edit and delete): shapes other_list_item / shape_list_item_linear_default /
 * shape_list_item_linear_custom, textures other_list_item / texture_list_item_linear_default,
 * bookmarks other_list_item / bookmark_list_item_linear_fg (options by long press). Callbacks get the row's item: [onSelect] the tapped one
 * (already activated), [onFavorite] / [onEdit] / [onDelete] / [onCopy] the item in its own
 * section (not its twin among the favorites). [onFavorite] saves isFavorite; the list moves the
 * row itself. Edit and delete are offered on custom items only; copy (a gold feature) only on a
 * list with an [onCopy], where it does nothing while [goldEnabled] says no. A long press shows
 * list_item_options for any row.
 * While no item is a favorite, the favorites section holds the notice row
 * [ListAdapter.emptyFavorite], whose t is null: skip it when walking adapter.currentItems.
 * [comparator] orders the sections.
 */
class ItemList<T>(
    val b: ListLayoutBinding,
    default: List<T>,
    custom: List<T>,
    isFavorite: (T) -> Boolean,
    viewType: Int,
    gridLayout: Int,
    linearLayout: Int,
    linearCustomLayout: Int = linearLayout,
    private val goldEnabled: () -> Boolean,
    selected: T? = null,
    private val onSelect: (ListItem<T>) -> Unit,
    private val onFavorite: (ListItem<T>, Boolean) -> Unit = { _, _ -> },
    private val onEdit: (ListItem<T>) -> Unit = {},
    private val onDelete: (ListItem<T>) -> Unit = {},
    private val onCopy: ((ListItem<T>) -> Unit)? = null,
    comparator: Comparator<in ListItem<T>> = ListItemHeaderTypeComparator()
) {

    val adapter: ListAdapter<T>

    /** The options of the last long-pressed row while they are shown. */
    var options: PopupWindow? = null
        private set

    init {
        fun item(t: T, header: ListHeader, layout: Int): ListItem<T> {
            @Suppress("UNCHECKED_CAST")
            return if (t is Texture) TextureListItem(t, header, layout, t.goldFeature && !goldEnabled()) as ListItem<T>
            else ListItem(t, header, layout)
        }
        val grid = viewType == GRID
        val items = default.map { item(it, ListHeader.DEFAULT, if (grid) gridLayout else linearLayout) } +
                custom.map { item(it, ListHeader.CUSTOM, if (grid) gridLayout else linearCustomLayout) }
        adapter = ListAdapter(items, comparator = comparator)
        adapter.locked = { (it.t as? Goldable)?.goldFeature == true && !goldEnabled() }
        adapter.currentItems.filter { it.t != null && isFavorite(it.t) }.forEach { adapter.setFavorite(it, true) }
        items.firstOrNull { selected != null && it.t == selected }?.let { adapter.activatedPosition = adapter.getGlobalPositionOf(it) }

        adapter.addListener(FlexibleAdapter.OnItemClickListener { _, position ->
            val item = adapter.getItem(position)
            if (item == null || item === adapter.emptyFavorite || (item as? TextureListItem)?.disabled == true || adapter.locked(item)) false
            else {
                adapter.activatedPosition = position
                onSelect(item)
                true
            }
        })
        adapter.addListener(FlexibleAdapter.OnItemLongClickListener { position ->
            adapter.getItem(position)?.takeIf { it !== adapter.emptyFavorite }?.let { showOptions(it, position) }
        })
        adapter.optionListener = { item, view -> onOption(item, view) }

        b.list.layoutManager = if (grid) GridLayoutManager(b.root.context, GRID_SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.getItem(position) === adapter.emptyFavorite) spanCount else 1
            }
        } else LinearLayoutManager(b.root.context)
        b.list.adapter = adapter
        b.listFavoritesButton.setOnClickListener { showSection(ListHeader.FAVORITE) }
        b.listCustomButton.setOnClickListener { showSection(ListHeader.CUSTOM) }
        b.listDefaultButton.setOnClickListener { showSection(ListHeader.DEFAULT) }
    }

    /** Scrolls the list to the start of [header]'s section. */
    fun showSection(header: ListHeader) {
        (b.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapter.sectionStart(header), 0)
    }

    private fun onOption(item: ListItem<T>, view: View) {
        val original = item.original
        when (view.id) {
            R.id.favoriteButton -> {
                val isFavorite = !original.isFavorite
                adapter.setFavorite(original, isFavorite)
                onFavorite(original, isFavorite)
            }
            R.id.editButton -> onEdit(original)
            R.id.deleteButton -> onDelete(original)
            R.id.copyButton -> if (goldEnabled()) onCopy?.invoke(original) else return
        }
        options?.dismiss()
    }

    private fun showOptions(item: ListItem<T>, position: Int) {
        val ob = ListItemOptionsBinding.inflate(LayoutInflater.from(b.root.context))
        val isCustom = item.original.header == ListHeader.CUSTOM
        ob.editButton.visibility = if (isCustom) View.VISIBLE else View.GONE
        ob.deleteButton.visibility = if (isCustom) View.VISIBLE else View.GONE
        ob.favoriteButton.isChecked = item.isFavorite
        ob.copyButton.showGradient = !goldEnabled()
        ob.copyButton.visibility = if (onCopy != null) View.VISIBLE else View.GONE
        listOf(ob.favoriteButton, ob.editButton, ob.deleteButton, ob.copyButton).forEach { button ->
            button.setOnClickListener { onOption(item, it) }
        }
        options?.dismiss()
        options = PopupWindow(ob.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setOnDismissListener { options = null }
            showAsDropDown(b.list.findViewHolderForAdapterPosition(position)?.itemView ?: b.list)
        }
    }

    companion object {
        /** List view types, as kept under COLOR/SHAPE/TEXTURE/BOOKMARK_LIST_VIEW_TYPE. */
        const val GRID = 0
        const val LINEAR = 1
        const val GRID_SPAN_COUNT = 3
    }

}
