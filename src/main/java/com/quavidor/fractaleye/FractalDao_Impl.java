/*
 * Maps FractalEntity objects to rows of the SQLite table fractal through the Room library, and
 * maps rows back again, exposing each operation as a suspending call that CoroutinesRoom.execute
 * runs with the caller's Continuation. Writes go through insert, delete and update adapters or
 * shared statements that the constructor creates once; each call binds them again and runs them
 * between beginTransaction and endTransaction, so an exception thrown before
 * setTransactionSuccessful rolls the change back. Reads acquire a pooled RoomSQLiteQuery, walk the
 * cursor and rebuild each entity column by column. They turn stored integers back into booleans,
 * and they turn each four-column group back into a RealParam.Data or Position.Data value, or into
 * null when all four columns are NULL. Each cursor, pooled query and shared statement is released
 * in a finally block.
 */
package com.quavidor.fractaleye;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FractalDao over a single RoomDatabase. Every field is final and is set once in the
 * constructor, so a call carries its own state only in locals and in the statements it borrows.
 * The SQL text and the cursor lookups name every column by hand, so they must match the fractal
 * table exactly. A renamed or missing column makes the statement fail to compile, or makes
 * getColumnIndexOrThrow throw when a read starts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FractalDao_Impl implements FractalDao {
  // The database that every adapter and shared statement is built against. Each write method opens
  // and closes its transaction here, and each read method queries through it.
  private final RoomDatabase __db;

  // Holds the INSERT for the full 67-column row and binds one entity at a time. insertAll hands it
  // a whole array, and each element reuses the same statement in turn inside one transaction.
  private final EntityInsertionAdapter<FractalEntity> __insertionAdapterOfFractalEntity;

  // Deletes by primary key alone. When handle is given an entity, only that entity's id reaches
  // the statement.
  private final EntityDeletionOrUpdateAdapter<FractalEntity> __deletionAdapterOfFractalEntity;

  // Rewrites every column of the row whose id equals the entity's id. This adapter binds 68
  // values: the 67 columns, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FractalEntity> __updateAdapterOfFractalEntity;

  // Shared statement behind update(id, newPalette, newPaletteIsCustom). It is acquired at the
  // start of each call and must be released in the finally block, or later callers cannot reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared statement behind updateName. It changes one column of one row, and the acquire and
  // release around it follow the same rule as the palette statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  // Shared statement behind updateIsFavorite. The caller's boolean is turned into 1 or 0 before it
  // is bound to this statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsFavorite;

  // Shared statement behind updateImage. It writes imagePath and imageId together so that the two
  // columns change in the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImage;

  // Only creates the adapter and statement objects. Each one reports its SQL through createQuery,
  // and the database is not queried here. The instance is meant to be built with the RoomDatabase
  // it will serve.
  public FractalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFractalEntity = new EntityInsertionAdapter<FractalEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that already exists, abort this
        // statement and throw, and the surrounding transaction then rolls back. nullif(?, 0)
        // stores an id of 0 as NULL. On an SQLite INTEGER PRIMARY KEY column, that lets the
        // database choose the new row's key. The column list fixes the meaning of every
        // placeholder position that bind uses below.
        return "INSERT OR ABORT INTO `fractal` (`id`,`name`,`isFavorite`,`thumbnailPath`,`shapeId`,`customShape`,`juliaMode`,`maxIter`,`textureId`,`customTexture`,`textureMode`,`radius`,`textureMin`,`textureMax`,`imagePath`,`imageId`,`paletteId`,`customPalette`,`frequency`,`phase`,`density`,`solidFillColor`,`accent2`,`p1_u`,`p1_v`,`p1_isComplex`,`p1_sensitivity`,`p2_u`,`p2_v`,`p2_isComplex`,`p2_sensitivity`,`p3_u`,`p3_v`,`p3_isComplex`,`p3_sensitivity`,`p4_u`,`p4_v`,`p4_isComplex`,`p4_sensitivity`,`julia_u`,`julia_v`,`julia_isComplex`,`julia_sensitivity`,`seed_u`,`seed_v`,`seed_isComplex`,`seed_sensitivity`,`pos_x`,`pos_y`,`pos_zoom`,`pos_rotation`,`q1_u`,`q1_v`,`q1_isComplex`,`q1_sensitivity`,`q2_u`,`q2_v`,`q2_isComplex`,`q2_sensitivity`,`q3_u`,`q3_v`,`q3_isComplex`,`q3_sensitivity`,`q4_u`,`q4_v`,`q4_isComplex`,`q4_sensitivity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity in the same order as the column list: scalars at positions 1 to 23, then
      // ten groups of four at positions 24 to 67. Adding or moving a column means changing the
      // SQL, every later position in this method, and the update adapter's copy of the same code.
      @Override
      public void bind(SupportSQLiteStatement stmt, FractalEntity value) {
        // Position 1 feeds nullif, so an entity with id 0 inserts under a new key, while any
        // nonzero id is written exactly as given.
        stmt.bindLong(1, value.getId());
        // A null name becomes an SQL NULL through bindNull instead of being passed to bindString;
        // the read methods turn NULL back into a null String.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Booleans are stored as 1 or 0. The read side treats any nonzero integer as true, so a
        // stored 1 comes back as true and a 0 as false.
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // thumbnailPath is nullable in the same way as name, and a null value is written as NULL.
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailPath());
        }
        // shapeId is an int widened to long, so every int value, negative ones included, is stored
        // without loss and read back by getInt unchanged.
        stmt.bindLong(5, value.getShapeId());
        final int _tmp_1;
        _tmp_1 = value.getCustomShape() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getJuliaMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // maxIter, textureId and textureMode are ints written through bindLong; the read methods
        // recover them with getInt.
        stmt.bindLong(8, value.getMaxIter());
        stmt.bindLong(9, value.getTextureId());
        final int _tmp_3;
        _tmp_3 = value.getCustomTexture() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.getTextureMode());
        // radius, textureMin and textureMax are floats widened to double for storage. For example,
        // 0.1f is stored as 0.10000000149011612, and getFloat on the read side narrows it back to
        // exactly 0.1f.
        stmt.bindDouble(12, value.getRadius());
        stmt.bindDouble(13, value.getTextureMin());
        stmt.bindDouble(14, value.getTextureMax());
        // imagePath may be null and is then stored as NULL. imageId beside it is an int and is
        // always bound as a number.
        if (value.getImagePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImagePath());
        }
        stmt.bindLong(16, value.getImageId());
        // paletteId and customPalette are written here in full. The update statement for the
        // palette can later overwrite just these two columns.
        stmt.bindLong(17, value.getPaletteId());
        final int _tmp_4;
        _tmp_4 = value.getCustomPalette() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // frequency, phase and density are floats. Like radius, each goes through a double and is
        // narrowed back to float on reading.
        stmt.bindDouble(19, value.getFrequency());
        stmt.bindDouble(20, value.getPhase());
        stmt.bindDouble(21, value.getDensity());
        // Colour-like ints may be negative. For example, -16777216 is stored as that same negative
        // integer and comes back unchanged through getInt.
        stmt.bindLong(22, value.getSolidFillColor());
        stmt.bindLong(23, value.getAccent2());
        // Group p1 uses positions 24 to 27: u, v, isComplex as 1/0, and sensitivity. A null group
        // writes four NULLs, which the read side recognises as "no object". Each group n (0 to 9)
        // starts at position 24 + 4n.
        final RealParam.Data _tmpP1 = value.getP1();
        if (_tmpP1 != null) {
          stmt.bindDouble(24, _tmpP1.getU());
          stmt.bindDouble(25, _tmpP1.getV());
          final int _tmp_5;
          _tmp_5 = _tmpP1.isComplex() ? 1 : 0;
          stmt.bindLong(26, _tmp_5);
          stmt.bindDouble(27, _tmpP1.getSensitivity());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Group p2 (n = 1) starts at 24 + 4 × 1 = 28 and fills positions 28 to 31, using the same
        // null rule as p1.
        final RealParam.Data _tmpP2 = value.getP2();
        if (_tmpP2 != null) {
          stmt.bindDouble(28, _tmpP2.getU());
          stmt.bindDouble(29, _tmpP2.getV());
          final int _tmp_6;
          _tmp_6 = _tmpP2.isComplex() ? 1 : 0;
          stmt.bindLong(30, _tmp_6);
          stmt.bindDouble(31, _tmpP2.getSensitivity());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Group p3 (n = 2) takes positions 32 to 35; a missing value becomes four NULLs.
        final RealParam.Data _tmpP3 = value.getP3();
        if (_tmpP3 != null) {
          stmt.bindDouble(32, _tmpP3.getU());
          stmt.bindDouble(33, _tmpP3.getV());
          final int _tmp_7;
          _tmp_7 = _tmpP3.isComplex() ? 1 : 0;
          stmt.bindLong(34, _tmp_7);
          stmt.bindDouble(35, _tmpP3.getSensitivity());
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Group p4 (n = 3) takes positions 36 to 39.
        final RealParam.Data _tmpP4 = value.getP4();
        if (_tmpP4 != null) {
          stmt.bindDouble(36, _tmpP4.getU());
          stmt.bindDouble(37, _tmpP4.getV());
          final int _tmp_8;
          _tmp_8 = _tmpP4.isComplex() ? 1 : 0;
          stmt.bindLong(38, _tmp_8);
          stmt.bindDouble(39, _tmpP4.getSensitivity());
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // The julia group (n = 4) takes positions 40 to 43. It is a separate group from the
        // juliaMode boolean at position 7 and can be null on its own.
        final RealParam.Data _tmpJulia = value.getJulia();
        if (_tmpJulia != null) {
          stmt.bindDouble(40, _tmpJulia.getU());
          stmt.bindDouble(41, _tmpJulia.getV());
          final int _tmp_9;
          _tmp_9 = _tmpJulia.isComplex() ? 1 : 0;
          stmt.bindLong(42, _tmp_9);
          stmt.bindDouble(43, _tmpJulia.getSensitivity());
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The seed group (n = 5) takes positions 44 to 47.
        final RealParam.Data _tmpSeed = value.getSeed();
        if (_tmpSeed != null) {
          stmt.bindDouble(44, _tmpSeed.getU());
          stmt.bindDouble(45, _tmpSeed.getV());
          final int _tmp_10;
          _tmp_10 = _tmpSeed.isComplex() ? 1 : 0;
          stmt.bindLong(46, _tmp_10);
          stmt.bindDouble(47, _tmpSeed.getSensitivity());
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // The position group (n = 6) takes positions 48 to 51. It holds four doubles (x, y, zoom,
        // rotation) and has no boolean, so nothing is converted to 1/0 here.
        final Position.Data _tmpPosition = value.getPosition();
        if (_tmpPosition != null) {
          stmt.bindDouble(48, _tmpPosition.getX());
          stmt.bindDouble(49, _tmpPosition.getY());
          stmt.bindDouble(50, _tmpPosition.getZoom());
          stmt.bindDouble(51, _tmpPosition.getRotation());
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
        // Group q1 (n = 7) starts at 24 + 4 × 7 = 52 and fills positions 52 to 55.
        final RealParam.Data _tmpQ1 = value.getQ1();
        if (_tmpQ1 != null) {
          stmt.bindDouble(52, _tmpQ1.getU());
          stmt.bindDouble(53, _tmpQ1.getV());
          final int _tmp_11;
          _tmp_11 = _tmpQ1.isComplex() ? 1 : 0;
          stmt.bindLong(54, _tmp_11);
          stmt.bindDouble(55, _tmpQ1.getSensitivity());
        } else {
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        // Group q2 (n = 8) takes positions 56 to 59.
        final RealParam.Data _tmpQ2 = value.getQ2();
        if (_tmpQ2 != null) {
          stmt.bindDouble(56, _tmpQ2.getU());
          stmt.bindDouble(57, _tmpQ2.getV());
          final int _tmp_12;
          _tmp_12 = _tmpQ2.isComplex() ? 1 : 0;
          stmt.bindLong(58, _tmp_12);
          stmt.bindDouble(59, _tmpQ2.getSensitivity());
        } else {
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
        // Group q3 (n = 9 would be q4, so this is n = 8 + 1 counted from p1 as 0) takes positions
        // 60 to 63.
        final RealParam.Data _tmpQ3 = value.getQ3();
        if (_tmpQ3 != null) {
          stmt.bindDouble(60, _tmpQ3.getU());
          stmt.bindDouble(61, _tmpQ3.getV());
          final int _tmp_13;
          _tmp_13 = _tmpQ3.isComplex() ? 1 : 0;
          stmt.bindLong(62, _tmp_13);
          stmt.bindDouble(63, _tmpQ3.getSensitivity());
        } else {
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
        }
        // Group q4 is the last one. It takes positions 64 to 67, and 67 matches the number of
        // placeholders in the INSERT, so no position is left unbound.
        final RealParam.Data _tmpQ4 = value.getQ4();
        if (_tmpQ4 != null) {
          stmt.bindDouble(64, _tmpQ4.getU());
          stmt.bindDouble(65, _tmpQ4.getV());
          final int _tmp_14;
          _tmp_14 = _tmpQ4.isComplex() ? 1 : 0;
          stmt.bindLong(66, _tmp_14);
          stmt.bindDouble(67, _tmpQ4.getSensitivity());
        } else {
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
        }
      }
    };
    // The delete adapter needs only the key, so the other 66 fields of the entity passed in play
    // no part in which row is removed.
    this.__deletionAdapterOfFractalEntity = new EntityDeletionOrUpdateAdapter<FractalEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row is not an error; no row is affected and nothing is
        // thrown.
        return "DELETE FROM `fractal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FractalEntity value) {
        // The id is bound as-is here, with no nullif, so deleting an entity whose id is 0 targets
        // a row with id 0, if one exists.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter overwrites the whole row. A field left at its default in the entity
    // replaces whatever the row held before.
    this.__updateAdapterOfFractalEntity = new EntityDeletionOrUpdateAdapter<FractalEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is listed, including id itself. Because position 1 and the WHERE
        // placeholder are both bound from getId, the key is rewritten to the same value. OR ABORT
        // makes a constraint failure throw and roll back, as it does for the insert.
        return "UPDATE OR ABORT `fractal` SET `id` = ?,`name` = ?,`isFavorite` = ?,`thumbnailPath` = ?,`shapeId` = ?,`customShape` = ?,`juliaMode` = ?,`maxIter` = ?,`textureId` = ?,`customTexture` = ?,`textureMode` = ?,`radius` = ?,`textureMin` = ?,`textureMax` = ?,`imagePath` = ?,`imageId` = ?,`paletteId` = ?,`customPalette` = ?,`frequency` = ?,`phase` = ?,`density` = ?,`solidFillColor` = ?,`accent2` = ?,`p1_u` = ?,`p1_v` = ?,`p1_isComplex` = ?,`p1_sensitivity` = ?,`p2_u` = ?,`p2_v` = ?,`p2_isComplex` = ?,`p2_sensitivity` = ?,`p3_u` = ?,`p3_v` = ?,`p3_isComplex` = ?,`p3_sensitivity` = ?,`p4_u` = ?,`p4_v` = ?,`p4_isComplex` = ?,`p4_sensitivity` = ?,`julia_u` = ?,`julia_v` = ?,`julia_isComplex` = ?,`julia_sensitivity` = ?,`seed_u` = ?,`seed_v` = ?,`seed_isComplex` = ?,`seed_sensitivity` = ?,`pos_x` = ?,`pos_y` = ?,`pos_zoom` = ?,`pos_rotation` = ?,`q1_u` = ?,`q1_v` = ?,`q1_isComplex` = ?,`q1_sensitivity` = ?,`q2_u` = ?,`q2_v` = ?,`q2_isComplex` = ?,`q2_sensitivity` = ?,`q3_u` = ?,`q3_v` = ?,`q3_isComplex` = ?,`q3_sensitivity` = ?,`q4_u` = ?,`q4_v` = ?,`q4_isComplex` = ?,`q4_sensitivity` = ? WHERE `id` = ?";
      }

      // Positions 1 to 67 follow the same layout as the insert's bind, so the formula 24 + 4n for
      // group starts holds here too. The SET list has no nullif, so an id of 0 is written as 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, FractalEntity value) {
        // The id is written back into itself. Changing an entity's id before calling update
        // therefore targets a different row instead of renaming this one.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Every boolean column uses the same 1/0 encoding as the insert path, so rows written by
        // either path read back the same way.
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailPath());
        }
        stmt.bindLong(5, value.getShapeId());
        final int _tmp_1;
        _tmp_1 = value.getCustomShape() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getJuliaMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getMaxIter());
        stmt.bindLong(9, value.getTextureId());
        final int _tmp_3;
        _tmp_3 = value.getCustomTexture() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.getTextureMode());
        stmt.bindDouble(12, value.getRadius());
        stmt.bindDouble(13, value.getTextureMin());
        stmt.bindDouble(14, value.getTextureMax());
        if (value.getImagePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImagePath());
        }
        stmt.bindLong(16, value.getImageId());
        stmt.bindLong(17, value.getPaletteId());
        final int _tmp_4;
        _tmp_4 = value.getCustomPalette() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        stmt.bindDouble(19, value.getFrequency());
        stmt.bindDouble(20, value.getPhase());
        stmt.bindDouble(21, value.getDensity());
        stmt.bindLong(22, value.getSolidFillColor());
        stmt.bindLong(23, value.getAccent2());
        // Each null group again becomes four NULLs, so updating with a null p1 clears the p1
        // columns of the stored row instead of leaving them as they were.
        final RealParam.Data _tmpP1 = value.getP1();
        if (_tmpP1 != null) {
          stmt.bindDouble(24, _tmpP1.getU());
          stmt.bindDouble(25, _tmpP1.getV());
          final int _tmp_5;
          _tmp_5 = _tmpP1.isComplex() ? 1 : 0;
          stmt.bindLong(26, _tmp_5);
          stmt.bindDouble(27, _tmpP1.getSensitivity());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final RealParam.Data _tmpP2 = value.getP2();
        if (_tmpP2 != null) {
          stmt.bindDouble(28, _tmpP2.getU());
          stmt.bindDouble(29, _tmpP2.getV());
          final int _tmp_6;
          _tmp_6 = _tmpP2.isComplex() ? 1 : 0;
          stmt.bindLong(30, _tmp_6);
          stmt.bindDouble(31, _tmpP2.getSensitivity());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        final RealParam.Data _tmpP3 = value.getP3();
        if (_tmpP3 != null) {
          stmt.bindDouble(32, _tmpP3.getU());
          stmt.bindDouble(33, _tmpP3.getV());
          final int _tmp_7;
          _tmp_7 = _tmpP3.isComplex() ? 1 : 0;
          stmt.bindLong(34, _tmp_7);
          stmt.bindDouble(35, _tmpP3.getSensitivity());
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        final RealParam.Data _tmpP4 = value.getP4();
        if (_tmpP4 != null) {
          stmt.bindDouble(36, _tmpP4.getU());
          stmt.bindDouble(37, _tmpP4.getV());
          final int _tmp_8;
          _tmp_8 = _tmpP4.isComplex() ? 1 : 0;
          stmt.bindLong(38, _tmp_8);
          stmt.bindDouble(39, _tmpP4.getSensitivity());
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        final RealParam.Data _tmpJulia = value.getJulia();
        if (_tmpJulia != null) {
          stmt.bindDouble(40, _tmpJulia.getU());
          stmt.bindDouble(41, _tmpJulia.getV());
          final int _tmp_9;
          _tmp_9 = _tmpJulia.isComplex() ? 1 : 0;
          stmt.bindLong(42, _tmp_9);
          stmt.bindDouble(43, _tmpJulia.getSensitivity());
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        final RealParam.Data _tmpSeed = value.getSeed();
        if (_tmpSeed != null) {
          stmt.bindDouble(44, _tmpSeed.getU());
          stmt.bindDouble(45, _tmpSeed.getV());
          final int _tmp_10;
          _tmp_10 = _tmpSeed.isComplex() ? 1 : 0;
          stmt.bindLong(46, _tmp_10);
          stmt.bindDouble(47, _tmpSeed.getSensitivity());
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // Updating with a null position clears all four position columns, and later reads then
        // return a null position.
        final Position.Data _tmpPosition = value.getPosition();
        if (_tmpPosition != null) {
          stmt.bindDouble(48, _tmpPosition.getX());
          stmt.bindDouble(49, _tmpPosition.getY());
          stmt.bindDouble(50, _tmpPosition.getZoom());
          stmt.bindDouble(51, _tmpPosition.getRotation());
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
        final RealParam.Data _tmpQ1 = value.getQ1();
        if (_tmpQ1 != null) {
          stmt.bindDouble(52, _tmpQ1.getU());
          stmt.bindDouble(53, _tmpQ1.getV());
          final int _tmp_11;
          _tmp_11 = _tmpQ1.isComplex() ? 1 : 0;
          stmt.bindLong(54, _tmp_11);
          stmt.bindDouble(55, _tmpQ1.getSensitivity());
        } else {
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        final RealParam.Data _tmpQ2 = value.getQ2();
        if (_tmpQ2 != null) {
          stmt.bindDouble(56, _tmpQ2.getU());
          stmt.bindDouble(57, _tmpQ2.getV());
          final int _tmp_12;
          _tmp_12 = _tmpQ2.isComplex() ? 1 : 0;
          stmt.bindLong(58, _tmp_12);
          stmt.bindDouble(59, _tmpQ2.getSensitivity());
        } else {
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
        final RealParam.Data _tmpQ3 = value.getQ3();
        if (_tmpQ3 != null) {
          stmt.bindDouble(60, _tmpQ3.getU());
          stmt.bindDouble(61, _tmpQ3.getV());
          final int _tmp_13;
          _tmp_13 = _tmpQ3.isComplex() ? 1 : 0;
          stmt.bindLong(62, _tmp_13);
          stmt.bindDouble(63, _tmpQ3.getSensitivity());
        } else {
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
        }
        final RealParam.Data _tmpQ4 = value.getQ4();
        if (_tmpQ4 != null) {
          stmt.bindDouble(64, _tmpQ4.getU());
          stmt.bindDouble(65, _tmpQ4.getV());
          final int _tmp_14;
          _tmp_14 = _tmpQ4.isComplex() ? 1 : 0;
          stmt.bindLong(66, _tmp_14);
          stmt.bindDouble(67, _tmpQ4.getSensitivity());
        } else {
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
        }
        // The 68th placeholder is the WHERE id. If no row has this id, the statement changes
        // nothing, and handle reports 0 rows.
        stmt.bindLong(68, value.getId());
      }
    };
    // id IS ? behaves like id = ? for a non-NULL value, and it would also match NULL against NULL.
    // Here the id comes from an int, so it always compares by value.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only paletteId and customPalette, so the row's other columns keep their stored
        // values.
        final String _query = "UPDATE fractal SET paletteId=?, customPalette=? WHERE id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renames one row. Because name is bound with bindNull when it is null, this statement can
        // also clear the name.
        final String _query = "UPDATE fractal SET name=? WHERE id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flips only the favourite flag. Every other column of the row keeps its stored value.
        final String _query = "UPDATE fractal SET isFavorite=? WHERE id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the image path and image id of one row in a single statement, so they cannot get
        // out of step through this call.
        final String _query = "UPDATE fractal SET imagePath=?, imageId=? WHERE id IS ?";
        return _query;
      }
    };
  }

  // Inserts the whole array in one transaction, so it is all or nothing. If the third of five
  // entities conflicts, the first two are rolled back as well. An empty array commits a
  // transaction that writes nothing.
  @Override
  public Object insertAll(final FractalEntity[] fractals,
      final Continuation<? super kotlin.Unit> continuation) {
    // The true argument asks CoroutinesRoom to run the block as a write inside a transaction; the
    // explicit begin and end below then mark the block's success or failure.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound in turn to the shared INSERT. An id of 0 receives a fresh key,
          // and any other id must not exist already.
          __insertionAdapterOfFractalEntity.insert(fractals);
          // Only reached when every insert succeeded. Without this call, endTransaction would roll
          // the inserts back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the rowid of the new row as reported by insertAndReturnId. For an entity with id 0
  // on a plain INTEGER PRIMARY KEY table, this is normally the largest existing id plus one: with
  // ids up to 7, the result is 8.
  @Override
  public Object insert(final FractalEntity fractal, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is captured before the transaction is marked successful. An exception here
          // skips setTransactionSuccessful, so nothing is kept.
          long _result = __insertionAdapterOfFractalEntity.insertAndReturnId(fractal);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row that has the entity's id and resolves to Unit. The result does not report
  // whether a row was actually found.
  @Override
  public Object delete(final FractalEntity fractal,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. Its row count is discarded here, unlike in
          // update.
          __deletionAdapterOfFractalEntity.handle(fractal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the number of rows the full-row update changed: 1 when a row with that id exists,
  // 0 when none does.
  @Override
  public Object update(final FractalEntity fractal, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count comes from handle and is passed through unchanged, so callers can use 0 to
          // detect a missing row.
          int _total = __updateAdapterOfFractalEntity.handle(fractal);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets paletteId and customPalette on the row with the given id. newPaletteIsCustom is bound
  // exactly as given, and readers treat any nonzero value as true. For example, update(5, 3, 1)
  // gives row 5 paletteId 3 and customPalette true.
  @Override
  public Object update(final int id, final int newPalette, final int newPaletteIsCustom,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. Binding happens before the transaction opens, and
        // the statement is handed back only after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        // The placeholder order matches the SQL text: palette, custom flag, then the row id in the
        // WHERE clause.
        _stmt.bindLong(_argIndex, newPalette);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newPaletteIsCustom);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, but the count is dropped. A
          // missing id therefore passes silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended first; it commits if it was marked successful and rolls back
          // otherwise. Releasing the statement afterwards keeps it out of other callers' hands
          // while it is still in use.
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Renames the row with the given id. A null newName stores NULL instead of throwing.
  @Override
  public Object updateName(final int id, final String newName,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try, so an exception while binding would skip the release in
        // finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        // bindString is not given null. Null goes through bindNull so the column becomes SQL NULL,
        // which the read methods return as a null name.
        if (newName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // If no row has this id, nothing changes and no error is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release must follow every acquire, or the shared statement stays marked as in use.
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets just the favourite flag of one row, storing true as 1 and false as 0.
  @Override
  public Object updateIsFavorite(final int id, final boolean newIsFavorite,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsFavorite.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Uses the same 1/0 encoding as the adapters, so a row written by insert and then toggled
        // here reads back consistently.
        _tmp = newIsFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // Runs inside its own transaction, so the flag change either commits whole or is rolled
          // back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes the image path and image id of one row together. For example, updateImage(5, null, 0)
  // leaves row 5 with a NULL imagePath and an imageId of 0.
  @Override
  public Object updateImage(final int id, final String newPath, final int newId,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. Both of its values
        // and the row id are set before execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImage.acquire();
        int _argIndex = 1;
        // A null path is bound as NULL, so reads later return a null imagePath for that row.
        if (newPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newPath);
        }
        _argIndex = 2;
        // newId goes to the imageId column, and id in the WHERE clause picks the row. Swapping
        // these two arguments would update the wrong row.
        _stmt.bindLong(_argIndex, newId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Hands the shared statement back only after the transaction has ended.
          __preparedStmtOfUpdateImage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resolves to every row of the table as a new list of entities, in whatever order SQLite returns
  // them, because the query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public Object getAll(final Continuation<? super List<FractalEntity>> continuation) {
    final String _sql = "SELECT * FROM fractal";
    // Borrows a pooled query with zero arguments. It is returned to the pool only in the finally
    // block, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute together with the block. The cursor query
    // itself is opened with null in its place.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read outside a transaction. The block runs once, and it owns the
    // pooled query it releases.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FractalEntity>>() {
      @Override
      public List<FractalEntity> call() throws Exception {
        // Opens the cursor through Room's helper with maybeCopy set to false, so the cursor is
        // read directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop, and reused for every row.
          // getColumnIndexOrThrow throws if any named column is missing from SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeId");
          final int _cursorIndexOfCustomShape = CursorUtil.getColumnIndexOrThrow(_cursor, "customShape");
          final int _cursorIndexOfJuliaMode = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaMode");
          final int _cursorIndexOfMaxIter = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIter");
          final int _cursorIndexOfTextureId = CursorUtil.getColumnIndexOrThrow(_cursor, "textureId");
          final int _cursorIndexOfCustomTexture = CursorUtil.getColumnIndexOrThrow(_cursor, "customTexture");
          final int _cursorIndexOfTextureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMode");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfTextureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMin");
          final int _cursorIndexOfTextureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMax");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfPaletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteId");
          final int _cursorIndexOfCustomPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "customPalette");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "phase");
          final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
          final int _cursorIndexOfSolidFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "solidFillColor");
          final int _cursorIndexOfAccent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "accent2");
          final int _cursorIndexOfP1U = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_u");
          final int _cursorIndexOfP1V = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_v");
          final int _cursorIndexOfP1IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_isComplex");
          final int _cursorIndexOfP1Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_sensitivity");
          final int _cursorIndexOfP2U = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_u");
          final int _cursorIndexOfP2V = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_v");
          final int _cursorIndexOfP2IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_isComplex");
          final int _cursorIndexOfP2Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_sensitivity");
          final int _cursorIndexOfP3U = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_u");
          final int _cursorIndexOfP3V = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_v");
          final int _cursorIndexOfP3IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_isComplex");
          final int _cursorIndexOfP3Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_sensitivity");
          final int _cursorIndexOfP4U = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_u");
          final int _cursorIndexOfP4V = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_v");
          final int _cursorIndexOfP4IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_isComplex");
          final int _cursorIndexOfP4Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_sensitivity");
          final int _cursorIndexOfJuliaU = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_u");
          final int _cursorIndexOfJuliaV = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_v");
          final int _cursorIndexOfJuliaIsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_isComplex");
          final int _cursorIndexOfJuliaSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_sensitivity");
          final int _cursorIndexOfSeedU = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_u");
          final int _cursorIndexOfSeedV = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_v");
          final int _cursorIndexOfSeedIsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_isComplex");
          final int _cursorIndexOfSeedSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_sensitivity");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_x");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_y");
          final int _cursorIndexOfPosZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_zoom");
          final int _cursorIndexOfPosRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_rotation");
          final int _cursorIndexOfQ1U = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_u");
          final int _cursorIndexOfQ1V = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_v");
          final int _cursorIndexOfQ1IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_isComplex");
          final int _cursorIndexOfQ1Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_sensitivity");
          final int _cursorIndexOfQ2U = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_u");
          final int _cursorIndexOfQ2V = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_v");
          final int _cursorIndexOfQ2IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_isComplex");
          final int _cursorIndexOfQ2Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_sensitivity");
          final int _cursorIndexOfQ3U = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_u");
          final int _cursorIndexOfQ3V = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_v");
          final int _cursorIndexOfQ3IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_isComplex");
          final int _cursorIndexOfQ3Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_sensitivity");
          final int _cursorIndexOfQ4U = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_u");
          final int _cursorIndexOfQ4V = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_v");
          final int _cursorIndexOfQ4IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_isComplex");
          final int _cursorIndexOfQ4Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_sensitivity");
          // The capacity comes from the row count, so the list does not grow while it is being
          // filled. A count of 0 still yields a usable empty list.
          final List<FractalEntity> _result = new ArrayList<FractalEntity>(_cursor.getCount());
          // Each pass reads exactly one row. moveToNext returns false after the last row, and on
          // an empty result it returns false at once.
          while(_cursor.moveToNext()) {
            final FractalEntity _item;
            final int _tmpId;
            // The key is read as a Java int, matching the int id that the write paths bind through
            // bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name is checked explicitly and becomes a Java null, so it is not passed
            // through getString.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            // Any nonzero stored value counts as true. A row whose isFavorite holds 2 therefore
            // reads as favourite.
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final String _tmpThumbnailPath;
            // thumbnailPath follows the same rule as name: a NULL column gives a null String.
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final int _tmpShapeId;
            // Plain int columns are read without a NULL check, so their stored value is taken as
            // given.
            _tmpShapeId = _cursor.getInt(_cursorIndexOfShapeId);
            final boolean _tmpCustomShape;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomShape);
            _tmpCustomShape = _tmp_1 != 0;
            final boolean _tmpJuliaMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfJuliaMode);
            _tmpJuliaMode = _tmp_2 != 0;
            final int _tmpMaxIter;
            _tmpMaxIter = _cursor.getInt(_cursorIndexOfMaxIter);
            final int _tmpTextureId;
            _tmpTextureId = _cursor.getInt(_cursorIndexOfTextureId);
            final boolean _tmpCustomTexture;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomTexture);
            _tmpCustomTexture = _tmp_3 != 0;
            final int _tmpTextureMode;
            _tmpTextureMode = _cursor.getInt(_cursorIndexOfTextureMode);
            final float _tmpRadius;
            // Narrows the stored double back to float. A value first written from a float comes
            // back bit-for-bit; for example, 0.10000000149011612 returns as 0.1f.
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final float _tmpTextureMin;
            _tmpTextureMin = _cursor.getFloat(_cursorIndexOfTextureMin);
            final float _tmpTextureMax;
            _tmpTextureMax = _cursor.getFloat(_cursorIndexOfTextureMax);
            final String _tmpImagePath;
            // imagePath may be NULL, for example after updateImage with a null path, and then
            // becomes null here.
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageId;
            _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
            final int _tmpPaletteId;
            _tmpPaletteId = _cursor.getInt(_cursorIndexOfPaletteId);
            final boolean _tmpCustomPalette;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCustomPalette);
            // The customPalette value set by the palette update is read back with the same nonzero
            // test, so a stored 1 gives true.
            _tmpCustomPalette = _tmp_4 != 0;
            final float _tmpFrequency;
            _tmpFrequency = _cursor.getFloat(_cursorIndexOfFrequency);
            final float _tmpPhase;
            _tmpPhase = _cursor.getFloat(_cursorIndexOfPhase);
            final float _tmpDensity;
            _tmpDensity = _cursor.getFloat(_cursorIndexOfDensity);
            final int _tmpSolidFillColor;
            _tmpSolidFillColor = _cursor.getInt(_cursorIndexOfSolidFillColor);
            final int _tmpAccent2;
            _tmpAccent2 = _cursor.getInt(_cursorIndexOfAccent2);
            final RealParam.Data _tmpP1;
            // The p1 object is null only when all four of its columns are NULL, which is the
            // pattern that binding a null group writes. If even one column holds a value, an
            // object is built from the four columns.
            if (_cursor.isNull(_cursorIndexOfP1U) && _cursor.isNull(_cursorIndexOfP1V) && _cursor.isNull(_cursorIndexOfP1IsComplex) && _cursor.isNull(_cursorIndexOfP1Sensitivity)) {
              _tmpP1 = null;
            } else {
              final double _tmpU;
              _tmpU = _cursor.getDouble(_cursorIndexOfP1U);
              final double _tmpV;
              _tmpV = _cursor.getDouble(_cursorIndexOfP1V);
              final boolean _tmpIsComplex;
              final int _tmp_5;
              // The stored 1/0 flag becomes isComplex through the same nonzero test used for the
              // top-level booleans.
              _tmp_5 = _cursor.getInt(_cursorIndexOfP1IsComplex);
              _tmpIsComplex = _tmp_5 != 0;
              final double _tmpSensitivity;
              _tmpSensitivity = _cursor.getDouble(_cursorIndexOfP1Sensitivity);
              // Constructs the value with arguments in the order u, v, isComplex, sensitivity,
              // which is the same order the bind code writes them.
              _tmpP1 = new RealParam.Data(_tmpU,_tmpV,_tmpIsComplex,_tmpSensitivity);
            }
            final RealParam.Data _tmpP2;
            // The p2 group is checked with the same all-four-NULL rule as p1, using its own column
            // indices.
            if (_cursor.isNull(_cursorIndexOfP2U) && _cursor.isNull(_cursorIndexOfP2V) && _cursor.isNull(_cursorIndexOfP2IsComplex) && _cursor.isNull(_cursorIndexOfP2Sensitivity)) {
              _tmpP2 = null;
            } else {
              final double _tmpU_1;
              _tmpU_1 = _cursor.getDouble(_cursorIndexOfP2U);
              final double _tmpV_1;
              _tmpV_1 = _cursor.getDouble(_cursorIndexOfP2V);
              final boolean _tmpIsComplex_1;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfP2IsComplex);
              _tmpIsComplex_1 = _tmp_6 != 0;
              final double _tmpSensitivity_1;
              _tmpSensitivity_1 = _cursor.getDouble(_cursorIndexOfP2Sensitivity);
              _tmpP2 = new RealParam.Data(_tmpU_1,_tmpV_1,_tmpIsComplex_1,_tmpSensitivity_1);
            }
            final RealParam.Data _tmpP3;
            // The p3 group follows the same rule: all four columns NULL gives null, and anything
            // else builds an object.
            if (_cursor.isNull(_cursorIndexOfP3U) && _cursor.isNull(_cursorIndexOfP3V) && _cursor.isNull(_cursorIndexOfP3IsComplex) && _cursor.isNull(_cursorIndexOfP3Sensitivity)) {
              _tmpP3 = null;
            } else {
              final double _tmpU_2;
              _tmpU_2 = _cursor.getDouble(_cursorIndexOfP3U);
              final double _tmpV_2;
              _tmpV_2 = _cursor.getDouble(_cursorIndexOfP3V);
              final boolean _tmpIsComplex_2;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfP3IsComplex);
              _tmpIsComplex_2 = _tmp_7 != 0;
              final double _tmpSensitivity_2;
              _tmpSensitivity_2 = _cursor.getDouble(_cursorIndexOfP3Sensitivity);
              _tmpP3 = new RealParam.Data(_tmpU_2,_tmpV_2,_tmpIsComplex_2,_tmpSensitivity_2);
            }
            final RealParam.Data _tmpP4;
            // The p4 group follows the same rule.
            if (_cursor.isNull(_cursorIndexOfP4U) && _cursor.isNull(_cursorIndexOfP4V) && _cursor.isNull(_cursorIndexOfP4IsComplex) && _cursor.isNull(_cursorIndexOfP4Sensitivity)) {
              _tmpP4 = null;
            } else {
              final double _tmpU_3;
              _tmpU_3 = _cursor.getDouble(_cursorIndexOfP4U);
              final double _tmpV_3;
              _tmpV_3 = _cursor.getDouble(_cursorIndexOfP4V);
              final boolean _tmpIsComplex_3;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfP4IsComplex);
              _tmpIsComplex_3 = _tmp_8 != 0;
              final double _tmpSensitivity_3;
              _tmpSensitivity_3 = _cursor.getDouble(_cursorIndexOfP4Sensitivity);
              _tmpP4 = new RealParam.Data(_tmpU_3,_tmpV_3,_tmpIsComplex_3,_tmpSensitivity_3);
            }
            final RealParam.Data _tmpJulia;
            // The julia group is decoded separately from juliaMode, so a row can have juliaMode
            // true and a null julia value, or the other way round.
            if (_cursor.isNull(_cursorIndexOfJuliaU) && _cursor.isNull(_cursorIndexOfJuliaV) && _cursor.isNull(_cursorIndexOfJuliaIsComplex) && _cursor.isNull(_cursorIndexOfJuliaSensitivity)) {
              _tmpJulia = null;
            } else {
              final double _tmpU_4;
              _tmpU_4 = _cursor.getDouble(_cursorIndexOfJuliaU);
              final double _tmpV_4;
              _tmpV_4 = _cursor.getDouble(_cursorIndexOfJuliaV);
              final boolean _tmpIsComplex_4;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfJuliaIsComplex);
              _tmpIsComplex_4 = _tmp_9 != 0;
              final double _tmpSensitivity_4;
              _tmpSensitivity_4 = _cursor.getDouble(_cursorIndexOfJuliaSensitivity);
              _tmpJulia = new RealParam.Data(_tmpU_4,_tmpV_4,_tmpIsComplex_4,_tmpSensitivity_4);
            }
            final RealParam.Data _tmpSeed;
            // The seed group follows the same all-NULL rule.
            if (_cursor.isNull(_cursorIndexOfSeedU) && _cursor.isNull(_cursorIndexOfSeedV) && _cursor.isNull(_cursorIndexOfSeedIsComplex) && _cursor.isNull(_cursorIndexOfSeedSensitivity)) {
              _tmpSeed = null;
            } else {
              final double _tmpU_5;
              _tmpU_5 = _cursor.getDouble(_cursorIndexOfSeedU);
              final double _tmpV_5;
              _tmpV_5 = _cursor.getDouble(_cursorIndexOfSeedV);
              final boolean _tmpIsComplex_5;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSeedIsComplex);
              _tmpIsComplex_5 = _tmp_10 != 0;
              final double _tmpSensitivity_5;
              _tmpSensitivity_5 = _cursor.getDouble(_cursorIndexOfSeedSensitivity);
              _tmpSeed = new RealParam.Data(_tmpU_5,_tmpV_5,_tmpIsComplex_5,_tmpSensitivity_5);
            }
            final Position.Data _tmpPosition;
            // The position group is null only when x, y, zoom and rotation are all NULL; otherwise
            // the four doubles become a Position.Data.
            if (_cursor.isNull(_cursorIndexOfPosX) && _cursor.isNull(_cursorIndexOfPosY) && _cursor.isNull(_cursorIndexOfPosZoom) && _cursor.isNull(_cursorIndexOfPosRotation)) {
              _tmpPosition = null;
            } else {
              final double _tmpX;
              _tmpX = _cursor.getDouble(_cursorIndexOfPosX);
              final double _tmpY;
              _tmpY = _cursor.getDouble(_cursorIndexOfPosY);
              final double _tmpZoom;
              _tmpZoom = _cursor.getDouble(_cursorIndexOfPosZoom);
              final double _tmpRotation;
              _tmpRotation = _cursor.getDouble(_cursorIndexOfPosRotation);
              _tmpPosition = new Position.Data(_tmpX,_tmpY,_tmpZoom,_tmpRotation);
            }
            final RealParam.Data _tmpQ1;
            // Groups q1 to q4 are read last, after the position group, mirroring their place in
            // the table.
            if (_cursor.isNull(_cursorIndexOfQ1U) && _cursor.isNull(_cursorIndexOfQ1V) && _cursor.isNull(_cursorIndexOfQ1IsComplex) && _cursor.isNull(_cursorIndexOfQ1Sensitivity)) {
              _tmpQ1 = null;
            } else {
              final double _tmpU_6;
              _tmpU_6 = _cursor.getDouble(_cursorIndexOfQ1U);
              final double _tmpV_6;
              _tmpV_6 = _cursor.getDouble(_cursorIndexOfQ1V);
              final boolean _tmpIsComplex_6;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfQ1IsComplex);
              _tmpIsComplex_6 = _tmp_11 != 0;
              final double _tmpSensitivity_6;
              _tmpSensitivity_6 = _cursor.getDouble(_cursorIndexOfQ1Sensitivity);
              _tmpQ1 = new RealParam.Data(_tmpU_6,_tmpV_6,_tmpIsComplex_6,_tmpSensitivity_6);
            }
            final RealParam.Data _tmpQ2;
            if (_cursor.isNull(_cursorIndexOfQ2U) && _cursor.isNull(_cursorIndexOfQ2V) && _cursor.isNull(_cursorIndexOfQ2IsComplex) && _cursor.isNull(_cursorIndexOfQ2Sensitivity)) {
              _tmpQ2 = null;
            } else {
              final double _tmpU_7;
              _tmpU_7 = _cursor.getDouble(_cursorIndexOfQ2U);
              final double _tmpV_7;
              _tmpV_7 = _cursor.getDouble(_cursorIndexOfQ2V);
              final boolean _tmpIsComplex_7;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfQ2IsComplex);
              _tmpIsComplex_7 = _tmp_12 != 0;
              final double _tmpSensitivity_7;
              _tmpSensitivity_7 = _cursor.getDouble(_cursorIndexOfQ2Sensitivity);
              _tmpQ2 = new RealParam.Data(_tmpU_7,_tmpV_7,_tmpIsComplex_7,_tmpSensitivity_7);
            }
            final RealParam.Data _tmpQ3;
            if (_cursor.isNull(_cursorIndexOfQ3U) && _cursor.isNull(_cursorIndexOfQ3V) && _cursor.isNull(_cursorIndexOfQ3IsComplex) && _cursor.isNull(_cursorIndexOfQ3Sensitivity)) {
              _tmpQ3 = null;
            } else {
              final double _tmpU_8;
              _tmpU_8 = _cursor.getDouble(_cursorIndexOfQ3U);
              final double _tmpV_8;
              _tmpV_8 = _cursor.getDouble(_cursorIndexOfQ3V);
              final boolean _tmpIsComplex_8;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfQ3IsComplex);
              _tmpIsComplex_8 = _tmp_13 != 0;
              final double _tmpSensitivity_8;
              _tmpSensitivity_8 = _cursor.getDouble(_cursorIndexOfQ3Sensitivity);
              _tmpQ3 = new RealParam.Data(_tmpU_8,_tmpV_8,_tmpIsComplex_8,_tmpSensitivity_8);
            }
            final RealParam.Data _tmpQ4;
            if (_cursor.isNull(_cursorIndexOfQ4U) && _cursor.isNull(_cursorIndexOfQ4V) && _cursor.isNull(_cursorIndexOfQ4IsComplex) && _cursor.isNull(_cursorIndexOfQ4Sensitivity)) {
              _tmpQ4 = null;
            } else {
              final double _tmpU_9;
              _tmpU_9 = _cursor.getDouble(_cursorIndexOfQ4U);
              final double _tmpV_9;
              _tmpV_9 = _cursor.getDouble(_cursorIndexOfQ4V);
              final boolean _tmpIsComplex_9;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfQ4IsComplex);
              _tmpIsComplex_9 = _tmp_14 != 0;
              final double _tmpSensitivity_9;
              _tmpSensitivity_9 = _cursor.getDouble(_cursorIndexOfQ4Sensitivity);
              _tmpQ4 = new RealParam.Data(_tmpU_9,_tmpV_9,_tmpIsComplex_9,_tmpSensitivity_9);
            }
            // The constructor takes its arguments in a different order from the columns: p1 to p4,
            // julia, seed and position come right after maxIter, and q1 to q4 come after imageId.
            // Reordering either list needs this call checked by name, not by position.
            _item = new FractalEntity(_tmpId,_tmpName,_tmpIsFavorite,_tmpThumbnailPath,_tmpShapeId,_tmpCustomShape,_tmpJuliaMode,_tmpMaxIter,_tmpP1,_tmpP2,_tmpP3,_tmpP4,_tmpJulia,_tmpSeed,_tmpPosition,_tmpTextureId,_tmpCustomTexture,_tmpTextureMode,_tmpRadius,_tmpTextureMin,_tmpTextureMax,_tmpImagePath,_tmpImageId,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpPaletteId,_tmpCustomPalette,_tmpFrequency,_tmpPhase,_tmpDensity,_tmpSolidFillColor,_tmpAccent2);
            // Rows are appended in cursor order, so the list matches the order the query returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor first and then returns the pooled query. This runs whether the loop
          // finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to the first row whose name matches, or to null when none does. name IS ? also lets a
  // null argument match rows whose name is NULL, which = would never do.
  @Override
  public Object findByName(final String name, final Continuation<? super FractalEntity> continuation) {
    // There is no ORDER BY and no LIMIT. If several rows share a name, all of them are fetched but
    // only the first one returned is used.
    final String _sql = "SELECT * FROM fractal WHERE name IS ?";
    // Borrows a pooled query with one argument slot. The name is bound here, on the calling side,
    // before the block is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, so findByName(null) finds a row with no name, if there is one.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read outside a transaction. The pooled query bound above is released inside the block's
    // finally, so the block must run exactly once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FractalEntity>() {
      @Override
      public FractalEntity call() throws Exception {
        // Runs the bound query and returns a cursor over every matching row. Only the first row is
        // read below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indices are the same set as in getAll and are resolved by name once. A
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeId");
          final int _cursorIndexOfCustomShape = CursorUtil.getColumnIndexOrThrow(_cursor, "customShape");
          final int _cursorIndexOfJuliaMode = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaMode");
          final int _cursorIndexOfMaxIter = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIter");
          final int _cursorIndexOfTextureId = CursorUtil.getColumnIndexOrThrow(_cursor, "textureId");
          final int _cursorIndexOfCustomTexture = CursorUtil.getColumnIndexOrThrow(_cursor, "customTexture");
          final int _cursorIndexOfTextureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMode");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfTextureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMin");
          final int _cursorIndexOfTextureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMax");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfPaletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteId");
          final int _cursorIndexOfCustomPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "customPalette");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "phase");
          final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
          final int _cursorIndexOfSolidFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "solidFillColor");
          final int _cursorIndexOfAccent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "accent2");
          final int _cursorIndexOfP1U = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_u");
          final int _cursorIndexOfP1V = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_v");
          final int _cursorIndexOfP1IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_isComplex");
          final int _cursorIndexOfP1Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_sensitivity");
          final int _cursorIndexOfP2U = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_u");
          final int _cursorIndexOfP2V = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_v");
          final int _cursorIndexOfP2IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_isComplex");
          final int _cursorIndexOfP2Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_sensitivity");
          final int _cursorIndexOfP3U = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_u");
          final int _cursorIndexOfP3V = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_v");
          final int _cursorIndexOfP3IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_isComplex");
          final int _cursorIndexOfP3Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_sensitivity");
          final int _cursorIndexOfP4U = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_u");
          final int _cursorIndexOfP4V = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_v");
          final int _cursorIndexOfP4IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_isComplex");
          final int _cursorIndexOfP4Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_sensitivity");
          final int _cursorIndexOfJuliaU = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_u");
          final int _cursorIndexOfJuliaV = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_v");
          final int _cursorIndexOfJuliaIsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_isComplex");
          final int _cursorIndexOfJuliaSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_sensitivity");
          final int _cursorIndexOfSeedU = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_u");
          final int _cursorIndexOfSeedV = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_v");
          final int _cursorIndexOfSeedIsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_isComplex");
          final int _cursorIndexOfSeedSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_sensitivity");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_x");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_y");
          final int _cursorIndexOfPosZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_zoom");
          final int _cursorIndexOfPosRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_rotation");
          final int _cursorIndexOfQ1U = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_u");
          final int _cursorIndexOfQ1V = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_v");
          final int _cursorIndexOfQ1IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_isComplex");
          final int _cursorIndexOfQ1Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_sensitivity");
          final int _cursorIndexOfQ2U = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_u");
          final int _cursorIndexOfQ2V = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_v");
          final int _cursorIndexOfQ2IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_isComplex");
          final int _cursorIndexOfQ2Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_sensitivity");
          final int _cursorIndexOfQ3U = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_u");
          final int _cursorIndexOfQ3V = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_v");
          final int _cursorIndexOfQ3IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_isComplex");
          final int _cursorIndexOfQ3Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_sensitivity");
          final int _cursorIndexOfQ4U = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_u");
          final int _cursorIndexOfQ4V = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_v");
          final int _cursorIndexOfQ4IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_isComplex");
          final int _cursorIndexOfQ4Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_sensitivity");
          final FractalEntity _result;
          // Uses only the first row. An empty result skips construction and falls through to the
          // null result.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // The name read here can be null only when the search itself was for null, because IS
            // matched NULL with NULL.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // The same nonzero test turns the stored flag into a boolean.
            _tmpIsFavorite = _tmp != 0;
            final String _tmpThumbnailPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final int _tmpShapeId;
            _tmpShapeId = _cursor.getInt(_cursorIndexOfShapeId);
            final boolean _tmpCustomShape;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomShape);
            _tmpCustomShape = _tmp_1 != 0;
            final boolean _tmpJuliaMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfJuliaMode);
            _tmpJuliaMode = _tmp_2 != 0;
            final int _tmpMaxIter;
            _tmpMaxIter = _cursor.getInt(_cursorIndexOfMaxIter);
            final int _tmpTextureId;
            _tmpTextureId = _cursor.getInt(_cursorIndexOfTextureId);
            final boolean _tmpCustomTexture;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomTexture);
            _tmpCustomTexture = _tmp_3 != 0;
            final int _tmpTextureMode;
            _tmpTextureMode = _cursor.getInt(_cursorIndexOfTextureMode);
            final float _tmpRadius;
            // The float columns are narrowed back from stored doubles with getFloat, as in getAll.
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final float _tmpTextureMin;
            _tmpTextureMin = _cursor.getFloat(_cursorIndexOfTextureMin);
            final float _tmpTextureMax;
            _tmpTextureMax = _cursor.getFloat(_cursorIndexOfTextureMax);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageId;
            _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
            final int _tmpPaletteId;
            _tmpPaletteId = _cursor.getInt(_cursorIndexOfPaletteId);
            final boolean _tmpCustomPalette;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCustomPalette);
            _tmpCustomPalette = _tmp_4 != 0;
            final float _tmpFrequency;
            _tmpFrequency = _cursor.getFloat(_cursorIndexOfFrequency);
            final float _tmpPhase;
            _tmpPhase = _cursor.getFloat(_cursorIndexOfPhase);
            final float _tmpDensity;
            _tmpDensity = _cursor.getFloat(_cursorIndexOfDensity);
            final int _tmpSolidFillColor;
            _tmpSolidFillColor = _cursor.getInt(_cursorIndexOfSolidFillColor);
            final int _tmpAccent2;
            _tmpAccent2 = _cursor.getInt(_cursorIndexOfAccent2);
            final RealParam.Data _tmpP1;
            // The nested groups are rebuilt with the same rule as in getAll: null only when all
            // four columns are NULL.
            if (_cursor.isNull(_cursorIndexOfP1U) && _cursor.isNull(_cursorIndexOfP1V) && _cursor.isNull(_cursorIndexOfP1IsComplex) && _cursor.isNull(_cursorIndexOfP1Sensitivity)) {
              _tmpP1 = null;
            } else {
              final double _tmpU;
              _tmpU = _cursor.getDouble(_cursorIndexOfP1U);
              final double _tmpV;
              _tmpV = _cursor.getDouble(_cursorIndexOfP1V);
              final boolean _tmpIsComplex;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfP1IsComplex);
              _tmpIsComplex = _tmp_5 != 0;
              final double _tmpSensitivity;
              _tmpSensitivity = _cursor.getDouble(_cursorIndexOfP1Sensitivity);
              _tmpP1 = new RealParam.Data(_tmpU,_tmpV,_tmpIsComplex,_tmpSensitivity);
            }
            final RealParam.Data _tmpP2;
            if (_cursor.isNull(_cursorIndexOfP2U) && _cursor.isNull(_cursorIndexOfP2V) && _cursor.isNull(_cursorIndexOfP2IsComplex) && _cursor.isNull(_cursorIndexOfP2Sensitivity)) {
              _tmpP2 = null;
            } else {
              final double _tmpU_1;
              _tmpU_1 = _cursor.getDouble(_cursorIndexOfP2U);
              final double _tmpV_1;
              _tmpV_1 = _cursor.getDouble(_cursorIndexOfP2V);
              final boolean _tmpIsComplex_1;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfP2IsComplex);
              _tmpIsComplex_1 = _tmp_6 != 0;
              final double _tmpSensitivity_1;
              _tmpSensitivity_1 = _cursor.getDouble(_cursorIndexOfP2Sensitivity);
              _tmpP2 = new RealParam.Data(_tmpU_1,_tmpV_1,_tmpIsComplex_1,_tmpSensitivity_1);
            }
            final RealParam.Data _tmpP3;
            if (_cursor.isNull(_cursorIndexOfP3U) && _cursor.isNull(_cursorIndexOfP3V) && _cursor.isNull(_cursorIndexOfP3IsComplex) && _cursor.isNull(_cursorIndexOfP3Sensitivity)) {
              _tmpP3 = null;
            } else {
              final double _tmpU_2;
              _tmpU_2 = _cursor.getDouble(_cursorIndexOfP3U);
              final double _tmpV_2;
              _tmpV_2 = _cursor.getDouble(_cursorIndexOfP3V);
              final boolean _tmpIsComplex_2;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfP3IsComplex);
              _tmpIsComplex_2 = _tmp_7 != 0;
              final double _tmpSensitivity_2;
              _tmpSensitivity_2 = _cursor.getDouble(_cursorIndexOfP3Sensitivity);
              _tmpP3 = new RealParam.Data(_tmpU_2,_tmpV_2,_tmpIsComplex_2,_tmpSensitivity_2);
            }
            final RealParam.Data _tmpP4;
            if (_cursor.isNull(_cursorIndexOfP4U) && _cursor.isNull(_cursorIndexOfP4V) && _cursor.isNull(_cursorIndexOfP4IsComplex) && _cursor.isNull(_cursorIndexOfP4Sensitivity)) {
              _tmpP4 = null;
            } else {
              final double _tmpU_3;
              _tmpU_3 = _cursor.getDouble(_cursorIndexOfP4U);
              final double _tmpV_3;
              _tmpV_3 = _cursor.getDouble(_cursorIndexOfP4V);
              final boolean _tmpIsComplex_3;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfP4IsComplex);
              _tmpIsComplex_3 = _tmp_8 != 0;
              final double _tmpSensitivity_3;
              _tmpSensitivity_3 = _cursor.getDouble(_cursorIndexOfP4Sensitivity);
              _tmpP4 = new RealParam.Data(_tmpU_3,_tmpV_3,_tmpIsComplex_3,_tmpSensitivity_3);
            }
            final RealParam.Data _tmpJulia;
            if (_cursor.isNull(_cursorIndexOfJuliaU) && _cursor.isNull(_cursorIndexOfJuliaV) && _cursor.isNull(_cursorIndexOfJuliaIsComplex) && _cursor.isNull(_cursorIndexOfJuliaSensitivity)) {
              _tmpJulia = null;
            } else {
              final double _tmpU_4;
              _tmpU_4 = _cursor.getDouble(_cursorIndexOfJuliaU);
              final double _tmpV_4;
              _tmpV_4 = _cursor.getDouble(_cursorIndexOfJuliaV);
              final boolean _tmpIsComplex_4;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfJuliaIsComplex);
              _tmpIsComplex_4 = _tmp_9 != 0;
              final double _tmpSensitivity_4;
              _tmpSensitivity_4 = _cursor.getDouble(_cursorIndexOfJuliaSensitivity);
              _tmpJulia = new RealParam.Data(_tmpU_4,_tmpV_4,_tmpIsComplex_4,_tmpSensitivity_4);
            }
            final RealParam.Data _tmpSeed;
            if (_cursor.isNull(_cursorIndexOfSeedU) && _cursor.isNull(_cursorIndexOfSeedV) && _cursor.isNull(_cursorIndexOfSeedIsComplex) && _cursor.isNull(_cursorIndexOfSeedSensitivity)) {
              _tmpSeed = null;
            } else {
              final double _tmpU_5;
              _tmpU_5 = _cursor.getDouble(_cursorIndexOfSeedU);
              final double _tmpV_5;
              _tmpV_5 = _cursor.getDouble(_cursorIndexOfSeedV);
              final boolean _tmpIsComplex_5;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSeedIsComplex);
              _tmpIsComplex_5 = _tmp_10 != 0;
              final double _tmpSensitivity_5;
              _tmpSensitivity_5 = _cursor.getDouble(_cursorIndexOfSeedSensitivity);
              _tmpSeed = new RealParam.Data(_tmpU_5,_tmpV_5,_tmpIsComplex_5,_tmpSensitivity_5);
            }
            final Position.Data _tmpPosition;
            // The position group is null only when all four position columns are NULL.
            if (_cursor.isNull(_cursorIndexOfPosX) && _cursor.isNull(_cursorIndexOfPosY) && _cursor.isNull(_cursorIndexOfPosZoom) && _cursor.isNull(_cursorIndexOfPosRotation)) {
              _tmpPosition = null;
            } else {
              final double _tmpX;
              _tmpX = _cursor.getDouble(_cursorIndexOfPosX);
              final double _tmpY;
              _tmpY = _cursor.getDouble(_cursorIndexOfPosY);
              final double _tmpZoom;
              _tmpZoom = _cursor.getDouble(_cursorIndexOfPosZoom);
              final double _tmpRotation;
              _tmpRotation = _cursor.getDouble(_cursorIndexOfPosRotation);
              _tmpPosition = new Position.Data(_tmpX,_tmpY,_tmpZoom,_tmpRotation);
            }
            final RealParam.Data _tmpQ1;
            if (_cursor.isNull(_cursorIndexOfQ1U) && _cursor.isNull(_cursorIndexOfQ1V) && _cursor.isNull(_cursorIndexOfQ1IsComplex) && _cursor.isNull(_cursorIndexOfQ1Sensitivity)) {
              _tmpQ1 = null;
            } else {
              final double _tmpU_6;
              _tmpU_6 = _cursor.getDouble(_cursorIndexOfQ1U);
              final double _tmpV_6;
              _tmpV_6 = _cursor.getDouble(_cursorIndexOfQ1V);
              final boolean _tmpIsComplex_6;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfQ1IsComplex);
              _tmpIsComplex_6 = _tmp_11 != 0;
              final double _tmpSensitivity_6;
              _tmpSensitivity_6 = _cursor.getDouble(_cursorIndexOfQ1Sensitivity);
              _tmpQ1 = new RealParam.Data(_tmpU_6,_tmpV_6,_tmpIsComplex_6,_tmpSensitivity_6);
            }
            final RealParam.Data _tmpQ2;
            if (_cursor.isNull(_cursorIndexOfQ2U) && _cursor.isNull(_cursorIndexOfQ2V) && _cursor.isNull(_cursorIndexOfQ2IsComplex) && _cursor.isNull(_cursorIndexOfQ2Sensitivity)) {
              _tmpQ2 = null;
            } else {
              final double _tmpU_7;
              _tmpU_7 = _cursor.getDouble(_cursorIndexOfQ2U);
              final double _tmpV_7;
              _tmpV_7 = _cursor.getDouble(_cursorIndexOfQ2V);
              final boolean _tmpIsComplex_7;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfQ2IsComplex);
              _tmpIsComplex_7 = _tmp_12 != 0;
              final double _tmpSensitivity_7;
              _tmpSensitivity_7 = _cursor.getDouble(_cursorIndexOfQ2Sensitivity);
              _tmpQ2 = new RealParam.Data(_tmpU_7,_tmpV_7,_tmpIsComplex_7,_tmpSensitivity_7);
            }
            final RealParam.Data _tmpQ3;
            if (_cursor.isNull(_cursorIndexOfQ3U) && _cursor.isNull(_cursorIndexOfQ3V) && _cursor.isNull(_cursorIndexOfQ3IsComplex) && _cursor.isNull(_cursorIndexOfQ3Sensitivity)) {
              _tmpQ3 = null;
            } else {
              final double _tmpU_8;
              _tmpU_8 = _cursor.getDouble(_cursorIndexOfQ3U);
              final double _tmpV_8;
              _tmpV_8 = _cursor.getDouble(_cursorIndexOfQ3V);
              final boolean _tmpIsComplex_8;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfQ3IsComplex);
              _tmpIsComplex_8 = _tmp_13 != 0;
              final double _tmpSensitivity_8;
              _tmpSensitivity_8 = _cursor.getDouble(_cursorIndexOfQ3Sensitivity);
              _tmpQ3 = new RealParam.Data(_tmpU_8,_tmpV_8,_tmpIsComplex_8,_tmpSensitivity_8);
            }
            final RealParam.Data _tmpQ4;
            if (_cursor.isNull(_cursorIndexOfQ4U) && _cursor.isNull(_cursorIndexOfQ4V) && _cursor.isNull(_cursorIndexOfQ4IsComplex) && _cursor.isNull(_cursorIndexOfQ4Sensitivity)) {
              _tmpQ4 = null;
            } else {
              final double _tmpU_9;
              _tmpU_9 = _cursor.getDouble(_cursorIndexOfQ4U);
              final double _tmpV_9;
              _tmpV_9 = _cursor.getDouble(_cursorIndexOfQ4V);
              final boolean _tmpIsComplex_9;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfQ4IsComplex);
              _tmpIsComplex_9 = _tmp_14 != 0;
              final double _tmpSensitivity_9;
              _tmpSensitivity_9 = _cursor.getDouble(_cursorIndexOfQ4Sensitivity);
              _tmpQ4 = new RealParam.Data(_tmpU_9,_tmpV_9,_tmpIsComplex_9,_tmpSensitivity_9);
            }
            // The argument order matches the getAll construction. It is not the column order,
            // because the nested groups are placed among the scalars.
            _result = new FractalEntity(_tmpId,_tmpName,_tmpIsFavorite,_tmpThumbnailPath,_tmpShapeId,_tmpCustomShape,_tmpJuliaMode,_tmpMaxIter,_tmpP1,_tmpP2,_tmpP3,_tmpP4,_tmpJulia,_tmpSeed,_tmpPosition,_tmpTextureId,_tmpCustomTexture,_tmpTextureMode,_tmpRadius,_tmpTextureMin,_tmpTextureMax,_tmpImagePath,_tmpImageId,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpPaletteId,_tmpCustomPalette,_tmpFrequency,_tmpPhase,_tmpDensity,_tmpSolidFillColor,_tmpAccent2);
          } else {
            // No matching row gives null, not an exception, so callers must handle a null entity.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs whether or not a row was found: the cursor is closed, then the pooled
          // query goes back to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to the row with the given id, or to null. The id is an int, so IS here acts as plain
  // equality.
  @Override
  public Object findById(final int id, final Continuation<? super FractalEntity> continuation) {
    final String _sql = "SELECT * FROM fractal WHERE id IS ?";
    // Borrows a one-argument pooled query and binds the id immediately, before the read is
    // scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal travels with the block to CoroutinesRoom.execute, the same way as in the other
    // reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FractalEntity>() {
      @Override
      public FractalEntity call() throws Exception {
        // Because id is the key the entity is stored under, at most one row is expected. The code
        // reads only the first row in any case.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup is by column name, so the lookups do not depend on the table's
          // physical column order, but they do depend on each name existing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeId");
          final int _cursorIndexOfCustomShape = CursorUtil.getColumnIndexOrThrow(_cursor, "customShape");
          final int _cursorIndexOfJuliaMode = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaMode");
          final int _cursorIndexOfMaxIter = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIter");
          final int _cursorIndexOfTextureId = CursorUtil.getColumnIndexOrThrow(_cursor, "textureId");
          final int _cursorIndexOfCustomTexture = CursorUtil.getColumnIndexOrThrow(_cursor, "customTexture");
          final int _cursorIndexOfTextureMode = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMode");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfTextureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMin");
          final int _cursorIndexOfTextureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "textureMax");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfPaletteId = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteId");
          final int _cursorIndexOfCustomPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "customPalette");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "phase");
          final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
          final int _cursorIndexOfSolidFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "solidFillColor");
          final int _cursorIndexOfAccent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "accent2");
          final int _cursorIndexOfP1U = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_u");
          final int _cursorIndexOfP1V = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_v");
          final int _cursorIndexOfP1IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_isComplex");
          final int _cursorIndexOfP1Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p1_sensitivity");
          final int _cursorIndexOfP2U = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_u");
          final int _cursorIndexOfP2V = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_v");
          final int _cursorIndexOfP2IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_isComplex");
          final int _cursorIndexOfP2Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p2_sensitivity");
          final int _cursorIndexOfP3U = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_u");
          final int _cursorIndexOfP3V = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_v");
          final int _cursorIndexOfP3IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_isComplex");
          final int _cursorIndexOfP3Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p3_sensitivity");
          final int _cursorIndexOfP4U = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_u");
          final int _cursorIndexOfP4V = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_v");
          final int _cursorIndexOfP4IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_isComplex");
          final int _cursorIndexOfP4Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "p4_sensitivity");
          final int _cursorIndexOfJuliaU = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_u");
          final int _cursorIndexOfJuliaV = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_v");
          final int _cursorIndexOfJuliaIsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_isComplex");
          final int _cursorIndexOfJuliaSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "julia_sensitivity");
          final int _cursorIndexOfSeedU = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_u");
          final int _cursorIndexOfSeedV = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_v");
          final int _cursorIndexOfSeedIsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_isComplex");
          final int _cursorIndexOfSeedSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "seed_sensitivity");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_x");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_y");
          final int _cursorIndexOfPosZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_zoom");
          final int _cursorIndexOfPosRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_rotation");
          final int _cursorIndexOfQ1U = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_u");
          final int _cursorIndexOfQ1V = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_v");
          final int _cursorIndexOfQ1IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_isComplex");
          final int _cursorIndexOfQ1Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q1_sensitivity");
          final int _cursorIndexOfQ2U = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_u");
          final int _cursorIndexOfQ2V = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_v");
          final int _cursorIndexOfQ2IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_isComplex");
          final int _cursorIndexOfQ2Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q2_sensitivity");
          final int _cursorIndexOfQ3U = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_u");
          final int _cursorIndexOfQ3V = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_v");
          final int _cursorIndexOfQ3IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_isComplex");
          final int _cursorIndexOfQ3Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q3_sensitivity");
          final int _cursorIndexOfQ4U = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_u");
          final int _cursorIndexOfQ4V = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_v");
          final int _cursorIndexOfQ4IsComplex = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_isComplex");
          final int _cursorIndexOfQ4Sensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "q4_sensitivity");
          final FractalEntity _result;
          // A missing id leaves the cursor empty, moveToFirst returns false, and the result is
          // null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id read here equals the argument passed in, because it was the search key.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final String _tmpThumbnailPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final int _tmpShapeId;
            _tmpShapeId = _cursor.getInt(_cursorIndexOfShapeId);
            final boolean _tmpCustomShape;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomShape);
            _tmpCustomShape = _tmp_1 != 0;
            final boolean _tmpJuliaMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfJuliaMode);
            _tmpJuliaMode = _tmp_2 != 0;
            final int _tmpMaxIter;
            _tmpMaxIter = _cursor.getInt(_cursorIndexOfMaxIter);
            final int _tmpTextureId;
            _tmpTextureId = _cursor.getInt(_cursorIndexOfTextureId);
            final boolean _tmpCustomTexture;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomTexture);
            _tmpCustomTexture = _tmp_3 != 0;
            final int _tmpTextureMode;
            _tmpTextureMode = _cursor.getInt(_cursorIndexOfTextureMode);
            final float _tmpRadius;
            // radius and the other float columns lose only digits that a float cannot hold anyway.
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final float _tmpTextureMin;
            _tmpTextureMin = _cursor.getFloat(_cursorIndexOfTextureMin);
            final float _tmpTextureMax;
            _tmpTextureMax = _cursor.getFloat(_cursorIndexOfTextureMax);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpImageId;
            _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
            final int _tmpPaletteId;
            _tmpPaletteId = _cursor.getInt(_cursorIndexOfPaletteId);
            final boolean _tmpCustomPalette;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCustomPalette);
            _tmpCustomPalette = _tmp_4 != 0;
            final float _tmpFrequency;
            _tmpFrequency = _cursor.getFloat(_cursorIndexOfFrequency);
            final float _tmpPhase;
            _tmpPhase = _cursor.getFloat(_cursorIndexOfPhase);
            final float _tmpDensity;
            _tmpDensity = _cursor.getFloat(_cursorIndexOfDensity);
            final int _tmpSolidFillColor;
            _tmpSolidFillColor = _cursor.getInt(_cursorIndexOfSolidFillColor);
            final int _tmpAccent2;
            _tmpAccent2 = _cursor.getInt(_cursorIndexOfAccent2);
            final RealParam.Data _tmpP1;
            // A row whose p1 columns were written with a null p1 comes back with a null p1 here.
            if (_cursor.isNull(_cursorIndexOfP1U) && _cursor.isNull(_cursorIndexOfP1V) && _cursor.isNull(_cursorIndexOfP1IsComplex) && _cursor.isNull(_cursorIndexOfP1Sensitivity)) {
              _tmpP1 = null;
            } else {
              final double _tmpU;
              _tmpU = _cursor.getDouble(_cursorIndexOfP1U);
              final double _tmpV;
              _tmpV = _cursor.getDouble(_cursorIndexOfP1V);
              final boolean _tmpIsComplex;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfP1IsComplex);
              _tmpIsComplex = _tmp_5 != 0;
              final double _tmpSensitivity;
              _tmpSensitivity = _cursor.getDouble(_cursorIndexOfP1Sensitivity);
              _tmpP1 = new RealParam.Data(_tmpU,_tmpV,_tmpIsComplex,_tmpSensitivity);
            }
            final RealParam.Data _tmpP2;
            if (_cursor.isNull(_cursorIndexOfP2U) && _cursor.isNull(_cursorIndexOfP2V) && _cursor.isNull(_cursorIndexOfP2IsComplex) && _cursor.isNull(_cursorIndexOfP2Sensitivity)) {
              _tmpP2 = null;
            } else {
              final double _tmpU_1;
              _tmpU_1 = _cursor.getDouble(_cursorIndexOfP2U);
              final double _tmpV_1;
              _tmpV_1 = _cursor.getDouble(_cursorIndexOfP2V);
              final boolean _tmpIsComplex_1;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfP2IsComplex);
              _tmpIsComplex_1 = _tmp_6 != 0;
              final double _tmpSensitivity_1;
              _tmpSensitivity_1 = _cursor.getDouble(_cursorIndexOfP2Sensitivity);
              _tmpP2 = new RealParam.Data(_tmpU_1,_tmpV_1,_tmpIsComplex_1,_tmpSensitivity_1);
            }
            final RealParam.Data _tmpP3;
            if (_cursor.isNull(_cursorIndexOfP3U) && _cursor.isNull(_cursorIndexOfP3V) && _cursor.isNull(_cursorIndexOfP3IsComplex) && _cursor.isNull(_cursorIndexOfP3Sensitivity)) {
              _tmpP3 = null;
            } else {
              final double _tmpU_2;
              _tmpU_2 = _cursor.getDouble(_cursorIndexOfP3U);
              final double _tmpV_2;
              _tmpV_2 = _cursor.getDouble(_cursorIndexOfP3V);
              final boolean _tmpIsComplex_2;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfP3IsComplex);
              _tmpIsComplex_2 = _tmp_7 != 0;
              final double _tmpSensitivity_2;
              _tmpSensitivity_2 = _cursor.getDouble(_cursorIndexOfP3Sensitivity);
              _tmpP3 = new RealParam.Data(_tmpU_2,_tmpV_2,_tmpIsComplex_2,_tmpSensitivity_2);
            }
            final RealParam.Data _tmpP4;
            if (_cursor.isNull(_cursorIndexOfP4U) && _cursor.isNull(_cursorIndexOfP4V) && _cursor.isNull(_cursorIndexOfP4IsComplex) && _cursor.isNull(_cursorIndexOfP4Sensitivity)) {
              _tmpP4 = null;
            } else {
              final double _tmpU_3;
              _tmpU_3 = _cursor.getDouble(_cursorIndexOfP4U);
              final double _tmpV_3;
              _tmpV_3 = _cursor.getDouble(_cursorIndexOfP4V);
              final boolean _tmpIsComplex_3;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfP4IsComplex);
              _tmpIsComplex_3 = _tmp_8 != 0;
              final double _tmpSensitivity_3;
              _tmpSensitivity_3 = _cursor.getDouble(_cursorIndexOfP4Sensitivity);
              _tmpP4 = new RealParam.Data(_tmpU_3,_tmpV_3,_tmpIsComplex_3,_tmpSensitivity_3);
            }
            final RealParam.Data _tmpJulia;
            if (_cursor.isNull(_cursorIndexOfJuliaU) && _cursor.isNull(_cursorIndexOfJuliaV) && _cursor.isNull(_cursorIndexOfJuliaIsComplex) && _cursor.isNull(_cursorIndexOfJuliaSensitivity)) {
              _tmpJulia = null;
            } else {
              final double _tmpU_4;
              _tmpU_4 = _cursor.getDouble(_cursorIndexOfJuliaU);
              final double _tmpV_4;
              _tmpV_4 = _cursor.getDouble(_cursorIndexOfJuliaV);
              final boolean _tmpIsComplex_4;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfJuliaIsComplex);
              _tmpIsComplex_4 = _tmp_9 != 0;
              final double _tmpSensitivity_4;
              _tmpSensitivity_4 = _cursor.getDouble(_cursorIndexOfJuliaSensitivity);
              _tmpJulia = new RealParam.Data(_tmpU_4,_tmpV_4,_tmpIsComplex_4,_tmpSensitivity_4);
            }
            final RealParam.Data _tmpSeed;
            if (_cursor.isNull(_cursorIndexOfSeedU) && _cursor.isNull(_cursorIndexOfSeedV) && _cursor.isNull(_cursorIndexOfSeedIsComplex) && _cursor.isNull(_cursorIndexOfSeedSensitivity)) {
              _tmpSeed = null;
            } else {
              final double _tmpU_5;
              _tmpU_5 = _cursor.getDouble(_cursorIndexOfSeedU);
              final double _tmpV_5;
              _tmpV_5 = _cursor.getDouble(_cursorIndexOfSeedV);
              final boolean _tmpIsComplex_5;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSeedIsComplex);
              _tmpIsComplex_5 = _tmp_10 != 0;
              final double _tmpSensitivity_5;
              _tmpSensitivity_5 = _cursor.getDouble(_cursorIndexOfSeedSensitivity);
              _tmpSeed = new RealParam.Data(_tmpU_5,_tmpV_5,_tmpIsComplex_5,_tmpSensitivity_5);
            }
            final Position.Data _tmpPosition;
            // As in the other reads, the position object exists unless all four of its columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfPosX) && _cursor.isNull(_cursorIndexOfPosY) && _cursor.isNull(_cursorIndexOfPosZoom) && _cursor.isNull(_cursorIndexOfPosRotation)) {
              _tmpPosition = null;
            } else {
              final double _tmpX;
              _tmpX = _cursor.getDouble(_cursorIndexOfPosX);
              final double _tmpY;
              _tmpY = _cursor.getDouble(_cursorIndexOfPosY);
              final double _tmpZoom;
              _tmpZoom = _cursor.getDouble(_cursorIndexOfPosZoom);
              final double _tmpRotation;
              _tmpRotation = _cursor.getDouble(_cursorIndexOfPosRotation);
              _tmpPosition = new Position.Data(_tmpX,_tmpY,_tmpZoom,_tmpRotation);
            }
            final RealParam.Data _tmpQ1;
            if (_cursor.isNull(_cursorIndexOfQ1U) && _cursor.isNull(_cursorIndexOfQ1V) && _cursor.isNull(_cursorIndexOfQ1IsComplex) && _cursor.isNull(_cursorIndexOfQ1Sensitivity)) {
              _tmpQ1 = null;
            } else {
              final double _tmpU_6;
              _tmpU_6 = _cursor.getDouble(_cursorIndexOfQ1U);
              final double _tmpV_6;
              _tmpV_6 = _cursor.getDouble(_cursorIndexOfQ1V);
              final boolean _tmpIsComplex_6;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfQ1IsComplex);
              _tmpIsComplex_6 = _tmp_11 != 0;
              final double _tmpSensitivity_6;
              _tmpSensitivity_6 = _cursor.getDouble(_cursorIndexOfQ1Sensitivity);
              _tmpQ1 = new RealParam.Data(_tmpU_6,_tmpV_6,_tmpIsComplex_6,_tmpSensitivity_6);
            }
            final RealParam.Data _tmpQ2;
            if (_cursor.isNull(_cursorIndexOfQ2U) && _cursor.isNull(_cursorIndexOfQ2V) && _cursor.isNull(_cursorIndexOfQ2IsComplex) && _cursor.isNull(_cursorIndexOfQ2Sensitivity)) {
              _tmpQ2 = null;
            } else {
              final double _tmpU_7;
              _tmpU_7 = _cursor.getDouble(_cursorIndexOfQ2U);
              final double _tmpV_7;
              _tmpV_7 = _cursor.getDouble(_cursorIndexOfQ2V);
              final boolean _tmpIsComplex_7;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfQ2IsComplex);
              _tmpIsComplex_7 = _tmp_12 != 0;
              final double _tmpSensitivity_7;
              _tmpSensitivity_7 = _cursor.getDouble(_cursorIndexOfQ2Sensitivity);
              _tmpQ2 = new RealParam.Data(_tmpU_7,_tmpV_7,_tmpIsComplex_7,_tmpSensitivity_7);
            }
            final RealParam.Data _tmpQ3;
            if (_cursor.isNull(_cursorIndexOfQ3U) && _cursor.isNull(_cursorIndexOfQ3V) && _cursor.isNull(_cursorIndexOfQ3IsComplex) && _cursor.isNull(_cursorIndexOfQ3Sensitivity)) {
              _tmpQ3 = null;
            } else {
              final double _tmpU_8;
              _tmpU_8 = _cursor.getDouble(_cursorIndexOfQ3U);
              final double _tmpV_8;
              _tmpV_8 = _cursor.getDouble(_cursorIndexOfQ3V);
              final boolean _tmpIsComplex_8;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfQ3IsComplex);
              _tmpIsComplex_8 = _tmp_13 != 0;
              final double _tmpSensitivity_8;
              _tmpSensitivity_8 = _cursor.getDouble(_cursorIndexOfQ3Sensitivity);
              _tmpQ3 = new RealParam.Data(_tmpU_8,_tmpV_8,_tmpIsComplex_8,_tmpSensitivity_8);
            }
            final RealParam.Data _tmpQ4;
            if (_cursor.isNull(_cursorIndexOfQ4U) && _cursor.isNull(_cursorIndexOfQ4V) && _cursor.isNull(_cursorIndexOfQ4IsComplex) && _cursor.isNull(_cursorIndexOfQ4Sensitivity)) {
              _tmpQ4 = null;
            } else {
              final double _tmpU_9;
              _tmpU_9 = _cursor.getDouble(_cursorIndexOfQ4U);
              final double _tmpV_9;
              _tmpV_9 = _cursor.getDouble(_cursorIndexOfQ4V);
              final boolean _tmpIsComplex_9;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfQ4IsComplex);
              _tmpIsComplex_9 = _tmp_14 != 0;
              final double _tmpSensitivity_9;
              _tmpSensitivity_9 = _cursor.getDouble(_cursorIndexOfQ4Sensitivity);
              _tmpQ4 = new RealParam.Data(_tmpU_9,_tmpV_9,_tmpIsComplex_9,_tmpSensitivity_9);
            }
            // The same constructor call and argument order as the other two reads. Changing
            // FractalEntity's parameters means updating all three calls.
            _result = new FractalEntity(_tmpId,_tmpName,_tmpIsFavorite,_tmpThumbnailPath,_tmpShapeId,_tmpCustomShape,_tmpJuliaMode,_tmpMaxIter,_tmpP1,_tmpP2,_tmpP3,_tmpP4,_tmpJulia,_tmpSeed,_tmpPosition,_tmpTextureId,_tmpCustomTexture,_tmpTextureMode,_tmpRadius,_tmpTextureMin,_tmpTextureMax,_tmpImagePath,_tmpImageId,_tmpQ1,_tmpQ2,_tmpQ3,_tmpQ4,_tmpPaletteId,_tmpCustomPalette,_tmpFrequency,_tmpPhase,_tmpDensity,_tmpSolidFillColor,_tmpAccent2);
          } else {
            // An unknown id resolves to null.
            _result = null;
          }
          return _result;
        } finally {
          // Both resources are freed in finally. The cursor is closed before the pooled query is
          // released, because the cursor reads from that query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column is read and written with the cursor's and
  // statement's built-in types (long, double, String and NULL), so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
