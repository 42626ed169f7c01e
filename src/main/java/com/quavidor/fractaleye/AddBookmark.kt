package com.quavidor.fractaleye

import android.util.Log
import com.quavidor.fractaleye.databinding.AlertDialogNewPresetBinding

internal suspend fun MainActivity.addBookmark(dialog: AlertDialogNewPresetBinding) {

    Fractal.tempBookmark1.name = dialog.name.text.toString()
    Log.d("MAIN", "new bookmark thumbnail path: ${Fractal.tempBookmark1.thumbnailPath}")
    // The row id from insert is a Long; toInt assumes it fits in an Int.
    Fractal.tempBookmark1.customId = db.fractalDao().insert(Fractal.tempBookmark1.toEntity()).toInt()

    Fractal.tempBookmark1.goldFeature = false
    // The id is set before these adds; index 0 keeps the newest bookmark first in both lists.
    Fractal.bookmarks.add(0, Fractal.tempBookmark1)
    Fractal.all.add(0, Fractal.tempBookmark1)
    ++Fractal.nextCustomFractalNum

}
