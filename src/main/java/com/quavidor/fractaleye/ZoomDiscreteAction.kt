/*
 * Scales the zoom by the discrete sensitivity, which is read again on every call.
 */
package com.quavidor.fractaleye

class ZoomDiscreteAction(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        fragment.f.shape.position.zoom(fragment.sc.zoomSensitivity.zoomDiscrete)
    }
}
