/*
 * Stores ShapeEntity objects as rows of the `shape` SQLite table through Room and reads them back.
 * It implements ShapeDao's suspend functions as methods that take a Continuation and pass a
 * Callable to CoroutinesRoom.execute. Writes go through one of three entity adapters or two shared
 * UPDATE statements, all built once in the constructor and reused on later calls. Each write opens
 * a transaction and commits only if setTransactionSuccessful is reached before endTransaction.
 * Reads acquire a pooled RoomSQLiteQuery and map each cursor row to a ShapeEntity by looking up
 * all 23 columns by name. Booleans are kept as 1 or 0 in integer columns, nullable strings are
 * bound as SQL NULL, and every object here works against the single RoomDatabase passed to the
 * constructor.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShapeDao_Impl implements ShapeDao {
  // The one database that every adapter, shared statement and query in this class runs against;
  // the write methods also begin and end their transactions directly on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one entity. Both insert and insertAll use it, so Room can
  // reuse one compiled statement instead of preparing the SQL on each call.
  private final EntityInsertionAdapter<ShapeEntity> __insertionAdapterOfShapeEntity;

  // Deletes by primary key only. Every field of the passed entity other than its id is ignored.
  private final EntityDeletionOrUpdateAdapter<ShapeEntity> __deletionAdapterOfShapeEntity;

  // Rewrites all 23 columns of the row whose id equals the entity's id. Used by the
  // single-argument update.
  private final EntityDeletionOrUpdateAdapter<ShapeEntity> __updateAdapterOfShapeEntity;

  // Partial update that touches only name, latex, loopSF and loopDF. All other columns keep their
  // stored values.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Partial update that changes only the isFavorite flag of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsFavorite;

  // Only creates the adapter and statement objects; no SQL is prepared or run until a DAO method
  // is called.
  public ShapeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShapeEntity = new EntityInsertionAdapter<ShapeEntity>(__db) {
      @Override
      public String createQuery() {
        // The 23 column names and 23 placeholders must stay in the same order as the bind indices
        // below, since binding is positional. nullif(?, 0) turns an id of 0 into NULL. When id is
        // an integer primary key, SQLite then assigns the next row id, so an entity built with id
        // 0 gets a fresh key on insert. OR ABORT makes a constraint conflict, such as a duplicate
        // id, fail the statement with an exception.
        return "INSERT OR ABORT INTO `shape` (`id`,`name`,`latex`,`loopSF`,`loopDF`,`conditional`,`xPosDefault`,`yPosDefault`,`zoomDefault`,`rotationDefault`,`xPosJulia`,`yPosJulia`,`zoomJulia`,`rotationJulia`,`juliaMode`,`juliaSeed`,`xSeed`,`ySeed`,`maxIter`,`bailoutRadius`,`isConvergent`,`hasDualFloat`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShapeEntity value) {
        // Index 1 is the id placeholder wrapped in nullif. The int id is widened to long for
        // bindLong. For example, id 0 is bound as 0 and stored as NULL, while id 7 is stored as 7.
        stmt.bindLong(1, value.getId());
        // Each nullable text column checks for null first and binds SQL NULL in that case, because
        // bindString is only given non-null values here. The same pattern covers indices 2 to 6.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLatex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLatex());
        }
        if (value.getLoopSF() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoopSF());
        }
        if (value.getLoopDF() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoopDF());
        }
        if (value.getConditional() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConditional());
        }
        // Indices 7 to 14 hold the eight double-valued view settings, first the four default ones
        // and then the four Julia ones, in the same order as the column list.
        stmt.bindDouble(7, value.getXPosDefault());
        stmt.bindDouble(8, value.getYPosDefault());
        stmt.bindDouble(9, value.getZoomDefault());
        stmt.bindDouble(10, value.getRotationDefault());
        stmt.bindDouble(11, value.getXPosJulia());
        stmt.bindDouble(12, value.getYPosJulia());
        stmt.bindDouble(13, value.getZoomJulia());
        stmt.bindDouble(14, value.getRotationJulia());
        // Booleans have no SQLite type, so each one is stored as 1 for true and 0 for false. The
        // reading methods turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getJuliaMode() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getJuliaSeed() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindDouble(17, value.getXSeed());
        stmt.bindDouble(18, value.getYSeed());
        // maxIter is an int and is widened to long for binding; the reading methods read it back
        // with getInt.
        stmt.bindLong(19, value.getMaxIter());
        // bailoutRadius is bound with bindDouble, but the reading methods read it back with
        // getFloat into a float for the ShapeEntity constructor.
        stmt.bindDouble(20, value.getBailoutRadius());
        final int _tmp_2;
        _tmp_2 = value.isConvergent() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasDualFloat() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
      }
    };
    this.__deletionAdapterOfShapeEntity = new EntityDeletionOrUpdateAdapter<ShapeEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key alone. An entity whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `shape` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShapeEntity value) {
        // The only placeholder is the key, so this adapter needs nothing but getId from the
        // entity.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShapeEntity = new EntityDeletionOrUpdateAdapter<ShapeEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 24 placeholders: 23 in SET plus the id in WHERE. Both id slots are bound from
        // the same getId, so the key itself never changes through this adapter. OR ABORT makes a
        // constraint failure throw, and the surrounding transaction in update is then rolled back.
        return "UPDATE OR ABORT `shape` SET `id` = ?,`name` = ?,`latex` = ?,`loopSF` = ?,`loopDF` = ?,`conditional` = ?,`xPosDefault` = ?,`yPosDefault` = ?,`zoomDefault` = ?,`rotationDefault` = ?,`xPosJulia` = ?,`yPosJulia` = ?,`zoomJulia` = ?,`rotationJulia` = ?,`juliaMode` = ?,`juliaSeed` = ?,`xSeed` = ?,`ySeed` = ?,`maxIter` = ?,`bailoutRadius` = ?,`isConvergent` = ?,`hasDualFloat` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShapeEntity value) {
        // Indices 1 to 23 are bound exactly as in the insertion adapter, with the same null checks
        // and the same 1/0 booleans.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLatex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLatex());
        }
        if (value.getLoopSF() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoopSF());
        }
        if (value.getLoopDF() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoopDF());
        }
        if (value.getConditional() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConditional());
        }
        stmt.bindDouble(7, value.getXPosDefault());
        stmt.bindDouble(8, value.getYPosDefault());
        stmt.bindDouble(9, value.getZoomDefault());
        stmt.bindDouble(10, value.getRotationDefault());
        stmt.bindDouble(11, value.getXPosJulia());
        stmt.bindDouble(12, value.getYPosJulia());
        stmt.bindDouble(13, value.getZoomJulia());
        stmt.bindDouble(14, value.getRotationJulia());
        final int _tmp;
        _tmp = value.getJuliaMode() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getJuliaSeed() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindDouble(17, value.getXSeed());
        stmt.bindDouble(18, value.getYSeed());
        stmt.bindLong(19, value.getMaxIter());
        stmt.bindDouble(20, value.getBailoutRadius());
        final int _tmp_2;
        _tmp_2 = value.isConvergent() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasDualFloat() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        // Index 24 fills the WHERE clause. If no row has this id, the update changes 0 rows
        // instead of inserting one.
        stmt.bindLong(24, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here `id IS ?` acts like `=` because the id is bound as a non-null integer. Placeholder
        // order is name, latex, loopSF, loopDF, then id.
        final String _query = "UPDATE shape SET name=?, latex=?, loopSF=?, loopDF=? WHERE id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new flag as 1 or 0 and placeholder 2 is the row id.
        final String _query = "UPDATE shape SET isFavorite=? WHERE id IS ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final ShapeEntity[] shapes, final Continuation<? super Unit> continuation) {
    // The true argument marks this as a transactional write for Room, which decides which
    // dispatcher runs the callable. The Continuation resumes the caller with the callable's result
    // or its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array is inserted inside one transaction. If any row throws, for example from
        // an OR ABORT conflict on a duplicate id, setTransactionSuccessful is skipped and
        // endTransaction rolls back every row of the batch, including rows inserted before the
        // failing one. An empty array commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfShapeEntity.insert(shapes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ShapeEntity shape, final Continuation<? super Long> continuation) {
    // Resumes the caller with the row id of the newly inserted row as a Long.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id SQLite assigned or used. For an entity built with
          // id 0, this is how the caller learns the generated key, because nullif stored NULL in
          // its place.
          long _result = __insertionAdapterOfShapeEntity.insertAndReturnId(shape);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ShapeEntity shape, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, 0 or 1 for a key match, but delete discards
          // it and resumes with Unit.
          __deletionAdapterOfShapeEntity.handle(shape);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ShapeEntity shape, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total becomes the row count from handle: 1 when a row with the entity's id exists, 0
        // when none does. That count is what the caller receives.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfShapeEntity.handle(shape);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates four text columns of the row with this id and leaves the remaining columns alone. A
  // null argument stores SQL NULL in its column rather than keeping the old value.
  @Override
  public Object update(final int id, final String newName, final String newLatex,
      final String newLoopSF, final String newLoopDF, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if the shared one is
        // already in use. It must be paired with the release in the finally block, or the shared
        // statement stays marked as busy.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        // Indices follow the placeholder order of the query text: 1 name, 2 latex, 3 loopSF, 4
        // loopDF and 5 id. Changing the SQL requires changing these numbers to match.
        int _argIndex = 1;
        if (newName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newName);
        }
        _argIndex = 2;
        if (newLatex == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLatex);
        }
        _argIndex = 3;
        if (newLoopSF == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLoopSF);
        }
        _argIndex = 4;
        if (newLoopDF == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLoopDF);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        // Binding happens before the transaction starts; only the execution runs inside it, so a
        // commit or rollback covers just the UPDATE.
        __db.beginTransaction();
        try {
          // The changed-row count is discarded. An id that matches no row leaves the table
          // unchanged and still returns Unit normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction and also when the update throws, so the shared
          // statement is always returned for reuse.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the favourite flag of a single row without reading or rewriting any other column.
  @Override
  public Object updateIsFavorite(final int id, final boolean newIsFavorite,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsFavorite.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The boolean is converted to 1 or 0 so it matches the encoding the adapters write and the
        // reading methods expect.
        _tmp = newIsFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // As in the text update, an unknown id changes no row and no error is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the shared statement even when executeUpdateDelete throws.
          __preparedStmtOfUpdateIsFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads every row of the table as a list of ShapeEntity objects.
  @Override
  public Object getAll(final Continuation<? super List<ShapeEntity>> continuation) {
    // SELECT * gives no fixed column order to rely on, so every column index below is looked up by
    // name.
    final String _sql = "SELECT * FROM shape";
    // The query object comes from Room's pool, sized for 0 arguments. It is released in the
    // callable's finally block after the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShapeEntity>>() {
      @Override
      public List<ShapeEntity> call() throws Exception {
        // The false argument means the cursor is used directly rather than copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent. So a
          // table lacking any of these 23 columns fails here, before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatex = CursorUtil.getColumnIndexOrThrow(_cursor, "latex");
          final int _cursorIndexOfLoopSF = CursorUtil.getColumnIndexOrThrow(_cursor, "loopSF");
          final int _cursorIndexOfLoopDF = CursorUtil.getColumnIndexOrThrow(_cursor, "loopDF");
          final int _cursorIndexOfConditional = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional");
          final int _cursorIndexOfXPosDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosDefault");
          final int _cursorIndexOfYPosDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosDefault");
          final int _cursorIndexOfZoomDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomDefault");
          final int _cursorIndexOfRotationDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationDefault");
          final int _cursorIndexOfXPosJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosJulia");
          final int _cursorIndexOfYPosJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosJulia");
          final int _cursorIndexOfZoomJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomJulia");
          final int _cursorIndexOfRotationJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationJulia");
          final int _cursorIndexOfJuliaMode = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaMode");
          final int _cursorIndexOfJuliaSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaSeed");
          final int _cursorIndexOfXSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "xSeed");
          final int _cursorIndexOfYSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ySeed");
          final int _cursorIndexOfMaxIter = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIter");
          final int _cursorIndexOfBailoutRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "bailoutRadius");
          final int _cursorIndexOfIsConvergent = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvergent");
          final int _cursorIndexOfHasDualFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDualFloat");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<ShapeEntity> _result = new ArrayList<ShapeEntity>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits every row once and
          // returns false after the last.
          while(_cursor.moveToNext()) {
            final ShapeEntity _item;
            final int _tmpId;
            // id is read with getInt, matching the int parameter of the ShapeEntity constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Text columns check isNull first, so a stored NULL becomes a Java null instead of
            // calling getString on it.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLatex;
            if (_cursor.isNull(_cursorIndexOfLatex)) {
              _tmpLatex = null;
            } else {
              _tmpLatex = _cursor.getString(_cursorIndexOfLatex);
            }
            final String _tmpLoopSF;
            if (_cursor.isNull(_cursorIndexOfLoopSF)) {
              _tmpLoopSF = null;
            } else {
              _tmpLoopSF = _cursor.getString(_cursorIndexOfLoopSF);
            }
            final String _tmpLoopDF;
            if (_cursor.isNull(_cursorIndexOfLoopDF)) {
              _tmpLoopDF = null;
            } else {
              _tmpLoopDF = _cursor.getString(_cursorIndexOfLoopDF);
            }
            final String _tmpConditional;
            if (_cursor.isNull(_cursorIndexOfConditional)) {
              _tmpConditional = null;
            } else {
              _tmpConditional = _cursor.getString(_cursorIndexOfConditional);
            }
            // The eight view settings and the two seed coordinates are read with getDouble and no
            // null check.
            final double _tmpXPosDefault;
            _tmpXPosDefault = _cursor.getDouble(_cursorIndexOfXPosDefault);
            final double _tmpYPosDefault;
            _tmpYPosDefault = _cursor.getDouble(_cursorIndexOfYPosDefault);
            final double _tmpZoomDefault;
            _tmpZoomDefault = _cursor.getDouble(_cursorIndexOfZoomDefault);
            final double _tmpRotationDefault;
            _tmpRotationDefault = _cursor.getDouble(_cursorIndexOfRotationDefault);
            final double _tmpXPosJulia;
            _tmpXPosJulia = _cursor.getDouble(_cursorIndexOfXPosJulia);
            final double _tmpYPosJulia;
            _tmpYPosJulia = _cursor.getDouble(_cursorIndexOfYPosJulia);
            final double _tmpZoomJulia;
            _tmpZoomJulia = _cursor.getDouble(_cursorIndexOfZoomJulia);
            final double _tmpRotationJulia;
            _tmpRotationJulia = _cursor.getDouble(_cursorIndexOfRotationJulia);
            final boolean _tmpJuliaMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfJuliaMode);
            // Any nonzero stored value counts as true. For example, 1 and 2 both map to true and
            // only 0 maps to false; the same rule applies to the four flags that follow.
            _tmpJuliaMode = _tmp != 0;
            final boolean _tmpJuliaSeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfJuliaSeed);
            _tmpJuliaSeed = _tmp_1 != 0;
            final double _tmpXSeed;
            _tmpXSeed = _cursor.getDouble(_cursorIndexOfXSeed);
            final double _tmpYSeed;
            _tmpYSeed = _cursor.getDouble(_cursorIndexOfYSeed);
            final int _tmpMaxIter;
            _tmpMaxIter = _cursor.getInt(_cursorIndexOfMaxIter);
            final float _tmpBailoutRadius;
            // bailoutRadius is read as a float, so a stored double is narrowed to float precision
            // here.
            _tmpBailoutRadius = _cursor.getFloat(_cursorIndexOfBailoutRadius);
            final boolean _tmpIsConvergent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsConvergent);
            _tmpIsConvergent = _tmp_2 != 0;
            final boolean _tmpHasDualFloat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasDualFloat);
            _tmpHasDualFloat = _tmp_3 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            // The constructor takes its arguments by position. This order must match ShapeEntity's
            // parameter order exactly, or values land in the wrong properties without any error.
            _item = new ShapeEntity(_tmpId,_tmpName,_tmpLatex,_tmpLoopSF,_tmpLoopDF,_tmpConditional,_tmpXPosDefault,_tmpYPosDefault,_tmpZoomDefault,_tmpRotationDefault,_tmpXPosJulia,_tmpYPosJulia,_tmpZoomJulia,_tmpRotationJulia,_tmpJuliaMode,_tmpJuliaSeed,_tmpXSeed,_tmpYSeed,_tmpMaxIter,_tmpBailoutRadius,_tmpIsConvergent,_tmpHasDualFloat,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the first row whose name matches, or null if no row matches.
  @Override
  public Object findByName(final String name, final Continuation<? super ShapeEntity> continuation) {
    // `name IS ?` also matches NULL. Passing null finds a row whose name is NULL, whereas `name =
    // NULL` would match nothing.
    final String _sql = "SELECT * FROM shape WHERE name IS ?";
    // The pooled query is sized for one argument, and that argument is bound right after acquiring
    // it, before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, which the IS comparison then matches against NULL names.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShapeEntity>() {
      @Override
      public ShapeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatex = CursorUtil.getColumnIndexOrThrow(_cursor, "latex");
          final int _cursorIndexOfLoopSF = CursorUtil.getColumnIndexOrThrow(_cursor, "loopSF");
          final int _cursorIndexOfLoopDF = CursorUtil.getColumnIndexOrThrow(_cursor, "loopDF");
          final int _cursorIndexOfConditional = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional");
          final int _cursorIndexOfXPosDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosDefault");
          final int _cursorIndexOfYPosDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosDefault");
          final int _cursorIndexOfZoomDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomDefault");
          final int _cursorIndexOfRotationDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationDefault");
          final int _cursorIndexOfXPosJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosJulia");
          final int _cursorIndexOfYPosJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosJulia");
          final int _cursorIndexOfZoomJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomJulia");
          final int _cursorIndexOfRotationJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationJulia");
          final int _cursorIndexOfJuliaMode = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaMode");
          final int _cursorIndexOfJuliaSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaSeed");
          final int _cursorIndexOfXSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "xSeed");
          final int _cursorIndexOfYSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ySeed");
          final int _cursorIndexOfMaxIter = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIter");
          final int _cursorIndexOfBailoutRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "bailoutRadius");
          final int _cursorIndexOfIsConvergent = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvergent");
          final int _cursorIndexOfHasDualFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDualFloat");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final ShapeEntity _result;
          // Only the first row is mapped. With no ORDER BY, the query fixes no order, so which row
          // comes first is not defined when several rows share a name.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLatex;
            if (_cursor.isNull(_cursorIndexOfLatex)) {
              _tmpLatex = null;
            } else {
              _tmpLatex = _cursor.getString(_cursorIndexOfLatex);
            }
            final String _tmpLoopSF;
            if (_cursor.isNull(_cursorIndexOfLoopSF)) {
              _tmpLoopSF = null;
            } else {
              _tmpLoopSF = _cursor.getString(_cursorIndexOfLoopSF);
            }
            final String _tmpLoopDF;
            if (_cursor.isNull(_cursorIndexOfLoopDF)) {
              _tmpLoopDF = null;
            } else {
              _tmpLoopDF = _cursor.getString(_cursorIndexOfLoopDF);
            }
            final String _tmpConditional;
            if (_cursor.isNull(_cursorIndexOfConditional)) {
              _tmpConditional = null;
            } else {
              _tmpConditional = _cursor.getString(_cursorIndexOfConditional);
            }
            final double _tmpXPosDefault;
            _tmpXPosDefault = _cursor.getDouble(_cursorIndexOfXPosDefault);
            final double _tmpYPosDefault;
            _tmpYPosDefault = _cursor.getDouble(_cursorIndexOfYPosDefault);
            final double _tmpZoomDefault;
            _tmpZoomDefault = _cursor.getDouble(_cursorIndexOfZoomDefault);
            final double _tmpRotationDefault;
            _tmpRotationDefault = _cursor.getDouble(_cursorIndexOfRotationDefault);
            final double _tmpXPosJulia;
            _tmpXPosJulia = _cursor.getDouble(_cursorIndexOfXPosJulia);
            final double _tmpYPosJulia;
            _tmpYPosJulia = _cursor.getDouble(_cursorIndexOfYPosJulia);
            final double _tmpZoomJulia;
            _tmpZoomJulia = _cursor.getDouble(_cursorIndexOfZoomJulia);
            final double _tmpRotationJulia;
            _tmpRotationJulia = _cursor.getDouble(_cursorIndexOfRotationJulia);
            final boolean _tmpJuliaMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfJuliaMode);
            _tmpJuliaMode = _tmp != 0;
            final boolean _tmpJuliaSeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfJuliaSeed);
            _tmpJuliaSeed = _tmp_1 != 0;
            final double _tmpXSeed;
            _tmpXSeed = _cursor.getDouble(_cursorIndexOfXSeed);
            final double _tmpYSeed;
            _tmpYSeed = _cursor.getDouble(_cursorIndexOfYSeed);
            final int _tmpMaxIter;
            _tmpMaxIter = _cursor.getInt(_cursorIndexOfMaxIter);
            final float _tmpBailoutRadius;
            _tmpBailoutRadius = _cursor.getFloat(_cursorIndexOfBailoutRadius);
            final boolean _tmpIsConvergent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsConvergent);
            _tmpIsConvergent = _tmp_2 != 0;
            final boolean _tmpHasDualFloat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasDualFloat);
            _tmpHasDualFloat = _tmp_3 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            // The row is mapped exactly as in getAll, with the same null checks, the same
            // nonzero-is-true booleans and the same positional constructor order.
            _result = new ShapeEntity(_tmpId,_tmpName,_tmpLatex,_tmpLoopSF,_tmpLoopDF,_tmpConditional,_tmpXPosDefault,_tmpYPosDefault,_tmpZoomDefault,_tmpRotationDefault,_tmpXPosJulia,_tmpYPosJulia,_tmpZoomJulia,_tmpRotationJulia,_tmpJuliaMode,_tmpJuliaSeed,_tmpXSeed,_tmpYSeed,_tmpMaxIter,_tmpBailoutRadius,_tmpIsConvergent,_tmpHasDualFloat,_tmpIsFavorite);
          } else {
            // No matching row gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs on both the found and the not-found paths, so the pooled query is returned either
          // way.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a single row by key and returns it, or null if no row has that id.
  @Override
  public Object findById(final int id, final Continuation<? super ShapeEntity> continuation) {
    // `id IS ?` with a bound integer behaves like `=`.
    final String _sql = "SELECT * FROM shape WHERE id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before execute, so the query is complete by the time the callable runs.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShapeEntity>() {
      @Override
      public ShapeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatex = CursorUtil.getColumnIndexOrThrow(_cursor, "latex");
          final int _cursorIndexOfLoopSF = CursorUtil.getColumnIndexOrThrow(_cursor, "loopSF");
          final int _cursorIndexOfLoopDF = CursorUtil.getColumnIndexOrThrow(_cursor, "loopDF");
          final int _cursorIndexOfConditional = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional");
          final int _cursorIndexOfXPosDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosDefault");
          final int _cursorIndexOfYPosDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosDefault");
          final int _cursorIndexOfZoomDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomDefault");
          final int _cursorIndexOfRotationDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationDefault");
          final int _cursorIndexOfXPosJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "xPosJulia");
          final int _cursorIndexOfYPosJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "yPosJulia");
          final int _cursorIndexOfZoomJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomJulia");
          final int _cursorIndexOfRotationJulia = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationJulia");
          final int _cursorIndexOfJuliaMode = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaMode");
          final int _cursorIndexOfJuliaSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "juliaSeed");
          final int _cursorIndexOfXSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "xSeed");
          final int _cursorIndexOfYSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "ySeed");
          final int _cursorIndexOfMaxIter = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIter");
          final int _cursorIndexOfBailoutRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "bailoutRadius");
          final int _cursorIndexOfIsConvergent = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvergent");
          final int _cursorIndexOfHasDualFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDualFloat");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final ShapeEntity _result;
          // The query filters by id, so when id is the table's key at most one row can match, and
          // moveToFirst just checks whether it exists.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLatex;
            if (_cursor.isNull(_cursorIndexOfLatex)) {
              _tmpLatex = null;
            } else {
              _tmpLatex = _cursor.getString(_cursorIndexOfLatex);
            }
            final String _tmpLoopSF;
            if (_cursor.isNull(_cursorIndexOfLoopSF)) {
              _tmpLoopSF = null;
            } else {
              _tmpLoopSF = _cursor.getString(_cursorIndexOfLoopSF);
            }
            final String _tmpLoopDF;
            if (_cursor.isNull(_cursorIndexOfLoopDF)) {
              _tmpLoopDF = null;
            } else {
              _tmpLoopDF = _cursor.getString(_cursorIndexOfLoopDF);
            }
            final String _tmpConditional;
            if (_cursor.isNull(_cursorIndexOfConditional)) {
              _tmpConditional = null;
            } else {
              _tmpConditional = _cursor.getString(_cursorIndexOfConditional);
            }
            final double _tmpXPosDefault;
            _tmpXPosDefault = _cursor.getDouble(_cursorIndexOfXPosDefault);
            final double _tmpYPosDefault;
            _tmpYPosDefault = _cursor.getDouble(_cursorIndexOfYPosDefault);
            final double _tmpZoomDefault;
            _tmpZoomDefault = _cursor.getDouble(_cursorIndexOfZoomDefault);
            final double _tmpRotationDefault;
            _tmpRotationDefault = _cursor.getDouble(_cursorIndexOfRotationDefault);
            final double _tmpXPosJulia;
            _tmpXPosJulia = _cursor.getDouble(_cursorIndexOfXPosJulia);
            final double _tmpYPosJulia;
            _tmpYPosJulia = _cursor.getDouble(_cursorIndexOfYPosJulia);
            final double _tmpZoomJulia;
            _tmpZoomJulia = _cursor.getDouble(_cursorIndexOfZoomJulia);
            final double _tmpRotationJulia;
            _tmpRotationJulia = _cursor.getDouble(_cursorIndexOfRotationJulia);
            final boolean _tmpJuliaMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfJuliaMode);
            _tmpJuliaMode = _tmp != 0;
            final boolean _tmpJuliaSeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfJuliaSeed);
            _tmpJuliaSeed = _tmp_1 != 0;
            final double _tmpXSeed;
            _tmpXSeed = _cursor.getDouble(_cursorIndexOfXSeed);
            final double _tmpYSeed;
            _tmpYSeed = _cursor.getDouble(_cursorIndexOfYSeed);
            final int _tmpMaxIter;
            _tmpMaxIter = _cursor.getInt(_cursorIndexOfMaxIter);
            final float _tmpBailoutRadius;
            _tmpBailoutRadius = _cursor.getFloat(_cursorIndexOfBailoutRadius);
            final boolean _tmpIsConvergent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsConvergent);
            _tmpIsConvergent = _tmp_2 != 0;
            final boolean _tmpHasDualFloat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasDualFloat);
            _tmpHasDualFloat = _tmp_3 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            _result = new ShapeEntity(_tmpId,_tmpName,_tmpLatex,_tmpLoopSF,_tmpLoopDF,_tmpConditional,_tmpXPosDefault,_tmpYPosDefault,_tmpZoomDefault,_tmpRotationDefault,_tmpXPosJulia,_tmpYPosJulia,_tmpZoomJulia,_tmpRotationJulia,_tmpJuliaMode,_tmpJuliaSeed,_tmpXSeed,_tmpYSeed,_tmpMaxIter,_tmpBailoutRadius,_tmpIsConvergent,_tmpHasDualFloat,_tmpIsFavorite);
          } else {
            // An id with no stored row resumes the caller with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column here maps to a string or a primitive read and bound
  // directly, so no type converter is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
