/*
 * Overwrites the palette's database row with its current state, then, if a list adapter exists,
 * refreshes the row at the stored index.
 */
package com.quavidor.fractaleye

import kotlin.jvm.internal.Ref

suspend fun updateCustomPalette(
        fragment: ColorFragment,
        customPaletteListIndex: Ref.IntRef,
        customPalette: Ref.ObjectRef<Palette>) {

    val dao = fragment.db.colorPaletteDao()
    dao.update(customPalette.element.toDatabaseEntity())

    fragment.paletteListAdapter?.notifyItemChanged(customPaletteListIndex.element)

}
