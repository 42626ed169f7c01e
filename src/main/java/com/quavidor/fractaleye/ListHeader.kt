/*
 * Defines the list sections as three shared headers whose type orders them. Binding writes the
 * title into the row's text view, and leaves the row untitled when the layout has no such view.
 */
package com.quavidor.fractaleye

import android.view.View
import android.widget.TextView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * A section of a list; sections are shown in the order of their [type]: favorites, custom, then
 * default.
 */
class ListHeader(val title: String, val type: Int) : AbstractHeaderItem<ListHeader.ViewHolder>() {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true)

    override fun getLayoutRes() = R.layout.list_item_linear_empty_favorite

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: ViewHolder, position: Int, payloads: MutableList<Any?>) {
        (holder.itemView.findViewById<TextView>(R.id.textView11))?.text = title
    }

    /**
     * The title is ignored, so any header built with type 1 equals CUSTOM and hashes the same,
     * whatever its title.
     */
    override fun equals(other: Any?) = other is ListHeader && other.type == type

    override fun hashCode() = type

    companion object {
        val FAVORITE = ListHeader("Favorites", 0)
        val CUSTOM = ListHeader("Custom", 1)
        val DEFAULT = ListHeader("Default", 2)
    }

}
