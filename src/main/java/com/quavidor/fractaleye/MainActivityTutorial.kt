package com.quavidor.fractaleye

/**
 * Placeholder for the tutorial, which the tutorial work writes; the extras menu starts it.
 */
internal fun MainActivity.startTutorial() {}
