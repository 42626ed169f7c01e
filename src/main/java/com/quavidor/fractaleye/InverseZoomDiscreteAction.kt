/*
 * Zooms by the reciprocal of the discrete sensitivity that ZoomDiscreteAction applies.
 */
package com.quavidor.fractaleye

class InverseZoomDiscreteAction(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        fragment.f.shape.position.zoom(1f/fragment.sc.zoomSensitivity.zoomDiscrete)
    }
}
