/*
 * Holds one saved fractal as a Room row. Shape, texture and palette are stored by id, each with a
 * flag for custom ones. The parameters, julia, seed and position are embedded objects flattened
 * into columns named with their prefixes.
 */
package com.quavidor.fractaleye

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 makes Room assign a new one on insert. A null embedded field
 * writes all its prefixed columns as null, and such columns read back as null.
 */
@Entity(tableName = FRACTAL_TABLE_NAME)
data class FractalEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val isFavorite: Boolean,
    val thumbnailPath: String,
    val shapeId: Int,
    val customShape: Boolean,
    val juliaMode: Boolean,
    val maxIter: Int,
    @Embedded(prefix = "p1_") val p1: RealParam.Data?,
    @Embedded(prefix = "p2_") val p2: RealParam.Data?,
    @Embedded(prefix = "p3_") val p3: RealParam.Data?,
    @Embedded(prefix = "p4_") val p4: RealParam.Data?,
    @Embedded(prefix = "julia_") val julia: RealParam.Data?,
    @Embedded(prefix = "seed_") val seed: RealParam.Data?,
    @Embedded(prefix = "pos_") val position: Position.Data?,
    val textureId: Int,
    val customTexture: Boolean,
    val textureMode: Int,
    val radius: Float,
    val textureMin: Float,
    val textureMax: Float,
    val imagePath: String?,
    val imageId: Int,
    @Embedded(prefix = "q1_") val q1: RealParam.Data?,
    @Embedded(prefix = "q2_") val q2: RealParam.Data?,
    @Embedded(prefix = "q3_") val q3: RealParam.Data?,
    @Embedded(prefix = "q4_") val q4: RealParam.Data?,
    val paletteId: Int,
    val customPalette: Boolean,
    val frequency: Float,
    val phase: Float,
    val density: Float,
    val solidFillColor: Int,
    val accent2: Int
)
