package com.quavidor.fractaleye

class ListItemHeaderTypeComparator : Comparator<ListItem<*>> {
    override fun compare(o: ListItem<*>, o1: ListItem<*>): Int {
        // Fails unless both headers are non-null ListHeader instances.
        return compareValues((o.header as ListHeader).type, (o1.header as ListHeader).type)
    }
}
