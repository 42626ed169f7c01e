/*
 * Runs the shape menu. onViewCreated binds the buttons, and the shape list, param panel, iteration
 * controls and custom shape editor are kept in step with the current shape f.shape, with a render
 * requested after changes. The shape list is built on first show and cached with its adapter.
 * Opening the editor goes through the companion's onOptionClick, which fills the Ref holders that
 * the done and cancel listeners later read. Opening the list or editor raises the menu height, and
 * closing it restores the height. Favorites of custom shapes are saved to the database by id;
 * those of default shapes go to settings.
 */
package com.quavidor.fractaleye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToInt
import com.quavidor.fractaleye.databinding.ShapeFragmentBinding

/**
 * The Shape menu: the shape list (choose, favorite, edit and delete custom shapes), julia mode,
 * the shape's params (julia, seed and up to four of its own) in the shared [ParamPanel], the
 * iterations, and the custom shape editor (an equation typed with keys into [MathQuillView]).
 */
class ShapeFragment : MenuFragment() {

    /**
     * Set in onCreateView. Any use before that throws.
     */
    lateinit var b: ShapeFragmentBinding
    /**
     * Null until shapeList() first builds the list. closeCustomShapeEditor and deleteShape skip
     * their list updates while it is null.
     */
    var shapeListAdapter: ListAdapter<Shape>? = null
    private var shapeList: ItemList<Shape>? = null
    lateinit var paramPanel: ParamPanel

    /** The shape in the editor, the list position of its item, and what opening the editor keeps for cancel. */
    val customShape = Ref.ObjectRef<Shape>()
    /**
     * The holders are Refs so the companion's onOptionClick can write them. -1 means a new shape
     * with no list item yet.
     */
    val customShapeListIndex = Ref.IntRef()
    /**
     * Set by the list's onEdit just before editListener runs; onOptionClick reads it in its edit
     * branch.
     */
    private val customShapeItem = Ref.ObjectRef<ListItem<Shape>?>()
    private val shapeBeforeEdit = Ref.ObjectRef<Shape>()
    /**
     * Null means the editor holds a new shape. openCustomShapeEditor compiles its loop at once,
     * and cancel restores no fields for it.
     */
    private val customShapeBackup = Ref.ObjectRef<Shape?>()
    /**
     * The key set shown in the editor keyboard.
     */
    private val keys = Ref.ObjectRef<List<ShapeKeyListItem>>()

    private lateinit var shapeKeyListAdapter: FlexibleAdapter<ShapeKeyListItem>

