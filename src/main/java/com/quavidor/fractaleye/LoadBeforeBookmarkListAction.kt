package com.quavidor.fractaleye

class LoadBeforeBookmarkListAction(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        // Loads whatever beforeBookmarkList holds when invoked, not when constructed.
        fragment.f.load(Fractal.beforeBookmarkList, fragment.fsv)
    }
}
