/*
 * Binds a texture to a list row. An enabled row shows the texture's thumbnail, a white name and is
 * clickable; a disabled row shows a stretched placeholder drawable, a dimmed name and ignores
 * clicks. The parent ListItem binding runs first, then this override adjusts the holder's image,
 * name and layout views, skipping any that are null.
 */
package com.quavidor.fractaleye

import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TextureListItem(

    val texture: Texture,
    header: ListHeader,
    @LayoutRes layoutResId: Int,
    var disabled: Boolean = false,
    complement: TextureListItem? = null

) : ListItem<Texture>(texture, header, layoutResId, complement) {

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: FlexibleViewHolder, position: Int, payloads: MutableList<Any?>) {
        // The parent binding runs first, so the disabled-state settings below are the last ones
        // applied to these views.
        super.bindViewHolder(adapter, holder, position, payloads)

        (holder as ListItem.ItemViewHolder).apply {

            // load preview image into ImageView (or disabled image if this is a disabled list item)
            image?.apply {

                // Both branches set the gradient flag, the drawable and the scale type, so a
                // reused holder keeps nothing from its previous item.
                if (disabled) {
                    showGradient = t.goldFeature
                    setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.disabled, null))
                    scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    showGradient = false
                    setImageBitmap(texture.thumbnail)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }

            }

            // set name text color to indicate if this is a disabled list item
            name?.apply {
                setTextColor(contentView.resources.getColor(
                        if (disabled) R.color.disabled else R.color.white, null))
            }

            layout?.apply {
                // Enabled rows set this back to true, which undoes the setting on a holder reused
                // from a disabled row.
                isClickable = !disabled
            }

        }

    }

}
