/*
 * Orders list items by their header's type, using compareValues, which ranks null below any value.
 */
package com.quavidor.fractaleye

class ShapeFragmentHeaderTypeComparator : Comparator<ListItem<*>> {
    override fun compare(a: ListItem<*>, b: ListItem<*>): Int = compareValues(
        a.header.type,
        b.header.type
    )
}
