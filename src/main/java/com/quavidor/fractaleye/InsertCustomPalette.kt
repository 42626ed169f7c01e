/*
 * Inserts the edited palette into the database, adopts the returned row id, marks it custom, lists
 * it first under the custom header and bumps the palette counter.
 */
package com.quavidor.fractaleye

import kotlin.jvm.internal.Ref

suspend fun insertCustomPalette(fragment: ColorFragment, customPalette: Ref.ObjectRef<Palette>) {

    val dao = fragment.db.colorPaletteDao()
    val palette = customPalette.element
    palette.id = dao.insert(palette.toDatabaseEntity()).toInt()
    customPalette.element.hasCustomId = true

    fragment.paletteListAdapter?.apply {
        val newItem = ListItem(customPalette.element, ListHeader.CUSTOM, R.layout.palette_list_item)
        activatedPosition = addItemToCustom(newItem, 0)
    }

    Palette.nextCustomPaletteNum++

}
