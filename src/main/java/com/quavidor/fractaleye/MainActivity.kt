package com.quavidor.fractaleye

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.room.Room
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavidor.fractaleye.databinding.ActivityMainBinding
import com.quavidor.fractaleye.databinding.CategoryTabBinding

/**
 * The tags below are keys into this preferences file, so changing a tag's text leaves any value
 * saved under the old text unread.
 */
const val SHARED_PREFERENCES = "com.quavidor.fractaleye.SETTINGS"

const val VERSION_CODE_TAG = "versionCode"

/**
 * Delays rise in doubling steps: 100, 200, then 400.
 */
internal const val BUTTON_CLICK_DELAY_SHORT = 100L
internal const val BUTTON_CLICK_DELAY_MED = 200L
internal const val BUTTON_CLICK_DELAY_LONG = 400L
internal const val PAGER_ANIM_DURATION = 200L

const val NAV_BAR_HEIGHT = 48
const val STATUS_BAR_HEIGHT = 24

const val AP_DIGITS = 64L

const val REAL_PARAM_DIGITS = 5
const val COMPLEX_PARAM_DIGITS = 7

// settings shared preference tags
const val RENDER_BACKGROUND     = "renderBackground"
const val FIT_TO_VIEWPORT       = "fitToViewport"
const val ASPECT_RATIO          = "aspectRatio"
const val RESTRICT_PARAMS       = "restrictParams"
const val USE_ALTERNATE_SPLIT   = "useAlternateSplit"
const val ALLOW_SLOW_DUALFLOAT  = "allowSlowDualfloat"
const val CPU_PRECISION         = "cpuPrecision"
const val GPU_PRECISION         = "gpuPrecision"
const val CHUNK_PROFILE         = "chunkProfile"
const val HARDWARE_PROFILE      = "hardwareProfile"
const val TARGET_FRAMERATE      = "targetFramerate"
const val CONTINUOUS_RENDER     = "continuousRender"
const val HIDE_NAV_BAR          = "hideNavBar"
const val DISPLAY_PARAMS        = "displayParams"
const val SHOW_TUTORIAL_OPTION  = "showTutorialOption"
const val SHOW_EPILEPSY_DIALOG  = "showEpilepsyDialog"
const val AUTOFIT_COLOR_RANGE   = "autofitColorRange"
const val RESOLUTION            = "resolution"
const val COLOR_LIST_VIEW_TYPE  = "colorListViewType"
const val SHAPE_LIST_VIEW_TYPE  = "shapeListViewType"
const val TEXTURE_LIST_VIEW_TYPE= "textureListViewType"
const val BOOKMARK_LIST_VIEW_TYPE = "bookmarkListViewType"
const val ACCENT_COLOR1         = "accentColor1"
const val ACCENT_COLOR2         = "accentColor2"

const val TEX_IM_PREFIX         = "tex_im_"
const val TEX_IMAGE_COUNT       = "texImageCount"

// whether the gold enabled dialog has been shown
const val GOLD_ENABLED_DIALOG_SHOWN = "goldEnabledDialogShown"

// whether the gold pending dialog has been shown
const val GOLD_PENDING_DIALOG_SHOWN = "goldPendingDialogShown"

const val PREV_FRACTAL_CREATED = "previousFractalCreated"
const val PREV_FRACTAL_ID = "previousFractalId"

/**
 * This has the same text as PALETTE_TABLE_NAME, but it is a preference key, not a table name.
 */
const val PALETTE               = "palette"

// request codes
internal const val WRITE_STORAGE_REQUEST_CODE = 0

/**
 * Limits for certain parameters
 */
const val ITER_MIN_POW = 0.0
const val ITER_MAX_POW = 16.0
/**
 * Framerate limits: 24 at the low end, 120 at the high end.
 */
const val MIN_FRAMERATE = 24
const val MAX_FRAMERATE = 120

// DB Table Names
const val FRACTAL_TABLE_NAME    = "fractal"
/**
 * Table names are part of the stored schema, so renaming one leaves existing tables unreachable.
 */
