/*
 * A no-op action that just returns Unit when invoked.
 */
package com.quavidor.fractaleye

internal object ShapeFragmentTutorialReqMetAction : () -> Unit {
    override fun invoke() = Unit
}
