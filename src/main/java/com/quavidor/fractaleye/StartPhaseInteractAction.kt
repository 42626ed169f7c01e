/*
 * A stateless callable object whose invoke always yields false and touches no state.
 */
package com.quavidor.fractaleye

internal object StartPhaseInteractAction : () -> Boolean {
    override fun invoke(): Boolean = false
}
