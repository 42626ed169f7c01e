/*
 * Builds the main screen. It opens the settings preferences and the Room database, inflates the
 * layout, and places four category fragments in a pager that a tab bar drives. It also sets up the
 * extras popup, the save button and the billing connection. Preference keys, crash-report keys and
 * limits shared with the rest of the app are declared at top level. Billing results feed
 * queryPurchases, which sets sc.goldEnabled and refreshes the crash keys. Each extras entry and
 * the save button record lastAction and refresh those keys before they run, and the fractal itself
 * is always read from Fractal.default.
 */
package com.quavidor.fractaleye

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavidor.fractaleye.databinding.AboutDialogBinding
import com.quavidor.fractaleye.databinding.ActivityMainBinding
import com.quavidor.fractaleye.databinding.AlertDialogCustomBinding
import com.quavidor.fractaleye.databinding.CategoryTabBinding
import com.quavidor.fractaleye.databinding.ExtrasMenuBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Name of the private preferences file: onCreate builds SettingsConfig on it, and showOnce reads
 * and writes its one-time flags directly.
 */
const val SHARED_PREFERENCES = "com.quavidor.fractaleye.SETTINGS"

const val VERSION_CODE_TAG = "versionCode"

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
/**
 * Changing any of these strings orphans whatever users already stored under the old key.
 */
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

// the ids of each list's default items that are favorites (custom items keep theirs in their rows)
const val FAVORITE_SHAPES       = "favoriteShapes"
const val FAVORITE_PALETTES     = "favoritePalettes"
const val FAVORITE_TEXTURES     = "favoriteTextures"
const val FAVORITE_BOOKMARKS    = "favoriteBookmarks"

const val TEX_IM_PREFIX         = "tex_im_"
const val TEX_IMAGE_COUNT       = "texImageCount"

// whether the gold enabled dialog has been shown
const val GOLD_ENABLED_DIALOG_SHOWN = "goldEnabledDialogShown"

// whether the gold pending dialog has been shown
const val GOLD_PENDING_DIALOG_SHOWN = "goldPendingDialogShown"

const val PREV_FRACTAL_CREATED = "previousFractalCreated"
const val PREV_FRACTAL_ID = "previousFractalId"

const val PALETTE               = "palette"

// request codes
internal const val WRITE_STORAGE_REQUEST_CODE = 0

/**
 * Limits for certain parameters
 */
const val ITER_MIN_POW = 0.0
const val ITER_MAX_POW = 16.0
/**
 * Allowed range for the target framerate setting, paired with MAX_FRAMERATE.
 */
const val MIN_FRAMERATE = 24
const val MAX_FRAMERATE = 120

// DB Table Names
const val FRACTAL_TABLE_NAME    = "fractal"
const val SHAPE_TABLE_NAME      = "shape"
const val PALETTE_TABLE_NAME    = "palette"
 
const val MAX_SHAPE_PARAMS      = 4
const val MAX_TEXTURE_PARAMS    = 4

/**
 * Keys for the crash reporter's custom values; updateCrashKeys sets all twelve together each time
 * it runs.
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

/**
 * File name handed to Room in onCreate; a different name would open a separate, empty database.
 */
const val DATABASE_NAME = "fractaleye.db"

/**
 * The main screen: the fractal's view, and under it the four category menus (texture, shape,
 * color, position) chosen by the tabs.
 */
class MainActivity : AppCompatActivity() {

    /**
     * View binding, set in onCreate; updateCrashKeys reports whether it has been initialized yet.
     */
    lateinit var b: ActivityMainBinding
    lateinit var db: AppDatabase
    /**
     * Typed view of the settings preferences, made first in onCreate because the later setup steps
     * read it.
     */
    lateinit var sc: SettingsConfig
    lateinit var billingClient: BillingClient
    /** The start's read of the saved items (see loadCustomItems). */
    var loading: Job? = null

    /**
     * These are getters, not stored fields, so each read goes back to Fractal.default and to the
     * binding; fsv must not be read before b is set.
     */
    val f get() = Fractal.default
    val fsv get() = b.fractalSurfaceView

    /** What a touch on the fractal changes; the category menus set it, with [activeParam]. */
    var reaction = Reaction.POSITION

