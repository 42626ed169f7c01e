/*
 * Feeds every seek bar position to the saturation/value selector as its hue, whether the user or
 * code moved it; touch start and stop do nothing.
 */
package com.quavidor.fractaleye

import android.widget.SeekBar

import com.quavidor.fractaleye.databinding.ColorPicker2Binding

class HueSeekBarChangeListener(
        private val binding: ColorPicker2Binding
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.satValueSelector.hue = progress.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

}
