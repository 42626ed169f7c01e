/*
 * Names the dialog's bookmark from the text field, inserts it into the database, and then puts it
 * first in both the bookmark list and the full fractal list.
 */
package com.quavidor.fractaleye

import android.util.Log
import com.quavidor.fractaleye.databinding.AlertDialogNewPresetBinding

internal suspend fun MainActivity.addBookmark(dialog: AlertDialogNewPresetBinding) {

    Fractal.dialogBookmark.name = dialog.name.text.toString()
    Log.d("MAIN", "new bookmark thumbnail path: ${Fractal.dialogBookmark.thumbnailPath}")
    // The insert returns the new row id as a Long, which is narrowed to Int and kept as the
    // bookmark's customId.
    Fractal.dialogBookmark.customId = db.fractalDao().insert(Fractal.dialogBookmark.toEntity()).toInt()

    Fractal.dialogBookmark.goldFeature = false
    Fractal.bookmarks.add(0, Fractal.dialogBookmark)
    Fractal.all.add(0, Fractal.dialogBookmark)
    ++Fractal.nextCustomFractalNum

}
