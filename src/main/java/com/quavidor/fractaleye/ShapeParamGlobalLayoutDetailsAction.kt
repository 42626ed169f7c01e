/*
 * A callable action that holds the activity and calls its startShapeParamDetails each time it is
 * invoked.
 */
package com.quavidor.fractaleye

internal class ShapeParamGlobalLayoutDetailsAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startShapeParamDetails()
    }
}
