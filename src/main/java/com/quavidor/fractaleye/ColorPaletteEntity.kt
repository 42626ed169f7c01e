package com.quavidor.fractaleye

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A custom palette's row: up to [Palette.MAX_CUSTOM_COLORS] colours, unused ones 0.
 */
@Entity(tableName = PALETTE_TABLE_NAME)
data class ColorPaletteEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val size: Int,
    val c1: Int,
    val c2: Int,
    val c3: Int,
    val c4: Int,
    val c5: Int,
    val c6: Int,
    val c7: Int,
    val c8: Int,
    val c9: Int,
    val c10: Int,
    val c11: Int,
    val c12: Int,
    val isFavorite: Boolean
)
