package com.quavidor.fractaleye

import kotlin.comparisons.compareValues

class ShapeFragmentHeaderTypeComparator : Comparator<ListItem<*>> {
    /**
     * Both items need a ListHeader header, or the cast throws.
     */
    override fun compare(a: ListItem<*>, b: ListItem<*>): Int = compareValues(
        (a.header as ListHeader).type,
        (b.header as ListHeader).type
    )
}
