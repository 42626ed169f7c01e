package com.quavidor.fractaleye

suspend fun deleteCustomPalette(
        adapter: ListAdapter<Palette>, item: ListItem<Palette>, fragment: ColorFragment) {

    // remove item from custom palette list
    adapter.removeItemFromCustom(item)

    // find any bookmarks using the deleted palette
    // and reset to the default eye palette
    Fractal.bookmarks
            .filter { fractal -> fractal.palette == item.t }
            .forEach { fractal ->
                fractal.palette = Palette.eye
                // Bookmarks are rewritten to the eye palette so none keeps the deleted palette's
                // id.
                fragment.db.fractalDao().update(fractal.customId, fractal.palette.id, 0)
            }

    // delete palette from database
    val dao = fragment.db.colorPaletteDao()
    // Removed from the database last, after bookmarks no longer refer to it.
    dao.delete(dao.findById(item.t.id))

}