const val SHAPE_TABLE_NAME      = "shape"
const val PALETTE_TABLE_NAME    = "palette"
 
/**
 * These are fixed caps on parameters per shape and per texture, four each.
 */
const val MAX_SHAPE_PARAMS      = 4
const val MAX_TEXTURE_PARAMS    = 4

/**
 * CRASH_KEY_RESOLUTION and RESOLUTION share the text "resolution" but are separate constants, so
 * editing one leaves the other unchanged.
 */
const val CRASH_KEY_ACT_MAIN_CREATED = "activity_main_created"
const val CRASH_KEY_FRAG_COLOR_CREATED = "fragment_color_created"
const val CRASH_KEY_FRAG_POS_CREATED = "fragment_position_created"
const val CRASH_KEY_FRAG_TEX_CREATED = "fragment_texture_created"
const val CRASH_KEY_FRAG_SHAPE_CREATED = "fragment_shape_created"
const val CRASH_KEY_LAST_ACTION = "last_action"
const val CRASH_KEY_GOLD_ENABLED = "gold_enabled"
const val CRASH_KEY_PALETTE_NAME = "palette_name"
const val CRASH_KEY_SHAPE_NAME = "shape_name"
const val CRASH_KEY_TEXTURE_NAME = "texture_name"
const val CRASH_KEY_MAX_ITER = "max_iterations"
const val CRASH_KEY_RESOLUTION = "resolution"

const val DATABASE_NAME = "fractaleye.db"

/**
 * The main screen: the fractal's view, and under it the four category menus (texture, shape,
 * color, position) chosen by the tabs.
 */
class MainActivity : AppCompatActivity() {

    lateinit var b: ActivityMainBinding
    lateinit var db: AppDatabase
    lateinit var sc: SettingsConfig
    lateinit var billingClient: BillingClient

    val f get() = Fractal.default
    val fsv get() = b.fractalSurfaceView

    val textureFragment = TextureFragment()
    val shapeFragment = ShapeFragment()
    val colorFragment = ColorFragment()
    val positionFragment = PositionFragment()
    private val categories by lazy {
        listOf("Texture" to textureFragment, "Shape" to shapeFragment, "Color" to colorFragment, "Position" to positionFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sc = SettingsConfig(getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE))
        db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, DATABASE_NAME).build()
        billingClient = BillingClient()
        UiLayoutHeight.values().forEach { it.initialize(resources) }

        b = ActivityMainBinding.inflate(layoutInflater)
        setContentView(b.root)

        b.categoryPager.offscreenPageLimit = categories.size
        b.categoryPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = categories.size
            override fun getItem(position: Int): Fragment = categories[position].second
        }
        categories.forEach { (name, _) ->
            val tab = CategoryTabBinding.inflate(LayoutInflater.from(this)).root.apply { text = name }
            b.editModeButtons.addTab(b.editModeButtons.newTab().setCustomView(tab))
        }
        b.editModeButtons.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { b.categoryPager.setCurrentItem(tab.position, false) }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        applySettings()
        fsv.requestRender()
        updateCrashKeys()
    }

    /** Turns gold on when the store holds a purchased gold product. */
    suspend fun queryPurchases() {
        sc.goldEnabled = BillingClient.purchases.any { it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED }
    }

    fun startShapeParamDetails() {}

    /** Puts the current state into the crash reporter's keys. */
    fun updateCrashKeys() {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey(CRASH_KEY_SHAPE_NAME, f.shape.name)
            setCustomKey(CRASH_KEY_TEXTURE_NAME, f.texture.name)
            setCustomKey(CRASH_KEY_PALETTE_NAME, f.palette.name)
            setCustomKey(CRASH_KEY_MAX_ITER, f.maxIter)
            setCustomKey(CRASH_KEY_RESOLUTION, sc.resolution)
            setCustomKey(CRASH_KEY_GOLD_ENABLED, sc.goldEnabled)
        }
    }

}
