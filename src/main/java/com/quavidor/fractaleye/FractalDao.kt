/*
 * Declares the Room queries on the fractal table: insert, delete and update whole FractalEntity
 * rows, change single columns of the row with a given id, and read rows back. Every call is a
 * suspend function, so it must run from a coroutine.
 */
package com.quavidor.fractaleye

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FractalDao {

    @Insert
    suspend fun insertAll(vararg fractals: FractalEntity)

    @Insert
    suspend fun insert(fractal: FractalEntity): Long

    @Delete
    suspend fun delete(fractal: FractalEntity)

    @Update
    suspend fun update(fractal: FractalEntity): Int

    /**
     * The custom flag is an Int because SQLite stores booleans as 0 or 1.
     */
    @Query("UPDATE $FRACTAL_TABLE_NAME SET paletteId=:newPalette, customPalette=:newPaletteIsCustom WHERE id IS :id")
    suspend fun update(id: Int, newPalette: Int, newPaletteIsCustom: Int)

    @Query("UPDATE $FRACTAL_TABLE_NAME SET name=:newName WHERE id IS :id")
    suspend fun updateName(id: Int, newName: String)

    @Query("UPDATE $FRACTAL_TABLE_NAME SET isFavorite=:newIsFavorite WHERE id IS :id")
    suspend fun updateIsFavorite(id: Int, newIsFavorite: Boolean)

    @Query("UPDATE $FRACTAL_TABLE_NAME SET imagePath=:newPath, imageId=:newId WHERE id IS :id")
    suspend fun updateImage(id: Int, newPath: String?, newId: Int)

    @Query("SELECT * FROM $FRACTAL_TABLE_NAME")
    suspend fun getAll(): List<FractalEntity>

    /**
     * Gives null when no row has the name; names carry no unique constraint, so Room returns only
     * the first match.
     */
    @Query("SELECT * FROM $FRACTAL_TABLE_NAME WHERE name IS :name")
    suspend fun findByName(name: String): FractalEntity?

    @Query("SELECT * FROM $FRACTAL_TABLE_NAME WHERE id IS :id")
    suspend fun findById(id: Int): FractalEntity

}
