/*
 * Lets the user move the view shown by fsv and opens the extras layouts inside one menu. Each
 * control changes f.shape.position, either directly or through an action object. It then calls
 * positionChanged, which requests a render and rewrites the text fields from the position.
 * showLayout makes one layout visible at a time and remembers the last zoom, rotation, x or y
 * layout in positionControls, so the done and cancel buttons can return to it. The binding b
 * exists only after onCreateView, so the public refresh methods check it before using it.
 */
package com.quavidor.fractaleye

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quavidor.fractaleye.databinding.AlertDialogNewPresetBinding
import com.quavidor.fractaleye.databinding.DiscreteSensitivityLayoutBinding
import com.quavidor.fractaleye.databinding.PositionFragmentBinding
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.pow
import kotlin.random.Random

/**
 * The Position menu: moves the view by steps (zoom, rotation, x, y), takes typed values, and holds
 * the layouts the extras menu opens here (aspect ratio, resolution, randomizer, bookmarks).
 */
class PositionFragment : MenuFragment() {

    /**
     * Set in onCreateView. updatePositionDisplay and updateGoldLocks can be called before that, so
     * they check isInitialized first.
     */
    lateinit var b: PositionFragmentBinding

    /** The zoom/rotation/x/y layout that closing an extras layout goes back to. */
    private lateinit var positionControls: View

    /** The bookmark list, made anew each time it opens. */
    private var bookmarkList: ItemList<Fractal>? = null

    /** Runs the held zoom button's continuous action once a frame while it stays pressed. */
    private var heldZoom: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = PositionFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the lateinit a value before any listener can read it. showLayout at the end of
        // this block sets it again.
        positionControls = b.zoomLayout
        b.zoomButton.setOnClickListener { showLayout(b.zoomLayout) }
        b.rotateButton.setOnClickListener { showLayout(b.rotationLayout) }
        b.shiftHorizontalButton.setOnClickListener { showLayout(b.xLayout) }
        b.shiftVerticalButton.setOnClickListener { showLayout(b.yLayout) }
        // Opens on the zoom layout; showLayout also fills the text fields from the current
        // position.
        showLayout(b.zoomLayout)

        // Zoom out uses separate inverse action classes rather than negating a value, because zoom
        // is a factor and not an offset.
        setZoomButton(b.zoomInButton, ZoomDiscreteAction(this), ZoomContinuousAction(this))
        setZoomButton(b.zoomOutButton, InverseZoomDiscreteAction(this), InverseZoomContinuousAction(this))
        // Left adds rotationDiscrete and right subtracts it. Position.rotate ignores both while
        // rotation is locked, but the render and refresh still happen.
        b.rotateLeftButton.setOnClickListener { changePosition { rotate(sc.rotationSensitivity.rotationDiscrete) } }
        b.rotateRightButton.setOnClickListener { changePosition { rotate(-sc.rotationSensitivity.rotationDiscrete) } }
        // shift measures its step in view widths along the rotated axes. With zoom 5, a step of
        // 0.1 and rotation 0, right adds 0.5 to x. At rotation π/2 the same step adds 0.5 to y
        // instead.
        b.shiftLeftButton.setOnClickListener { changePosition { shift(-sc.shiftSensitivity.shiftDiscrete, 0f) } }
        b.shiftRightButton.setOnClickListener { changePosition { shift(sc.shiftSensitivity.shiftDiscrete, 0f) } }
        b.shiftUpButton.setOnClickListener { changePosition { shift(0f, sc.shiftSensitivity.shiftDiscrete) } }
        b.shiftDownButton.setOnClickListener { changePosition { shift(0f, -sc.shiftSensitivity.shiftDiscrete) } }
        // This listener does the render and refresh itself after the action runs.
        b.resetPositionButton.setOnClickListener { ResetPositionAction(this).invoke(); positionChanged() }
        // The lock is written straight onto the active position. Both rotate() and the typed
        // rotation field check it.
        b.rotationLock.setOnClickListener { f.shape.position.rotationLocked = b.rotationLock.isChecked }

        // Each tap moves the setting to the next sensitivity, and the icon is updated to match.
        b.zoomSensitivity.sensitivityButton.setOnClickListener { sc.zoomSensitivity = sc.zoomSensitivity.next(); updateSensitivityIcons() }
        b.rotationSensitivity.sensitivityButton.setOnClickListener { sc.rotationSensitivity = sc.rotationSensitivity.next(); updateSensitivityIcons() }
        // The horizontal and vertical shift buttons share one shift sensitivity, so either one
        // changes both.
        listOf(b.shiftHorizontalSensitivity, b.shiftVerticalSensitivity).forEach {
            it.sensitivityButton.setOnClickListener { sc.shiftSensitivity = sc.shiftSensitivity.next(); updateSensitivityIcons() }
        }
        updateSensitivityIcons()

