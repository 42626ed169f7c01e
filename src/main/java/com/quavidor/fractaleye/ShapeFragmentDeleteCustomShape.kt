package com.quavidor.fractaleye

import java.io.File

/**
 * Bookmarked fractals using this shape are removed before the shape row itself.
 */
internal suspend fun ShapeFragment.deleteCustomShape(item: ListItem<Shape>) {

    // delete all fractals that are associated with the deleted shape
    Fractal.bookmarks.filter { fractal -> fractal.shape == item.t }.forEach { fractal ->
        File(requireContext().filesDir.path + fractal.thumbnailPath).delete()
        with (db.fractalDao()) { delete(findById(fractal.customId)) }
    }

    with (db.shapeDao()) { delete(findById(item.t.id)) }

}
