/*
 * A stateless callable object whose invoke always returns true and changes nothing.
 */
package com.quavidor.fractaleye

internal object ShapeParamGlobalLayoutAction : () -> Boolean  {
    override fun invoke(): Boolean = true
}
