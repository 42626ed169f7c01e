package com.quavidor.fractaleye

class CustomPaletteSelectListener(
    private val fragment: ColorFragment
) : (Int, Int) -> Unit {

    override fun invoke(headerIdx: Int, colorIdx: Int) {
        val binding = fragment.b.customPaletteColorPicker
        // headerIdx picks which palette color the selector edits; colorIdx supplies its starting
        // value.
        binding.satValueSelector.activeColorIndex = headerIdx
        binding.satValueSelector.loadFrom(colorIdx, loadHueTo = true)
        // Keeps the hue seek bar in step with the loaded color.
        binding.hueSelector.progress = hue(colorIdx).toInt()
    }

}