    companion object {

        // Six groups of two keys. keySet adds a thin gap before each group after the first, giving
        // 12 keys + 5 gaps = 17 cells.
        val basicKeys = keySet(
            listOf(MathQuillView.text("+"), MathQuillView.text("−", "-")),
            listOf(MathQuillView.symbol("·", "\\cdot"), MathQuillView.command("a/b", "\\frac")),
            listOf(MathQuillView.command("xⁿ", "^"), MathQuillView.power("x²", "2")),
            listOf(MathQuillView.power("x³", "3"), MathQuillView.command("√", "\\sqrt")),
            listOf(MathQuillView.brackets("|x|", "||"), MathQuillView.function("exp")),
            listOf(MathQuillView.function("ln"), MathQuillView.function("arg"))
        )
        // One group, so no gap: 11 cells.
        val numberKeys = keySet(
            listOf("7", "4", "1", "8", "5", "2", "9", "6", "3", "0", ".").map { MathQuillView.text(it) }
        )
        // Four groups of six. A group of more than two keys gets a full gap, so 3 gaps + 24 keys.
        val trigKeys = keySet(
            listOf("sin", "cos", "tan", "sec", "csc", "cot").map { MathQuillView.function(it) },
            listOf("sinh", "cosh", "tanh", "sech", "csch", "coth").map { MathQuillView.function(it) },
            listOf("arcsin", "arccos", "arctan", "arcsec", "arccsc", "arccot").map { MathQuillView.function(it) },
            listOf("arsinh", "arcosh", "artanh", "arsech", "arcsch", "arcoth").map { MathQuillView.function(it) }
        )
        /** z, c and the shape parameters p_1 to p_4. */
        val variableKeys = keySet(
            listOf(MathQuillView.text("z"), MathQuillView.text("c")),
            listOf("₁", "₂", "₃", "₄").mapIndexed { i, sub -> MathQuillView.indexed("p$sub", "p", "${i + 1}") }
        )

        // Also drawn on the fixed b.zKey and b.cKey buttons outside the scrolling keyboard.
        val zKey = MathQuillView.text("z")
        val cKey = MathQuillView.text("c")

        /** The keyboard's cells for [groups] of keys, filled column by column, a gap between groups. */
        private fun keySet(vararg groups: List<MathQuillView.Key>) = groups.flatMapIndexed { i, group ->
            (if (i == 0) listOf() else listOf(ShapeKeyListItem.header(thin = group.size <= 2))) + group.map { ShapeKeyListItem(it) }
        }

        /**
         * Opens the custom shape editor: on a new custom shape made from the current one when
         * [view] is customShapeNewButton, else on the custom shape of the list item that [item]
         * holds (its edit option). [customShape] gets the shape edited, [customShapeListIndex]
         * its item's position in [items] (the shape list's items), [shapeBeforeEdit] the current
         * shape and [customShapeBackup] a copy of the edited shape, both for cancel; [keys] is
         * set to the basic keys.
         */
        fun onOptionClick(
            customShape: Ref.ObjectRef<Shape>,
            fragment: ShapeFragment,
            customShapeListIndex: Ref.IntRef,
            items: List<*>,
            item: Ref.ObjectRef<ListItem<Shape>?>,
            shapeBeforeEdit: Ref.ObjectRef<Shape>,
            customShapeBackup: Ref.ObjectRef<Shape?>,
            keys: Ref.ObjectRef<List<ShapeKeyListItem>>,
            view: View
        ) {
            // The new-shape button's id picks the new branch; any other view, such as the list
            // used by onEdit, picks editing.
            customShape.element = if (view.id == R.id.customShapeNewButton) {
                customShapeBackup.element = null
                customShapeListIndex.element = -1
                // Starts from the shape being rendered. With nextCustomShapeNum 3 it is named
                // "Custom Shape 3".
                fragment.f.shape.clone("Custom Shape ${Shape.nextCustomShapeNum}")
            } else {
                // Requires item.element to be set, as onEdit does; a null here throws. The list's
                // own instance is edited in place.
                val edited = item.element!!.t
                // Only the fields that cancel copies back are used from this copy.
                customShapeBackup.element = edited.clone()
                // indexOf gives -1 if the item is not among the items taken when editListener was
                // made.
                customShapeListIndex.element = items.indexOf(item.element)
                edited
            }
            // Taken before openCustomShapeEditor makes the edited shape current, so cancel can
            // return to it.
            shapeBeforeEdit.element = fragment.f.shape
            // Each opening starts on the basic keys.
            keys.element = basicKeys
            fragment.openCustomShapeEditor()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = ShapeFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    /**
     * Wires every listener once per view. updateShapeButtons at the end reflects the shape current
     * at that point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.shapeListButton.setOnClickListener { showShapeList(true) }
        b.shapeListDoneButton.setOnClickListener { showShapeList(false) }

        // julia mode, params, iterations
        b.juliaModeButton.setOnClickListener {
            ShapeFragmentJuliaModeAction(this)()
            // Hides the panel when julia mode was just turned off while the julia param was shown,
            // since its button is hidden then.
            if (!f.shape.juliaMode && paramPanel.param === f.shape.julia) hideParam()
            updateShapeButtons()
            fsv.requestRender()
        }
        // Any change made in the panel requests a render.
        paramPanel = ParamPanel(b.realShapeParam, b.complexShapeParam) { fsv.requestRender() }
        b.juliaParamButton.setOnClickListener { showParam(f.shape.julia) }
        b.seedParamButton.setOnClickListener { showParam(f.shape.seed) }
        // Button i maps to params[i]. getOrNull ignores a tap when the shape has fewer params.
        shapeParamButtons.forEachIndexed { i, button ->
            button.setOnClickListener { f.shape.params.getOrNull(i)?.let { showParam(it) } }
        }
        b.maxIterButton.setOnClickListener {
            // Hides the param panel first so that it and the iteration layout are not shown
            // together.
            hideParam()
            b.maxIterLayout.visibility = if (b.maxIterLayout.isVisible) View.GONE else View.VISIBLE
            updateMaxIter()
        }
        // The bar holds the power of two, not the count.
        b.maxIterBar.minValue = ITER_MIN_POW.toFloat()
        b.maxIterBar.maxValue = ITER_MAX_POW.toFloat()
        b.maxIterBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser skips the values set in code by updateMaxIter. A value of 9.5 gives
                // 2^9.5 ≈ 724.08, rounded to 724. fromBar keeps the thumb where it was dragged.
                if (fromUser) setMaxIter(2.0.pow(b.maxIterBar.value.toDouble()).roundToInt(), fromBar = true)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        b.maxIterValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) b.maxIterValue.text.toString().toIntOrNull()?.let { setMaxIter(it) } ?: updateMaxIter()
            // The event is not consumed, so the editor's default Done handling still runs.
            false
        }

        // custom shape editor
        b.customShapeNewButton.setOnClickListener { editListener().onClick(it) }
        // Each equation change reaches this listener with the shared customShape holder.
        b.shapeMathQuill.onLatexChanged = ShapeFragmentCustomLoopKeyListener(this, customShape)
        b.customShapeName.doAfterTextChanged {
            // Only while the editor is visible, so text set while it is hidden does not reach the
            // shape.
            if (b.customShapeLayout.isVisible) ShapeFragmentCustomNameListener(customShape, this)(b.customShapeName)
        }
        b.customShapeDoneButton.setOnClickListener {
            // Saving comes first, then the confirm action, then closing. Running in lifecycleScope
            // cancels the work if the view's owner is destroyed.
            lifecycleScope.launch {
                saveCustomShape(customShape, customShapeListIndex)
                ShapeFragmentEditConfirmAction(this@ShapeFragment, customShape)()
                closeCustomShapeEditor()
            }
        }
        b.customShapeCancelButton.setOnClickListener {
            // The fields are copied back onto the same instance, so list items and other holders
            // of it see the restore. Positions and iterations are not restored.
            customShapeBackup.element?.let { backup ->
                customShape.element.apply {
                    name = backup.name
                    latex = backup.latex
                    loopSF = backup.loopSF
                    loopDF = backup.loopDF
                    conditional = backup.conditional
                    params = backup.params
                }
            }
            // Makes the shape from before the editor opened current again.
            ShapeFragmentSetShapeAction(this, shapeBeforeEdit.element)()
            closeCustomShapeEditor()
        }

        // keyboard
        shapeKeyListAdapter = FlexibleAdapter(basicKeys.toMutableList())
        // Gap cells have no key and are disabled, so only key cells type. Returns false.
        shapeKeyListAdapter.addListener(FlexibleAdapter.OnItemClickListener { _, position ->
            shapeKeyListAdapter.getItem(position)?.key?.let { b.shapeMathQuill.type(it) }
            false
        })
        // Two rows laid out horizontally, so each column holds two keys. The lookup gives gap
        // cells a whole column.
        b.shapeKeyList.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false).apply {
            spanSizeLookup = ShapeFragmentSpanSizeLookup(ShapeKeyListItem.headerLayouts, shapeKeyListAdapter)
        }
        b.shapeKeyList.adapter = shapeKeyListAdapter
        b.keyboardBasicButton.setOnClickListener { showKeys(basicKeys) }
        b.keyboardNumbersButton.setOnClickListener { showKeys(numberKeys) }
        b.keyboardTrigButton.setOnClickListener { showKeys(trigKeys) }
        b.keyboardVariablesButton.setOnClickListener { showKeys(variableKeys) }
        // Fixed keys stay outside the scrolling list; each is drawn from its label.
        listOf(b.zKey to zKey, b.cKey to cKey, b.leftParenKey to MathQuillView.leftParen, b.rightParenKey to MathQuillView.rightParen)
            .forEach { (button, key) ->
                button.setImageDrawable(KeyLabelDrawable(key.label, resources))
                button.setOnClickListener { b.shapeMathQuill.type(key) }
            }
        b.prevKey.setImageDrawable(KeyLabelDrawable("◀", resources))
        b.prevKey.setOnClickListener { b.shapeMathQuill.left() }
        b.nextKey.setImageDrawable(KeyLabelDrawable("▶", resources))
        b.nextKey.setOnClickListener { b.shapeMathQuill.right() }
        b.deleteKey.setImageDrawable(KeyLabelDrawable("⌫", resources))
        b.deleteKey.setOnClickListener { b.shapeMathQuill.backspace() }

        updateShapeButtons()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the shape and iterations from f when the menu comes back.
        updateShapeButtons()
        updateMaxIter()
        updateReaction()
    }

    /**
     * The shape list, made when first shown, from the shapes as the start loaded them; saving a
     * custom shape before that only adds it to Shape.custom.
     */
    private fun shapeList() = shapeList ?: ItemList(
        b.shapeListLayout, Shape.default, Shape.custom, { it.isFavorite },
        viewType = sc.shapeListViewType,
        gridLayout = R.layout.other_list_item,
        linearLayout = R.layout.shape_list_item_linear_default,
        linearCustomLayout = R.layout.shape_list_item_linear_custom,
        goldEnabled = { sc.goldEnabled },
        selected = f.shape,
        onSelect = { item ->
            ShapeFragmentSetShapeAction(this, item.t)()
            ShapeFragmentTutorialReqMetAction()
            onShapeChanged()
            act.updateCrashKeys()
        },
        onFavorite = { item, isFavorite ->
            item.t.isFavorite = isFavorite
            if (item.t.hasCustomId) lifecycleScope.launch { db.shapeDao().updateIsFavorite(item.t.id, isFavorite) }
            else sc.setFavoriteDefault(FAVORITE_SHAPES, item.t.id, isFavorite)
        },
        onEdit = { item ->
            customShapeItem.element = item
            editListener().onClick(b.shapeListLayout.list)
        },
        onDelete = { item -> lifecycleScope.launch { deleteShape(item) } },
        comparator = ShapeFragmentHeaderTypeComparator()
    ).also {
        // Cached so later calls reuse the same list and adapter.
        shapeList = it
        shapeListAdapter = it.adapter
    }

    /** Opens the editor through onOptionClick, on the shape list's items as they are now. */
    private fun editListener() = ShapeFragmentOnClickListener(customShape, this, customShapeListIndex,
        shapeListAdapter?.currentItems ?: listOf<Any>(), customShapeItem, shapeBeforeEdit, customShapeBackup, keys)

    /**
     * Rebuilt from the binding on each read.
     */
    private val shapeParamButtons get() = listOf(b.shapeParamButton1, b.shapeParamButton2, b.shapeParamButton3, b.shapeParamButton4)

    /** Shows the julia param button in julia mode and a button for each of the shape's params. */
    fun updateShapeButtons() {
        val shape = f.shape
        b.juliaModeButton.isChecked = shape.juliaMode
        b.juliaParamButton.visibility = if (shape.juliaMode) View.VISIBLE else View.GONE
        // Marks gold params with a gradient only while gold is not enabled.
        b.seedParamButton.showGradient = shape.seed.goldFeature && !sc.goldEnabled
        shapeParamButtons.forEachIndexed { i, button ->
            val param = shape.params.getOrNull(i)
            // Buttons beyond the shape's params are hidden. A shape with one param shows only
            // shapeParamButton1.
            button.visibility = if (param != null) View.VISIBLE else View.GONE
            button.text = param?.name
            button.showGradient = param?.goldFeature == true && !sc.goldEnabled
        }
    }

    private fun onShapeChanged() {
        // The shown param belongs to the old shape, so the panel is closed first.
        hideParam()
        updateShapeButtons()
        updateMaxIter()
        fsv.requestRender()
    }

    /** Shows [param] in its panel; a drag on the fractal then changes it. */
    private fun showParam(param: RealParam) {
        // Closes the iteration layout so only one panel is open.
        b.maxIterLayout.visibility = View.GONE
        paramPanel.show(param)
        updateReaction()
    }

    /** Hides the param panel; a drag on the fractal then moves it. */
    private fun hideParam() {
        paramPanel.hide()
        // The drag reaction is updated only while the fragment is resumed.
        if (isResumed) updateReaction()
    }

    private fun updateReaction() = dragShownParam(paramPanel, Reaction.SHAPE)

    private fun updateMaxIter() {
        b.maxIterValue.setText(f.maxIter.toString())
        // The bar shows log2 of the count: 512 gives 9.0 and 1000 gives about 9.97.
        b.maxIterBar.value = log2(f.maxIter.toDouble()).toFloat()
    }

    /** Sets the iterations, kept within 2^ITER_MIN_POW..2^ITER_MAX_POW. */
    private fun setMaxIter(maxIter: Int, fromBar: Boolean = false) {
        // A value below 2^ITER_MIN_POW becomes 2^ITER_MIN_POW, and one above 2^ITER_MAX_POW
        // becomes 2^ITER_MAX_POW.
        f.maxIter = maxIter.coerceIn(2.0.pow(ITER_MIN_POW).toInt(), 2.0.pow(ITER_MAX_POW).toInt())
        b.maxIterValue.setText(f.maxIter.toString())
        // Skipped for bar drags so the thumb is not snapped to the rounded count.
        if (!fromBar) b.maxIterBar.value = log2(f.maxIter.toDouble()).toFloat()
        act.updateCrashKeys()
        fsv.requestRender()
    }

    /** The menu's height before the list or the editor, which need more, was opened. */
    private var heightBeforeExpand: UiLayoutHeight? = null

    private fun expand(expand: Boolean) {
        // The height is saved only on the first expand, so a second expand does not overwrite the
        // saved height with TALLER.
        if (expand && heightBeforeExpand == null) {
            heightBeforeExpand = act.uiLayoutHeight
            act.uiLayoutHeight = UiLayoutHeight.TALLER
        } else if (!expand) heightBeforeExpand?.let {
            act.uiLayoutHeight = it
            heightBeforeExpand = null
        }
    }

    private fun showShapeList(show: Boolean) {
        // The list is built on first show.
        if (show) shapeList()
        expand(show)
        hideParam()
        b.maxIterLayout.visibility = View.GONE
        b.shapeListLayout.root.visibility = if (show) View.VISIBLE else View.GONE
        b.shapeSubMenuButtons.visibility = if (show) View.VISIBLE else View.GONE
        b.shapeNavButtons.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showKeys(set: List<ShapeKeyListItem>) {
        keys.element = set
        shapeKeyListAdapter.updateDataSet(set.toMutableList())
    }

    /** Shows the editor on [customShape], which is rendered while it is edited. */
    private fun openCustomShapeEditor() {
        // Closing the list also collapses the height; expand(true) below saves the original height
        // again.
        showShapeList(false)
        // showShapeList(false) has just shown these buttons, and the editor hides them again.
        b.shapeNavButtons.visibility = View.GONE
        b.customShapeLayout.visibility = View.VISIBLE
        expand(true)
        // The layout is already visible, so this setText runs the name listener with the shape's
        // own name.
        b.customShapeName.setText(customShape.element.name)
        b.shapeMathQuill.setEquation(customShape.element.latex)
        b.eqnErrorIndicator.visibility = View.GONE
        // a new shape's loop is compiled from its equation at once, as each edit compiles it
        if (customShapeBackup.element == null) setCustomLoop(customShape.element.latex, customShape.element)
        showKeys(keys.element)
        // Makes the edited shape current so it is rendered while it is edited.
        ShapeFragmentSetShapeAction(this, customShape.element)()
        onShapeChanged()
    }

    private fun closeCustomShapeEditor() {
        b.customShapeLayout.visibility = View.GONE
        b.shapeNavButtons.visibility = View.VISIBLE
        expand(false)
        // Selects the current shape's item outside the favorites section, since a favorite appears
        // there as well. -1 leaves the selection unchanged.
        shapeListAdapter?.let { adapter ->
            adapter.currentItems.indexOfFirst { it.t === f.shape && it.header != ListHeader.FAVORITE }
                .takeIf { it != -1 }?.let { adapter.activatedPosition = it }
        }
        onShapeChanged()
    }

    /** Deletes a custom shape with its bookmarks; the default shape takes its place if it was shown. */
    private suspend fun deleteShape(item: ListItem<Shape>) {
        // Removes the shape from the database first, then from bookmarks, the fractal list, both
        // shape lists and the adapter. Shape has no equals override, so == here matches this
        // instance only.
        deleteCustomShape(item)
        Fractal.bookmarks.removeAll { it.shape == item.t }
        Fractal.all.removeAll { it.shape == item.t }
        Shape.all.remove(item.t)
        Shape.custom.remove(item.t)
        shapeListAdapter?.removeItemFromCustom(item)
        if (f.shape == item.t) {
            // Falls back to Mandelbrot and selects its item under the default header.
            ShapeFragmentSetShapeAction(this, Shape.mandelbrot)()
            shapeListAdapter?.let { adapter ->
                adapter.activatedPosition = adapter.currentItems.indexOfFirst { it.t === Shape.mandelbrot && it.header == ListHeader.DEFAULT }
            }
            onShapeChanged()
        }
    }

}
