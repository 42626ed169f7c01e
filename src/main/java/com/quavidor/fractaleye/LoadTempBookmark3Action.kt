package com.quavidor.fractaleye

class LoadTempBookmark3Action(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        // Loads whatever tempBookmark3 holds when invoked, not when constructed.
        fragment.f.load(Fractal.tempBookmark3, fragment.fsv)
    }
}
