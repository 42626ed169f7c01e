/*
 * Previews a bookmark; the shared flag lets each later selection restore the state from before the
 * previous preview, so previews do not stack.
 */
package com.quavidor.fractaleye

import kotlin.jvm.internal.Ref

class BookmarkSelectionAction(val firstBookmarkSelection: Ref.BooleanRef, val fragment: PositionFragment, val bookmark: Fractal) : () -> Unit {

    override fun invoke() {
        // on later selections, restore the state saved before the previous bookmark was applied
        if (firstBookmarkSelection.element) {
            firstBookmarkSelection.element = false
        } else {
            fragment.f.load(Fractal.beforePreview, fragment.fsv)
        }
        fragment.f.preload(bookmark)
        // This is captured after preload but before load, so it holds the state this bookmark
        // replaces.
        Fractal.beforePreview = fragment.f.bookmark(fragment.fsv)
        fragment.f.load(bookmark, fragment.fsv)
        fragment.act.updateCrashKeys()

    }

}