        // let returns the action's Unit, which is non-null, so the lambda gives true exactly when
        // zoomFromText parsed. For example "2.5" and "-3" set the zoom to 0.0025, while an empty
        // exponent gives false.
        onValueTyped(b.zoomSignificandValue, b.zoomExponentValue) {
            zoomFromText(b.zoomSignificandValue.text.toString(), b.zoomExponentValue.text.toString())?.let { SetZoomAction(this, it).invoke() } != null
        }
        onValueTyped(b.rotationValue) {
            // Typed in degrees and stored in radians, so 90 becomes about 1.5708.
            val degrees = parseFinite(b.rotationValue.text)
            // A locked rotation refuses the value. The display refresh that follows puts the kept
            // rotation back into the field.
            if (degrees == null || f.shape.position.rotationLocked) false else { f.shape.position.rotation = Math.toRadians(degrees); true }
        }
        // Uses the same let and != null test: the coordinate changes only when the text parses to
        // a finite number.
        onValueTyped(b.xValue) { parseFinite(b.xValue.text)?.let { f.shape.position.x = it } != null }
        onValueTyped(b.yValue) { parseFinite(b.yValue.text)?.let { f.shape.position.y = it } != null }

        setAspectRatioButtons()
        b.fitToViewportButton.isChecked = sc.fitToViewport
        // Saves the choice and renders again.
        b.fitToViewportButton.setOnClickListener { sc.fitToViewport = b.fitToViewportButton.isChecked; fsv.requestRender() }
        setResolutionBar()
        b.randomizeButton.setOnClickListener { randomize() }

        // Leaves an extras layout for whichever position control was shown last.
        b.positionDoneButton.setOnClickListener { showLayout(positionControls) }
        b.bookmarkListCancelButton.setOnClickListener {
            // Cancelling discards any previewed bookmark by restoring the state saved when the
            // list opened.
            LoadBeforeBookmarkListAction(this).invoke()
            act.updateCrashKeys()
            showLayout(positionControls)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fields and gold locks are refreshed on every resume, because position and gold may have
        // changed while the fragment was paused.
        updatePositionDisplay()
        updateGoldLocks()
    }

    /** Opens the aspect ratio layout (from the extras menu). */
    fun showAspectRatio() {
        // Refreshed before showing, so the gold markings match the current gold state.
        updateGoldLocks()
        showLayout(b.aspectRatioLayout)
    }

    /** Opens the resolution layout (from the extras menu). */
    fun showResolution() {
        updateGoldLocks()
        showLayout(b.resolutionLayout)
    }

    /** Opens the randomizer layout (from the extras menu). */
    fun showRandomizer() {
        showLayout(b.randomizerLayout)
    }

    /**
     * Opens the bookmark list (from the extras menu). The state on opening is kept in
     * beforeBookmarkList: a selection previews a bookmark, cancel goes back to that state, done keeps
     * the preview.
     */
    fun showBookmarks() {
        // Saves the current state as a bookmark before any selection can replace it.
        Fractal.beforeBookmarkList = f.bookmark(fsv)
        // A mutable boolean that starts true and is handed to every selection action, so each
        // selection sees what the earlier ones left in it.
        val firstBookmarkSelection = Ref.BooleanRef().apply { element = true }
        bookmarkList = ItemList(
            b.bookmarkListLayout, Fractal.presets, Fractal.bookmarks, { it.isFavorite },
            viewType = sc.bookmarkListViewType,
            gridLayout = R.layout.other_list_item,
            linearLayout = R.layout.bookmark_list_item_linear_fg,
            goldEnabled = { sc.goldEnabled },
            onSelect = { item ->
                BookmarkSelectionAction(firstBookmarkSelection, this, item.t).invoke()
                updatePositionDisplay()
            },
            onFavorite = { item, isFavorite ->
                item.t.isFavorite = isFavorite
                val preset = Fractal.presets.indexOf(item.t)
                if (preset == -1) lifecycleScope.launch { db.fractalDao().updateIsFavorite(item.t.customId, isFavorite) }
                else sc.setFavoriteDefault(FAVORITE_BOOKMARKS, preset, isFavorite)
            },
            onEdit = { item -> showRenameDialog(item) },
            onDelete = { item ->
                lifecycleScope.launch {
                    // Removes the bookmark in order: first the database row, then its thumbnail
                    // file, then both in-memory lists, and finally the list's adapter.
                    deleteCustomBookmark(this@PositionFragment, item.t.customId)
                    File(act.filesDir.path + item.t.thumbnailPath).delete()
                    Fractal.bookmarks.remove(item.t)
                    Fractal.all.remove(item.t)
                    bookmarkList?.adapter?.removeItemFromCustom(item)
                }
            },
            onCopy = { item -> bookmarkList?.adapter?.let { DuplicateBookmarkAction(it, item) } }
        )
        showLayout(b.bookmarkListLayout.root)
    }

