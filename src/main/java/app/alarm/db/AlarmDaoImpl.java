/*
 * Stores and reads AlarmData rows through Room. The constructor binds an insertion adapter, a
 * delete-by-id adapter and two shared delete statements to one RoomDatabase. Each AlarmDao method
 * then uses one of these or a pooled RoomSQLiteQuery. Writes run between beginTransaction and
 * endTransaction and commit only when setTransactionSuccessful is reached. Reads run a SELECT *,
 * look up each column index by name once, then copy every row into a new AlarmData through its
 * setters. The INSERT column list, the bind indexes and the names looked up in both readers
 * describe the same seventeen columns and must change together.
 */
package app.alarm.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Suppresses only compiler warnings for the unchecked and deprecated calls below; it changes
 * nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDaoImpl implements AlarmDao {
  // The one database that every adapter and statement in this class is created against, and on
  // which each method begins its transaction or query.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it pairs the INSERT OR ABORT
  // text from its createQuery with the per-row bind below.
  private final EntityInsertionAdapter<AlarmData> __insertionAdapterOfAlarmData;

  // Deletes by primary key: its createQuery and bind use only the id column, so every other field
  // of the AlarmData passed to it is ignored.
  private final EntityDeletionOrUpdateAdapter<AlarmData> __deletionAdapterOfAlarmData;

  // A shared statement is taken with acquire() and must be given back with release() after each
  // use, as deleteAll does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused across calls, so its single placeholder is bound again on every deleteByReminderId call
  // before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByReminderId;

  // Only creates the four helper objects, so no SQL runs here. Each returns its SQL from
  // createQuery, which the Room base class calls when it needs the statement.
  public AlarmDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmData = new EntityInsertionAdapter<AlarmData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new AlarmData with the default id is never
        // stored with id 0. INSERT OR ABORT makes a constraint clash fail this insert instead of
        // replacing the existing row. The column order here fixes the bind indexes used in bind
        // below. The names, including reminderID, userID and ReminderInterval, must stay identical
        // to the lookup names in getAll and getByReminderId.
        return "INSERT OR ABORT INTO `AlarmData` (`id`,`reminderID`,`userID`,`reminder`,`categoryName`,`categoryImage`,`reminderDate`,`reminderTime`,`repeatType`,`repeatDays`,`reminderTillDate`,`reminderStartAfter`,`reminderSleepAfter`,`ReminderInterval`,`createdAt`,`updatedAt`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmData value) {
        // getId() is an int widened to long for bindLong. When it is 0, the nullif in the SQL
        // replaces it with NULL; any other value, say 7, is written as 7.
        stmt.bindLong(1, value.getId());
        // Each String column takes a separate null branch because bindString is only ever given non-null
        // values. Indexes 2 to 17 follow the column list in createQuery() and must move with it.
        if (value.getReminderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReminderId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getReminder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReminder());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryName());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryImage());
        }
        if (value.getReminderDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReminderDate());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReminderTime());
        }
        if (value.getRepeatType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRepeatType());
        }
        if (value.getRepeatDays() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRepeatDays());
        }
        if (value.getReminderTillDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReminderTillDate());
        }
        if (value.getReminderStartAfter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReminderStartAfter());
        }
        if (value.getReminderSleepAfter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReminderSleepAfter());
        }
        if (value.getReminderInterval() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReminderInterval());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedAt());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfAlarmData = new EntityDeletionOrUpdateAdapter<AlarmData>(__db) {
      @Override
      protected String createQuery() {
        // Removes only the rows whose id equals the single value bound at index 1.
        return "DELETE FROM `AlarmData` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmData value) {
        // Only the id is read from value, so an AlarmData built with nothing but setId is enough
        // for this adapter.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it removes every row of the AlarmData table.
        final String _query = "DELETE FROM AlarmData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByReminderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the reminder id. Because = with NULL is never true in SQL, binding null
        // deletes no rows.
        final String _query = "DELETE FROM AlarmData where reminderID  =  ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to int or String, so no Room type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(AlarmData... alarm) {
    // The adapter call and setTransactionSuccessful() sit inside the try, so endTransaction() runs
    // even when a row throws. setTransactionSuccessful() is
    // reached only after every element of alarm has been handled.
    __db.assertNotSuspendingTransaction();
    // If any element throws, for example an ABORT on a constraint, setTransactionSuccessful is
    // skipped and endTransaction rolls back rows already inserted in this call. A call therefore
    // stores all of alarm or none of it, and an empty array commits a transaction with nothing
    // inserted.
    __db.beginTransaction();
    try {
      // Binds each element through bind above and executes the INSERT once per element, reusing
      // one compiled statement.
      __insertionAdapterOfAlarmData.insert(alarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlarmData> getAll() {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM AlarmData";
    // Acquired with zero arguments because the query has no placeholders; it is handed back in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor holds database resources until the
    // finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the loop. getColumnIndexOrThrow throws if a
      // column is absent, so a renamed column fails the whole call before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderID");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
      final int _cursorIndexOfReminderTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTillDate");
      final int _cursorIndexOfReminderStartAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStartAfter");
      final int _cursorIndexOfReminderSleepAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSleepAfter");
      final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderInterval");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows run out, so each
      // row is visited exactly once.
      while (_cursor.moveToNext()) {
        final AlarmData _item;
        // A fresh AlarmData is made for each row and filled only through setters, so each returned
        // object reflects only its own row.
        _item = new AlarmData();
        final int _tmpId;
        // id has no isNull branch because AlarmData keeps it as a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReminderId;
        // isNull is checked first so that a NULL column reaches the setter as a Java null; the
        // same pattern repeats for each String column below.
        if (_cursor.isNull(_cursorIndexOfReminderId)) {
          _tmpReminderId = null;
        } else {
          _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
        }
        _item.setReminderId(_tmpReminderId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminder)) {
          _tmpReminder = null;
        } else {
          _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        }
        _item.setReminder(_tmpReminder);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        _item.setCategoryImage(_tmpCategoryImage);
        final String _tmpReminderDate;
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmpReminderDate = null;
        } else {
          _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
        }
        _item.setReminderDate(_tmpReminderDate);
        final String _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        }
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpRepeatType;
        if (_cursor.isNull(_cursorIndexOfRepeatType)) {
          _tmpRepeatType = null;
        } else {
          _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        }
        _item.setRepeatType(_tmpRepeatType);
        final String _tmpRepeatDays;
        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
          _tmpRepeatDays = null;
        } else {
          _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
        }
        _item.setRepeatDays(_tmpRepeatDays);
        final String _tmpReminderTillDate;
        if (_cursor.isNull(_cursorIndexOfReminderTillDate)) {
          _tmpReminderTillDate = null;
        } else {
          _tmpReminderTillDate = _cursor.getString(_cursorIndexOfReminderTillDate);
        }
        _item.setReminderTillDate(_tmpReminderTillDate);
        final String _tmpReminderStartAfter;
        if (_cursor.isNull(_cursorIndexOfReminderStartAfter)) {
          _tmpReminderStartAfter = null;
        } else {
          _tmpReminderStartAfter = _cursor.getString(_cursorIndexOfReminderStartAfter);
        }
        _item.setReminderStartAfter(_tmpReminderStartAfter);
        final String _tmpReminderSleepAfter;
        if (_cursor.isNull(_cursorIndexOfReminderSleepAfter)) {
          _tmpReminderSleepAfter = null;
        } else {
          _tmpReminderSleepAfter = _cursor.getString(_cursorIndexOfReminderSleepAfter);
        }
        _item.setReminderSleepAfter(_tmpReminderSleepAfter);
        final String _tmpReminderInterval;
        if (_cursor.isNull(_cursorIndexOfReminderInterval)) {
          _tmpReminderInterval = null;
        } else {
          _tmpReminderInterval = _cursor.getString(_cursorIndexOfReminderInterval);
        }
        _item.setReminderInterval(_tmpReminderInterval);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // Items are added in cursor order, so the list keeps the order the query produced.
        _result.add(_item);
      }
      // Returned once the loop ends; the finally then closes the cursor and releases the query
      // before the caller gets the list.
      return _result;
    } finally {
      _cursor.close();
      // release() returns _statement to RoomSQLiteQuery's pool, so it must not be used after this
      // line.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // Runs before acquire(), so if this check throws, no statement has been taken that would need
    // releasing.
    __db.assertNotSuspendingTransaction();
    // _stmt is obtained before the outer try, so release(_stmt) only ever receives a statement that
    // acquire()
    // actually returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The inner try makes endTransaction() run if executeUpdateDelete() throws. The outer try
      // hands _stmt back through release even
      // in that case.
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which is discarded here. On an empty table it
        // removes nothing and the transaction still commits.
        _stmt.executeUpdateDelete();
        // Reached only when the DELETE completed; if it threw, endTransaction rolls the deletion
        // back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByReminderId(String reminderId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused, so the bind below overwrites whatever reminderId a previous
    // call left on placeholder 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReminderId.acquire();
    // A null reminderId goes to bindNull because bindString is only given non-null strings. The same split is
    // used in getByReminderId.
    if (reminderId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, reminderId);
    }
    // The transaction and the release follow the same nesting as in deleteAll, with the binding
    // already done before the transaction starts.
    try {
      __db.beginTransaction();
      try {
        // Removes every row with that reminderID, not just one: if three rows share reminderID
        // "r1", all three go in this single statement.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so that the next call can acquire it and bind a new reminderId.
      __preparedStmtOfDeleteByReminderId.release(_stmt);
    }
  }

  @Override
  public List<AlarmData> getByReminderId(String reminderId) {
    // Uses the same WHERE as the delete statement, so it returns exactly the rows that
    // deleteByReminderId would remove.
    final String _sql = "SELECT * FROM AlarmData where reminderID  =  ?";
    // One argument slot, filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null still runs the query, but = NULL matches nothing, so the result is an empty
    // list.
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    __db.assertNotSuspendingTransaction();
    // Queried with no cancellation signal, as in getAll; the cursor is closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups and the row mapping below repeat getAll's exactly, so a column change must
      // be made in both readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderID");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
      final int _cursorIndexOfReminderTillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTillDate");
      final int _cursorIndexOfReminderStartAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStartAfter");
      final int _cursorIndexOfReminderSleepAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSleepAfter");
      final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderInterval");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the number of matches; a reminderId with no rows gives an empty list.
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmData _item;
        _item = new AlarmData();
        final int _tmpId;
        // Read without an isNull check because the field it fills is a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReminderId;
        if (_cursor.isNull(_cursorIndexOfReminderId)) {
          _tmpReminderId = null;
        } else {
          _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
        }
        _item.setReminderId(_tmpReminderId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminder)) {
          _tmpReminder = null;
        } else {
          _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        }
        _item.setReminder(_tmpReminder);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        _item.setCategoryImage(_tmpCategoryImage);
        final String _tmpReminderDate;
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmpReminderDate = null;
        } else {
          _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
        }
        _item.setReminderDate(_tmpReminderDate);
        final String _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        }
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpRepeatType;
        if (_cursor.isNull(_cursorIndexOfRepeatType)) {
          _tmpRepeatType = null;
        } else {
          _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        }
        _item.setRepeatType(_tmpRepeatType);
        final String _tmpRepeatDays;
        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
          _tmpRepeatDays = null;
        } else {
          _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
        }
        _item.setRepeatDays(_tmpRepeatDays);
        final String _tmpReminderTillDate;
        if (_cursor.isNull(_cursorIndexOfReminderTillDate)) {
          _tmpReminderTillDate = null;
        } else {
          _tmpReminderTillDate = _cursor.getString(_cursorIndexOfReminderTillDate);
        }
        _item.setReminderTillDate(_tmpReminderTillDate);
        final String _tmpReminderStartAfter;
        if (_cursor.isNull(_cursorIndexOfReminderStartAfter)) {
          _tmpReminderStartAfter = null;
        } else {
          _tmpReminderStartAfter = _cursor.getString(_cursorIndexOfReminderStartAfter);
        }
        _item.setReminderStartAfter(_tmpReminderStartAfter);
        final String _tmpReminderSleepAfter;
        if (_cursor.isNull(_cursorIndexOfReminderSleepAfter)) {
          _tmpReminderSleepAfter = null;
        } else {
          _tmpReminderSleepAfter = _cursor.getString(_cursorIndexOfReminderSleepAfter);
        }
        _item.setReminderSleepAfter(_tmpReminderSleepAfter);
        final String _tmpReminderInterval;
        if (_cursor.isNull(_cursorIndexOfReminderInterval)) {
          _tmpReminderInterval = null;
        } else {
          _tmpReminderInterval = _cursor.getString(_cursorIndexOfReminderInterval);
        }
        _item.setReminderInterval(_tmpReminderInterval);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // May hold several AlarmData objects for one reminderId, since nothing here keeps reminderID
      // unique.
      return _result;
    } finally {
      _cursor.close();
      // As in getAll, the cursor is closed and release() is called even when a row fails to map.
      _statement.release();
    }
  }
}
