package com.quavidor.fractaleye

/**
 * Puts the settings [MainActivity.sc] into effect in the renderer (rendering continuously or on
 * request, its frame rate) and in every shape and texture param (kept within its range or not);
 * the navigation bar follows its setting through [MainActivity.updateNavBar]. Runs at start and
 * after each change on the settings screen.
 */
internal fun MainActivity.applySettings() {
    fsv.r.continuousRender = sc.continuousRender
    fsv.r.renderProfile = fsv.r.idleProfile
    fsv.r.targetFramerate = sc.targetFramerate
    (Shape.all.flatMap { it.params } + Texture.all.flatMap { it.params }).forEach { it.restricted = sc.restrictParams }
}
