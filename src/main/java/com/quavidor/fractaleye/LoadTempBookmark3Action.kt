package com.quavidor.fractaleye

class LoadTempBookmark3Action(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        // Loads whatever beforeBookmarkList holds when invoked, not when constructed.
        fragment.f.load(Fractal.beforeBookmarkList, fragment.fsv)
    }
}
