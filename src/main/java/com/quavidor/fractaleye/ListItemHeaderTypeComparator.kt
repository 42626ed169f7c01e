/*
 * Orders list items only by their header type, using Kotlin's compareValues, which sorts nulls
 * first.
 */
package com.quavidor.fractaleye

class ListItemHeaderTypeComparator : Comparator<ListItem<*>> {
    override fun compare(first: ListItem<*>, second: ListItem<*>): Int {
        return compareValues(first.header.type, second.header.type)
    }
}
