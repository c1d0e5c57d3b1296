/*
 * Room implementation of IGpsStatus over the DbGpsStatus table, whose rows hold an integer id, a
 * dateTime string and a gpsstatus string. The constructor prepares three reusable statements: an
 * insert adapter, a delete-by-id adapter and a shared delete-all statement. Each write runs in its
 * own transaction, and reads map cursor rows back into DbGpsStatus objects through setters.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class IGpsStatus_Impl implements IGpsStatus {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbGpsStatus> __insertionAdapterOfDbGpsStatus;

  private final EntityDeletionOrUpdateAdapter<DbGpsStatus> __deletionAdapterOfDbGpsStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGpsStatus;

  public IGpsStatus_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbGpsStatus = new EntityInsertionAdapter<DbGpsStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new key; a nonzero id
        // is inserted as given, and with OR ABORT a clash with an existing id throws instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `DbGpsStatus` (`id`,`dateTime`,`gpsstatus`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbGpsStatus value) {
        stmt.bindLong(1, value.getId());
        if (value.getDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateTime());
        }
        if (value.getGpsstatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpsstatus());
        }
      }
    };
    // Deletes match on id alone, so the other fields of the passed object do not matter, and an id
    // with no matching row deletes nothing without error.
    this.__deletionAdapterOfDbGpsStatus = new EntityDeletionOrUpdateAdapter<DbGpsStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbGpsStatus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbGpsStatus value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once and handed out through acquire and release, so repeated delete-all calls reuse
    // the same statement.
    this.__preparedStmtOfDeleteGpsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From DbGpsStatus";
        return _query;
      }
    };
  }

  @Override
  public void insertGpsStatus(final DbGpsStatus... status) {
    // If the insert throws for any row, the transaction is never marked successful and
    // endTransaction rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbGpsStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleStatus(final DbGpsStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbGpsStatus.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGpsStatus() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGpsStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGpsStatus.release(_stmt);
    }
  }

  @Override
  public List<DbGpsStatus> getAllStatus() {
    final String _sql = "SELECT * FROM DbGpsStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfGpsstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsstatus");
      // Presized from the row count; an empty table gives an empty list. The id is read with
      // getInt, and NULL text columns stay null on the object.
      final List<DbGpsStatus> _result = new ArrayList<DbGpsStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbGpsStatus _item;
        _item = new DbGpsStatus();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.setDateTime(null);
        } else {
          _item.setDateTime(_cursor.getString(_cursorIndexOfDateTime));
        }
        if (_cursor.isNull(_cursorIndexOfGpsstatus)) {
          _item.setGpsstatus(null);
        } else {
          _item.setGpsstatus(_cursor.getString(_cursorIndexOfGpsstatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
