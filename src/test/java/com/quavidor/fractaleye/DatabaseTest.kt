/*
 * Robolectric tests of the app's Room database: each test starts the app through startApp, uses
 * waitFor to wait out asynchronous loads and writes, then checks the static lists on Shape,
 * Palette and Fractal and the shared preferences against what was stored. The four tests cover
 * these cases: an empty database leaves only the built-in items; custom items, a bookmark and the
 * fractal on screen come back after a stop and restart; a fractal row reads back as written
 * through toEntity and fromEntity; and a hand-built version 11 database is opened at version 12.
 * The item lists live on companion objects that outlast a start within the process, so tests seed
 * or clear them before starting again.
 */
package com.quavidor.fractaleye

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.quavidor.fractaleye.databinding.AlertDialogNewPresetBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /**
     * A getter rather than a stored value, so each access fetches the application Robolectric set
     * up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file that holds PREV_FRACTAL_CREATED and PREV_FRACTAL_ID, read here to
     * see what the app recorded on stop.
     */
    private val prefs get() = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /** Lets the main looper and Room's background threads run until [done] holds (10 s at most). */
    private fun start() = startApp()

    @Test
    fun startOnEmptyDatabaseShowsTheDefaults() {
        // left over from an earlier start in this process: the load rebuilds the lists
        Fractal.bookmarks.add(Fractal("stale"))
        // The stale bookmark and custom shape prove the load replaces the lists instead of
        // appending to them.
        Shape.custom.add(Shape.mandelbrot.clone("stale"))
        start()
        // Bookmarks going empty marks that the load has run, so the assertions below see its
        // result and not the stale entries.
        waitFor { Fractal.bookmarks.isEmpty() }
        assertEquals(Shape.default, Shape.all)
        assertEquals(Palette.default, Palette.all)
        assertEquals(Fractal.presets, Fractal.all)
        assertTrue(Shape.custom.isEmpty() && Palette.custom.isEmpty())
        // With no custom rows stored, each counter of custom numbers sits at 1.
        assertEquals(listOf(1, 1, 1), listOf(Shape.nextCustomShapeNum, Palette.nextCustomPaletteNum, Fractal.nextCustomFractalNum))
        // No previous fractal has been written yet, so the flag reads as its default false.
        assertFalse(prefs.getBoolean(PREV_FRACTAL_CREATED, false))
    }

    @Test
    fun savedItemsAndThePreviousFractalComeBackAfterRestart() {
        val first = start()
        val act = first.get()
        // The saves below go through the shape and color fragments, so the test waits until both
        // are added to the activity.
        waitFor { act.shapeFragment.isAdded && act.colorFragment.isAdded }

        // saveCustomShape and insertCustomPalette take their item in a Ref.ObjectRef; element is
        // read afterwards as the object that was saved.
        val shape = Ref.ObjectRef<Shape>().apply { element = Shape.mandelbrot.clone("My shape") }
        val palette = Ref.ObjectRef<Palette>().apply { element = Palette.fire.clone("My palette") }
        runBlocking {
            act.shapeFragment.saveCustomShape(shape, Ref.IntRef())
            insertCustomPalette(act.colorFragment, palette)
        }
        act.f.shape = shape.element
        act.f.palette = palette.element
        // The expected zoom is taken before zoom(4f), which the later checks expect to divide it
        // by 4; for example, a zoom of 2.0 becomes 0.5.
        val zoom = act.f.shape.position.zoom / 4
        act.f.shape.position.zoom(4f)
        // dialogBookmark is set before addBookmark, which receives the dialog binding carrying the
        // name "My bookmark"; after the restart exactly that name is expected among the bookmarks.
        Fractal.dialogBookmark = act.f.bookmark(act.fsv)
        val dialog = AlertDialogNewPresetBinding.inflate(act.layoutInflater).apply { name.setText("My bookmark") }
        runBlocking { act.addBookmark(dialog) }

        // on stop the fractal on screen is kept; then the app is gone and its fractal with it
        first.pause().stop()
        // The flag is awaited before destroy and before PREV_FRACTAL_ID is read, because the
        // previous fractal is written after stop and not during it.
        waitFor { prefs.getBoolean(PREV_FRACTAL_CREATED, false) }
        first.destroy()
        val previousId = prefs.getInt(PREV_FRACTAL_ID, 0)
        // Loading a blank Fractal and replacing Fractal.previous wipe what the first run left in
        // memory, so anything restored later can only come from the database.
        act.f.load(Fractal(), act.fsv)
        Fractal.previous = Fractal("Previous")

        val second = start()
        // The restore has finished once Fractal.previous carries the id that was saved before
        // destroy.
        waitFor { Fractal.previous.customId == previousId }
        assertEquals(listOf("My shape"), Shape.custom.map { it.name })
        // Custom items come before the defaults in Shape.all, just as bookmarks come before
        // presets in Fractal.all below.
        assertEquals(Shape.custom + Shape.default, Shape.all)
        assertEquals(listOf("My palette"), Palette.custom.map { it.name })
        assertEquals(palette.element.colors, Palette.custom[0].colors)
        // the previous fractal's row is not a bookmark
        assertEquals(listOf("My bookmark"), Fractal.bookmarks.map { it.name })
        assertEquals(Fractal.bookmarks + Fractal.presets, Fractal.all)
        // One custom item of each kind is stored, so each counter stands one past it, at 2.
        assertEquals(listOf(2, 2, 2), listOf(Shape.nextCustomShapeNum, Palette.nextCustomPaletteNum, Fractal.nextCustomFractalNum))
        val bookmark = Fractal.bookmarks[0]
        // assertSame, not assertEquals: the bookmark must point at the very Shape and Palette
        // objects held in the custom lists.
        assertSame(Shape.custom[0], bookmark.shape)
        assertSame(Palette.custom[0], bookmark.palette)
        assertEquals(zoom, bookmark.position.zoom, 1e-12)
        // the previous fractal is on screen again
        assertSame(Shape.custom[0], act.f.shape)
        assertSame(Palette.custom[0], act.f.palette)
        assertEquals(zoom, act.f.shape.position.zoom, 1e-12)

        // later stops update the same row
        act.f.maxIter = 777
        // A second stop must overwrite the previous fractal's row with maxIter 777 instead of
        // inserting a new one, so the table keeps exactly two rows: the bookmark and the previous
        // fractal.
        second.pause().stop()
        val dao = second.get().db.fractalDao()
        // The write is asynchronous, so the DAO is polled until the new value shows.
        waitFor { runBlocking { dao.findById(previousId).maxIter } == 777 }
        assertEquals(2, runBlocking { dao.getAll() }.size)
    }

    @Test
    fun fractalRowsReadBackAsWritten() {
        val act = start().get()
        // Every field is set away from its default, including a negative u, a tiny zoom, a
        // non-default texture mode and palette, so a lost or swapped column shows up as a
        // mismatch.
        val f = Fractal("Round trip", isFavorite = true, thumbnailPath = "/thumb.png", shape = Shape.mandelbox,
            juliaMode = true, maxIter = 1234, shapeParams = listOf(RealParam.Data(-3.0, 0.0, false, 0.5)),
            julia = RealParam.Data(0.25, -0.5, true, 2.0), seed = RealParam.Data(1.0, 2.0, true, 3.0),
            position = Position.Data(0.1, 0.2, 1e-9, 1.5), texture = Texture.orbitTrapLine,
            textureMode = TextureMode.BOTH, radius = 7f, textureMin = 0.125f, textureMax = 0.75f,
            imagePath = "/image.png", imageId = 3, textureParams = Texture.orbitTrapLine.params.map { it.toData() },
            palette = Palette.night, frequency = 2.5f, phase = 0.25f, density = 0.5f, solidFillColor = -16711936, accent2 = 42)
        val entity = f.toEntity()
        // insert returns the new row id as a Long, while findById takes an Int.
        val read = runBlocking { act.db.fractalDao().run { findById(insert(entity).toInt()) } }
        // Only the id is assigned by the database, so the entity is compared with its id replaced
        // by the one read back.
        assertEquals(entity.copy(id = read.id), read)
        // Only one shape param is given, so the second param group reads back as null.
        assertEquals(null, read.p2)
        // Entity to Fractal and back to entity must give the same row.
        assertEquals(read, Fractal.fromEntity(read).toEntity())
        // Built-in shape, texture and palette must come back as the same objects, not new
        // instances.
        with(Fractal.fromEntity(read)) {
            assertSame(Shape.mandelbox, shape)
            assertSame(Texture.orbitTrapLine, texture)
            assertSame(Palette.night, palette)
        }
    }

    @Test
    fun version11DatabaseOpensAtVersion12() {
        // group("p1") yields ", `p1_u` REAL, `p1_v` REAL, `p1_isComplex` INTEGER", the three
        // columns each param group has in this old layout.
        fun group(prefix: String) = listOf("u" to "REAL", "v" to "REAL", "isComplex" to "INTEGER")
            .joinToString("") { (c, type) -> ", `${prefix}_$c` $type" }
        // Nineteen NOT NULL columns; the six named in the check below are declared REAL, the rest
        // INTEGER.
        val notNull = listOf("isFavorite", "shapeId", "customShape", "juliaMode", "maxIter", "textureId", "customTexture",
            "textureMode", "radius", "textureMin", "textureMax", "imageId", "paletteId", "customPalette", "frequency",
            "phase", "density", "solidFillColor", "accent2")
        // The file is created at getDatabasePath(DATABASE_NAME), where the app's database is then
        // opened; mkdirs creates the directory, since a fresh app may not have it yet.
        val file = context.getDatabasePath(DATABASE_NAME).apply { parentFile!!.mkdirs() }
        // The old schema is written by hand with the framework SQLiteDatabase, outside Room, so
        // the table has no sensitivity columns.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `fractal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `thumbnailPath` TEXT NOT NULL, `imagePath` TEXT" +
                notNull.joinToString("") { c -> ", `$c` ${if (c in listOf("radius", "textureMin", "textureMax", "frequency", "phase", "density")) "REAL" else "INTEGER"} NOT NULL" } +
                listOf("p1", "p2", "p3", "p4", "julia", "seed").joinToString("") { group(it) } +
                ", `pos_x` REAL, `pos_y` REAL, `pos_zoom` REAL, `pos_rotation` REAL" +
                listOf("q1", "q2", "q3", "q4").joinToString("") { group(it) } + ")")
            execSQL("CREATE TABLE `shape` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `latex` TEXT NOT NULL, `loopSF` TEXT NOT NULL, `loopDF` TEXT NOT NULL, `conditional` TEXT NOT NULL, `xPosDefault` REAL NOT NULL, `yPosDefault` REAL NOT NULL, `zoomDefault` REAL NOT NULL, `rotationDefault` REAL NOT NULL, `xPosJulia` REAL NOT NULL, `yPosJulia` REAL NOT NULL, `zoomJulia` REAL NOT NULL, `rotationJulia` REAL NOT NULL, `juliaMode` INTEGER NOT NULL, `juliaSeed` INTEGER NOT NULL, `xSeed` REAL NOT NULL, `ySeed` REAL NOT NULL, `maxIter` INTEGER NOT NULL, `bailoutRadius` REAL NOT NULL, `isConvergent` INTEGER NOT NULL, `hasDualFloat` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `palette` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL" +
                (1..12).joinToString("") { ", `c$it` INTEGER NOT NULL" } + ", `isFavorite` INTEGER NOT NULL)")
            // One row: every NOT NULL column set to 0, then a name, the mandelbox shape id,
            // maxIter 300 and a first param (-3.0, 0.0, real).
            insert("fractal", null, ContentValues().apply {
                notNull.forEach { put(it, 0) }
                put("name", "Old"); put("thumbnailPath", ""); put("shapeId", Shape.mandelbox.id); put("maxIter", 300)
                put("p1_u", -3.0); put("p1_v", 0.0); put("p1_isComplex", 0)
            })
            // Setting user_version to 11 is what makes Room see an older database and run its
            // migration when the app opens it.
            version = 11
            close()
        }

        val act = start().get()
        // The old row appearing among the bookmarks shows that the migrated table was read.
        waitFor { Fractal.bookmarks.any { it.name == "Old" } }
        val columns = act.db.openHelper.readableDatabase.query("PRAGMA table_info(fractal)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }.toList()
        }
        // The old table has 57 columns: id, name, thumbnailPath and imagePath, the 19 NOT NULL
        // columns, 10 groups of 3 and 4 pos_ columns. Adding one sensitivity column for each of
        // the 10 groups makes 67.
        assertEquals(67, columns.size)
        assertTrue(listOf("p1", "p2", "p3", "p4", "julia", "seed", "q1", "q2", "q3", "q4").all { "${it}_sensitivity" in columns })
        assertEquals(12, act.db.openHelper.readableDatabase.version)

        // the old row has no sensitivity: loading it leaves the param's own
        val old = Fractal.bookmarks.first { it.name == "Old" }
        // The migrated row has no stored sensitivity, so the param data reads 0.0 there.
        assertEquals(RealParam.Data(-3.0, 0.0, false, 0.0), old.shapeParams[0])
        // The shape's own first param is given sensitivity 1.0 before the load, to see whether
        // loading the old row overwrites it.
        val scale = Shape.mandelbox.params[0].apply { sensitivity = 1.0 }
        act.f.load(old, act.fsv)
        assertEquals(-3.0, scale.u, 0.0)
        assertEquals(1.0, scale.sensitivity, 0.0)
    }

}
