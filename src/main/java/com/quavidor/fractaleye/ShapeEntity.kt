/*
 * Room row for a saved custom shape, flattened: main (Default) and julia positions each split into
 * x, y, zoom and rotation, and the seed into xSeed and ySeed. Shape.toDatabaseEntity and
 * fromDatabaseEntity convert to and from it.
 */
package com.quavidor.fractaleye

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with id 0 makes Room generate the id.
 */
@Entity(tableName = SHAPE_TABLE_NAME)
data class ShapeEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val latex: String,
    val loopSF: String,
    val loopDF: String,
    val conditional: String,
    val xPosDefault: Double,
    val yPosDefault: Double,
    val zoomDefault: Double,
    val rotationDefault: Double,
    val xPosJulia: Double,
    val yPosJulia: Double,
    val zoomJulia: Double,
    val rotationJulia: Double,
    val juliaMode: Boolean,
    val juliaSeed: Boolean,
    val xSeed: Double,
    val ySeed: Double,
    val maxIter: Int,
    val bailoutRadius: Float,
    val isConvergent: Boolean,
    val hasDualFloat: Boolean,
    val isFavorite: Boolean
)
