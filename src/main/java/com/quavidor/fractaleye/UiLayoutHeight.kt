/*
 * Maps each layout height to a dimension resource and marks the two CLOSED_ entries as closed.
 * dimen stays 0 until initialize loads the pixel value from Resources, so each constant needs that
 * call before its dimen is read.
 */
package com.quavidor.fractaleye

import android.content.res.Resources

enum class UiLayoutHeight(
        private val dimenId : Int,
        val closed : Boolean = false
) {

    CLOSED_SHORT(R.dimen.uiLayoutHeightClosedShort, true),
    CLOSED_MED(R.dimen.uiLayoutHeightClosedMedium, true),

    SHORT(R.dimen.uiLayoutHeightShort, false),
    MED(R.dimen.uiLayoutHeightMedium, false),
    TALL(R.dimen.uiLayoutHeightTall, false),
    TALLER(R.dimen.uiLayoutHeightTaller, false);

    var dimen : Float = 0f

    fun initialize(res : Resources) {
        dimen = res.getDimension(dimenId)
    }

}