    /** The shape or texture param that a drag changes while [reaction] is SHAPE or TEXTURE. */
    var activeParam: RealParam? = null

    /** What the user did last, for the crash reporter. */
    var lastAction = ""

    /** The height of the category menus' panel. */
    var uiLayoutHeight = UiLayoutHeight.MED
        set(value) {
            // The setter runs on every assignment and touches b.categoryPager, so nothing may
            // assign it before the binding is inflated.
            field = value
            // The pager is resized to the chosen height's dimension, rounded to whole pixels.
            b.categoryPager.layoutParams = b.categoryPager.layoutParams.apply { height = value.dimen.roundToInt() }
        }

    lateinit var extras: ExtrasMenuBinding
    lateinit var extrasMenu: PopupWindow

    /**
     * Each fragment is created once with the activity and handed to the pager, so the tabs and the
     * extras menu act on the same instances.
     */
    val textureFragment = TextureFragment()
    val shapeFragment = ShapeFragment()
    val colorFragment = ColorFragment()
    val positionFragment = PositionFragment()
    /**
     * Both tab order and pager order come from this list, so a tab's index is also its page's
     * index.
     */
    private val categories by lazy {
        listOf("Texture" to textureFragment, "Shape" to shapeFragment, "Color" to colorFragment, "Position" to positionFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sc = SettingsConfig(getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE))
        // The Room builder is given the application context, so the database does not hold on to
        // this activity.
        db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, DATABASE_NAME).build()
        // Each height resolves its dimension from resources before the uiLayoutHeight setter below
        // reads dimen.
        UiLayoutHeight.values().forEach { it.initialize(resources) }

