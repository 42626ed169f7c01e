/*
 * onViewCreated wires every control once. The state of the custom palette editor lives in local
 * holders and vars that the listeners close over. showMenu switches the screen between the main
 * menu, the palette list and the editor. bindParam ties frequency, phase and density to their seek
 * bars and fields and records a refresh closure in paramShows, which onResume replays. Every
 * change writes straight into f and asks fsv to render. Saving custom palettes and their favourite
 * flags is launched on the activity's lifecycleScope, so it finishes after the menu has already
 * moved on.
 */
package com.quavidor.fractaleye

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavidor.fractaleye.databinding.ColorFragmentBinding
import com.quavidor.fractaleye.databinding.DialogColorPickerBinding
import com.woxthebox.draglistview.DragListView
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.reflect.KMutableProperty0

/**
 * The Color menu: the fractal's palette (chosen from the palette list, or made and edited in the
 * custom palette editor), its frequency, phase and density, colour autofit, and the two accent
 * colours.
 */
class ColorFragment : MenuFragment() {

    /**
     * b is assigned in onCreateView, so any use before that throws. paletteListAdapter stays null
     * until the palette list is first opened and is replaced at each opening. The onEdit and
     * onDelete callbacks read it with !!, and they can only fire from a list built after that
     * assignment.
     */
    lateinit var b: ColorFragmentBinding
    var paletteListAdapter: ListAdapter<Palette>? = null

    /** The param layout shown under the menu buttons (frequency, phase or density). */
    private lateinit var paramLayout: View
    /** Each param's display of the fractal's current value. */
    private val paramShows = mutableListOf<() -> Unit>()

