package com.quavidor.fractaleye

import android.content.Context
import android.graphics.BitmapFactory

/**
 * Marks the default items that are favorites in the settings file, then reads the custom shapes,
 * custom palettes and bookmarks saved in the database into the model's lists (newest first, ahead
 * of the defaults), then loads back the fractal that was on screen when the app last stopped. The
 * lists are rebuilt, not appended to, so a second start in the same process does not list an item
 * twice.
 */
internal suspend fun MainActivity.loadCustomItems() {

    val prefs = getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
    val previousId = if (prefs.getBoolean(PREV_FRACTAL_CREATED, false)) prefs.getInt(PREV_FRACTAL_ID, 0) else null

    // before the first suspension, so before any list is made (a preset's id is its index)
    sc.favoriteDefaults(FAVORITE_SHAPES).let { ids -> Shape.default.forEach { it.isFavorite = it.id in ids } }
    sc.favoriteDefaults(FAVORITE_PALETTES).let { ids -> Palette.default.forEach { it.isFavorite = it.id in ids } }
    sc.favoriteDefaults(FAVORITE_TEXTURES).let { ids -> Texture.all.forEach { it.isFavorite = it.id in ids } }
    sc.favoriteDefaults(FAVORITE_BOOKMARKS).let { ids -> Fractal.presets.forEachIndexed { i, it -> it.isFavorite = i in ids } }

    // shapes first: bookmarks made with a custom shape look it up in Shape.custom
    val shapes = db.shapeDao().getAll().map { Shape.fromDatabaseEntity(it).apply { initialize(resources) } }.reversed()
    Shape.custom.apply { clear(); addAll(shapes) }
    Shape.all.apply { clear(); addAll(Shape.custom + Shape.default) }
    Shape.nextCustomShapeNum = shapes.size + 1

    val palettes = db.colorPaletteDao().getAll().map { Palette.fromDatabaseEntity(it) }.reversed()
    Palette.custom.apply { clear(); addAll(palettes) }
    Palette.all.apply { clear(); addAll(Palette.custom + Palette.default) }
    Palette.nextCustomPaletteNum = palettes.size + 1

    // the previous fractal's row shares the table with the bookmarks but is not one of them
    val bookmarks = db.fractalDao().getAll().filter { it.id != previousId }.map { entity ->
        Fractal.fromEntity(entity).apply { thumbnail = BitmapFactory.decodeFile(filesDir.path + thumbnailPath) }
    }.reversed()
    Fractal.bookmarks.apply { clear(); addAll(bookmarks) }
    Fractal.all.apply { clear(); addAll(Fractal.bookmarks + Fractal.presets) }
    Fractal.nextCustomFractalNum = bookmarks.size + 1

    if (previousId != null) {
        Fractal.previous = Fractal.fromEntity(db.fractalDao().findById(previousId))
        LoadPreviousFractalAction(this).invoke()
    }

}
