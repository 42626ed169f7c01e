package com.quavidor.fractaleye

import java.util.Comparator

import kotlin.comparisons.compareValues

class HeaderTypeComparator<T> : Comparator<ListItem<T>> {
    override fun compare(first: ListItem<T>, second: ListItem<T>): Int {
        // Orders items by header type; the cast throws if a header is not a ListHeader.
        return compareValues((first.header as ListHeader).type, (second.header as ListHeader).type)
    }
}
