package com.quavidor.fractaleye

/*
 * Placeholders for the position menu's parts that the extras menu opens; the position work
 * writes them.
 */

internal fun PositionFragment.showBookmarkDialog() {}

internal fun PositionFragment.showBookmarks() {}

internal fun PositionFragment.showAspectRatio() {}

internal fun PositionFragment.showRandomizer() {}
