/*
 * Copies each seek bar progress value, unscaled, into the saturation/value selector's hue;
 * fromUser is never checked and the touch tracking callbacks are empty.
 */
package com.quavidor.fractaleye

import android.widget.SeekBar

import com.quavidor.fractaleye.databinding.ColorPicker2Binding

class HueSeekBarListener(
    private val binding: ColorPicker2Binding
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.satValueSelector.hue = progress.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

}
