/*
 * A stateless callable object whose invoke always returns true and changes nothing.
 */
package com.quavidor.fractaleye

internal object StartTextureCategoryClickAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
