package com.quavidor.fractaleye

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One row of an item list: the item [t] in its section [header], shown with [layoutResId].
 * [compliment] is the same item's twin in another section (a favorite's row in its own section).
 */
open class ListItem<T>(
    val t: T,
    header: ListHeader,
    @LayoutRes val layoutResId: Int,
    var compliment: ListItem<T>? = null
) : AbstractSectionableItem<FlexibleViewHolder, ListHeader>(header) {

    class ItemViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val image: GradientImageView? = view.findViewById(R.id.listItemImage) ?: view.findViewById(R.id.shapeItemImage)
        val name: TextView? = view.findViewById(R.id.listItemName) ?: view.findViewById(R.id.shapeItemName)
        val layout: View? = view.findViewById(R.id.listItemLayout) ?: view.findViewById(R.id.imageLayout) ?: view
    }

    override fun getLayoutRes() = layoutResId

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): FlexibleViewHolder =
        ItemViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: FlexibleViewHolder, position: Int, payloads: MutableList<Any?>) {
        (holder as ItemViewHolder).apply {
            name?.text = t.toString()
            image?.setImageBitmap(when (val item = t) {
                is Shape -> item.thumbnail
                is Texture -> item.thumbnail
                is Palette -> item.thumbnail
                is Fractal -> item.thumbnail
                else -> null
            })
            itemView.isActivated = adapter.isSelected(position)
        }
    }

    override fun equals(other: Any?) = other is ListItem<*> && other.t == t && other.header == header

    override fun hashCode() = (t?.hashCode() ?: 0) * 31 + header.hashCode()

}
