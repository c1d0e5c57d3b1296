/*
 * Room DAO for the KeyValue table, holding one insert adapter and one shared delete statement
 * built once over the given database. insertAll writes a whole batch in one transaction, so a
 * failing row rolls back the others. getAll maps every row to a new KeyValue, and deleteAll
 * empties the table. Each method calls assertNotSuspendingTransaction first, so none may run
 * inside a coroutine-held transaction.
 */
package notification;

import android.database.Cursor;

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
 * Room DAO implementation for KeyValueDao over the KeyValue table. Each write runs in its own
 * transaction, and each read returns a new list built from a cursor that is always closed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueDao_Impl implements KeyValueDao {
  // Database every statement and transaction here runs on.
  private final RoomDatabase __db;

  // Builds the insert once and reuses it for every entity passed to insertAll.
  private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  // A single compiled DELETE that is acquired before each use and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeyValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint clash throws; the caller's transaction is then never marked
        // successful, so the whole batch is undone.
        return "INSERT OR ABORT INTO `KeyValue` (`key`,`value`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValue value) {
        // Null strings are bound as SQL NULL, since bindString does not accept a null value.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // Order is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM KeyValue";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final KeyValue... notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every given entity in turn; an empty array inserts nothing and still commits.
      __insertionAdapterOfKeyValue.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KeyValue> getAll() {
    final String _sql = "SELECT * FROM KeyValue";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws when a column is missing, so a schema mismatch fails here rather than silently
      // yielding empty fields.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyValue _item = new KeyValue();
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _item.setKey(null);
        } else {
          _item.setKey(_cursor.getString(_cursorIndexOfKey));
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.setValue(null);
        } else {
          _item.setValue(_cursor.getString(_cursorIndexOfValue));
        }
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in the outer finally, so it is returned even if
    // the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // KeyValue has only strings and an int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
