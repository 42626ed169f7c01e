/*
 * Connects AppDatabase to SQLite through Room: it supplies the open helper whose delegate creates,
 * drops, migrates and checks the three tables, registers those tables with the invalidation
 * tracker, and hands out one DAO of each kind, made lazily. When a file is opened, RoomOpenHelper
 * uses the delegate. A new file gets createAllTables and the identity row. An older file runs the
 * migrations from getAutoMigrations and then onValidateSchema. An opened file sets mDatabase and
 * starts the invalidation tracker in onOpen. Each DAO impl is built with this instance and runs
 * its queries and transactions through it, so everything set up in onOpen is state the DAOs share.
 */
package com.quavidor.fractaleye;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database of AppDatabase at version 12, in the form Room's annotation processor writes it
 * (no processor runs in this build). Tables fractal, shape and palette; a version-11 database is
 * brought to 12 by AppDatabase_AutoMigration_11_12_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
  // DAO, even when another thread created it inside the synchronized block.
  private volatile FractalDao _fractalDao;

  private volatile ShapeDao _shapeDao;

  private volatile ColorPaletteDao _colorPaletteDao;

  // Room calls this once while building the database. The callback wraps the delegate below, and
  // the helper itself comes from the factory in config, so the same delegate runs whichever SQLite
  // helper the builder was given.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 12 passed to the delegate must equal the @Database version, or every open would try to
    // migrate. The first hash is the identity written into room_master_table by createAllTables
    // and compared on each later open. The second is the legacy hash that RoomOpenHelper also
    // accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column names, types and NOT NULL flags here must match the fractal TableInfo built
        // in onValidateSchema exactly, because any difference fails validation after a migration.
        // imagePath and the grouped p1 to q4, julia, seed and pos columns are the only nullable
        // ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fractal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `thumbnailPath` TEXT NOT NULL, `shapeId` INTEGER NOT NULL, `customShape` INTEGER NOT NULL, `juliaMode` INTEGER NOT NULL, `maxIter` INTEGER NOT NULL, `textureId` INTEGER NOT NULL, `customTexture` INTEGER NOT NULL, `textureMode` INTEGER NOT NULL, `radius` REAL NOT NULL, `textureMin` REAL NOT NULL, `textureMax` REAL NOT NULL, `imagePath` TEXT, `imageId` INTEGER NOT NULL, `paletteId` INTEGER NOT NULL, `customPalette` INTEGER NOT NULL, `frequency` REAL NOT NULL, `phase` REAL NOT NULL, `density` REAL NOT NULL, `solidFillColor` INTEGER NOT NULL, `accent2` INTEGER NOT NULL, `p1_u` REAL, `p1_v` REAL, `p1_isComplex` INTEGER, `p1_sensitivity` REAL, `p2_u` REAL, `p2_v` REAL, `p2_isComplex` INTEGER, `p2_sensitivity` REAL, `p3_u` REAL, `p3_v` REAL, `p3_isComplex` INTEGER, `p3_sensitivity` REAL, `p4_u` REAL, `p4_v` REAL, `p4_isComplex` INTEGER, `p4_sensitivity` REAL, `julia_u` REAL, `julia_v` REAL, `julia_isComplex` INTEGER, `julia_sensitivity` REAL, `seed_u` REAL, `seed_v` REAL, `seed_isComplex` INTEGER, `seed_sensitivity` REAL, `pos_x` REAL, `pos_y` REAL, `pos_zoom` REAL, `pos_rotation` REAL, `q1_u` REAL, `q1_v` REAL, `q1_isComplex` INTEGER, `q1_sensitivity` REAL, `q2_u` REAL, `q2_v` REAL, `q2_isComplex` INTEGER, `q2_sensitivity` REAL, `q3_u` REAL, `q3_v` REAL, `q3_isComplex` INTEGER, `q3_sensitivity` REAL, `q4_u` REAL, `q4_v` REAL, `q4_isComplex` INTEGER, `q4_sensitivity` REAL)");
        // The shape table has 23 columns, all NOT NULL, and must agree one by one with
        // _columnsShape below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shape` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `latex` TEXT NOT NULL, `loopSF` TEXT NOT NULL, `loopDF` TEXT NOT NULL, `conditional` TEXT NOT NULL, `xPosDefault` REAL NOT NULL, `yPosDefault` REAL NOT NULL, `zoomDefault` REAL NOT NULL, `rotationDefault` REAL NOT NULL, `xPosJulia` REAL NOT NULL, `yPosJulia` REAL NOT NULL, `zoomJulia` REAL NOT NULL, `rotationJulia` REAL NOT NULL, `juliaMode` INTEGER NOT NULL, `juliaSeed` INTEGER NOT NULL, `xSeed` REAL NOT NULL, `ySeed` REAL NOT NULL, `maxIter` INTEGER NOT NULL, `bailoutRadius` REAL NOT NULL, `isConvergent` INTEGER NOT NULL, `hasDualFloat` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)");
        // The palette table stores a size and twelve colour slots c1 to c12 as integers, plus id,
        // name and isFavorite, making 16 columns that must agree with _columnsPalette.
        db.execSQL("CREATE TABLE IF NOT EXISTS `palette` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `c1` INTEGER NOT NULL, `c2` INTEGER NOT NULL, `c3` INTEGER NOT NULL, `c4` INTEGER NOT NULL, `c5` INTEGER NOT NULL, `c6` INTEGER NOT NULL, `c7` INTEGER NOT NULL, `c8` INTEGER NOT NULL, `c9` INTEGER NOT NULL, `c10` INTEGER NOT NULL, `c11` INTEGER NOT NULL, `c12` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on later opens to
        // tell whether the schema on disk is the one this class describes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42, so INSERT OR REPLACE overwrites the stored hash instead of
        // adding a second row when the tables are recreated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8e276125bfb257759ee22eb71d271ae')");
      }

      // Runs during a destructive migration: all three tables are dropped together, and
      // RoomOpenHelper then calls createAllTables to rebuild them empty. Afterwards each
      // registered callback is told through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `fractal`");
        db.execSQL("DROP TABLE IF EXISTS `shape`");
        db.execSQL("DROP TABLE IF EXISTS `palette`");
        // mCallbacks is read once into a local so the null check and the loop see the same list;
        // with no callbacks registered, nothing is called.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Only reached for a new file after createAllTables has run, so callbacks can seed rows into
      // tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker, which installs its tracking
      // on this connection. Callbacks run last, so any write they make is already tracked and
      // reaches observers of the three tables.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Clears Room's FTS sync triggers before any migration step runs. None of the three tables
      // is an FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs rebuilding after a migration, because there are no FTS tables or views whose
      // triggers would be recreated here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper calls this after migrations, for example after the 11 to 12 auto-migration.
      // A false result makes opening fail with the message built here. The tables are checked in
      // the order fractal, shape, palette, and the first mismatch returns at once.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity 67 is the fractal column count. Each Column gives the name, type affinity,
        // NOT NULL flag, primary key position (1 for id, 0 elsewhere), no default value, and
        // CREATED_FROM_ENTITY. Column equality compares these fields, so an INTEGER stored where
        // REAL is expected, or a NOT NULL flag that differs, fails the check.
        final HashMap<String, TableInfo.Column> _columnsFractal = new HashMap<String, TableInfo.Column>(67);
        _columnsFractal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("shapeId", new TableInfo.Column("shapeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("customShape", new TableInfo.Column("customShape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("juliaMode", new TableInfo.Column("juliaMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("maxIter", new TableInfo.Column("maxIter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("textureId", new TableInfo.Column("textureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("customTexture", new TableInfo.Column("customTexture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("textureMode", new TableInfo.Column("textureMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("textureMin", new TableInfo.Column("textureMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("textureMax", new TableInfo.Column("textureMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imagePath is the only TEXT column with notNull false, matching the missing NOT NULL on
        // imagePath in the fractal CREATE statement.
        _columnsFractal.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("paletteId", new TableInfo.Column("paletteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("customPalette", new TableInfo.Column("customPalette", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("frequency", new TableInfo.Column("frequency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("phase", new TableInfo.Column("phase", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("density", new TableInfo.Column("density", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("solidFillColor", new TableInfo.Column("solidFillColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("accent2", new TableInfo.Column("accent2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on every column is nullable. The p1 to p4, julia and seed groups have four
        // columns each (u, v, isComplex, sensitivity), and later the q1 to q4 groups do too. The
        // pos group holds x, y, zoom and rotation. A whole group can therefore be absent from a
        // row.
        _columnsFractal.put("p1_u", new TableInfo.Column("p1_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p1_v", new TableInfo.Column("p1_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p1_isComplex", new TableInfo.Column("p1_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p1_sensitivity", new TableInfo.Column("p1_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p2_u", new TableInfo.Column("p2_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p2_v", new TableInfo.Column("p2_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p2_isComplex", new TableInfo.Column("p2_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p2_sensitivity", new TableInfo.Column("p2_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p3_u", new TableInfo.Column("p3_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p3_v", new TableInfo.Column("p3_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p3_isComplex", new TableInfo.Column("p3_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p3_sensitivity", new TableInfo.Column("p3_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p4_u", new TableInfo.Column("p4_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p4_v", new TableInfo.Column("p4_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p4_isComplex", new TableInfo.Column("p4_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("p4_sensitivity", new TableInfo.Column("p4_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("julia_u", new TableInfo.Column("julia_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("julia_v", new TableInfo.Column("julia_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("julia_isComplex", new TableInfo.Column("julia_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("julia_sensitivity", new TableInfo.Column("julia_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("seed_u", new TableInfo.Column("seed_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("seed_v", new TableInfo.Column("seed_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("seed_isComplex", new TableInfo.Column("seed_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("seed_sensitivity", new TableInfo.Column("seed_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("pos_x", new TableInfo.Column("pos_x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("pos_y", new TableInfo.Column("pos_y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("pos_zoom", new TableInfo.Column("pos_zoom", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("pos_rotation", new TableInfo.Column("pos_rotation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q1_u", new TableInfo.Column("q1_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q1_v", new TableInfo.Column("q1_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q1_isComplex", new TableInfo.Column("q1_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q1_sensitivity", new TableInfo.Column("q1_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q2_u", new TableInfo.Column("q2_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q2_v", new TableInfo.Column("q2_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q2_isComplex", new TableInfo.Column("q2_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q2_sensitivity", new TableInfo.Column("q2_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q3_u", new TableInfo.Column("q3_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q3_v", new TableInfo.Column("q3_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q3_isComplex", new TableInfo.Column("q3_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q3_sensitivity", new TableInfo.Column("q3_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q4_u", new TableInfo.Column("q4_u", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q4_v", new TableInfo.Column("q4_v", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q4_isComplex", new TableInfo.Column("q4_isComplex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFractal.put("q4_sensitivity", new TableInfo.Column("q4_sensitivity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign keys and indices are empty sets, so a version-12 file that gained
        // either one would fail the equals check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFractal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFractal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFractal = new TableInfo("fractal", _columnsFractal, _foreignKeysFractal, _indicesFractal);
        // TableInfo.read reads the columns, foreign keys and indices of the table as it exists on
        // disk. A missing table comes back with no columns and so fails the comparison.
        final TableInfo _existingFractal = TableInfo.read(db, "fractal");
        if (!_infoFractal.equals(_existingFractal)) {
          // The message names the table and its entity and prints the expected and found TableInfo
          // one after the other, so the mismatched column can be spotted in the exception text.
          return new RoomOpenHelper.ValidationResult(false, "fractal(com.quavidor.fractaleye.FractalEntity).\n"
                  + " Expected:\n" + _infoFractal + "\n"
                  + " Found:\n" + _existingFractal);
        }
        // The capacity 23 is the shape column count. Every column is NOT NULL, so a migrated row
        // with a NULL in any of them would break the entity's non-null fields.
        final HashMap<String, TableInfo.Column> _columnsShape = new HashMap<String, TableInfo.Column>(23);
        _columnsShape.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("latex", new TableInfo.Column("latex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("loopSF", new TableInfo.Column("loopSF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("loopDF", new TableInfo.Column("loopDF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("conditional", new TableInfo.Column("conditional", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("xPosDefault", new TableInfo.Column("xPosDefault", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("yPosDefault", new TableInfo.Column("yPosDefault", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("zoomDefault", new TableInfo.Column("zoomDefault", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("rotationDefault", new TableInfo.Column("rotationDefault", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("xPosJulia", new TableInfo.Column("xPosJulia", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("yPosJulia", new TableInfo.Column("yPosJulia", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("zoomJulia", new TableInfo.Column("zoomJulia", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("rotationJulia", new TableInfo.Column("rotationJulia", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("juliaMode", new TableInfo.Column("juliaMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("juliaSeed", new TableInfo.Column("juliaSeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("xSeed", new TableInfo.Column("xSeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("ySeed", new TableInfo.Column("ySeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("maxIter", new TableInfo.Column("maxIter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("bailoutRadius", new TableInfo.Column("bailoutRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("isConvergent", new TableInfo.Column("isConvergent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("hasDualFloat", new TableInfo.Column("hasDualFloat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShape.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShape = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShape = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShape = new TableInfo("shape", _columnsShape, _foreignKeysShape, _indicesShape);
        final TableInfo _existingShape = TableInfo.read(db, "shape");
        if (!_infoShape.equals(_existingShape)) {
          return new RoomOpenHelper.ValidationResult(false, "shape(com.quavidor.fractaleye.ShapeEntity).\n"
                  + " Expected:\n" + _infoShape + "\n"
                  + " Found:\n" + _existingShape);
        }
        // The capacity 16 covers id, name, size, the twelve colour slots c1 to c12 and isFavorite,
        // all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPalette = new HashMap<String, TableInfo.Column>(16);
        _columnsPalette.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c1", new TableInfo.Column("c1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c2", new TableInfo.Column("c2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c3", new TableInfo.Column("c3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c4", new TableInfo.Column("c4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c5", new TableInfo.Column("c5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c6", new TableInfo.Column("c6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c7", new TableInfo.Column("c7", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c8", new TableInfo.Column("c8", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c9", new TableInfo.Column("c9", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c10", new TableInfo.Column("c10", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c11", new TableInfo.Column("c11", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("c12", new TableInfo.Column("c12", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPalette.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPalette = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPalette = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPalette = new TableInfo("palette", _columnsPalette, _foreignKeysPalette, _indicesPalette);
        final TableInfo _existingPalette = TableInfo.read(db, "palette");
        if (!_infoPalette.equals(_existingPalette)) {
          return new RoomOpenHelper.ValidationResult(false, "palette(com.quavidor.fractaleye.ColorPaletteEntity).\n"
                  + " Expected:\n" + _infoPalette + "\n"
                  + " Found:\n" + _existingPalette);
        }
        // All three tables matched, so the open goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8e276125bfb257759ee22eb71d271ae", "174ee108e8242f92734aca49cb51c971");
    // The database file name and the callback go into the helper configuration. Without the
    // callback, the delegate above would never run when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables or views, so both maps are empty. The three names given are the
  // only tables whose writes notify observers. A table left out here would change without any
  // observer of it being told.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fractal","shape","palette");
  }

  // Empties all three tables in one transaction while keeping their schema. assertNotMainThread
  // stops calls on the main thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fractal`");
      _db.execSQL("DELETE FROM `shape`");
      _db.execSQL("DELETE FROM `palette`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main file first. VACUUM then shrinks
      // the file, but SQLite forbids VACUUM inside a transaction, so it is skipped when the caller
      // still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO interface is mapped to the converter classes its impl asks for, so Room can check
  // that the builder supplied them before any DAO is used.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FractalDao.class, FractalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShapeDao.class, ShapeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorPaletteDao.class, ColorPaletteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The 11 to 12 auto-migration declares no AutoMigrationSpec, so the set is empty and Room has no
  // spec instances to create.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The specs map goes unread because the only auto-migration takes no spec. The returned
  // migration is what lets a version-11 file open at version 12 without any hand-written
  // Migration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_11_12_Impl());
    return _autoMigrations;
  }


  // Double-checked locking: the fast path returns the volatile field without locking. Inside the
  // lock the null check is repeated, so two threads that both saw null still end up with one
  // shared FractalDao_Impl.
  @Override
  public FractalDao fractalDao() {
    if (_fractalDao != null) {
      return _fractalDao;
    } else {
      synchronized(this) {
        if(_fractalDao == null) {
          _fractalDao = new FractalDao_Impl(this);
        }
        return _fractalDao;
      }
    }
  }

  // Uses the same lazy pattern as fractalDao and locks on the same database instance, so creating
  // one DAO briefly blocks a thread creating another.
  @Override
  public ShapeDao shapeDao() {
    if (_shapeDao != null) {
      return _shapeDao;
    } else {
      synchronized(this) {
        if(_shapeDao == null) {
          _shapeDao = new ShapeDao_Impl(this);
        }
        return _shapeDao;
      }
    }
  }

  // Uses the same lazy pattern again; the ColorPaletteDao_Impl made here is the one the Color menu
  // uses to store favourite flags for custom palettes.
  @Override
  public ColorPaletteDao colorPaletteDao() {
    if (_colorPaletteDao != null) {
      return _colorPaletteDao;
    } else {
      synchronized(this) {
        if(_colorPaletteDao == null) {
          _colorPaletteDao = new ColorPaletteDao_Impl(this);
        }
        return _colorPaletteDao;
      }
    }
  }
}
