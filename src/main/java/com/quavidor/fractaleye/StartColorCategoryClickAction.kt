/*
 * A stateless callable object; invoking it always returns true with no side effects.
 */
package com.quavidor.fractaleye

internal object StartColorCategoryClickAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
