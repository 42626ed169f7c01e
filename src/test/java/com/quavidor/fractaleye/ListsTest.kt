/*
 * Robolectric tests of ItemList and its ListAdapter, the sectioned list behind shapes, textures,
 * palettes and bookmarks. Most tests build an ItemList in a bare activity through show, whose
 * callbacks append strings to calls, so a test checks both the rows' order and state and which
 * callbacks fired. Rows run favorites (header type 0), then custom (1), then default (2); a
 * favorited item appears twice, and an empty favorites section shows a single notice row. gold is
 * read through a lambda, so a test can switch it between steps. The last test runs the whole app
 * to check that favorites set in each list persist across a restart.
 */
package com.quavidor.fractaleye

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavidor.fractaleye.databinding.ListLayoutBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    /**
     * Filled by the callbacks given in show, in the order they fire; JUnit makes a new instance
     * per test, so each test starts with it empty.
     */
    private val calls = mutableListOf<String>()
    /**
     * Read through goldEnabled each time the list asks, so changing it mid-test affects later
     * binds and option menus.
     */
    private var gold = false

    /**
     * A non-null find that fails at once when a row lacks the view.
     */
    private fun <V : View> View.find(id: Int): V = findViewById<V>(id)!!

    /**
     * Runs pending main-looper work, so clicks and adapter changes are applied and laid out before
     * rows are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** An ItemList of [default] and [custom] in a list_layout shown by a plain activity. */
    private fun <T> show(
        default: List<T>, custom: List<T>, favorites: Set<T> = setOf(), viewType: Int = ItemList.LINEAR,
        grid: Int = R.layout.other_list_item,
        linear: Int = R.layout.shape_list_item_linear_default,
        linearCustom: Int = R.layout.shape_list_item_linear_custom
    ): ItemList<T> {
        // A plain activity keeps the app's fragments and database out of these list tests.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val b = ListLayoutBinding.inflate(activity.layoutInflater)
        activity.setContentView(b.root)
        // Favorites are decided by membership in the given set.
        val list = ItemList(b, default, custom, { it in favorites }, viewType, grid, linear, linearCustom,
            goldEnabled = { gold },
            onSelect = { calls += "select ${it.t}" },
            onFavorite = { item, isFavorite -> calls += "favorite ${item.t} $isFavorite" },
            onEdit = { calls += "edit ${it.t}" },
            onDelete = { calls += "delete ${it.t}" },
            onCopy = { calls += "copy ${it.t}" })
        // Idle so the RecyclerView has laid out its rows before a test reads them.
        idle()
        return list
    }

    /**
     * Each row is shown as header type and item, for example "0:s2" for s2 in favorites; the
     * empty-favorites notice reads "(none)".
     */
    private fun <T> ItemList<T>.names() = adapter.currentItems.map { if (it === adapter.emptyFavorite) "(none)" else "${it.header.type}:${it.t}" }

    private fun <T> ItemList<T>.row(position: Int) = b.list.row(position)

    /**
     * shapes(3) gives s1, s2 and s3.
     */
    private fun shapes(n: Int, prefix: String = "s") = (1..n).map { Shape("$prefix$it") }

    @Test
    fun sectionsAreOrderedFavoritesCustomDefault() {
        val (a, b, c) = shapes(3)
        val x = Shape("x")
        // b, that is s2, is a favorite, so it shows at the top and again among the defaults.
        assertEquals(listOf("0:s2", "1:x", "2:s1", "2:s2", "2:s3"), show(listOf(a, b, c), listOf(x), setOf(b)).names())

        // An empty favorites section shows its notice row, full width in a grid; it selects nothing.
        val grid = show(listOf(a, b), listOf(x), viewType = ItemList.GRID)
        // With no favorites, the notice takes row 0.
        assertEquals(listOf("(none)", "1:x", "2:s1", "2:s2"), grid.names())
        val empty = grid.row(0)
        assertTrue(empty.find<TextView>(R.id.textView11).text.isNotEmpty())
        assertEquals(grid.b.list.width, empty.width)
        empty.performClick()
        // -1 means no row is activated; the notice row selects nothing and fires no callback.
        assertEquals(-1, grid.adapter.activatedPosition)
        assertEquals(listOf<String>(), calls)
    }

    @Test
    fun rowsShowNameThumbnailAndSelection() {
        val (a, b) = shapes(2)
        // Only s2 gets a thumbnail; with no favorites, row 0 is the notice, s1 is row 1 and s2 is
        // row 2.
        b.thumbnail = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        val list = show(listOf(a, b), listOf())
        assertEquals("s1", list.row(1).find<TextView>(R.id.shapeItemName).text.toString())
        assertTrue(list.row(1).find<GradientImageView>(R.id.shapeItemImage).drawable != null)
        assertSame(b.thumbnail, (list.row(2).find<GradientImageView>(R.id.shapeItemImage).drawable as android.graphics.drawable.BitmapDrawable).bitmap)

        // A click fires onSelect and moves the activated row.
        list.row(2).performClick()
        idle()
        assertEquals(listOf("select s2"), calls)
        assertEquals(2, list.adapter.activatedPosition)
        assertTrue(list.row(2).isActivated)
        list.row(1).performClick()
        idle()
        assertFalse(list.row(2).isActivated)
        assertTrue(list.row(1).isActivated)
    }

    @Test
    fun addAndRemoveCustomItems() {
        val (a, b) = shapes(2)
        val x = Shape("x")
        val list = show(listOf(a, b), listOf(x))
        val adapter = list.adapter
        // Rows are (none), x, s1, s2, so position 3 is s2.
        adapter.activatedPosition = 3  // b

        // As ShapeFragment.saveCustomShape does: the new item goes first in the custom section.
        val y = ListItem(Shape("y"), ListHeader.CUSTOM, R.layout.shape_list_item_linear_custom)
        // Index 0 of the custom section lands at adapter position 1, right after the notice row.
        val position = adapter.addItemToCustom(y, 0)
        assertEquals(1, position)
        assertEquals(listOf("(none)", "1:y", "1:x", "2:s1", "2:s2"), list.names())
        // The insert shifts s2 from position 3 to 4.
        assertEquals(4, adapter.activatedPosition)  // the selection followed b
        adapter.activatedPosition = position
        idle()
        assertEquals(listOf(1), adapter.selectedPositions)
        assertTrue(list.row(1).isActivated)
        assertFalse(list.row(4).isActivated)

        // With no custom items yet, the custom section starts right after the favorites.
        val z = ListItem(Shape("z"), ListHeader.CUSTOM, R.layout.shape_list_item_linear_custom)
        // Favorites holds only a, so position 1 is right after it even with no custom items.
        assertEquals(1, show(listOf(a), listOf<Shape>(), setOf(a)).adapter.addItemToCustom(z, 0))

        // Removing a custom favorite removes its twin too, and the favorites notice returns.
        adapter.setFavorite(y, true)
        assertEquals(listOf("0:y", "1:y", "1:x", "2:s1", "2:s2"), list.names())
        adapter.removeItemFromCustom(y)
        assertEquals(listOf("(none)", "1:x", "2:s1", "2:s2"), list.names())
    }

    @Test
    fun favoriteButtonsMoveTheItem() {
        val (a, b) = shapes(2)
        val x = Shape("x")
        val list = show(listOf(a, b), listOf(x))

        // The swipe menu of a default row offers the favorite toggle only.
        val row = list.row(3)
        // Row 3 is the default s2 (rows: notice, x, s1, s2), so its menu has no edit button.
        assertNull(row.findViewById<View>(R.id.editButton))
        row.find<ToggleButton>(R.id.favoriteButton).performClick()
        idle()
        // s2's twin replaces the notice, so the row count stays at four.
        assertEquals(listOf("0:s2", "1:x", "2:s1", "2:s2"), list.names())
        assertEquals(listOf("favorite s2 true"), calls)
        assertTrue(list.row(3).find<ToggleButton>(R.id.favoriteButton).isChecked)
        assertTrue(list.row(0).find<ToggleButton>(R.id.favoriteButton).isChecked)

        // A custom row's menu has edit and delete; they act on the custom item, also from its twin.
        list.row(1).find<ToggleButton>(R.id.favoriteButton).performClick()
        idle()
        // x's twin goes after s2 in favorites; row 1 is now that twin, yet its edit and delete
        // report x.
        assertEquals(listOf("0:s2", "0:x", "1:x", "2:s1", "2:s2"), list.names())
        list.row(1).find<ImageButton>(R.id.editButton).performClick()
        list.row(1).find<ImageButton>(R.id.deleteButton).performClick()
        assertEquals(listOf("edit x", "delete x"), calls.takeLast(2))

        // Unfavoriting from the favorites section removes the twin and clears the original's toggle.
        list.row(0).find<ToggleButton>(R.id.favoriteButton).performClick()
        idle()
        // With s2's twin gone, x's twin moves to row 0 and the default s2 at row 3 is unchecked.
        assertEquals(listOf("0:x", "1:x", "2:s1", "2:s2"), list.names())
        assertEquals("favorite s2 false", calls.last())
        assertFalse(list.row(3).find<ToggleButton>(R.id.favoriteButton).isChecked)
    }

    @Test
    fun sectionButtonsScrollToTheirSection() {
        // 30 defaults and 20 custom items with no favorites: notice at 0, custom items at 1 to 20,
        // defaults from 21.
        val list = show(shapes(30), shapes(20, "c"), setOf())
        val manager = list.b.list.layoutManager as LinearLayoutManager
        list.b.listDefaultButton.performClick()
        idle()
        assertEquals(21, manager.findFirstVisibleItemPosition())
        list.b.listCustomButton.performClick()
        idle()
        assertEquals(1, manager.findFirstVisibleItemPosition())
        list.b.listDefaultButton.performClick()
        // The two clicks have no idle between them; the later one decides, leaving row 0 first.
        list.b.listFavoritesButton.performClick()
        idle()
        assertEquals(0, manager.findFirstVisibleItemPosition())
    }

    @Test
    fun optionsOfferEditDeleteOnCustomAndCopyOnlyWithGold() {
        val palettes = listOf(Palette("p", colors = listOf(Color.RED, Color.BLUE)))
        val custom = listOf(Palette("q", colors = listOf(Color.RED, Color.GREEN)))
        // Grid rows are notice, q, p, so row 2 is the default p and row 1 the custom q.
        val list = show(palettes, custom, viewType = ItemList.GRID, grid = R.layout.palette_list_item)
        fun options() = list.options!!.contentView

        // A long click opens the options popup; for a default item there is no edit or delete, and
        // without gold copy shows a gradient and fires nothing.
        list.row(2).performLongClick()
        assertEquals(View.GONE, options().find<View>(R.id.editButton).visibility)
        assertEquals(View.GONE, options().find<View>(R.id.deleteButton).visibility)
        val copy = options().find<GradientImageButton>(R.id.copyButton)
        assertTrue(copy.showGradient)
        copy.performClick()
        assertEquals(listOf<String>(), calls)

        gold = true
        list.row(1).performLongClick()
        assertEquals(View.VISIBLE, options().find<View>(R.id.editButton).visibility)
        assertFalse(options().find<GradientImageButton>(R.id.copyButton).showGradient)
        // With gold on, copy fires onCopy and closes the popup, so options is null.
        options().find<View>(R.id.copyButton).performClick()
        assertEquals(listOf("copy q"), calls)
        assertNull(list.options)

        list.row(1).performLongClick()
        // Favoriting from the popup puts q's twin in front of the list.
        options().find<View>(R.id.favoriteButton).performClick()
        idle()
        assertEquals(listOf("0:q", "1:q", "2:p"), list.names())
    }

    @Test
    fun goldTextureIsDisabledWithoutGold() {
        val textures = listOf(Texture.escape, Texture.image)
        val list = show(textures, listOf(), linear = R.layout.texture_list_item_linear_default)
        // Row 2 is Texture.image: drawn with a gradient and the disabled color, and a click on it
        // selects nothing.
        val goldRow = list.row(2)
        assertTrue(goldRow.find<GradientImageView>(R.id.shapeItemImage).showGradient)
        assertEquals(list.b.root.context.getColor(R.color.disabled), goldRow.find<TextView>(R.id.shapeItemName).currentTextColor)
        goldRow.performClick()
        assertEquals(-1, list.adapter.activatedPosition)
        list.row(1).performClick()
        assertEquals(listOf("select Escape Time"), calls)

        gold = true
        // A new list is built after gold is turned on, so its rows are bound with gold.
        val golden = show(textures, listOf(), linear = R.layout.texture_list_item_linear_default)
        assertFalse(golden.row(2).find<GradientImageView>(R.id.shapeItemImage).showGradient)
        golden.row(2).performClick()
        assertEquals("select Image", calls.last())
    }


    @Test
    fun favoritesOfEveryListSurviveARestartWithoutTouchingAnotherRowAndOnlyBookmarksOfferCopy() {
        // The first start creates the database; two palettes, a shape and a bookmark go straight
        // in through the DAOs, and the second start loads them into the lists.
        var act = startApp().get()
        runBlocking {
            listOf("Custom 1", "Moss").forEach { act.db.colorPaletteDao().insert(Palette(it, colors = listOf(Color.RED, Color.GREEN)).toDatabaseEntity()) }
            act.db.shapeDao().insert(Shape.mandelbrot.clone("Mine").toDatabaseEntity())
            act.db.fractalDao().insert(Fractal("Mark").toEntity())
        }
        act = startApp().get()
        val app = RuntimeEnvironment.getApplication()
        /** Toggles the favorite of [t]'s row through its options; tells whether the options offer copy. */
        fun <T> favorite(list: ListLayoutBinding, adapter: ListAdapter<T>, t: T): Boolean {
            // Skips the favorites twin so the toggle acts on the item's own row.
            val position = adapter.currentItems.indexOfFirst { it.t == t && it.header != ListHeader.FAVORITE }
            list.list.row(position).performLongClick()
            // The options popup is found as the application's latest PopupWindow.
            val options = shadowOf(app).latestPopupWindow.contentView
            options.find<View>(R.id.favoriteButton).performClick()
            idle()
            return options.find<View>(R.id.copyButton).visibility == View.VISIBLE
        }
        // Palette.custom holds Moss first, then Custom 1.
        val (moss, custom1) = Palette.custom
        val cf = act.colorFragment
        cf.b.paletteListButton.performClick()
        // Moss (row 2) is unfavorited, then the default Forest (id 2) and Night (id 1) favorited
        assertFalse(favorite(cf.b.paletteListLayout, cf.paletteListAdapter!!, moss))
        // Moss and Night are each toggled twice and end as they began, so only Forest and Custom 1
        // are left switched on.
        favorite(cf.b.paletteListLayout, cf.paletteListAdapter!!, moss)
        listOf(Palette.forest, Palette.night, custom1).forEach { favorite(cf.b.paletteListLayout, cf.paletteListAdapter!!, it) }
        favorite(cf.b.paletteListLayout, cf.paletteListAdapter!!, Palette.night)
        val sf = act.shapeFragment
        sf.b.shapeListButton.performClick()
        // Kali and the custom shape Mine are favorited; shape options offer no copy.
        listOf(Shape.kali, Shape.custom[0]).forEach { assertFalse(favorite(sf.b.shapeListLayout, sf.shapeListAdapter!!, it)) }
        val tf = act.textureFragment
        tf.b.textureListButton.performClick()
        assertFalse(favorite(tf.b.textureListLayout, tf.textureListAdapter!!, Texture.escape))
        act.positionFragment.showBookmarks()
        val bookmarks = act.positionFragment.b.bookmarkListLayout
        val bookmarkAdapter = bookmarks.list.adapter as ListAdapter<Fractal>
        // presets[2] and the bookmark Mark are favorited; bookmark options do offer copy.
        listOf(Fractal.presets[2], Fractal.bookmarks[0]).forEach { assertTrue(favorite(bookmarks, bookmarkAdapter, it)) }
        // Favorite flags are written asynchronously, so the test waits for a favorite fractal row
        // before restarting.
        waitFor { runBlocking { act.db.fractalDao().getAll() }.any { it.isFavorite } }

        // a new process: the defaults' flags as built, the custom items read anew
        fun forgetDefaults() {
            // Built-in items are shared objects whose flags outlast a start in this process, so
            // they are cleared to make the next start restore them from storage alone.
            Shape.default.forEach { it.isFavorite = false }
            Texture.all.forEach { it.isFavorite = false }
            Palette.default.forEach { it.isFavorite = false }
            Fractal.presets.forEach { it.isFavorite = false }
        }
        forgetDefaults()
        startApp()
        assertEquals(listOf(Shape.kali), Shape.default.filter { it.isFavorite })
        assertEquals(listOf(Texture.escape), Texture.all.filter { it.isFavorite })
        assertEquals(listOf(Fractal.presets[2]), Fractal.presets.filter { it.isFavorite })
        assertEquals(listOf(Palette.forest), Palette.default.filter { it.isFavorite })
        assertEquals(listOf("Mine"), Shape.custom.filter { it.isFavorite }.map { it.name })
        assertEquals(listOf("Moss" to false, "Custom 1" to true), Palette.custom.map { it.name to it.isFavorite })
        assertEquals(listOf("Mark"), Fractal.bookmarks.filter { it.isFavorite }.map { it.name })
        // Cleared again so later tests in the same process see the built-in items unfavorited.
        forgetDefaults()
    }
}
