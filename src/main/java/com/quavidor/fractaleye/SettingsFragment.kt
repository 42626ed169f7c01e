package com.quavidor.fractaleye

import androidx.fragment.app.Fragment

/**
 * Placeholder for the settings screen (settings_fragment), which the settings work writes; the
 * extras menu opens it into settingsFragmentContainer.
 */
class SettingsFragment : Fragment()
