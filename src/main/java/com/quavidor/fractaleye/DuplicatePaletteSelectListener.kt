/*
 * Points the saturation/value selector at the picked palette color index, then loads that color
 * and its hue into both selectors.
 */
package com.quavidor.fractaleye

class DuplicatePaletteSelectListener(
    private val fragment: ColorFragment
) : (Int, Int) -> Unit {

    override fun invoke(index: Int, color: Int) {
        val binding = fragment.b.customPaletteColorPicker
        binding.satValueSelector.activeColorIndex = index
        binding.satValueSelector.loadFrom(color, loadHue = true)
        binding.hueSelector.progress = hue(color).toInt()
    }

}
