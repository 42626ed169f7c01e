package com.quavidor.fractaleye

import android.view.View

/**
 * One step of the tutorial: it highlights its [target], says [text1] and [text2], and plays the
 * gesture animation while the user must [drag]. A touch of the user's that ends on the target (on
 * any place, for a drag) moves on when [check] says so; tutNextButton moves on after [done] did
 * what the step asks in the user's stead.
 */
internal class TutorialStep(
    val target: MainActivity.() -> View,
    val text1: String,
    val text2: String,
    val check: () -> Boolean,
    val drag: Boolean = false,
    val done: MainActivity.() -> Unit = {}
)
