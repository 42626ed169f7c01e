/*
 * Robolectric tests of the texture panel: the texture list and its gold gating, the param buttons,
 * the escape-radius bar and fields, the mode tabs, the image list with its picker, and a bookmark
 * round trip. f is the shared Fractal.default, so resetFractal restores its texture, mode, radius,
 * span and image, and resets every texture's params. resetFractal is also called mid-test to clear
 * state before a bookmark is loaded. start sets the texture before launching so the fragment shows
 * the controls for it. clickRow measures and lays out the list at a fixed 1000×1000 so the row has
 * a view holder when it is clicked.
 */
package com.quavidor.fractaleye

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TextureTest {

    private val f = Fractal.default

    @Before
    fun resetFractal() {
        f.texture = Texture.default
        f.textureMode = TextureMode.OUT
        f.radius = Texture.default.radius
        f.textureMin = 0f
        f.textureMax = 1f
        // -1 means no app image is chosen; picking a user image sets this value, as 663 checks.
        f.imageId = -1
        f.imagePath = null
        Texture.all.flatMap { it.params }.forEach { it.reset() }
    }

    @After
    fun dropPurchases() = BillingClient.purchases.clear()

    private fun start(texture: Texture = Texture.default): MainActivity {
        f.texture = texture
        return startApp().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(field: EditText, text: String) {
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        // Without an explicit measure and layout, findViewHolderForAdapterPosition below could
        // find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun rowOf(tf: TextureFragment, t: Texture) =
        tf.textureListAdapter!!.currentItems.indexOfFirst { it.t == t && it.header == ListHeader.DEFAULT }

    @Test
    fun listShowsGoldTextureDisabledAndChoosingOneSetsItAndRenders() {
        val act = start()
        val tf = act.textureFragment
        tf.b.textureListButton.performClick()
        assertEquals(View.VISIBLE, tf.b.textureListLayout.root.visibility)
        val gold = tf.textureListAdapter!!.getItem(rowOf(tf, Texture.orbitTrapLine)) as TextureListItem
        assertTrue(gold.disabled)

        clickRow(tf.b.textureListLayout.list, rowOf(tf, Texture.orbitTrapLine))
        // A tap on a disabled gold row leaves the default texture chosen.
        assertEquals(Texture.default, f.texture)

        val renders = act.fsv.r.renderCount
        // A radius other than the texture's own, so 569 can show that choosing a texture sets its
        // own radius.
        f.radius = 7f
        clickRow(tf.b.textureListLayout.list, rowOf(tf, Texture.stripeAvg))
        assertEquals(Texture.stripeAvg, f.texture)
        assertEquals(Texture.stripeAvg.radius, f.radius)
        assertTrue(act.fsv.r.renderCount > renders)
        // Choosing a texture leaves the list open; only Done closes it.
        assertEquals(View.VISIBLE, tf.b.textureListLayout.root.visibility)
        assertEquals(View.VISIBLE, tf.b.textureParamButton1.visibility)
        assertEquals(View.GONE, tf.b.textureParamButton2.visibility)

        tf.b.textureListDoneButton.performClick()
        assertEquals(View.GONE, tf.b.textureListLayout.root.visibility)

        // with gold, the gold texture is enabled once the list opens again; its mode falls back to one it allows
        BillingClient.purchases.add(Purchase("token", listOf(GOLD_PRODUCT_ID), Purchase.PurchaseState.PURCHASED))
        // The app's purchase query is run directly so it picks up the added gold purchase.
        runBlocking { act.queryPurchases() }
        tf.b.textureListButton.performClick()
        // The same item object is enabled once the list opens again.
        assertFalse(gold.disabled)
        f.textureMode = TextureMode.BOTH
        clickRow(tf.b.textureListLayout.list, rowOf(tf, Texture.escape))
        // BOTH is not allowed for escape, so the mode falls back to OUT.
        assertEquals(TextureMode.OUT, f.textureMode)
    }

    @Test
    fun paramButtonsEditTheTextureParams() {
        val act = start(Texture.orbitTrapLine)
        val tf = act.textureFragment
        // orbitTrapLine has two params: the first is real and the second is complex.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(tf.b.textureParamButton1, tf.b.textureParamButton2, tf.b.textureParamButton3, tf.b.textureParamButton4).map { it.visibility })

        tf.b.textureParamButton1.performClick()
        assertEquals(View.VISIBLE, tf.b.realTextureParam.root.visibility)
        assertEquals(Reaction.TEXTURE, act.reaction)
        assertEquals(Texture.orbitTrapLine.params[0], act.activeParam)
        type(tf.b.realTextureParam.uValue2, "45")
        assertEquals(45.0, Texture.orbitTrapLine.params[0].u, 0.0)

        tf.b.textureParamButton2.performClick()
        assertEquals(View.GONE, tf.b.realTextureParam.root.visibility)
        assertEquals(View.VISIBLE, tf.b.complexTextureParam.root.visibility)
        type(tf.b.complexTextureParam.vValue, "0.5")
        assertEquals(0.5, Texture.orbitTrapLine.params[1].v, 0.0)
        // Tapping the active param's button again closes its panel and returns touch handling to
        // the position.
        tf.b.textureParamButton2.performClick()
        assertEquals(View.GONE, tf.b.complexTextureParam.root.visibility)
        assertEquals(Reaction.POSITION, act.reaction)
    }

    @Test
    fun radiusBarAndFieldsSetTheEscapeRadius() {
        val tf = start().textureFragment
        tf.b.escapeRadiusButton.performClick()
        assertEquals(View.VISIBLE, tf.b.radiusLayout.visibility)

        type(tf.b.radiusSignificandValue, "2.5")
        type(tf.b.radiusExponentValue, "3")
        // The significand 2.5 and the exponent 3 give 2.5 × 10^3 = 2500.
        assertEquals(2500f, f.radius)

        // not a number, or not a positive radius: dropped, the fields show the radius again
        type(tf.b.radiusSignificandValue, "abc")
        type(tf.b.radiusSignificandValue, "-1")
        assertEquals(2500f, f.radius)
        // Both bad inputs are dropped, and the field shows the radius again with three decimals.
        assertEquals("2.500", tf.b.radiusSignificandValue.text.toString())

        val bar = tf.b.radiusBar
        bar.progress = bar.max / 2
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, bar.progress, true)
        // Half the bar gives 10^5, and the exponent field follows with 5.
        assertEquals(1e5f, f.radius, 1f)
        assertEquals("5", tf.b.radiusExponentValue.text.toString())
    }

    @Test
    fun modeTabsOfferTheTexturesModes() {
        // The default texture offers no mode choice, so its mode button is hidden.
        assertEquals(View.GONE, start().textureFragment.b.textureModeButton.visibility)

        val tf = start(Texture.stripeAvg).textureFragment
        tf.b.textureModeButton.performClick()
        assertEquals(View.VISIBLE, tf.b.textureModeLayout.visibility)
        val tabs = tf.b.textureModeTabs
        // Each tab's tag is its mode, so selecting tab 1 sets IN.
        assertEquals(listOf(TextureMode.OUT, TextureMode.IN, TextureMode.BOTH), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag })
        tabs.getTabAt(1)!!.select()
        assertEquals(TextureMode.IN, f.textureMode)
    }

    @Test
    fun imageListOffersTheAppsAndTheUsersImages() {
        // The image button shows only for the image texture.
        assertEquals(View.GONE, start().textureFragment.b.textureImageButton.visibility)

        val path = "/sdcard/Pictures/mine.png"
        val prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
        // One saved user image path is written before start, so the app reads it at launch.
        prefs.edit().putInt(TEX_IMAGE_COUNT, 1).putString(TEX_IM_PREFIX + 0, path).commit()
        val tf = start(Texture.image).textureFragment
        tf.b.textureImageButton.performClick()
        assertEquals(View.VISIBLE, tf.b.textureImageLayout.visibility)
        val list = tf.b.textureImageList
        // The count is the app's images, plus the one user image, plus the row that adds a new
        // image.
        assertEquals(TextureFragment.images.size + 2, list.adapter!!.itemCount)  // and the add row

        // User images come after the app's images, so the first one sits at index images.size.
        clickRow(list, TextureFragment.images.size)
        assertEquals(path, f.imagePath)
        assertEquals(-1, f.imageId)
        clickRow(list, 1)
        assertEquals(TextureFragment.images[1], f.imageId)
        // Choosing an app image clears the user image path.
        assertNull(f.imagePath)
    }

    @Test
    fun imagesAddedThroughThePickerFollowTheAppsOwnAndAreListedAgainAfterARestart() {
        val act = start(Texture.image)
        val list = act.textureFragment.b.textureImageList
        act.textureFragment.b.textureImageButton.performClick()
        val own = TextureFragment.images.size
        /** Taps the add row and answers the picker with an image of [bytes], or cancels it for null. */
        fun pick(bytes: ByteArray?) {
            // The add row is always the last one.
            clickRow(list, list.adapter!!.itemCount - 1)
            val request = shadowOf(act).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT to "image/*", request.action to request.type)
            // The size in the URI keeps each pick distinct; the registered stream gives the
            // resolver the bytes behind it.
            val uri = Uri.parse("content://picker/${bytes?.size}")
            bytes?.let { shadowOf(act.contentResolver).registerInputStream(uri, ByteArrayInputStream(it)) }
            shadowOf(act).receiveResult(request, if (bytes == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().setData(uri))
            idle()
        }
        pick(byteArrayOf(1, 2, 3))
        val first = f.imagePath!!
        pick(byteArrayOf(4, 5))
        val second = f.imagePath!!
        // Each picked image is copied to a file of the same length: 3 bytes and then 2 bytes.
        assertEquals(listOf(3L, 2L), listOf(File(first).length(), File(second).length()))
        assertEquals(-1, f.imageId)
        pick(null)
        // A cancelled pick keeps the last image.
        assertEquals(second, f.imagePath)
        // The count is the app's images, plus two user images, plus the add row.
        assertEquals(own + 3, list.adapter!!.itemCount)
        assertEquals(second, Fractal.fromEntity(f.bookmark(act.fsv).toEntity()).imagePath)

        val again = start(Texture.image).textureFragment
        again.b.textureImageButton.performClick()
        // After a restart, both user images are listed again from the saved paths.
        assertEquals(own + 3, again.b.textureImageList.adapter!!.itemCount)
        clickRow(again.b.textureImageList, own)
        assertEquals(first, f.imagePath)
    }

    @Test
    fun bookmarkKeepsTextureParamsRadiusModeImageAndSpan() {
        val act = start(Texture.stripeAvg)
        Texture.stripeAvg.params[0].u = 9.0
        f.textureMode = TextureMode.BOTH
        f.radius = 300f
        f.imageId = TextureFragment.images[2]
        f.textureMin = 0.25f
        f.textureMax = 0.75f
        // Round trip through the database entity, as a saved bookmark would take.
        val saved = Fractal.fromEntity(f.bookmark(act.fsv).toEntity())

        // Clearing everything first means each value checked below can only come from the loaded
        // bookmark.
        resetFractal()
        f.load(saved, act.fsv)
        assertEquals(Texture.stripeAvg, f.texture)
        assertEquals(9.0, Texture.stripeAvg.params[0].u, 0.0)
        assertEquals(TextureMode.BOTH, f.textureMode)
        assertEquals(300f, f.radius)
        assertEquals(TextureFragment.images[2], f.imageId)
        // the renderer's span is the saved one
        assertEquals(0.25f, act.fsv.r.textureSpan.min(), 1e-6f)
        assertEquals(0.75f, act.fsv.r.textureSpan.max(), 1e-6f)
    }

}
