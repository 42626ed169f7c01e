/*
 * Scales the position's zoom by the continuous sensitivity, which is read again on every call.
 */
package com.quavidor.fractaleye

class ZoomContinuousAction(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        fragment.f.shape.position.zoom(fragment.sc.zoomSensitivity.zoomContinuous)
    }
}
