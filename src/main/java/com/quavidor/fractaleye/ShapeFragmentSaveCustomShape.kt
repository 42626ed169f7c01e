/*
 * Saves the custom shape to the database and redraws its thumbnail. A first save inserts a row,
 * adopts its id, initializes the shape and puts it at the front of the adapter's custom section,
 * Shape.all and Shape.custom. Later saves update the existing row and refresh its list item.
 */
package com.quavidor.fractaleye

import android.util.Log
import kotlin.jvm.internal.Ref

internal suspend fun ShapeFragment.saveCustomShape(
    customShape: Ref.ObjectRef<Shape>,
    customShapeListIndex: Ref.IntRef
) {
    if (!customShape.element.hasCustomId) {
        customShape.element.id = db.shapeDao().insert(customShape.element.toDatabaseEntity()).toInt()
        // Set right after the insert, so the next save takes the update branch and no second row
        // is created.
        customShape.element.hasCustomId = true
        Log.e("SHAPE", "new custom id: ${customShape.element.id}")
        customShape.element.initialize(resources)
        // Both branches switch to the thumbnail profile before requesting a render, so the
        // thumbnail is what gets drawn.
        fsv.r.renderProfile = RenderProfile.SHAPE_THUMB
        fsv.requestRender()

        // add (new) custom shape item to custom shape list
        shapeListAdapter?.let {
            val index = it.addItemToCustom(
                ListItem(customShape.element, ListHeader.CUSTOM, R.layout.other_list_item), 0
            )
            it.activatedPosition = index
        }

        Shape.all.add(0, customShape.element)
        Shape.custom.add(0, customShape.element)
        Shape.nextCustomShapeNum++

    } else {

        db.shapeDao().update(customShape.element.toDatabaseEntity())

        fsv.r.renderProfile = RenderProfile.SHAPE_THUMB
        fsv.requestRender()

        // custom shape already saved, so just update thumbnail
        shapeListAdapter?.notifyItemChanged(customShapeListIndex.element)

    }
}
