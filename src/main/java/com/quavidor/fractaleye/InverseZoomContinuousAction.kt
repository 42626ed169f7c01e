/*
 * Zooms the shape's position by the reciprocal of the factor that ZoomContinuousAction applies.
 */
package com.quavidor.fractaleye

class InverseZoomContinuousAction(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        fragment.f.shape.position.zoom(1f/fragment.sc.zoomSensitivity.zoomContinuous)
    }
}
