/*
 * A stateless callable object whose invoke always returns false and changes nothing.
 */
package com.quavidor.fractaleye

internal object StartIterationInteractAction1 : () -> Boolean {
    override fun invoke(): Boolean = false
}
