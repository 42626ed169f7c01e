package com.quavidor.fractaleye

class CustomPaletteSelectListener(
    private val fragment: ColorFragment
) : (Int, Int) -> Unit {

    override fun invoke(index: Int, color: Int) {
        val binding = fragment.b.customPaletteColorPicker
        // index picks which palette color the selector edits; color supplies its starting value.
        binding.satValueSelector.activeColorIndex = index
        binding.satValueSelector.loadFrom(color, loadHue = true)
        // Keeps the hue seek bar in step with the loaded color.
        binding.hueSelector.progress = hue(color).toInt()
    }

}
