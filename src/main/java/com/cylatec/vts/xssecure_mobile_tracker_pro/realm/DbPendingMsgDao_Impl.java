/*
 * Persists and lists pending-message rows in the DbPendingMsg table on top of Room's RoomDatabase.
 * The constructor builds one insertion adapter, and savePendingNotification reuses it for every
 * batch inside a transaction. getallPending runs a plain select and copies each cursor row into a
 * fresh DbPendingMsg. All three columns are text and may be NULL, so both directions check each
 * field for null.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation whose only state is the database and the prepared insert adapter, so one
 * instance can serve repeated calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbPendingMsgDao_Impl implements DbPendingMsgDao {
  private final RoomDatabase __db;

  // Built once in the constructor; it compiles the insert SQL and binds each entity's fields by
  // position.
  private final EntityInsertionAdapter<DbPendingMsg> __insertionAdapterOfDbPendingMsg;

  public DbPendingMsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbPendingMsg = new EntityInsertionAdapter<DbPendingMsg>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a constraint clash, such as a duplicate key, replaces the existing row
        // instead of throwing.
        return "INSERT OR REPLACE INTO `DbPendingMsg` (`mId`,`msg_id`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPendingMsg value) {
        // Positions 1 to 3 follow the column order in the INSERT text; a null field is bound as
        // SQL NULL rather than handed to bindString.
        if (value.mId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mId);
        }
        if (value.msg_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msg_id);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
      }
    };
  }

  @Override
  public void savePendingNotification(final DbPendingMsg... pendingMsgs) {
    // Fails fast if called inside a suspending Room transaction. The batch is all-or-nothing: if
    // any row throws, setTransactionSuccessful is skipped and endTransaction in finally rolls back
    // every row of the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbPendingMsg.insert(pendingMsgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbPendingMsg> getallPending() {
    final String _sql = "SELECT * FROM DbPendingMsg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column positions are looked up once before the loop, and getColumnIndexOrThrow throws if a
    // column is absent; an empty table yields an empty list, not null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<DbPendingMsg> _result = new ArrayList<DbPendingMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbPendingMsg _item;
        _item = new DbPendingMsg();
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _item.mId = null;
        } else {
          _item.mId = _cursor.getString(_cursorIndexOfMId);
        }
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msg_id = null;
        } else {
          _item.msg_id = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool, on both the normal
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to a String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
