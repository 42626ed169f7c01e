/*
 * A stateless callable object; invoking it always returns false with no side effects.
 */
package com.quavidor.fractaleye

internal object StartTextureParamDetailsAction : () -> Boolean {
    override fun invoke(): Boolean = false
}
