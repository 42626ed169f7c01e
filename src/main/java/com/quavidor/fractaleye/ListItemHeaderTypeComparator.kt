package com.quavidor.fractaleye

class ListItemHeaderTypeComparator : Comparator<ListItem<*>> {
    override fun compare(o: ListItem<*>, o1: ListItem<*>): Int {
        return compareValues(o.header.type, o1.header.type)
    }
}
