/*
 * Room implementation of ITrack over the DbTrackServer table, which keeps one row per recorded
 * position with coordinates, distance, accuracy, timing and several status strings. Writes go
 * through adapters and a shared delete statement built once in the constructor, each run in its
 * own transaction so a failing batch leaves no partial rows. getTracks and get25TracksRecords
 * apply the same column mapping to an unbounded and a limited select, while getCountTrack reads
 * one aggregate value.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import android.database.Cursor;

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

/**
 * Holds only the database and three precompiled write helpers; each query is built afresh per
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ITrack_Impl implements ITrack {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbTrackServer> __insertionAdapterOfDbTrackServer;

  private final EntityDeletionOrUpdateAdapter<DbTrackServer> __deletionAdapterOfDbTrackServer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrack;

  public ITrack_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTrackServer = new EntityInsertionAdapter<DbTrackServer>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders match the bind positions below in order. An id of 0 becomes NULL
        // through nullif so the database assigns the key, letting callers insert a new
        // DbTrackServer without choosing an id; OR ABORT makes a duplicate id throw.
        return "INSERT OR ABORT INTO `DbTrackServer` (`id`,`dateTime`,`lat`,`lng`,`distance`,`speed`,`accuracy`,`status`,`gpsStatus`,`battery`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrackServer value) {
        stmt.bindLong(1, value.getId());
        // Numeric fields are bound unconditionally with bindDouble, so they are never stored as
        // NULL; only the five String fields go through the null check.
        stmt.bindDouble(2, value.getDateTime());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        stmt.bindDouble(5, value.getDistance());
        if (value.getSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpeed());
        }
        stmt.bindDouble(7, value.getAccuracy());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getGpsStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGpsStatus());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBattery());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
      }
    };
    // Matches on id alone; an object whose id has no row deletes nothing and raises no error.
    this.__deletionAdapterOfDbTrackServer = new EntityDeletionOrUpdateAdapter<DbTrackServer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbTrackServer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrackServer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once; deleteTrack() borrows it with acquire and must hand it back with release.
    this.__preparedStmtOfDeleteTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbTrackServer";
        return _query;
      }
    };
  }

  @Override
  public void insertTrackRecord(final DbTrackServer... track) {
    __db.assertNotSuspendingTransaction();
    // All rows passed in one call share a single transaction: if one insert aborts,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the whole batch
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTrackServer.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrack(final DbTrackServer track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbTrackServer.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrack() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it closes, so the shared
    // statement comes back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrack.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrack.release(_stmt);
    }
  }

  @Override
  public List<DbTrackServer> getTracks() {
    final String _sql = "Select * From DbTrackServer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending Room transaction; otherwise the query runs on the
    // calling thread with no cancellation signal.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once, so the loop does not depend on the table's column
      // order, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Presized from the row count; with no rows the loop never runs and an empty list is
      // returned.
      final List<DbTrackServer> _result = new ArrayList<DbTrackServer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbTrackServer _item;
        _item = new DbTrackServer();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // dateTime and accuracy are read with getFloat while lat, lng and distance use getDouble;
        // text columns holding NULL stay null on the object.
        _item.setDateTime(_cursor.getFloat(_cursorIndexOfDateTime));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _item.setSpeed(null);
        } else {
          _item.setSpeed(_cursor.getString(_cursorIndexOfSpeed));
        }
        _item.setAccuracy(_cursor.getFloat(_cursorIndexOfAccuracy));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfGpsStatus)) {
          _item.setGpsStatus(null);
        } else {
          _item.setGpsStatus(_cursor.getString(_cursorIndexOfGpsStatus));
        }
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _item.setBattery(null);
        } else {
          _item.setBattery(_cursor.getString(_cursorIndexOfBattery));
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.setTime(null);
        } else {
          _item.setTime(_cursor.getString(_cursorIndexOfTime));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed, on both the return and the exception path, returning the
      // query object to Room's pool.
      _statement.release();
    }
  }

  @Override
  public int getCountTrack() {
    final String _sql = "SELECT COUNT(*) from DbTrackServer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so an empty table still takes this branch and
      // returns 0; the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbTrackServer> get25TracksRecords() {
    // Returns at most 50 rows: a table of 120 rows gives a list of 50, one of 7 rows gives all 7.
    // With no ORDER BY, which rows come back follows SQLite's scan order.
    final String _sql = "Select * From DbTrackServer Limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The mapping below repeats getTracks column by column, so a change to the DbTrackServer
      // columns has to be made in both methods.
      final List<DbTrackServer> _result = new ArrayList<DbTrackServer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbTrackServer _item;
        _item = new DbTrackServer();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDateTime(_cursor.getFloat(_cursorIndexOfDateTime));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _item.setSpeed(null);
        } else {
          _item.setSpeed(_cursor.getString(_cursorIndexOfSpeed));
        }
        _item.setAccuracy(_cursor.getFloat(_cursorIndexOfAccuracy));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfGpsStatus)) {
          _item.setGpsStatus(null);
        } else {
          _item.setGpsStatus(_cursor.getString(_cursorIndexOfGpsStatus));
        }
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _item.setBattery(null);
        } else {
          _item.setBattery(_cursor.getString(_cursorIndexOfBattery));
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.setTime(null);
        } else {
          _item.setTime(_cursor.getString(_cursorIndexOfTime));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