    /**
     * The binding is inflated without being attached, because the fragment manager adds the
     * returned root to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = ColorFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the palette in the custom palette editor, and its row in the palette list when edited
        val customPalette = Ref.ObjectRef<Palette>()
        // Kotlin's Ref holders let the listener objects built below share one mutable slot. When
        // openCustomPalette stores a new palette in customPalette.element, those listeners act on
        // it without being rebuilt. customPaletteListIndex is set by onEdit and read when an edit
        // is saved.
        val customPaletteListIndex = Ref.IntRef()
        // isNewPalette decides two things: whether cancel restores the old colours, and whether
        // done inserts a new palette or updates an existing one.
        var isNewPalette = false
        // what the editor's cancel goes back to
        var prevPalette = f.palette
        // The toList copy is taken on opening, so the in-place edits to palette.colors made by
        // add, remove, drag and randomize do not reach it.
        var prevColors = listOf<Int>()
        var prevName = ""

        val picker = b.customPaletteColorPicker
        val selectListener = CustomPaletteSelectListener(this)
        val satValueColorListener = SatValueColorListener(customPalette, picker.satValueSelector, b.customColorsDragList, this)
        val colorDragListener = ColorDragListener(customPalette, b.customColorsDragList, this)
        // dragAdapter is a lambda rather than a value, because openCustomPalette installs a new
        // adapter at each opening and the buttons must reach the current one.
        val dragAdapter = { b.customColorsDragList.adapter as ColorPaletteDragAdapter }

        // param layouts
        paramLayout = b.frequencyLayout
        // paramLayout starts on frequency and the frequency button is activated below to match.
        // The three show closures go into paramShows in this order.
        bindParam(b.frequencyButton, b.frequencyLayout, b.frequencySeekBar, b.frequencyValue, FREQUENCY_MIN, FREQUENCY_MAX, f::frequency)
        bindParam(b.phaseButton, b.phaseLayout, b.phaseSeekBar, b.phaseValue, PHASE_MIN, PHASE_MAX, f::phase)
        bindParam(b.densityButton, b.densityLayout, b.densitySeekBar, b.densityValue, DENSITY_MIN, DENSITY_MAX, f::density)
        b.frequencyButton.isActivated = true

        // The switch starts from the stored setting; a change is saved to sc and shown at once by
        // a new render.
        b.colorAutofitButton.isChecked = sc.autofitColorRange
        b.colorAutofitButton.setOnCheckedChangeListener { _, isChecked ->
            sc.autofitColorRange = isChecked
            fsv.requestRender()
        }

        // The dialog starts from the fractal's own solidFillColor, and a chosen colour is written
        // both to the setting and to the fractal.
        b.accentColor1Button.setOnClickListener {
            showAccentColorDialog(f.solidFillColor) { color ->
                sc.accentColor1 = color
                f.solidFillColor = color
            }
        }
        // The second accent works like the first: it starts from f.accent2 and is saved to
        // sc.accentColor2 as well.
        b.accentColor2Button.setOnClickListener {
            showAccentColorDialog(f.accent2) { color ->
                sc.accentColor2 = color
                f.accent2 = color
            }
        }

        // custom palette editor
        val openCustomPalette = { palette: Palette ->
            customPalette.element = palette
            prevPalette = f.palette
            prevColors = palette.colors.toList()
            prevName = palette.name
            f.palette = palette
            b.customPaletteName.setText(palette.name)
            b.customColorsDragList.setAdapter(ColorPaletteDragAdapter(palette.colors, selectListener), true)
            selectListener(0, palette.colors[0])
            showMenu(b.customPaletteLayout)
        }

        // The colour strip scrolls sideways and only allows horizontal dragging, so colours can be
        // reordered but never dragged out of the row.
        b.customColorsDragList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        b.customColorsDragList.setCanDragHorizontally(true)
        b.customColorsDragList.setCanDragVertically(false)
        // All other drag events are delegated to colorDragListener. Only the end of a drag is
        // wrapped, so that the picker follows the selected colour to its new index and the
        // gradient preview redraws.
        b.customColorsDragList.setDragListListener(object : DragListView.DragListListener by colorDragListener {
            override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                colorDragListener.onItemDragEnded(fromPosition, toPosition)
                // the picker keeps editing the selected colour at its new place
                picker.satValueSelector.activeColorIndex = dragAdapter().selectedItemIndex
                b.customPaletteGradient.showPalette(customPalette.element)
            }
        })

        // There are seven stops at hues 0, 60, up to 360 with full saturation and value. The last
        // stop (it = 6, 360 degrees) is red again, so the bar is red at both ends, with hue 0 at
        // the bottom.
        picker.hueSelectorBackground.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) })
        // Each change from the saturation/value selector reaches the palette through
        // satValueColorListener, and then the preview gradient redraws.
        picker.hueSelector.setOnSeekBarChangeListener(HueSeekBarListener(picker))
        picker.satValueSelector.onUpdateActiveColor = { color ->
            satValueColorListener(color)
            b.customPaletteGradient.showPalette(customPalette.element)
        }
        // Only a whole number from 0 to 360 moves the hue bar; other text is ignored and the bar
        // stays where it was.
        b.customColorHueEdit.onDone { w ->
            w.text.toString().toIntOrNull()?.takeIf { it in 0..360 }?.let { picker.hueSelector.progress = it }
        }
        b.customColorSaturationEdit.onDone { w ->
            w.text.toString().toIntOrNull()?.takeIf { it in 0..100 }?.let {
                // A typed 50 becomes a saturation of 0.5. The new colour is then pushed through
                // onUpdateActiveColor, the same path a touch takes, so the palette and gradient
                // follow.
                picker.satValueSelector.sat = it / 100f
                picker.satValueSelector.onUpdateActiveColor(picker.satValueSelector.color())
            }
        }
        b.customColorValueEdit.onDone { w ->
            w.text.toString().toIntOrNull()?.takeIf { it in 0..100 }?.let {
                // A typed value is handled like saturation: 0 to 100 is scaled to 0 to 1, and
                // anything else is ignored.
                picker.satValueSelector.value = it / 100f
                picker.satValueSelector.onUpdateActiveColor(picker.satValueSelector.color())
            }
        }

        // New colours stop at MAX_CUSTOM_COLORS. updateFlatPalette runs after each change to
        // colors, so the palette's derived form matches the list before the new last colour is
        // selected.
        b.customColorAddButton.setOnClickListener {
            val colors = customPalette.element.colors
            if (colors.size < Palette.MAX_CUSTOM_COLORS) {
                val color = randomColor()
                colors.add(color)
                customPalette.element.updateFlatPalette()
                dragAdapter().addColor(color)
                selectListener(colors.size - 1, color)
                dragAdapter().selectedItemIndex = colors.size - 1
            }
        }
        // At least MIN_CUSTOM_COLORS colours are kept. The selection is clamped to stay in range:
        // removing index 4 of five colours leaves four, so index 3 is selected.
        b.customColorRemoveButton.setOnClickListener {
            val colors = customPalette.element.colors
            if (colors.size > Palette.MIN_CUSTOM_COLORS) {
                val index = dragAdapter().selectedItemIndex
                colors.removeAt(index)
                customPalette.element.updateFlatPalette()
                dragAdapter().removeItem(index)
                val selected = index.coerceAtMost(colors.size - 1)
                dragAdapter().selectedItemIndex = selected
                selectListener(selected, colors[selected])
            }
        }
        // Every colour is replaced in place and the selected index is kept, so the picker moves to
        // the new colour at the same position.
        b.customPaletteRandomizeButton.setOnClickListener {
            val colors = customPalette.element.colors
            colors.indices.forEach { i ->
                colors[i] = randomColor()
                dragAdapter().updateColor(i, colors[i])
            }
            customPalette.element.updateFlatPalette()
            val selected = dragAdapter().selectedItemIndex
            selectListener(selected, colors[selected])
        }

        // One setter serves both the keyboard's done on the name field and the Done button, so a
        // name typed but never confirmed is still saved.
        val paletteNameSetter = PaletteNameSetter(customPalette)
        b.customPaletteName.onDone(paletteNameSetter)

        // palette list, built anew at each opening from the palettes as they are then
        b.paletteListButton.setOnClickListener {
            // The list is built from the default and custom palettes as they are at this moment,
            // with the current palette selected. A custom palette's favourite flag goes to the
            // database, and a default palette's flag goes to the settings. Deleting removes the
            // palette from both in-memory lists before the database delete is launched.
            paletteListAdapter = ItemList(
                b.paletteListLayout, Palette.default, Palette.custom, { it.isFavorite },
                viewType = sc.colorListViewType,
                gridLayout = R.layout.palette_list_item,
                linearLayout = R.layout.palette_list_item_linear_default,
                linearCustomLayout = R.layout.palette_list_item_linear_custom,
                goldEnabled = { sc.goldEnabled },
                selected = f.palette,
                onSelect = { item ->
                    f.palette = item.t
                    b.paletteGradient.showPalette(item.t)
                    act.updateCrashKeys()
                    fsv.requestRender()
                },
                onFavorite = { item, isFavorite ->
                    item.t.isFavorite = isFavorite
                    if (item.t.hasCustomId) act.lifecycleScope.launch { db.colorPaletteDao().updateIsFavorite(item.t.id, isFavorite) }
                    else sc.setFavoriteDefault(FAVORITE_PALETTES, item.t.id, isFavorite)
                },
                onEdit = { item ->
                    isNewPalette = false
                    customPaletteListIndex.element = paletteListAdapter!!.getGlobalPositionOf(item)
                    openCustomPalette(item.t)
                },
                onDelete = { item ->
                    Palette.custom.remove(item.t)
                    Palette.all.remove(item.t)
                    if (f.palette == item.t) {
                        // When the deleted palette was in use, the fractal falls back to
                        // Palette.eye, so it never keeps a palette that no longer exists.
                        f.palette = Palette.eye
                        fsv.requestRender()
                    }
                    act.lifecycleScope.launch { deleteCustomPalette(paletteListAdapter!!, item, this@ColorFragment) }
                }
            ).adapter
            // Passing these views hides the menu buttons and param layouts and shows only the list
            // and its Done button.
            showMenu(b.paletteListDoneButton, b.paletteListLayout.root)
        }
        b.paletteListDoneButton.setOnClickListener { showMenu() }

        // A new palette takes the next custom number in its name and starts from the current
        // palette's colours. It joins the lists only when done is pressed.
        b.customPaletteNewButton.setOnClickListener {
            isNewPalette = true
            openCustomPalette(Palette("Custom ${Palette.nextCustomPaletteNum}", colors = f.palette.colors))
        }
        // An edited palette gets its old colours and name back in place, on the same object that
        // the lists hold. A new palette is simply dropped, since it was never added. In both cases
        // the fractal returns to the palette it had before the editor opened.
        b.customPaletteCancelButton.setOnClickListener {
            if (!isNewPalette) customPalette.element.apply {
                colors.clear()
                colors.addAll(prevColors)
                name = prevName
                updateFlatPalette()
            }
            f.palette = prevPalette
            showMenu()
            fsv.requestRender()
        }
        // A new palette goes to the top of the custom list and the end of the full list, and is
        // then saved. An existing one is updated using the list position that onEdit recorded.
        b.customPaletteDoneButton.setOnClickListener {
            paletteNameSetter(b.customPaletteName)
            if (isNewPalette) {
                Palette.custom.add(0, customPalette.element)
                Palette.all.add(customPalette.element)
                act.lifecycleScope.launch { insertCustomPalette(this@ColorFragment, customPalette) }
            } else {
                act.lifecycleScope.launch { updateCustomPalette(this@ColorFragment, customPaletteListIndex, customPalette) }
            }
            showMenu()
        }

        // Starts on the main menu, with the frequency layout and the fractal's palette showing.
        showMenu()
    }

    override fun onResume() {
        super.onResume()
        // another menu (a bookmark, say) may have changed the fractal's colours meanwhile
        if (b.customPaletteLayout.visibility != View.VISIBLE) b.paletteGradient.showPalette(f.palette)
        // Reloads the three param displays from the fractal, which may have changed while another
        // menu was open.
        showParams()
        // The touch reaction is set again on every resume, because other menus set their own
        // reaction while they were showing.
        act.reaction = paramReaction()
    }

    /** Shows the fractal's frequency, phase and density in their bars and fields. */
    fun showParams() = paramShows.forEach { it() }

