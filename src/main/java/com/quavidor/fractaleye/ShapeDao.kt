/*
 * Room data access for ShapeEntity rows in SHAPE_TABLE_NAME. Every call is a suspend function, so
 * callers such as ShapeFragment run them in a coroutine. Besides whole-row insert, update and
 * delete, two queries change only some columns of the row with a given id.
 */
package com.quavidor.fractaleye

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ShapeDao {

    @Insert
    suspend fun insertAll(vararg shapes: ShapeEntity)

    /**
     * Returns the new row id, which for the autoGenerate key is the id Room assigned.
     */
    @Insert
    suspend fun insert(shape: ShapeEntity): Long

    @Delete
    suspend fun delete(shape: ShapeEntity)

    /**
     * Matches the row by primary key and returns how many rows changed, 0 if the id is not stored.
     */
    @Update
    suspend fun update(shape: ShapeEntity): Int

    /**
     * Only these four columns change. conditional, positions, seed and the other settings keep
     * their stored values.
     */
    @Query("UPDATE $SHAPE_TABLE_NAME SET name=:newName, latex=:newLatex, loopSF=:newLoopSF, loopDF=:newLoopDF WHERE id IS :id")
    suspend fun update(id: Int, newName: String, newLatex: String, newLoopSF: String, newLoopDF: String)

    @Query("UPDATE $SHAPE_TABLE_NAME SET isFavorite=:newIsFavorite WHERE id IS :id")
    suspend fun updateIsFavorite(id: Int, newIsFavorite: Boolean)

    @Query("SELECT * FROM $SHAPE_TABLE_NAME")
    suspend fun getAll(): List<ShapeEntity>

    /**
     * Returns null when no row has the name. If several rows share it, only one is returned.
     */
    @Query("SELECT * FROM $SHAPE_TABLE_NAME WHERE name IS :name")
    suspend fun findByName(name: String): ShapeEntity?

    @Query("SELECT * FROM $SHAPE_TABLE_NAME WHERE id IS :id")
    suspend fun findById(id: Int): ShapeEntity

}
