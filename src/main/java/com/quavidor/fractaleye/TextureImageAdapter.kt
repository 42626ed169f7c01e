package com.quavidor.fractaleye

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavidor.fractaleye.databinding.TextureImageListItemBinding

/**
 * The images an image texture can sample, as rows of textureImageList: the app's own drawables
 * [ids], then the images the user added, by their [paths]. An image is a drawable id with no
 * path, or -1 with a path; [isSelected] says which one the fractal uses, and [onSelect] gets the
 * one tapped. A last row, its word "Add" in place of an image, calls [onAdd].
 */
class TextureImageAdapter(
    private val ids: List<Int>,
    private val paths: List<String>,
    private val isSelected: (Int, String?) -> Boolean,
    private val onSelect: (Int, String?) -> Unit,
    private val onAdd: () -> Unit
) : RecyclerView.Adapter<TextureImageAdapter.ViewHolder>() {

    class ViewHolder(val b: TextureImageListItemBinding) : RecyclerView.ViewHolder(b.root)

    override fun getItemCount() = ids.size + paths.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TextureImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == ids.size + paths.size) {
            holder.b.textureImage.setImageDrawable(KeyLabelDrawable("Add", holder.itemView.resources))
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            holder.itemView.setOnClickListener { onAdd() }
            return
        }
        val id = ids.getOrElse(position) { -1 }
        val path = paths.getOrNull(position - ids.size)
        holder.b.textureImage.apply {
            if (path == null) setImageResource(id)
            else {
                // A photo is decoded at a fraction of its size, enough for the row.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, options)
                options.inSampleSize = (minOf(options.outWidth, options.outHeight) / THUMB_PX).coerceAtLeast(1)
                options.inJustDecodeBounds = false
                BitmapFactory.decodeFile(path, options)?.let { setImageBitmap(it) } ?: setImageResource(R.drawable.ic_placeholder)
            }
        }
        holder.itemView.setBackgroundColor(if (isSelected(id, path)) holder.itemView.resources.getColor(R.color.accent, null) else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            onSelect(id, path)
            notifyDataSetChanged()
        }
    }

    companion object {
        const val THUMB_PX = 128
    }

}