    /** A touch on the fractal drags the phase and pinches the frequency while either is chosen. */
    private fun paramReaction() = if (paramLayout == b.densityLayout) Reaction.NONE else Reaction.COLOR

    /**
     * Shows [views] in place of the menu; with none, shows the menu (its buttons and the chosen
     * param layout) and the fractal's palette.
     */
    private fun showMenu(vararg views: View) {
        // With no views passed, the menu itself is shown: the nav bar, the buttons and only the
        // chosen param layout.
        val menu = views.isEmpty()
        listOf(b.colorNavBar, b.colorSubMenuButtons, b.divider35).forEach {
            it.visibility = if (menu) View.VISIBLE else View.GONE
        }
        listOf(b.frequencyLayout, b.phaseLayout, b.densityLayout).forEach {
            it.visibility = if (menu && it == paramLayout) View.VISIBLE else View.GONE
        }
        // The list and the editor are visible only when passed in. Any call therefore hides
        // whichever of them was open before.
        listOf(b.paletteListDoneButton, b.paletteListLayout.root, b.customPaletteLayout).forEach {
            it.visibility = if (it in views) View.VISIBLE else View.GONE
        }
        if (menu) b.paletteGradient.showPalette(f.palette)
    }

    /**
     * Joins a colour param of the fractal to its menu button, layout, seek bar and value field.
     * A typed value outside [min]..[max] or not a number leaves the param as it was.
     */
    private fun bindParam(button: View, layout: View, seekBar: SeekBar2, value: EditText, min: Float, max: Float, param: KMutableProperty0<Float>) {
        // The range is set before the first show, so the bar maps the stored value within min to
        // max.
        seekBar.minValue = min
        seekBar.maxValue = max
        // Locale.US makes the decimal separator a point, which toFloatOrNull can read back; 0.5
        // shows as "0.500". Under a comma locale, the field's own text would fail to parse when
        // confirmed.
        val show = {
            seekBar.value = param.get()
            value.setText("%.3f".format(Locale.US, param.get()))
        }
        show()
        paramShows.add(show)
        // Only the pressed button stays activated. Switching to density also switches the touch
        // reaction to NONE, as paramReaction shows.
        button.setOnClickListener {
            listOf(b.frequencyButton, b.phaseButton, b.densityButton).forEach { it.isActivated = it == button }
            paramLayout = layout
            act.reaction = paramReaction()
            showMenu()
            show()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only changes made by the user are written back, so the show closure setting
                // seekBar.value does not feed the param back into itself.
                if (fromUser) {
                    param.set((seekBar as SeekBar2).value)
                    value.setText("%.3f".format(Locale.US, param.get()))
                    fsv.requestRender()
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // A value outside the range, such as 12 for frequency (max 10), or text that is not a
        // number is ignored. show then puts the param's real value back into the field either way.
        value.onDone { w ->
            w.text.toString().toFloatOrNull()?.takeIf { it in min..max }?.let {
                param.set(it)
                fsv.requestRender()
            }
            show()
        }
    }

    /**
     * Opens dialog_color_picker on [color]: the HSV fields give the new colour (shown beside the
     * previous one), and OK hands it to [onDone] and renders, unless a field is out of range or
     * not a number.
     */
    private fun showAccentColorDialog(color: Int, onDone: (Int) -> Unit) {
        val d = DialogColorPickerBinding.inflate(layoutInflater)
        d.prevColor.setImageDrawable(ColorDrawable(color))
        d.nextColor.setImageDrawable(ColorDrawable(color))
        with(d.accentColorPicker) {
            // The fields start from the colour's HSV: hue in whole degrees, and saturation and
            // value as whole percents, so a saturation of 0.504 shows as 50.
            val hsv = toHSV(color)
            customColorHueEdit.setText("%d".format(Math.round(hsv[0])))
            customColorSaturationEdit.setText("%d".format(Math.round(hsv[1] * 100f)))
            customColorValueEdit.setText("%d".format(Math.round(hsv[2] * 100f)))
        }
        // typedColor is null unless all three fields hold whole numbers within their ranges. The
        // preview only changes, and OK only applies a colour, for a valid triple.
        val typedColor = {
            with(d.accentColorPicker) {
                val h = customColorHueEdit.text.toString().toIntOrNull()?.takeIf { it in 0..360 }
                val s = customColorSaturationEdit.text.toString().toIntOrNull()?.takeIf { it in 0..100 }
                val v = customColorValueEdit.text.toString().toIntOrNull()?.takeIf { it in 0..100 }
                if (h != null && s != null && v != null) Color.HSVToColor(floatArrayOf(h.toFloat(), s / 100f, v / 100f)) else null
            }
        }
        with(d.accentColorPicker) {
            listOf(customColorHueEdit, customColorSaturationEdit, customColorValueEdit).forEach { edit ->
                edit.doAfterTextChanged { typedColor()?.let { d.nextColor.setImageDrawable(ColorDrawable(it)) } }
            }
        }
        // When OK is pressed with an invalid field, the dialog closes without changing anything;
        // cancel never changes anything.
        AlertDialog.Builder(requireContext())
            .setView(d.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                typedColor()?.let {
                    onDone(it)
                    fsv.requestRender()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Hue is uniform over 0 to 360, and saturation and value over 0 to 1, so a random colour can
     * come out nearly black or nearly grey.
     */
    private fun randomColor() = Color.HSVToColor(floatArrayOf(Random.nextFloat() * 360f, Random.nextFloat(), Random.nextFloat()))

    /** Shows [palette]'s colours as a left to right gradient. */
    private fun View.showPalette(palette: Palette) {
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, palette.colors.toIntArray())
    }

    /** Calls [action] when the field's text is confirmed (the keyboard's done). */
    private fun EditText.onDone(action: (TextView) -> Unit) {
        // The action runs only for IME_ACTION_DONE. Returning false leaves the event unconsumed,
        // so the keyboard still does its own handling of done.
        setOnEditorActionListener { w, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) action(w)
            false
        }
    }

    /**
     * These bounds serve both as the seek bar range and as the check on typed values, so a phase
     * of 1.2 can be neither dragged nor typed.
     */
    companion object {
        /** The ranges of the colour params, for their seek bars and typed values. */
        const val FREQUENCY_MIN = 0f
        const val FREQUENCY_MAX = 10f
        const val PHASE_MIN = 0f
        const val PHASE_MAX = 1f
        const val DENSITY_MIN = 0f
        const val DENSITY_MAX = 5f
    }

}
