/*
 * Binds each switch to one setting through bind, which saves the change and then calls
 * act.applySettings. The frame rate field saves on IME done or when it loses focus, and restores
 * the saved value if the text is rejected. Done hides the container and removes this fragment.
 */
package com.quavidor.fractaleye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.quavidor.fractaleye.databinding.SettingsFragmentBinding

/**
 * The settings screen, opened from the extras menu into settingsFragmentContainer: each switch
 * and the frame rate field show a setting of [MainActivity.sc], and a change is saved there and
 * put into effect at once.
 */
class SettingsFragment : Fragment() {

    lateinit var b: SettingsFragmentBinding

    /**
     * Read on every use, so it is only valid while the fragment is attached.
     */
    private val act get() = requireActivity() as MainActivity
    private val sc get() = act.sc

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = SettingsFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind(b.renderBackgroundSwitch, sc.renderBackground) { sc.renderBackground = it }
        bind(b.continuousRenderSwitch, sc.continuousRender) { sc.continuousRender = it }
        bind(b.hideNavBarSwtich, sc.hideNavBar) {
            sc.hideNavBar = it
            act.updateNavBar()
        }
        bind(b.splitTypeSwitch, sc.useAlternateSplit) { sc.useAlternateSplit = it }
        bind(b.allowSlowRendersSwitch, sc.allowSlowDualfloat) { sc.allowSlowDualfloat = it }
        // The switch shows the inverse of restrictParams, so switching it on turns the restriction
        // off.
        bind(b.unrestrictedParamsSwitch, !sc.restrictParams) { sc.restrictParams = !it }

        b.targetFramerateValue.setText(sc.targetFramerate.toString())
        b.targetFramerateValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) framerateEntered()
            false
        }
        // Losing focus also commits the field, so a value is not lost when the user taps elsewhere
        // without pressing done.
        b.targetFramerateValue.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) framerateEntered() }

        b.settingsDoneButton.setOnClickListener {
            // The container is hidden first and the fragment removed after it.
            act.b.settingsFragmentContainer.visibility = View.GONE
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    private fun bind(switch: SwitchCompat, value: Boolean, set: (Boolean) -> Unit) {
        switch.isChecked = value
        switch.setOnCheckedChangeListener { _, isChecked ->
            set(isChecked)
            act.applySettings()
        }
    }

    /** Saves the typed frame rate if it is a whole number within MIN_FRAMERATE..MAX_FRAMERATE; else shows the saved one again. */
    private fun framerateEntered() {
        // Non-numbers and decimals both give null, so text such as "60.5" is replaced by the saved
        // rate.
        val framerate = b.targetFramerateValue.text.toString().trim().toIntOrNull()
        if (framerate != null && framerate in MIN_FRAMERATE..MAX_FRAMERATE) {
            sc.targetFramerate = framerate
            act.applySettings()
        } else b.targetFramerateValue.setText(sc.targetFramerate.toString())
    }

}
