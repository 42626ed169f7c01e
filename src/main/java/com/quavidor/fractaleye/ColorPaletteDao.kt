/*
 * Declares the suspending reads and writes of custom palette rows that ColorPaletteDao_Impl
 * carries out, all against the table named by PALETTE_TABLE_NAME.
 */
package com.quavidor.fractaleye

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ColorPaletteDao {

    @Insert
    suspend fun insert(palette: ColorPaletteEntity): Long

    @Delete
    suspend fun delete(palette: ColorPaletteEntity)

    @Update
    suspend fun update(palette: ColorPaletteEntity): Int

    /**
     * Changes only the favourite flag of the row with this id and leaves its name and colours as
     * they are.
     */
    @Query("UPDATE $PALETTE_TABLE_NAME SET isFavorite=:newIsFavorite WHERE id IS :id")
    suspend fun updateIsFavorite(id: Int, newIsFavorite: Boolean)

    @Query("SELECT * FROM $PALETTE_TABLE_NAME")
    suspend fun getAll(): List<ColorPaletteEntity>

    @Query("SELECT * FROM $PALETTE_TABLE_NAME WHERE id IS :id")
    suspend fun findById(id: Int): ColorPaletteEntity

}
