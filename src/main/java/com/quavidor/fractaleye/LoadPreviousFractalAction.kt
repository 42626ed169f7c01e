/*
 * A callable action that loads Fractal.previous into Fractal.default, passing the activity's fsv.
 */
package com.quavidor.fractaleye

internal class LoadPreviousFractalAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Fractal.default.load(Fractal.previous, activity.fsv)
    }
}
