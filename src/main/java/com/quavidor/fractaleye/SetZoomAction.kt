/*
 * Assigns the zoom value fixed at construction, instead of scaling the current zoom.
 */
package com.quavidor.fractaleye

class SetZoomAction(val fragment: PositionFragment, val zoom: Double) : () -> Unit {
    override fun invoke() {
        fragment.f.shape.position.zoom = zoom
    }
}
