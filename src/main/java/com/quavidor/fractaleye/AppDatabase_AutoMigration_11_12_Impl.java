/*
 * Moves the database schema from version 11 to 12 by adding ten nullable REAL sensitivity columns
 * to the fractal table, leaving all existing rows and columns in place.
 */
package com.quavidor.fractaleye;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** 
 * Migration script from database version 11 to 12.
 */
class AppDatabase_AutoMigration_11_12_Impl extends Migration {
    public AppDatabase_AutoMigration_11_12_Impl() {
        // These two numbers are the versions Room matches against the stored and target schema
        // versions to pick this migration.
        super(11, 12);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // Each statement adds one column with no value for existing rows, so code reading older
        // rows must accept NULL; SQLite rejects adding a column that already exists.
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `seed_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `julia_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `p1_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `p2_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `p3_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `p4_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `q1_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `q2_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `q4_sensitivity` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `fractal` ADD COLUMN `q3_sensitivity` REAL DEFAULT NULL");
    }
}
