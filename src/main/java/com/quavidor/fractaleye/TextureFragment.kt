/*
 * Runs the Texture menu, whose controls edit fields of the shared fractal f and then ask fsv to
 * render again. A texture picked in the list goes through setTexture, which resets the params,
 * mode, radius and image to ones the texture allows and then calls update to rebuild the buttons,
 * tabs and radius fields. showPanel keeps at most one panel open and closes the param panel when
 * another opens. The escape radius lives in f.radius and shows both on a log10 bar and as
 * significand and exponent fields, which updateRadius keeps in step; picked images are copied into
 * the app's files.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.quavidor.fractaleye.databinding.TextureFragmentBinding
import java.io.File
import java.util.Locale
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * The Texture menu: the texture list, the texture's params, its escape radius, its mode (outside
 * the set, inside or both) and, for image textures, the image it samples. One of these panels
 * shows at a time above the menu's buttons.
 */
class TextureFragment : MenuFragment() {

    lateinit var b: TextureFragmentBinding
    var textureListAdapter: ListAdapter<Texture>? = null
    /**
     * Assigned in onViewCreated before the first update(), which reads its param: the param whose
     * panel is open, or null.
     */
    lateinit var paramPanel: ParamPanel

    private val paramButtons get() = listOf(b.textureParamButton1, b.textureParamButton2, b.textureParamButton3, b.textureParamButton4)
    /**
     * showPanel hides every view in this list but the one it is given, so a new panel must be
     * listed here to share the space.
     */
    private val panels get() = listOf(b.textureListLayout.root, b.realTextureParam.root, b.complexTextureParam.root,
        b.radiusLayout, b.textureModeLayout, b.textureImageLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = TextureFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current texture starts out marked and a tap goes through setTexture. A favorite
        // toggle is set both on the texture and in sc under FAVORITE_TEXTURES.
        textureListAdapter = ItemList(
            b.textureListLayout, Texture.all, listOf(), { it.isFavorite },
            viewType = sc.textureListViewType,
            gridLayout = R.layout.other_list_item,
            linearLayout = R.layout.texture_list_item_linear_default,
            goldEnabled = { sc.goldEnabled },
            selected = f.texture,
            onSelect = { item -> setTexture(item.t) },
            onFavorite = { item, isFavorite ->
                item.t.isFavorite = isFavorite
                sc.setFavoriteDefault(FAVORITE_TEXTURES, item.t.id, isFavorite)
            }
        ).adapter
        b.textureListButton.setOnClickListener { showList(true) }
        b.textureListDoneButton.setOnClickListener { showList(false) }

        // Called when the panel edits a param: every param of the texture is copied into
        // f.textureParams, then the fractal is rendered again.
        paramPanel = ParamPanel(b.realTextureParam, b.complexTextureParam) {
            f.textureParams = f.texture.params.map { it.toData() }
            fsv.requestRender()
        }
        paramButtons.forEachIndexed { i, button ->
            button.setOnClickListener {
                // Button i edits param i of the current texture. Tapping the button of the param
                // already open closes the panel; any other tap opens the real or complex panel
                // that the param needs.
                val param = f.texture.params[i]
                if (paramPanel.param == param) showPanel(null)
                else {
                    paramPanel.show(param)
                    showPanel(if (param.isComplex) b.complexTextureParam.root else b.realTextureParam.root)
                }
            }
        }

        b.escapeRadiusButton.setOnClickListener { togglePanel(b.radiusLayout) }
        // The bar works in powers of ten, its value being log10 of the radius, so 0 to 10 spans
        // radii 1 to 10^10; a value of 3 gives 1000.
        b.radiusBar.minValue = RADIUS_POW_MIN
        b.radiusBar.maxValue = RADIUS_POW_MAX
        b.radiusBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only changes made by the user set the radius, so a value set from code, as
                // updateRadius does, is not read back here.
                if (fromUser) setRadius(10.0.pow(b.radiusBar.value.toDouble()))
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        listOf(b.radiusSignificandValue, b.radiusExponentValue).forEach { field ->
            field.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) radiusEntered()
                false
            }
            field.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) radiusEntered() }
        }

        b.textureModeButton.setOnClickListener { togglePanel(b.textureModeLayout) }
        b.textureModeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab carries its TextureMode as its tag, set in update. Selecting the mode
                // already set, as when update re-adds the tabs, renders nothing.
                val mode = tab.tag as TextureMode
                if (mode != f.textureMode) {
                    f.textureMode = mode
                    fsv.requestRender()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        b.textureImageList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        b.textureImageButton.setOnClickListener {
            showImages()
            togglePanel(b.textureImageLayout)
        }

        update()
    }

    override fun onResume() {
        super.onResume()
        // the fractal may have changed in another menu (a bookmark, the randomizer)
        update()
        updateReaction()
    }

    /** Makes [t] the fractal's texture, with a mode and image it allows and its own escape radius. */
    private fun setTexture(t: Texture) {
        f.texture = t
        f.textureParams = t.params.map { it.toData() }
        // A mode the new texture lacks is replaced by the texture's first mode.
        if (f.textureMode !in t.modes) f.textureMode = t.modes.first()
        f.radius = t.radius
        // An image texture with no image yet (id -1 and no path) falls back to the first built-in
        // image.
        if (t.usesImage && f.imageId == -1 && f.imagePath == null) f.imageId = images.first()
        update()
        act.updateCrashKeys()
        fsv.requestRender()
    }

    /** Shows the buttons, mode tabs and radius fields of the fractal's texture. */
    private fun update() {
        val t = f.texture
        // Buttons past the param count are hidden: a texture with two params shows buttons 1 and 2
        // only.
        paramButtons.forEachIndexed { i, button ->
            button.visibility = if (i < t.params.size) View.VISIBLE else View.GONE
            button.text = t.params.getOrNull(i)?.name
        }
        if (paramPanel.param.let { it != null && it !in t.params }) showPanel(null)
        b.textureModeButton.visibility = if (t.modes.size > 1) View.VISIBLE else View.GONE
        b.textureImageButton.visibility = if (t.usesImage) View.VISIBLE else View.GONE
        // A mode or image panel left open is closed when the texture has fewer than two modes or
        // no image.
        if (b.textureModeLayout.visibility == View.VISIBLE && t.modes.size < 2 ||
            b.textureImageLayout.visibility == View.VISIBLE && !t.usesImage) showPanel(null)
        b.textureModeTabs.removeAllTabs()
        t.modes.forEach { mode ->
            b.textureModeTabs.addTab(b.textureModeTabs.newTab().setText(mode.name).setTag(mode), mode == f.textureMode)
        }
        updateRadius()
    }

    private fun showList(show: Boolean) {
        if (show) {
            textureListAdapter?.apply {
                // gold may have been turned on since the list was made
                currentItems.forEach { item -> (item as? TextureListItem)?.disabled = item.texture.goldFeature && !sc.goldEnabled }
                if (Texture.all.any { it.thumbnail == null }) {
                    val profile = fsv.r.renderProfile
                    fsv.r.renderProfile = RenderProfile.TEXTURE_THUMB
                    fsv.requestRender()
                    fsv.r.renderProfile = profile
                }
                // Only a row under the default header is marked, so a favorite's second row is
                // not; no match gives -1.
                activatedPosition = currentItems.indexOfFirst { it.t == f.texture && it.header == ListHeader.DEFAULT }
                notifyDataSetChanged()
            }
        }
        showPanel(if (show) b.textureListLayout.root else null)
        b.textureListButton.visibility = if (show) View.GONE else View.VISIBLE
        b.textureButtonsScroll.visibility = if (show) View.GONE else View.VISIBLE
        b.textureListDoneButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Shows [panel] alone, or no panel for null. */
    private fun showPanel(panel: View?) {
        // Passing null, or a view not in panels, leaves all of them hidden.
        panels.forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
        if (panel != b.realTextureParam.root && panel != b.complexTextureParam.root) paramPanel.hide()
        // Before the fragment is resumed, the reaction is left alone; onResume sets it itself.
        if (isResumed) updateReaction()
    }

    private fun updateReaction() = dragShownParam(paramPanel, Reaction.TEXTURE)

    private fun togglePanel(panel: View) = showPanel(if (panel.visibility == View.VISIBLE) null else panel)

    private fun setRadius(radius: Double) {
        f.radius = radius.toFloat()
        updateRadius()
        fsv.requestRender()
    }

    /** Takes the typed significand and exponent; a radius that is not a positive float is dropped. */
    private fun radiusEntered() {
        val significand = b.radiusSignificandValue.text.toString().trim().toDoubleOrNull()
        val exponent = b.radiusExponentValue.text.toString().trim().toIntOrNull()
        val radius = if (significand != null && exponent != null) (significand * 10.0.pow(exponent)).toFloat() else null
        // Example: significand 2.5 and exponent 3 give 2500f. Zero, negatives, NaN and unparsed
        // text are refused, as are values beyond Float's range, which turn infinite (9.9 with
        // exponent 38, for instance). When a value is refused, the fields show the stored radius
        // again.
        if (radius != null && radius > 0f && radius.isFinite()) {
            if (radius != f.radius) setRadius(radius.toDouble())
        } else updateRadius()
    }

    private fun updateRadius() {
        // A radius of 2500 gives exponent floor(log10 2500) = 3 and significand 2.500, written
        // with a dot as Locale.US does.
        val exponent = floor(log10(f.radius.toDouble())).toInt()
        b.radiusSignificandValue.setText("%.3f".format(Locale.US, f.radius / 10.0.pow(exponent)))
        b.radiusExponentValue.setText(exponent.toString())
        b.radiusBar.value = log10(f.radius)
    }

    /** Lists the images in textureImageList, the fractal's own marked, with the row that adds one. */
    private fun showImages() {
        // A built-in image counts as selected only while the fractal has no path; a user image
        // matches on its path.
        b.textureImageList.adapter = TextureImageAdapter(images, userImagePaths(),
            { id, path -> if (path == null) f.imageId == id && f.imagePath == null else f.imagePath == path },
            { id, path -> setImage(id, path) }
        ) { pickImage.launch("image/*") }
    }

    private fun setImage(id: Int, path: String?) {
        f.imageId = id
        f.imagePath = path
        fsv.requestRender()
    }

    /**
     * Copies the image picked in the system's picker into the app's files, keeps its path as the
     * next of the user's images and makes it the fractal's image; a cancelled pick adds nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        val prefs = act.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
        // TEX_IMAGE_COUNT is the next free index. With two images stored, a pick writes the file
        // and key TEX_IM_PREFIX + 2 and raises the count to 3.
        val index = prefs.getInt(TEX_IMAGE_COUNT, 0)
        val file = File(act.filesDir, TEX_IM_PREFIX + index)
        // A stream that cannot be opened ends the pick before anything is stored; use closes both
        // streams.
        act.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return@registerForActivityResult
        prefs.edit().putString(TEX_IM_PREFIX + index, file.path).putInt(TEX_IMAGE_COUNT, index + 1).apply()
        setImage(-1, file.path)
        showImages()
    }

    /** The images the user added, kept in the settings file under TEX_IM_PREFIX + index. */
    private fun userImagePaths(): List<String> {
        val prefs = act.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
        // Indices with no stored path are skipped, so the list can be shorter than the count.
        return (0 until prefs.getInt(TEX_IMAGE_COUNT, 0)).mapNotNull { prefs.getString(TEX_IM_PREFIX + it, null) }
    }

    companion object {

        /** The app's own images for image textures. */
        val images = listOf(R.drawable.texture_image_checker, R.drawable.texture_image_stripes, R.drawable.texture_image_rings)

        /** The radius bar spans escape radii 10^0 to 10^10. */
        const val RADIUS_POW_MIN = 0f
        const val RADIUS_POW_MAX = 10f

    }

}
