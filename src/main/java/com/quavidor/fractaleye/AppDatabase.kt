package com.quavidor.fractaleye

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * No annotation processor runs in this build: AppDatabase_Impl and the DAO impls are kept as
 * sources in the form Room generates.
 */
@Database(
    entities = [FractalEntity::class, ShapeEntity::class, ColorPaletteEntity::class],
    version = 12,
    autoMigrations = [AutoMigration(from = 11, to = 12)]
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun fractalDao(): FractalDao
    abstract fun shapeDao(): ShapeDao
    abstract fun colorPaletteDao(): ColorPaletteDao
}
