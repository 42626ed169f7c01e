/*
 * A stateless callable object; invoking it always returns false with no side effects.
 */
package com.quavidor.fractaleye

internal object StartIterationInteractAction3 : () -> Boolean {
    override fun invoke(): Boolean = false
}
