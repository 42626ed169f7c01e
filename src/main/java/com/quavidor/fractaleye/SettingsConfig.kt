package com.quavidor.fractaleye

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings, kept in the [SHARED_PREFERENCES] file under the tags of MainActivity.kt:
 * each one reads its saved value at start and saves every change.
 */
class SettingsConfig(private val prefs: SharedPreferences) {

    private fun <T> pref(key: String, default: T, get: SharedPreferences.(String, T) -> T, put: SharedPreferences.Editor.(String, T) -> Unit) =
        object : ReadWriteProperty<Any?, T> {
            private var value = prefs.get(key, default)
            override fun getValue(thisRef: Any?, property: KProperty<*>) = value
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                this.value = value
                prefs.edit().apply { put(key, value) }.apply()
            }
        }

    private fun bool(key: String, default: Boolean) = pref(key, default, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })
    private fun int(key: String, default: Int) = pref(key, default, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

    var renderBackground by bool(RENDER_BACKGROUND, true)
    var continuousRender by bool(CONTINUOUS_RENDER, false)
    var hideNavBar by bool(HIDE_NAV_BAR, true)
    var useAlternateSplit by bool(USE_ALTERNATE_SPLIT, false)
    var allowSlowDualfloat by bool(ALLOW_SLOW_DUALFLOAT, false)
    var restrictParams by bool(RESTRICT_PARAMS, true)
    var targetFramerate by int(TARGET_FRAMERATE, 60)
    var fitToViewport by bool(FIT_TO_VIEWPORT, false)
    var aspectRatio by int(ASPECT_RATIO, 0)
    var resolution by int(RESOLUTION, 2)
    var autofitColorRange by bool(AUTOFIT_COLOR_RANGE, false)
    var showTutorialOption by bool(SHOW_TUTORIAL_OPTION, true)
    var showEpilepsyDialog by bool(SHOW_EPILEPSY_DIALOG, true)
    var displayParams by bool(DISPLAY_PARAMS, true)
    var colorListViewType by int(COLOR_LIST_VIEW_TYPE, ItemList.GRID)
    var shapeListViewType by int(SHAPE_LIST_VIEW_TYPE, ItemList.GRID)
    var textureListViewType by int(TEXTURE_LIST_VIEW_TYPE, ItemList.GRID)
    var bookmarkListViewType by int(BOOKMARK_LIST_VIEW_TYPE, ItemList.LINEAR)
    var accentColor1 by int(ACCENT_COLOR1, 0xFFFFFFFF.toInt())
    var accentColor2 by int(ACCENT_COLOR2, 0xFF000000.toInt())

    /** The ids of the default items that are favorites in the list of [tag] (FAVORITE_SHAPES …). */
    fun favoriteDefaults(tag: String): Set<Int> = prefs.getStringSet(tag, null).orEmpty().map { it.toInt() }.toSet()

    /** Keeps whether the default item [id] of [tag]'s list is a favorite. */
    fun setFavoriteDefault(tag: String, id: Int, isFavorite: Boolean) {
        val ids = favoriteDefaults(tag).let { if (isFavorite) it + id else it - id }
        prefs.edit().putStringSet(tag, ids.map { "$it" }.toSet()).apply()
    }

    /** Whether gold is on: set from the store's purchases at each start, never saved. */
    var goldEnabled = false

    var zoomSensitivity = Sensitivity.MED
    var rotationSensitivity = Sensitivity.MED
    var shiftSensitivity = Sensitivity.MED

}
