/*
 * A stateless callable object whose invoke always yields true and touches no state.
 */
package com.quavidor.fractaleye

internal object StartShapeCategoryClickAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
