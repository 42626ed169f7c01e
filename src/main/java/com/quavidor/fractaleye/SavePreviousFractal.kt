package com.quavidor.fractaleye

import android.content.Context
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Keeps the fractal on screen for the next start: the first time in a new row whose id goes under
 * [PREV_FRACTAL_ID], every later time into that same row. It runs to the end even when the
 * activity's scope is cancelled meanwhile.
 */
internal suspend fun MainActivity.savePreviousFractal(): Unit = withContext(NonCancellable) {

    val prefs = getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
    val entity = f.bookmark(fsv).apply { name = Fractal.previous.name }.toEntity()
    if (prefs.getBoolean(PREV_FRACTAL_CREATED, false)) {
        db.fractalDao().update(entity.copy(id = prefs.getInt(PREV_FRACTAL_ID, 0)))
    } else {
        val id = db.fractalDao().insert(entity).toInt()
        prefs.edit().putInt(PREV_FRACTAL_ID, id).putBoolean(PREV_FRACTAL_CREATED, true).apply()
    }

}
