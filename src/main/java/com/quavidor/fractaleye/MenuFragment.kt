package com.quavidor.fractaleye

import androidx.fragment.app.Fragment

/**
 * A category menu of the main screen: it reaches the app's fractal [f], its view [fsv], the
 * settings [sc] and the database [db] through the activity [act].
 */
abstract class MenuFragment : Fragment() {

    val act get() = requireActivity() as MainActivity
    val f get() = Fractal.default
    val fsv get() = act.fsv
    val sc get() = act.sc
    val db get() = act.db

    /** A touch on the fractal drags the param that [panel] shows (as [reaction]), or moves the fractal while none is. */
    protected fun dragShownParam(panel: ParamPanel, reaction: Reaction) {
        act.activeParam = panel.param
        act.reaction = if (panel.param != null) reaction else Reaction.POSITION
    }

}
