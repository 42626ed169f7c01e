/*
 * A singleton no-argument action; invoking it does nothing.
 */
package com.quavidor.fractaleye

internal object CheckThresholdCrossAction : () -> Unit {
    override fun invoke() {}
}
