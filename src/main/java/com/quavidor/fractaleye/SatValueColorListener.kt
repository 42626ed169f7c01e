/*
 * Applies a color chosen in the saturation/value selector to the palette slot being edited,
 * refreshes that drag list row, fills the hue, saturation and value fields, then redraws the
 * selector and the fractal.
 */
package com.quavidor.fractaleye

import com.woxthebox.draglistview.DragListView

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class SatValueColorListener(
        private val customPalette: Ref.ObjectRef<Palette>,
        private val satValueSelector: SatValueSelectorView,
        private val customColorsDragList: DragListView,
        private val fragment: ColorFragment) : (Int) -> Unit {

    override fun invoke(color: Int) {

        // The active index, set when a palette color is picked, decides which slot changes.
        customPalette.element.colors[satValueSelector.activeColorIndex] = color
        customPalette.element.updateFlatPalette()
        (customColorsDragList.adapter as ColorPaletteDragAdapter)
                .updateColor(satValueSelector.activeColorIndex, color)

        val hsv = toHSV(color)
        // NaN values are shown as 0
        val h = satValueSelector.hue.let { if (it.isNaN()) 0 else it.roundToInt() }
        // Hue comes from the selector, not the color; saturation and value are scaled by 100 and
        // rounded, so 0.456 shows as 46.
        val s = (hsv[1]*100f).let { if (it.isNaN()) 0 else it.roundToInt() }
        val v = (hsv[2]*100f).let { if (it.isNaN()) 0 else it.roundToInt() }
        with(fragment.b) {
            customColorHueEdit.setText("%d".format(h))
            customColorSaturationEdit.setText("%d".format(s))
            customColorValueEdit.setText("%d".format(v))
        }
        satValueSelector.invalidate()
        fragment.fsv.requestRender()
    }

}
