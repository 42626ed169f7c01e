package com.quavidor.fractaleye

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.quavidor.fractaleye.databinding.ComplexParamBinding
import com.quavidor.fractaleye.databinding.RealParamBinding
import java.util.Locale

/**
 * The editor of one [RealParam], shared by the shape and texture menus. It drives the two param
 * panels of a menu: [real] (real_param: the value uValue2, the adjust buttons, reset) and
 * [complex] (complex_param: uValue and vValue with their locks uLock and vLock, reset); each
 * holds a continuous_sensitivity_layout whose sensitivityValue is the param's sensitivity.
 *
 * [show] puts a param in the panel that fits it (complex or not) and hides the other; [hide]
 * hides both. A value typed into a field (taken on the keyboard's done action or when the field
 * loses focus), a lock, reset or an adjust button changes the param shown, then [onChange] runs
 * with it (e.g. to re-render). A text that is not a number is dropped and the field shows the
 * param's value again.
 */
class ParamPanel(
    private val real: RealParamBinding,
    private val complex: ComplexParamBinding,
    private val onChange: (RealParam) -> Unit
) {

    /** The param shown, or null while both panels are hidden. */
    var param: RealParam? = null
        private set

    init {
        onValueEntered(real.uValue2) { p, x -> p.u = x }
        onValueEntered(complex.uValue) { p, x -> p.u = x }
        onValueEntered(complex.vValue) { p, x -> p.v = x }
        onValueEntered(real.realParamSensitivity.sensitivityValue) { p, x -> if (x > 0.0) p.sensitivity = x }
        onValueEntered(complex.complexParamSensitivity.sensitivityValue) { p, x -> if (x > 0.0) p.sensitivity = x }
        complex.uLock.setOnCheckedChangeListener { _, checked -> param?.uLocked = checked }
        complex.vLock.setOnCheckedChangeListener { _, checked -> param?.vLocked = checked }
        real.realParamResetButton.setOnClickListener { change { it.reset() } }
        complex.complexParamResetButton.setOnClickListener { change { it.reset() } }
        real.paramAdjustLeftButton.setOnClickListener { change { it.u -= it.sensitivity * ADJUST_STEP } }
        real.paramAdjustRightButton.setOnClickListener { change { it.u += it.sensitivity * ADJUST_STEP } }
    }

    /** Shows [p] in the panel that fits it, the other hidden. */
    fun show(p: RealParam) {
        param = p
        real.root.visibility = if (p.isComplex) View.GONE else View.VISIBLE
        complex.root.visibility = if (p.isComplex) View.VISIBLE else View.GONE
        complex.uLock.isChecked = p.uLocked
        complex.vLock.isChecked = p.vLocked
        update()
    }

    fun hide() {
        param = null
        real.root.visibility = View.GONE
        complex.root.visibility = View.GONE
    }

    /** Writes the shown param's values into the fields. */
    fun update() {
        val p = param ?: return
        if (p.isComplex) {
            complex.uValue.setText(format(p.u, COMPLEX_PARAM_DIGITS))
            complex.vValue.setText(format(p.v, COMPLEX_PARAM_DIGITS))
            complex.complexParamSensitivity.sensitivityValue.setText(format(p.sensitivity, REAL_PARAM_DIGITS))
        } else {
            real.uValue2.setText(format(p.u, REAL_PARAM_DIGITS))
            real.realParamSensitivity.sensitivityValue.setText(format(p.sensitivity, REAL_PARAM_DIGITS))
        }
    }

    private fun change(set: (RealParam) -> Unit) {
        val p = param ?: return
        set(p)
        update()
        onChange(p)
    }

    private fun onValueEntered(field: EditText, set: (RealParam, Double) -> Unit) {
        fun take() {
            val x = field.text.toString().trim().toDoubleOrNull()
            if (x == null) update() else change { set(it, x) }
        }
        field.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) take()
            false
        }
        field.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) take() }
    }

    private fun format(x: Double, digits: Int) = "%.${digits}g".format(Locale.US, x)

    companion object {
        /** One press of an adjust button moves the value by this share of its sensitivity. */
        const val ADJUST_STEP = 0.01
    }

}
