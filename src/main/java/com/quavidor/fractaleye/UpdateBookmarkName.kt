/*
 * Copies the dialog's text into the bookmark's name, then writes that name to the database row
 * keyed by the bookmark's customId.
 */
package com.quavidor.fractaleye

import com.quavidor.fractaleye.databinding.AlertDialogNewPresetBinding

internal suspend fun MainActivity.updateBookmarkName(dialog: AlertDialogNewPresetBinding) {
    Fractal.dialogBookmark.name = dialog.name.text.toString()
    db.fractalDao().updateName(Fractal.dialogBookmark.customId, Fractal.dialogBookmark.name)
}