    /** Renames a custom bookmark through updateBookmarkName; an empty name leaves it as it was. */
    private fun showRenameDialog(item: ListItem<Fractal>) {
        // The rename dialog works on this item through Fractal.dialogBookmark, which
        // act.updateBookmarkName reads.
        Fractal.dialogBookmark = item.t
        val dialog = AlertDialogNewPresetBinding.inflate(layoutInflater)
        dialog.thumbnail.setImageBitmap(item.t.thumbnail)
        dialog.name.setText(item.t.name)
        AlertDialog.Builder(act)
            .setTitle("Rename bookmark")
            .setView(dialog.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (dialog.name.text.isBlank()) return@setPositiveButton
                // After the rename, both the item and its complement (its other entry in the list,
                // if it has one) are redrawn at their global positions.
                act.lifecycleScope.launch {
                    act.updateBookmarkName(dialog)
                    bookmarkList?.adapter?.apply {
                        notifyItemChanged(getGlobalPositionOf(item))
                        item.complement?.let { notifyItemChanged(getGlobalPositionOf(it)) }
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Asks for a name for a new bookmark of the current state (from the extras menu) and saves it
     * with its thumbnail; an empty name takes the default "Bookmark N".
     */
    fun showBookmarkDialog() {
        // Takes a snapshot of the current state, along with the thumbnail shown in the dialog.
        Fractal.dialogBookmark = f.bookmark(fsv)
        val dialog = AlertDialogNewPresetBinding.inflate(layoutInflater)
        val defaultName = "Bookmark ${Fractal.nextCustomFractalNum}"
        dialog.thumbnail.setImageBitmap(Fractal.dialogBookmark.thumbnail)
        dialog.name.hint = defaultName
        AlertDialog.Builder(act)
            .setTitle("New bookmark")
            .setView(dialog.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (dialog.name.text.isBlank()) dialog.name.setText(defaultName)
                // The thumbnail file is written before the coroutine is launched.
                Fractal.dialogBookmark.thumbnailPath = saveThumbnail(Fractal.dialogBookmark.thumbnail)
                act.lifecycleScope.launch {
                    act.addBookmark(dialog)
                    // The new row uses the layout of the current view type and goes first in the
                    // custom section. If the list has never been opened, bookmarkList is null and
                    // nothing is added to it.
                    val layout = if (sc.bookmarkListViewType == ItemList.GRID) R.layout.other_list_item else R.layout.bookmark_list_item_linear_fg
                    bookmarkList?.adapter?.addItemToCustom(ListItem(Fractal.dialogBookmark, ListHeader.CUSTOM, layout), 0)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Writes [thumbnail] to a new file in the app's files; returns its path below filesDir. */
    private fun saveThumbnail(thumbnail: Bitmap?): String {
        // The path is relative to filesDir and named by the current milliseconds. It is returned
        // even when no bitmap was written.
        val path = "/bookmark_${System.currentTimeMillis()}.png"
        // PNG is lossless, so the quality of 100 has no effect. use closes the stream even if
        // compress throws.
        thumbnail?.let { bitmap -> File(act.filesDir.path + path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return path
    }

    /** Shows [layout] alone in the menu: a position control with the menu buttons, or an extras layout with done (and cancel for bookmarks). */
    private fun showLayout(layout: View) {
        // The map pairs each position control with its menu button. The four extras layouts have
        // no button.
        val controls = mapOf(b.zoomLayout to b.zoomButton, b.rotationLayout to b.rotateButton, b.xLayout to b.shiftHorizontalButton, b.yLayout to b.shiftVerticalButton)
        val extras = listOf(b.aspectRatioLayout, b.resolutionLayout, b.randomizerLayout, b.bookmarkListLayout.root)
        (controls.keys + extras).forEach { it.visibility = if (it == layout) View.VISIBLE else View.GONE }
        // Only the button of the shown control is marked active. For an extras layout, none is.
        controls.forEach { (l, button) -> button.isActivated = l == layout }
        // Extras layouts are never stored here, so done and cancel always return to a position
        // control.
        if (layout in controls) positionControls = layout
        b.positionMenuButtons.visibility = if (layout in controls) View.VISIBLE else View.GONE
        // Position controls show the menu buttons, and extras layouts show the image navigation
        // buttons instead.
        b.imageNavButtons.visibility = if (layout in controls) View.GONE else View.VISIBLE
        b.bookmarkListCancelButton.visibility = if (layout == b.bookmarkListLayout.root) View.VISIBLE else View.GONE
        updatePositionDisplay()
    }

    /** Applies [change] to the active position, then renders and shows the new values. */
    private fun changePosition(change: Position.() -> Unit) {
        f.shape.position.change()
        positionChanged()
    }

    private fun positionChanged() {
        fsv.requestRender()
        updatePositionDisplay()
    }

    /** Shows the active position's zoom, rotation (in degrees), x, y and rotation lock. */
    fun updatePositionDisplay() {
        if (!::b.isInitialized) return
        val position = f.shape.position
        // With REAL_PARAM_DIGITS digits, a zoom of 5.0 shows as significand "5.000…" and exponent
        // "0".
        val (significand, exponent) = zoomToText(position.zoom)
        b.zoomSignificandValue.setText(significand)
        b.zoomExponentValue.setText(exponent)
        b.rotationValue.setText(degreesToText(position.rotation))
        // x and y show the full Double text, with no rounding.
        b.xValue.setText(position.x.toString())
        b.yValue.setText(position.y.toString())
        b.rotationLock.isChecked = position.rotationLocked
    }

    /** A tap runs [discrete]; holding runs [continuous] once a frame until the button is let go. */
    @SuppressLint("ClickableViewAccessibility")
    private fun setZoomButton(button: ImageButton, discrete: () -> Unit, continuous: () -> Unit) {
        // A tap applies one step, then renders and refreshes.
        button.setOnClickListener { discrete(); positionChanged() }
        button.setOnLongClickListener {
            // The renderer stays in the continuous profile until the touch listener below restores
            // idleProfile.
            fsv.r.renderProfile = RenderProfile.CONTINUOUS
            heldZoom = object : Runnable {
                override fun run() {
                    continuous()
                    positionChanged()
                    // The runnable posts itself again every 1000 / MIN_FRAMERATE milliseconds
                    // using integer division, so a value of 30 gives 33 ms.
                    button.postDelayed(this, 1000L / MIN_FRAMERATE)
                }
            }.also { button.post(it) }
            // Returning true consumes the long click, so lifting the finger does not also fire the
            // tap action.
            true
        }
        button.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Does nothing unless a hold is running. Otherwise it stops the loop, restores the
                // idle profile and renders once more in that profile.
                heldZoom?.let {
                    button.removeCallbacks(it)
                    heldZoom = null
                    fsv.r.renderProfile = fsv.r.idleProfile
                    positionChanged()
                }
            }
            // Returning false passes the event on to the button's own handling, which is what
            // fires the click and long-click listeners.
            false
        }
    }

    /**
     * On IME done in any of [fields], [apply] sets the typed value and tells whether it took; the
     * view renders if it did, and the fields show the position either way.
     */
    private fun onValueTyped(vararg fields: EditText, apply: () -> Boolean) {
        fields.forEach { field ->
            field.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only a value that was accepted triggers a render. The refresh runs either
                    // way, so rejected text is replaced by the current value.
                    if (apply()) fsv.requestRender()
                    updatePositionDisplay()
                    field.clearFocus()
                }
                // Returning false also leaves the IME action to its default handling.
                false
            }
        }
    }

    private fun updateSensitivityIcons() {
        fun DiscreteSensitivityLayoutBinding.show(s: Sensitivity) = sensitivityButton.setImageResource(s.iconId)
        b.zoomSensitivity.show(sc.zoomSensitivity)
        b.rotationSensitivity.show(sc.rotationSensitivity)
        // Both shift bindings show the same shared shift sensitivity.
        b.shiftHorizontalSensitivity.show(sc.shiftSensitivity)
        b.shiftVerticalSensitivity.show(sc.shiftSensitivity)
    }

    /**
     * Rebuilt on every read. The order matches the buttons in setAspectRatioButtons, so a card's
     * index is the aspect ratio it stands for.
     */
    private val aspectCards get() = listOf(b.aspectDefaultCard, b.aspect11Card, b.aspect45Card, b.aspect57Card, b.aspect23Card, b.aspect916Card, b.aspect12Card)

    /**
     * Each aspect button sets ASPECT_RATIO to its index: 0 the screen's own, then 1:1, 4:5, 5:7,
     * 2:3, 9:16 and 1:2; the gold ones only with gold.
     */
    private fun setAspectRatioButtons() {
        listOf(b.aspectDefaultButton, b.aspect11Button, b.aspect45Button, b.aspect57Button, b.aspect23Button, b.aspect916Button, b.aspect12Button)
            .forEachIndexed { index, button ->
                button.setOnClickListener {
                    // GradientImageButton marks the gold ratios, which do nothing when tapped
                    // without gold.
                    if (button is GradientImageButton && !sc.goldEnabled) return@setOnClickListener
                    sc.aspectRatio = index
                    updateAspectCards()
                    fsv.requestRender()
                }
            }
        updateAspectCards()
    }

    private fun updateAspectCards() {
        // Highlights only the card whose index equals the saved ratio.
        aspectCards.forEachIndexed { index, card ->
            card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), if (index == sc.aspectRatio) R.color.accent else R.color.keyBackground))
        }
    }

    /** The resolution bar sets RESOLUTION; the steps from FREE_RESOLUTIONS up only with gold. */
    private fun setResolutionBar() {
        b.resolutionBar.max = MainActivity.resolutionScales.lastIndex
        // Sets where the bar's gold marking starts.
        b.resolutionBar.goldThreshold = MainActivity.FREE_RESOLUTIONS
        b.resolutionBar.progress = sc.resolution
        updateResolutionValue()
        b.resolutionBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Without gold, a step past the free ones snaps back to the last free step.
                // Setting progress calls this listener again with that free step, which is then
                // saved. For example, with three free steps a drag to 4 ends saved as 2.
                if (progress >= MainActivity.FREE_RESOLUTIONS && !sc.goldEnabled) {
                    seekBar.progress = MainActivity.FREE_RESOLUTIONS - 1
                    return
                }
                sc.resolution = progress
                updateResolutionValue()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Crash keys and the render are updated only on release, not on every step of the
            // drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                act.updateCrashKeys()
                fsv.requestRender()
            }
        })
    }

    private fun updateResolutionValue() {
        // Looks up the saved step in the list of resolutions and shows it as "width × height".
        b.resolutionValue.text = MainActivity.resolutions(resources)[sc.resolution].let { "${it.x} × ${it.y}" }
    }

    private fun updateGoldLocks() {
        if (!::b.isInitialized) return
        // The gold marking is shown on these five ratio buttons and the bar only while gold is
        // off.
        listOf(b.aspect45Button, b.aspect57Button, b.aspect23Button, b.aspect916Button, b.aspect12Button).forEach { it.showGradient = !sc.goldEnabled }
        b.resolutionBar.showGradient = !sc.goldEnabled
    }

    /**
     * Picks a random shape, texture, palette and position, each only where its switch is on
     * (gold ones only with gold), and renders the result.
     */
    private fun randomize() {
        if (b.randomizeShapeSwitch.isChecked) {
            f.shape = Shape.all.filter { sc.goldEnabled || !it.goldFeature }.random()
        }
        if (b.randomizeTextureSwitch.isChecked) {
            // Textures that need an image are never chosen. The texture mode is kept if the new
            // texture supports it and otherwise becomes its first mode, and the radius is reset to
            // the texture's own.
            f.texture = Texture.all.filter { (sc.goldEnabled || !it.goldFeature) && !it.usesImage }.random()
            if (f.textureMode !in f.texture.modes) f.textureMode = f.texture.modes.first()
            f.radius = f.texture.radius
        }
        if (b.randomizeColorSwitch.isChecked) {
            f.palette = Palette.all.random()
        }
        if (b.randomizePositionSwitch.isChecked) {
            f.shape.position.apply {
                // Offsets are taken from the reset centre. Width is read before zooming, so each
                // offset stays within ±width/4: with width 5, within ±1.25.
                reset()
                val width = zoom
                x += (Random.nextDouble() - 0.5) * width / 2.0
                y += (Random.nextDouble() - 0.5) * width / 2.0
                // 2 to a random power in 0..8 divides the width by a factor from 1 up to 256.
                zoom(2f.pow(Random.nextFloat() * 8f))
                // A random angle in 0..2π, which rotate skips when rotation is locked.
                rotate((Random.nextDouble() * 2.0 * PI).toFloat())
            }
        }
        act.updateCrashKeys()
        positionChanged()
    }

}
