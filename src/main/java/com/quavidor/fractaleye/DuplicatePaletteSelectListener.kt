package com.quavidor.fractaleye

class DuplicatePaletteSelectListener(
    private val fragment: ColorFragment
) : (Int, Int) -> Unit {

    override fun invoke(headerIdx: Int, colorIdx: Int) {
        val binding = fragment.b.customPaletteColorPicker
        // Same steps as CustomPaletteSelectListener: load the chosen color and sync the hue bar.
        binding.satValueSelector.activeColorIndex = headerIdx
        binding.satValueSelector.loadFrom(colorIdx, loadHueTo = true)
        binding.hueSelector.progress = hue(colorIdx).toInt()
    }

}
