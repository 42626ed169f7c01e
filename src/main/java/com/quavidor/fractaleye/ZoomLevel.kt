package com.quavidor.fractaleye

/**
 * How deep an expression can be zoomed before its precision runs out: SHALLOW expressions lose
 * precision early, so the shape built from them is limited to shallow zooms.
 */
enum class ZoomLevel { SHALLOW, DEEP }
