/*
 * Binds one list row to its item. The view holder looks up every view a row layout may have, each
 * under either of two ids, and leaves null whatever the layout lacks. Binding then fills only the
 * views that exist: name, thumbnail, palette gradient, a bookmark's part names, activated state
 * and option buttons. Taps on those buttons go to the owning ListAdapter's optionListener.
 */
package com.quavidor.fractaleye

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One row of an item list: the item [t] in its section [header], shown with [layoutResId].
 * [complement] is the same item's twin in another section (a favorite's row in its own section),
 * so an item is a favorite while it has one.
 */
open class ListItem<T>(
    val t: T,
    header: ListHeader,
    @LayoutRes val layoutResId: Int,
    var complement: ListItem<T>? = null
) : AbstractSectionableItem<FlexibleViewHolder, ListHeader>(header) {

    class ItemViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val image: GradientImageView? = view.findViewById(R.id.listItemImage) ?: view.findViewById(R.id.shapeItemImage)
        val name: TextView? = view.findViewById(R.id.listItemName) ?: view.findViewById(R.id.shapeItemName)
        val layout: View? = view.findViewById(R.id.listItemLayout) ?: view.findViewById(R.id.imageLayout) ?: view
        val colorPreview: CardView? = view.findViewById(R.id.colorPreviewGradient)
        val colorPreviewText: TextView? = view.findViewById(R.id.colorPreviewText)
        val bookmarkNames: List<TextView?> = listOf(R.id.bookmarkShapeName, R.id.bookmarkTextureName, R.id.bookmarkPaletteName)
            .map { view.findViewById(it) }
        val favoriteButton: ToggleButton? = view.findViewById(R.id.favoriteButton)
        val editButton: ImageButton? = view.findViewById(R.id.editButton)
        val deleteButton: ImageButton? = view.findViewById(R.id.deleteButton)
    }

    /**
     * A row is a favorite exactly while it is linked to a twin; ListAdapter.setFavorite sets and
     * clears that link.
     */
    val isFavorite get() = complement != null

    /** The row this item stands for: itself, or for a twin in the favorites section its original. */
    val original: ListItem<T> get() = if (header == ListHeader.FAVORITE) complement ?: this else this

    override fun getLayoutRes() = layoutResId

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): FlexibleViewHolder =
        ItemViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: FlexibleViewHolder, position: Int, payloads: MutableList<Any?>) {
        (holder as ItemViewHolder).apply {
            // Both texts come from the item's toString, so a null item is written as "null".
            name?.text = t.toString()
            colorPreviewText?.text = t.toString()
            image?.apply {
                // Only shapes, textures, palettes and fractals have a thumbnail; any other item,
                // or one whose thumbnail is null, gets the placeholder image.
                val thumbnail = when (val item = t) {
                    is Shape -> item.thumbnail
                    is Texture -> item.thumbnail
                    is Palette -> item.thumbnail
                    is Fractal -> item.thumbnail
                    else -> null
                }
                if (thumbnail != null) setImageBitmap(thumbnail) else setImageResource(R.drawable.ic_placeholder)
                // The cast assumes the row sits in a ListAdapter, whose locked predicate decides
                // whether the gold gradient covers the image.
                @Suppress("UNCHECKED_CAST")
                showGradient = (adapter as ListAdapter<T>).locked(this@ListItem)
            }
            (t as? Palette)?.let { palette ->
                colorPreview?.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    (palette.colors + palette.colors.take(1)).toIntArray())
            }
            (t as? Fractal)?.let { fractal ->
                listOf(fractal.shape, fractal.texture, fractal.palette).zip(bookmarkNames) { item, view -> view?.text = item.toString() }
            }
            itemView.isActivated = adapter.isSelected(position)
            // A new listener is made on each bind, so taps on a recycled view report the item now
            // bound to it, with the tapped button.
            @Suppress("UNCHECKED_CAST")
            val listener = View.OnClickListener { (adapter as ListAdapter<T>).optionListener?.invoke(this@ListItem, it) }
            favoriteButton?.apply {
                isChecked = isFavorite
                setOnClickListener(listener)
            }
            editButton?.setOnClickListener(listener)
            deleteButton?.setOnClickListener(listener)
        }
    }

    /**
     * The complement is not compared, so a favorite and its twin in the favorites section compare
     * unequal because their headers differ.
     */
    override fun equals(other: Any?) = other is ListItem<*> && other.t == t && other.header == header

    /**
     * Matches equals: a null item counts as 0 and the header's type is added, so a FAVORITE row
     * holding a null item hashes to 0*31+0 = 0.
     */
    override fun hashCode() = (t?.hashCode() ?: 0) * 31 + header.hashCode()

}
