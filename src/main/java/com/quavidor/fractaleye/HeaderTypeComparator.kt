/*
 * Compares list items only by their header's type, so sorting keeps items under one header
 * together.
 */
package com.quavidor.fractaleye

class HeaderTypeComparator<T> : Comparator<ListItem<T>> {
    override fun compare(first: ListItem<T>, second: ListItem<T>): Int {
        // Orders items by header type.
        return compareValues(first.header.type, second.header.type)
    }
}