        b = ActivityMainBinding.inflate(layoutInflater)
        setContentView(b.root)
        // Assigned only after setContentView, because the setter resizes the pager inside the
        // binding.
        uiLayoutHeight = UiLayoutHeight.MED

        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // tear down their views.
        b.categoryPager.offscreenPageLimit = categories.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED; the
        // other pages stop at STARTED.
        b.categoryPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = categories.size
            override fun getItem(position: Int): Fragment = categories[position].second
        }
        // One custom tab view is added per category, in list order, so tab positions match pager
        // positions.
        categories.forEach { (name, _) ->
            val tab = CategoryTabBinding.inflate(LayoutInflater.from(this)).root.apply { text = name }
            b.editModeButtons.addTab(b.editModeButtons.newTab().setCustomView(tab))
        }
        b.editModeButtons.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false jumps straight to the page without the slide animation.
                b.categoryPager.setCurrentItem(tab.position, false)
                // Only the Position tab resets the touch reaction; other tabs leave it unchanged
                // until their menu sets it.
                if (categories[tab.position].second == positionFragment) reaction = Reaction.POSITION
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        b.menuToggleButton.setOnClickListener {
            b.ui.visibility = if (b.ui.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        b.saveImageButton.setOnClickListener { saveImage() }
        // The surface view reports true or false, and the progress bar is shown or hidden to
        // match.
        fsv.onRenderRequested = { b.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        setUpExtrasMenu()

        // Store updates only trigger a fresh query; the purchases passed in are not read, so
        // queryPurchases decides from the store's own list.
        billingClient = BillingClient.newBuilder(this).setListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) lifecycleScope.launch { queryPurchases() }
        }.enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // After a successful connection purchases are checked once, and onResume checks
                // again on later returns.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) lifecycleScope.launch { queryPurchasesAfterSetup() }
            }
            override fun onBillingServiceDisconnected() {}
        })

        updateNavBar()
        applySettings()
        // The check box stores the inverse of its state, so ticking it turns the warning off for
        // later starts.
        if (sc.showEpilepsyDialog) showAlert(
            "Warning",
            "Some fractals and colour animations flash or change quickly, which may trigger seizures in people with photosensitive epilepsy.",
            onDontShow = { sc.showEpilepsyDialog = !it }
        )
        if (sc.showTutorialOption) startTutorial()
        fsv.requestRender()
        updateCrashKeys()
        // The launched job is kept in loading rather than dropped, so the read of saved items can
        // be followed after onCreate returns.
        loading = lifecycleScope.launch { loadCustomItems() }
    }

    override fun onStop() {
        super.onStop()
        // lifecycleScope is still active at onStop, so the save starts here; the scope cancels it
        // if the activity is destroyed first.
        lifecycleScope.launch { savePreviousFractal() }
    }

    override fun onResume() {
        super.onResume()
        // Purchases are checked on every resume, but only while the connection is ready; before
        // that, the setup callback does the first check.
        if (billingClient.isReady) lifecycleScope.launch { queryPurchases() }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The hide is reapplied each time the window regains focus.
        if (hasFocus) updateNavBar()
    }

    override fun onDestroy() {
        // The billing connection is ended before the superclass tears the activity down.
        billingClient.endConnection()
        super.onDestroy()
    }

    /** Hides the navigation bar while [SettingsConfig.hideNavBar] is on (a swipe shows it for a moment). */
    fun updateNavBar() {
        val controller = WindowInsetsControllerCompat(window, b.root)
        if (sc.hideNavBar) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        } else controller.show(WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Turns gold on when the store holds a purchased gold product, acknowledging it first if that
     * was not done yet; a pending one is told of once, and so is gold when newly enabled.
     */
    suspend fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // Only the first purchase listing the gold product is used; when there is none, gold is
        // null and neither branch below matches, so nothing changes.
        val gold = billingClient.queryPurchasesAsync(params).purchasesList.find { GOLD_PRODUCT_ID in it.products }
        when (gold?.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!gold.isAcknowledged) acknowledgePurchaseAsync(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(gold.purchaseToken))
                // Gold is set on every query that finds a completed purchase, and showOnce limits
                // the thank-you alert to the first time; no branch here turns gold off.
                sc.goldEnabled = true
                updateCrashKeys()
                showOnce(GOLD_ENABLED_DIALOG_SHOWN, "Gold enabled", "Thank you! Every gold feature is now unlocked.")
            }
            Purchase.PurchaseState.PENDING ->
                showOnce(GOLD_PENDING_DIALOG_SHOWN, "Gold pending", "Your purchase is pending. Gold features unlock once it completes.")
        }
    }

    /** Puts the current state into the crash reporter's keys. */
    fun updateCrashKeys() {
        // A fragment counts as created once its lifecycle has reached CREATED or any later state,
        // such as STARTED or RESUMED.
        fun created(fragment: Fragment) = fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        FirebaseCrashlytics.getInstance().apply {
            // This is false if the method runs before onCreate has inflated the binding.
            setCustomKey(CRASH_KEY_ACT_MAIN_CREATED, ::b.isInitialized)
            setCustomKey(CRASH_KEY_FRAG_TEX_CREATED, created(textureFragment))
            setCustomKey(CRASH_KEY_FRAG_SHAPE_CREATED, created(shapeFragment))
            setCustomKey(CRASH_KEY_FRAG_COLOR_CREATED, created(colorFragment))
            setCustomKey(CRASH_KEY_FRAG_POS_CREATED, created(positionFragment))
            setCustomKey(CRASH_KEY_LAST_ACTION, lastAction)
            setCustomKey(CRASH_KEY_SHAPE_NAME, f.shape.name)
            setCustomKey(CRASH_KEY_TEXTURE_NAME, f.texture.name)
            setCustomKey(CRASH_KEY_PALETTE_NAME, f.palette.name)
            setCustomKey(CRASH_KEY_MAX_ITER, f.maxIter)
            setCustomKey(CRASH_KEY_RESOLUTION, sc.resolution)
            setCustomKey(CRASH_KEY_GOLD_ENABLED, sc.goldEnabled)
        }
    }

    /** Saves the renderer's current image as a PNG into the pictures collection. */
    private fun saveImage() {
        lastAction = "save image"
        updateCrashKeys()
        // The bitmap is compressed as PNG; PNG is lossless, so the quality argument of 100 has no
        // effect.
        val image = fsv.r.image()
        // The millisecond clock keeps names distinct between saves: FractalEye_ followed by that
        // count and .png.
        val name = "FractalEye_${System.currentTimeMillis()}.png"
        try {
            // From Android 10 the image goes through MediaStore into a subfolder of the shared
            // Pictures collection; older versions write it into the app-specific external pictures
            // directory instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/Fractal Eye")
                }
                // A null insert result or a null stream is turned into an IOException, so both
                // paths end in the same not-saved toast.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: throw IOException("no media entry")
                (contentResolver.openOutputStream(uri) ?: throw IOException("no stream for $uri")).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } else {
                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setUpExtrasMenu() {
        // The popup is built once here and shown again on each tap of the extras button.
        extras = ExtrasMenuBinding.inflate(layoutInflater)
        extrasMenu = PopupWindow(extras.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@MainActivity, R.color.menuDark)))
        }
        b.extrasMenuButton.setOnClickListener { extrasMenu.showAsDropDown(b.extrasMenuButton) }

        // Every entry first closes the popup, then records its action for the crash reporter, and
        // only then runs, so a crash inside run is reported with that action.
        fun entry(button: View, action: String, run: () -> Unit) = button.setOnClickListener {
            extrasMenu.dismiss()
            lastAction = action
            updateCrashKeys()
            run()
        }
        // The Position tab is selected first; when it was not already selected, the tab listener
        // also sets reaction to POSITION. Then the block runs on positionFragment.
        fun positionEntry(button: View, action: String, run: PositionFragment.() -> Unit) = entry(button, action) {
            b.editModeButtons.getTabAt(categories.indexOfFirst { it.second == positionFragment })?.select()
            positionFragment.run()
        }
        entry(extras.aboutButton, "about") {
            AlertDialog.Builder(this).setView(AboutDialogBinding.inflate(layoutInflater).root).setPositiveButton(android.R.string.ok, null).show()
        }
        entry(extras.settingsButton, "settings") {
            b.settingsFragmentContainer.visibility = View.VISIBLE
            // replace swaps out any settings fragment already in the container, so repeated taps
            // still leave only one.
            supportFragmentManager.beginTransaction().replace(R.id.settingsFragmentContainer, SettingsFragment()).commit()
        }
        entry(extras.tutorialButton, "tutorial") { startTutorial() }
        entry(extras.upgradeButton, "upgrade") { startActivity(Intent(this, UpgradeActivity::class.java)) }
        positionEntry(extras.newBookmarkButton, "new bookmark") { showBookmarkDialog() }
        positionEntry(extras.bookmarksButton, "bookmarks") { showBookmarks() }
        positionEntry(extras.aspectRatioButton, "aspect ratio") { showAspectRatio() }
        positionEntry(extras.resolutionButton, "resolution") { showResolution() }
        positionEntry(extras.randomizerButton, "randomizer") { showRandomizer() }
    }

    /** Shows [message] in the app's alert; with [onDontShow], its check box reports being ticked. */
    private fun showAlert(title: String, message: String, onDontShow: ((Boolean) -> Unit)? = null) {
        val d = AlertDialogCustomBinding.inflate(layoutInflater)
        // Without a callback the check box is hidden; with one, every change reports the current
        // ticked state, not just the final one.
        if (onDontShow == null) d.dontShowCheckBox.visibility = View.GONE
        else d.dontShowCheckBox.setOnCheckedChangeListener { _, checked -> onDontShow(checked) }
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setView(d.root)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Shows an alert unless the preference [tag] says it was shown before. */
    private fun showOnce(tag: String, title: String, message: String) {
        val prefs = getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
        // The flag is written before the alert is shown, so the alert is not repeated even if it
        // is dismissed at once or the app closes while it is open.
        if (prefs.getBoolean(tag, false)) return
        prefs.edit().putBoolean(tag, true).apply()
        showAlert(title, message)
    }

    companion object {

        /** The resolutions offered, as multiples of the screen's size; the first [FREE_RESOLUTIONS] are free. */
        val resolutionScales = listOf(0.25f, 0.5f, 1f, 1.5f, 2f)
        const val FREE_RESOLUTIONS = 3

        /** The offered resolutions in pixels, width by height. */
        fun resolutions(res: Resources): List<Point> = res.displayMetrics.let { m ->
            resolutionScales.map { Point((m.widthPixels * it).roundToInt(), (m.heightPixels * it).roundToInt()) }
        }

    }

}
