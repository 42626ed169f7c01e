package com.quavidor.fractaleye

import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Reads the custom shapes, custom palettes and bookmarks saved in the database into the model's
 * lists (newest first, ahead of the defaults), then loads back the fractal that was on screen when
 * the app last stopped. The lists are rebuilt, not appended to, so a second start in the same
 * process does not list an item twice.
 */
internal suspend fun MainActivity.loadCustomItems() {

    val prefs = getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
    val previousId = if (prefs.getBoolean(PREV_FRACTAL_CREATED, false)) prefs.getInt(PREV_FRACTAL_ID, 0) else null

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

/**
 * Keeps the fractal on screen for the next start: the first time in a new row whose id goes under
 * [PREV_FRACTAL_ID], every later time into that same row. It runs to the end even when the
 * activity's scope is cancelled meanwhile.
 */
internal suspend fun MainActivity.savePreviousFractal() = withContext(NonCancellable) {

    val prefs = getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
    val entity = f.bookmark(fsv).apply { name = Fractal.previous.name }.toEntity()
    if (prefs.getBoolean(PREV_FRACTAL_CREATED, false)) {
        db.fractalDao().update(entity.copy(id = prefs.getInt(PREV_FRACTAL_ID, 0)))
    } else {
        val id = db.fractalDao().insert(entity).toInt()
        prefs.edit().putInt(PREV_FRACTAL_ID, id).putBoolean(PREV_FRACTAL_CREATED, true).apply()
    }

}
