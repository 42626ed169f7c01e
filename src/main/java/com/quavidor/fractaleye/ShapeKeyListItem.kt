package com.quavidor.fractaleye

import android.view.View
import android.widget.ImageView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One cell of the shape editor's keyboard (shapeKeyList): a [key], drawn as its label
 * (shape_key_list_item, or shape_key_list_item_long for a long label); or, without a key, a gap
 * between groups of keys (shapekey_list_header, or the thin shapekey_list_header_thin), which
 * takes a whole column of the grid and is not clickable.
 */
class ShapeKeyListItem private constructor(
    val key: MathQuillView.Key?,
    private val layout: Int
) : AbstractFlexibleItem<FlexibleViewHolder>() {

    constructor(key: MathQuillView.Key) : this(key,
        if (key.label.length > SHORT_LABEL_LENGTH) R.layout.shape_key_list_item_long else R.layout.shape_key_list_item)

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)

    init {
        isEnabled = key != null
        isSelectable = false
    }

    override fun getLayoutRes() = layout

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): FlexibleViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: FlexibleViewHolder, position: Int, payloads: MutableList<Any?>) {
        val image = holder.itemView as? ImageView ?: return
        key?.let {
            image.setImageDrawable(KeyLabelDrawable(it.label, image.resources))
            image.contentDescription = it.label
        }
    }

    override fun equals(other: Any?) = this === other

    override fun hashCode() = System.identityHashCode(this)

    companion object {

        const val SHORT_LABEL_LENGTH = 3

        /** The view types of the gaps, which the grid's ShapeFragmentSpanSizeLookup makes a column high. */
        val headerLayouts = listOf(R.layout.shapekey_list_header, R.layout.shapekey_list_header_thin)

        /** A gap between groups of keys, or a [thin] one between the rows of a group. */
        fun header(thin: Boolean = false) =
            ShapeKeyListItem(null, if (thin) R.layout.shapekey_list_header_thin else R.layout.shapekey_list_header)

    }

}
