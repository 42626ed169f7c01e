/*
 * Restores the current shape's position through Position.reset when invoked.
 */
package com.quavidor.fractaleye

class ResetPositionAction(val fragment: PositionFragment) : () -> Unit {
    override fun invoke() {
        fragment.f.shape.position.reset()
    }
}
