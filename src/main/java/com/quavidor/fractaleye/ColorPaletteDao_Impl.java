/*
 * Carries out ColorPaletteDao's operations on the palette table by wrapping each suspend call in a
 * Callable that CoroutinesRoom.execute runs and resumes the continuation with. The constructor
 * builds one statement helper per kind of write, and every later call reuses them: adapters that
 * bind an entity's fields for insert, delete and update, plus a shared statement for the favourite
 * flag. Each write begins a transaction, runs its helper, marks success and ends the transaction
 * in finally, so an exception before the success mark rolls the change back. Reads acquire a
 * query, map each cursor row column by column into a ColorPaletteEntity, and close the cursor and
 * release the query on every path.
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
 * Data access for the `palette` table, in the form Room generates (no processor runs in this
 * build; see FractalDao_Impl and ShapeDao_Impl). Writes run as transactions, reads do not.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorPaletteDao_Impl implements ColorPaletteDao {
  // All adapters and statements below are bound to this database, and every call runs against it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for a whole entity; used only by insert.
  private final EntityInsertionAdapter<ColorPaletteEntity> __insertionAdapterOfColorPaletteEntity;

  // Binds only the id, so delete matches a row by primary key alone.
  private final EntityDeletionOrUpdateAdapter<ColorPaletteEntity> __deletionAdapterOfColorPaletteEntity;

  // Binds every column plus the id again for the WHERE clause; used only by update.
  private final EntityDeletionOrUpdateAdapter<ColorPaletteEntity> __updateAdapterOfColorPaletteEntity;

  // One compiled UPDATE shared across calls to updateIsFavorite; it must be acquired before
  // binding and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsFavorite;

  public ColorPaletteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorPaletteEntity = new EntityInsertionAdapter<ColorPaletteEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks the next row id: an entity built with
        // id 0 is stored under a new id, while a non-zero id is written as given and aborts the
        // insert if that id is taken.
        return "INSERT OR ABORT INTO `palette` (`id`,`name`,`size`,`c1`,`c2`,`c3`,`c4`,`c5`,`c6`,`c7`,`c8`,`c9`,`c10`,`c11`,`c12`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorPaletteEntity value) {
        // Parameters are numbered from 1 in column order, matching the column list in the query
        // above.
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL rather than throwing.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getC1());
        stmt.bindLong(5, value.getC2());
        stmt.bindLong(6, value.getC3());
        stmt.bindLong(7, value.getC4());
        stmt.bindLong(8, value.getC5());
        stmt.bindLong(9, value.getC6());
        stmt.bindLong(10, value.getC7());
        stmt.bindLong(11, value.getC8());
        stmt.bindLong(12, value.getC9());
        stmt.bindLong(13, value.getC10());
        stmt.bindLong(14, value.getC11());
        stmt.bindLong(15, value.getC12());
        final int _tmp;
        // The flag is stored as an integer, true as 1 and false as 0; the reads turn any non-zero
        // value back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp);
      }
    };
    this.__deletionAdapterOfColorPaletteEntity = new EntityDeletionOrUpdateAdapter<ColorPaletteEntity>(__db) {
      @Override
      public String createQuery() {
        // Other fields of the entity are ignored; if no row has this id, nothing is deleted and no
        // error follows.
        return "DELETE FROM `palette` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorPaletteEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColorPaletteEntity = new EntityDeletionOrUpdateAdapter<ColorPaletteEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches, including id itself, which is bound
        // to the same value so it does not change.
        return "UPDATE OR ABORT `palette` SET `id` = ?,`name` = ?,`size` = ?,`c1` = ?,`c2` = ?,`c3` = ?,`c4` = ?,`c5` = ?,`c6` = ?,`c7` = ?,`c8` = ?,`c9` = ?,`c10` = ?,`c11` = ?,`c12` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorPaletteEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getC1());
        stmt.bindLong(5, value.getC2());
        stmt.bindLong(6, value.getC3());
        stmt.bindLong(7, value.getC4());
        stmt.bindLong(8, value.getC5());
        stmt.bindLong(9, value.getC6());
        stmt.bindLong(10, value.getC7());
        stmt.bindLong(11, value.getC8());
        stmt.bindLong(12, value.getC9());
        stmt.bindLong(13, value.getC10());
        stmt.bindLong(14, value.getC11());
        stmt.bindLong(15, value.getC12());
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // Parameter 17 fills the WHERE clause; it is the entity's id, so the row is found by the
        // key it already has.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfUpdateIsFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS behaves like = for the non-null id bound here; the two placeholders take the flag
        // first and the id second.
        final String _query = "UPDATE palette SET isFavorite=? WHERE id IS ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ColorPaletteEntity palette, final Continuation<? super Long> continuation) {
    // true marks the call as a write, so Room runs the Callable on its transaction executor; the
    // returned Object is the suspend result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id SQLite assigned, which is the new id when the
          // entity's id was 0.
          long _result = __insertionAdapterOfColorPaletteEntity.insertAndReturnId(palette);
          // Without this mark, endTransaction in finally would roll the insert back even though no
          // exception was thrown.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ColorPaletteEntity palette, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which this method drops because the suspend
          // call returns Unit.
          __deletionAdapterOfColorPaletteEntity.handle(palette);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ColorPaletteEntity palette, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0, so the result is 0 when no row with this id exists and 1 when one was
        // rewritten.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfColorPaletteEntity.handle(palette);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateIsFavorite(final int id, final boolean newIsFavorite,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and handed back in finally,
        // after the transaction ends, so it is released even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsFavorite.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = newIsFavorite ? 1 : 0;
        // Parameter 1 is the flag as 1 or 0; parameter 2 below is the id.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The number of changed rows is not used; an unknown id changes nothing and returns
          // normally.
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

  @Override
  public Object getAll(final Continuation<? super List<ColorPaletteEntity>> continuation) {
    final String _sql = "SELECT * FROM palette";
    // Acquired on the caller's thread with zero arguments; it is released in the finally block
    // inside the Callable once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read, so no transaction is opened around the query; the cancellation signal is
    // handed to execute along with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ColorPaletteEntity>>() {
      @Override
      public List<ColorPaletteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // here instead of reading a wrong index later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "c1");
          final int _cursorIndexOfC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "c2");
          final int _cursorIndexOfC3 = CursorUtil.getColumnIndexOrThrow(_cursor, "c3");
          final int _cursorIndexOfC4 = CursorUtil.getColumnIndexOrThrow(_cursor, "c4");
          final int _cursorIndexOfC5 = CursorUtil.getColumnIndexOrThrow(_cursor, "c5");
          final int _cursorIndexOfC6 = CursorUtil.getColumnIndexOrThrow(_cursor, "c6");
          final int _cursorIndexOfC7 = CursorUtil.getColumnIndexOrThrow(_cursor, "c7");
          final int _cursorIndexOfC8 = CursorUtil.getColumnIndexOrThrow(_cursor, "c8");
          final int _cursorIndexOfC9 = CursorUtil.getColumnIndexOrThrow(_cursor, "c9");
          final int _cursorIndexOfC10 = CursorUtil.getColumnIndexOrThrow(_cursor, "c10");
          final int _cursorIndexOfC11 = CursorUtil.getColumnIndexOrThrow(_cursor, "c11");
          final int _cursorIndexOfC12 = CursorUtil.getColumnIndexOrThrow(_cursor, "c12");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<ColorPaletteEntity> _result = new ArrayList<ColorPaletteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColorPaletteEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name column is read back as null rather than as a string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final int _tmpC1;
            _tmpC1 = _cursor.getInt(_cursorIndexOfC1);
            final int _tmpC2;
            _tmpC2 = _cursor.getInt(_cursorIndexOfC2);
            final int _tmpC3;
            _tmpC3 = _cursor.getInt(_cursorIndexOfC3);
            final int _tmpC4;
            _tmpC4 = _cursor.getInt(_cursorIndexOfC4);
            final int _tmpC5;
            _tmpC5 = _cursor.getInt(_cursorIndexOfC5);
            final int _tmpC6;
            _tmpC6 = _cursor.getInt(_cursorIndexOfC6);
            final int _tmpC7;
            _tmpC7 = _cursor.getInt(_cursorIndexOfC7);
            final int _tmpC8;
            _tmpC8 = _cursor.getInt(_cursorIndexOfC8);
            final int _tmpC9;
            _tmpC9 = _cursor.getInt(_cursorIndexOfC9);
            final int _tmpC10;
            _tmpC10 = _cursor.getInt(_cursorIndexOfC10);
            final int _tmpC11;
            _tmpC11 = _cursor.getInt(_cursorIndexOfC11);
            final int _tmpC12;
            _tmpC12 = _cursor.getInt(_cursorIndexOfC12);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            // Arguments follow the entity's constructor order, which must match the order of its
            // declared properties.
            _item = new ColorPaletteEntity(_tmpId,_tmpName,_tmpSize,_tmpC1,_tmpC2,_tmpC3,_tmpC4,_tmpC5,_tmpC6,_tmpC7,_tmpC8,_tmpC9,_tmpC10,_tmpC11,_tmpC12,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run whether mapping succeeds or throws, so
          // neither outlives the call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final int id, final Continuation<? super ColorPaletteEntity> continuation) {
    final String _sql = "SELECT * FROM palette WHERE id IS ?";
    // One argument slot is reserved for the id bound next, before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ColorPaletteEntity>() {
      @Override
      public ColorPaletteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "c1");
          final int _cursorIndexOfC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "c2");
          final int _cursorIndexOfC3 = CursorUtil.getColumnIndexOrThrow(_cursor, "c3");
          final int _cursorIndexOfC4 = CursorUtil.getColumnIndexOrThrow(_cursor, "c4");
          final int _cursorIndexOfC5 = CursorUtil.getColumnIndexOrThrow(_cursor, "c5");
          final int _cursorIndexOfC6 = CursorUtil.getColumnIndexOrThrow(_cursor, "c6");
          final int _cursorIndexOfC7 = CursorUtil.getColumnIndexOrThrow(_cursor, "c7");
          final int _cursorIndexOfC8 = CursorUtil.getColumnIndexOrThrow(_cursor, "c8");
          final int _cursorIndexOfC9 = CursorUtil.getColumnIndexOrThrow(_cursor, "c9");
          final int _cursorIndexOfC10 = CursorUtil.getColumnIndexOrThrow(_cursor, "c10");
          final int _cursorIndexOfC11 = CursorUtil.getColumnIndexOrThrow(_cursor, "c11");
          final int _cursorIndexOfC12 = CursorUtil.getColumnIndexOrThrow(_cursor, "c12");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final ColorPaletteEntity _result;
          // Only the first row is read; with id as primary key at most one row can match.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final int _tmpC1;
            _tmpC1 = _cursor.getInt(_cursorIndexOfC1);
            final int _tmpC2;
            _tmpC2 = _cursor.getInt(_cursorIndexOfC2);
            final int _tmpC3;
            _tmpC3 = _cursor.getInt(_cursorIndexOfC3);
            final int _tmpC4;
            _tmpC4 = _cursor.getInt(_cursorIndexOfC4);
            final int _tmpC5;
            _tmpC5 = _cursor.getInt(_cursorIndexOfC5);
            final int _tmpC6;
            _tmpC6 = _cursor.getInt(_cursorIndexOfC6);
            final int _tmpC7;
            _tmpC7 = _cursor.getInt(_cursorIndexOfC7);
            final int _tmpC8;
            _tmpC8 = _cursor.getInt(_cursorIndexOfC8);
            final int _tmpC9;
            _tmpC9 = _cursor.getInt(_cursorIndexOfC9);
            final int _tmpC10;
            _tmpC10 = _cursor.getInt(_cursorIndexOfC10);
            final int _tmpC11;
            _tmpC11 = _cursor.getInt(_cursorIndexOfC11);
            final int _tmpC12;
            _tmpC12 = _cursor.getInt(_cursorIndexOfC12);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            _result = new ColorPaletteEntity(_tmpId,_tmpName,_tmpSize,_tmpC1,_tmpC2,_tmpC3,_tmpC4,_tmpC5,_tmpC6,_tmpC7,_tmpC8,_tmpC9,_tmpC10,_tmpC11,_tmpC12,_tmpIsFavorite);
          } else {
            // When no row has this id the result is null.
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

  // Returns an empty list because every column maps straight to an int, string or boolean, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
