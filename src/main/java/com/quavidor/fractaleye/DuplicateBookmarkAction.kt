/*
 * A singleton action that receives the list adapter and the selected bookmark item.
 */
package com.quavidor.fractaleye

object DuplicateBookmarkAction : (ListAdapter<Fractal>, ListItem<Fractal>) -> Unit {
    override fun invoke(adapter: ListAdapter<Fractal>, item: ListItem<Fractal>) {
    }
}
