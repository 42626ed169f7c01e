/*
 * Model tests that need no activity. They check how Position zooms, rotates, shifts, locks and
 * resets; how RealParam clamps and locks its values; where Fractal.load places a Julia position;
 * and whether shapes and palettes survive a round trip through their database rows. A
 * FractalSurfaceView is built only because load takes one as its target.
 */
package com.quavidor.fractaleye

import android.graphics.Color
import kotlin.math.PI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelTest {

    /**
     * All four fields are compared within 1e-6, since the shift goes through rotation in floating
     * point.
     */
    private fun assertPosition(x: Double, y: Double, zoom: Double, rotation: Double, p: Position) {
        listOf(x to p.x, y to p.y, zoom to p.zoom, rotation to p.rotation).forEach { (want, got) -> assertEquals(want, got, 1e-6) }
    }

    @Test
    fun positionZoomRotateShiftAndReset() {
        val p = Position(1.0, 2.0, 4.0, 0.0)
        // a factor above 1 zooms in: the view's width shrinks
        p.zoom(2f)
        // zoom(2f) divided 4 by 2; the zoom(0.5f) call below multiplies it back to 4.
        assertEquals(2.0, p.zoom, 0.0)
        p.zoom(0.5f)
        assertEquals(4.0, p.zoom, 0.0)
        p.rotate((PI / 2).toFloat())
        // a shift is a fraction of the view's width, along the rotated axes
        p.shift(0.25f, 0f)
        // After a quarter turn, a shift of 0.25 along x is 0.25 × 4 = 1 unit along y, so (1, 2)
        // becomes (1, 3).
        assertPosition(1.0, 3.0, 4.0, PI / 2, p)
        // With rotationLocked set, rotate must leave every field unchanged.
        p.rotationLocked = true
        p.rotate(1f)
        assertPosition(1.0, 3.0, 4.0, PI / 2, p)

        // a clone has the current values and the same defaults
        val copy = p.clone()
        // reset returns to the constructor's values, and the clone keeps its own current values
        // until its own reset.
        p.reset()
        assertPosition(1.0, 2.0, 4.0, 0.0, p)
        assertPosition(1.0, 3.0, 4.0, PI / 2, copy)
        copy.reset()
        assertPosition(1.0, 2.0, 4.0, 0.0, copy)
    }

    @Test
    fun realParamStaysInItsBounds() {
        val real = RealParam("r", 1.0, min = 0.0, max = 2.0)
        // Restricted by default, u = 5 clamps to max 2, and v set to 3 reads back as 0.
        real.u = 5.0
        real.v = 3.0
        assertEquals(RealParam.Data(2.0, 0.0, false, 1.0), real.toData())
        // Unrestricted, u may pass max; once uLocked is set, writes to u are dropped.
        real.restricted = false
        real.u = 5.0
        real.uLocked = true
        real.u = 1.0
        assertEquals(5.0, real.u, 0.0)
        real.uLocked = false
        real.sensitivity = 3.0
        // reset restores the starting Data, bringing the fourth field back to 1.0 after
        // sensitivity was set to 3.
        real.reset()
        assertEquals(RealParam.Data(1.0, 0.0, false, 1.0), real.toData())
    }

    @Test
    fun loadSetsJuliaModeBeforeThePosition() {
        // Shape.mandelbrot is a shared object, so its positions are reset before the test relies
        // on the main default.
        Shape.mandelbrot.positions.reset()
        val shape = Shape.mandelbrot.clone("Julia")
        val onScreen = Fractal(shape = Shape.mandelbrot.clone())
        val julia = Fractal(shape = shape, juliaMode = true, position = Position.Data(0.5, 0.5, 1.0, 0.0))
        onScreen.load(julia, FractalSurfaceView(org.robolectric.RuntimeEnvironment.getApplication(), null))
        // load must switch to Julia mode before applying the position data. The data then lands in
        // positions.julia, which becomes the current position, while main keeps (-0.75, 0, 3.5,
        // 0).
        assertSame(shape.positions.julia, shape.position)
        assertPosition(0.5, 0.5, 1.0, 0.0, shape.positions.julia)
        assertPosition(-0.75, 0.0, 3.5, 0.0, shape.positions.main)
    }

    @Test
    fun shapeAndPaletteRowsRoundTrip() {
        // not yet saved: inserted under a new id
        assertEquals(0, Shape.kali.clone().toDatabaseEntity().id)
        assertEquals(0, Palette.eye.clone().toDatabaseEntity().id)

        val shape = Shape.kali.clone("Custom").apply { id = 5; hasCustomId = true; isFavorite = true; juliaMode = false }
        // The zoom change gives the row a non-default position to carry through the round trip.
        shape.position.zoom(2f)
        val shapeRow = shape.toDatabaseEntity()
        assertEquals(shapeRow, Shape.fromDatabaseEntity(shapeRow).toDatabaseEntity())

        val palette = Palette("Custom", 3, true, listOf(Color.RED, Color.BLUE, Color.GREEN), isFavorite = true)
        val paletteRow = palette.toDatabaseEntity()
        assertEquals(paletteRow, Palette.fromDatabaseEntity(paletteRow).toDatabaseEntity())
        // Besides the row, the rebuilt palette's colour list must keep the original order.
        assertEquals(palette.colors, Palette.fromDatabaseEntity(paletteRow).colors)
        // the flat palette runs from each colour to the next, the last back to the first
        assertEquals(3 * Palette.FLAT_SIZE, palette.flatPalette.size)
        // With three colours the table holds 3 × FLAT_SIZE entries, and entries 0, FLAT_SIZE and 2
        // × FLAT_SIZE are exactly red, blue and green.
        assertEquals(listOf(Color.RED, Color.BLUE, Color.GREEN), (0..2).map { palette.flatPalette[it * Palette.FLAT_SIZE] })
    }

}
