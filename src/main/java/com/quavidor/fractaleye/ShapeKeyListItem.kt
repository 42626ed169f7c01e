package com.quavidor.fractaleye

import android.view.View
import android.widget.ImageView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * A key of the shape editor's keyboard: typing it sends [command] to the equation; a key
 * without a command is a section header.
 */
class ShapeKeyListItem(
    val name: String,
    val command: String = "",
    private val layout: Int = R.layout.shape_key_list_item
) : AbstractFlexibleItem<FlexibleViewHolder>() {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)

    init {
        isEnabled = command.isNotEmpty()
        isSelectable = false
    }

    override fun getLayoutRes() = layout

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): FlexibleViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: FlexibleViewHolder, position: Int, payloads: MutableList<Any?>) {
        (holder.itemView as? ImageView)?.contentDescription = name
    }

    override fun equals(other: Any?) = other is ShapeKeyListItem && other.name == name && other.layout == layout

    override fun hashCode() = name.hashCode() * 31 + layout

}
