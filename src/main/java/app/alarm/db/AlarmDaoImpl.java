package app.alarm.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import u0.g0_2;
import u0.h_2;
import u0.i_2;
import u0.j0_2;
import u0.m0_2;

import w0.a_2;
import w0.b_2;

import y0.m_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDaoImpl implements AlarmDao {
  private final g0_2 __db;

  private final i_2<AlarmData> __insertionAdapterOfAlarmData;

  private final h_2<AlarmData> __deletionAdapterOfAlarmData;

  private final m0_2 __preparedStmtOfDeleteAll;

  private final m0_2 __preparedStmtOfDeleteByReminderId;

  public AlarmDaoImpl(g0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmData = new i_2<AlarmData>(__db) {
      @Override
      protected String e() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new AlarmData with the default id is never
        // stored with id 0. INSERT OR ABORT makes a constraint clash fail this insert instead of
        // replacing the existing row. The column order here fixes the bind indexes used in i
        // below. The names, including reminderID, userID and ReminderInterval, must stay identical
        // to the lookup names in getAll and getByReminderId.
        return "INSERT OR ABORT INTO `AlarmData` (`id`,`reminderID`,`userID`,`reminder`,`categoryName`,`categoryImage`,`reminderDate`,`reminderTime`,`repeatType`,`repeatDays`,`reminderTillDate`,`reminderStartAfter`,`reminderSleepAfter`,`ReminderInterval`,`createdAt`,`updatedAt`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(m_2 stmt, AlarmData value) {
        // Index 1 is the nullif placeholder. id is a primitive int, so it has no null branch.
        stmt.C(1, value.getId());
        // Each String column takes a separate null branch because m is only ever given non-null
        // values. Indexes 2 to 17 follow the column list in e() and must move with it.
        if (value.getReminderId() == null) {
          stmt.a0(2);
        } else {
          stmt.m(2, value.getReminderId());
        }
        if (value.getUserId() == null) {
          stmt.a0(3);
        } else {
          stmt.m(3, value.getUserId());
        }
        if (value.getReminder() == null) {
          stmt.a0(4);
        } else {
          stmt.m(4, value.getReminder());
        }
        if (value.getCategoryName() == null) {
          stmt.a0(5);
        } else {
          stmt.m(5, value.getCategoryName());
        }
        if (value.getCategoryImage() == null) {
          stmt.a0(6);
        } else {
          stmt.m(6, value.getCategoryImage());
        }
        if (value.getReminderDate() == null) {
          stmt.a0(7);
        } else {
          stmt.m(7, value.getReminderDate());
        }
        if (value.getReminderTime() == null) {
          stmt.a0(8);
        } else {
          stmt.m(8, value.getReminderTime());
        }
        if (value.getRepeatType() == null) {
          stmt.a0(9);
        } else {
          stmt.m(9, value.getRepeatType());
        }
        if (value.getRepeatDays() == null) {
          stmt.a0(10);
        } else {
          stmt.m(10, value.getRepeatDays());
        }
        if (value.getReminderTillDate() == null) {
          stmt.a0(11);
        } else {
          stmt.m(11, value.getReminderTillDate());
        }
        if (value.getReminderStartAfter() == null) {
          stmt.a0(12);
        } else {
          stmt.m(12, value.getReminderStartAfter());
        }
        if (value.getReminderSleepAfter() == null) {
          stmt.a0(13);
        } else {
          stmt.m(13, value.getReminderSleepAfter());
        }
        if (value.getReminderInterval() == null) {
          stmt.a0(14);
        } else {
          stmt.m(14, value.getReminderInterval());
        }
        if (value.getCreatedAt() == null) {
          stmt.a0(15);
        } else {
          stmt.m(15, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.a0(16);
        } else {
          stmt.m(16, value.getUpdatedAt());
        }
        if (value.getStatus() == null) {
          stmt.a0(17);
        } else {
          stmt.m(17, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfAlarmData = new h_2<AlarmData>(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `AlarmData` WHERE `id` = ?";
      }

      @Override
      protected void i(m_2 stmt, AlarmData value) {
        stmt.C(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new m0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM AlarmData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByReminderId = new m0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM AlarmData where reminderID  =  ?";
        return _query;
      }
    };
  }

  // No column needs a converter because every field maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(AlarmData... alarm) {
    // The adapter call and A() sit inside the try, so i() runs even when a row throws. A() is
    // reached only after every element of alarm has been handled.
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfAlarmData.k(alarm);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public List<AlarmData> getAll() {
    final String _sql = "SELECT * FROM AlarmData";
    // The argument count is 0 because this query has no placeholders.
    final j0_2 _statement = j0_2.d(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * does not matter. These names must
      // still match the insert SQL exactly.
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfReminderId = a_2.d(_cursor, "reminderID");
      final int _cursorIndexOfUserId = a_2.d(_cursor, "userID");
      final int _cursorIndexOfReminder = a_2.d(_cursor, "reminder");
      final int _cursorIndexOfCategoryName = a_2.d(_cursor, "categoryName");
      final int _cursorIndexOfCategoryImage = a_2.d(_cursor, "categoryImage");
      final int _cursorIndexOfReminderDate = a_2.d(_cursor, "reminderDate");
      final int _cursorIndexOfReminderTime = a_2.d(_cursor, "reminderTime");
      final int _cursorIndexOfRepeatType = a_2.d(_cursor, "repeatType");
      final int _cursorIndexOfRepeatDays = a_2.d(_cursor, "repeatDays");
      final int _cursorIndexOfReminderTillDate = a_2.d(_cursor, "reminderTillDate");
      final int _cursorIndexOfReminderStartAfter = a_2.d(_cursor, "reminderStartAfter");
      final int _cursorIndexOfReminderSleepAfter = a_2.d(_cursor, "reminderSleepAfter");
      final int _cursorIndexOfReminderInterval = a_2.d(_cursor, "ReminderInterval");
      final int _cursorIndexOfCreatedAt = a_2.d(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = a_2.d(_cursor, "updatedAt");
      final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmData _item;
        _item = new AlarmData();
        final int _tmpId;
        // id is read without an isNull check since the field is a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReminderId;
        // Every nullable column checks isNull first so that a SQL NULL always becomes a Java null
        // in the field.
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
      return _result;
    } finally {
      // Both release steps run whether mapping finishes or throws partway through a row.
      _cursor.close();
      _statement.p();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // _stmt is obtained before the outer try, so h(_stmt) only ever receives a statement that b()
    // actually returned.
    final m_2 _stmt = __preparedStmtOfDeleteAll.b();
    try {
      // The inner try makes i() run if q() throws. The outer try hands _stmt back through h even
      // in that case.
      __db.e();
      try {
        _stmt.q();
        __db.A();
      } finally {
        __db.i();
      }
    } finally {
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public void deleteByReminderId(String reminderId) {
    __db.d();
    // As in deleteAll, the statement is taken before the try blocks that release it.
    final m_2 _stmt = __preparedStmtOfDeleteByReminderId.b();
    // A null reminderId goes to a0 because m is only given non-null strings. The same split is
    // used in getByReminderId.
    if (reminderId == null) {
      _stmt.a0(1);
    } else {
      _stmt.m(1, reminderId);
    }
    try {
      __db.e();
      try {
        _stmt.q();
        __db.A();
      } finally {
        __db.i();
      }
    } finally {
      __preparedStmtOfDeleteByReminderId.h(_stmt);
    }
  }

  @Override
  public List<AlarmData> getByReminderId(String reminderId) {
    // This uses the same condition as deleteByReminderId, so the rows returned for a reminderId
    // are the rows that call would remove.
    final String _sql = "SELECT * FROM AlarmData where reminderID  =  ?";
    // 1 is the number of ? placeholders, and _argIndex starts at 1 to bind that single slot.
    final j0_2 _statement = j0_2.d(_sql, 1);
    int _argIndex = 1;
    if (reminderId == null) {
      _statement.a0(_argIndex);
    } else {
      _statement.m(_argIndex, reminderId);
    }
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // From here the mapping repeats getAll column for column. A change to a name or type in one
      // method must be copied to the other.
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfReminderId = a_2.d(_cursor, "reminderID");
      final int _cursorIndexOfUserId = a_2.d(_cursor, "userID");
      final int _cursorIndexOfReminder = a_2.d(_cursor, "reminder");
      final int _cursorIndexOfCategoryName = a_2.d(_cursor, "categoryName");
      final int _cursorIndexOfCategoryImage = a_2.d(_cursor, "categoryImage");
      final int _cursorIndexOfReminderDate = a_2.d(_cursor, "reminderDate");
      final int _cursorIndexOfReminderTime = a_2.d(_cursor, "reminderTime");
      final int _cursorIndexOfRepeatType = a_2.d(_cursor, "repeatType");
      final int _cursorIndexOfRepeatDays = a_2.d(_cursor, "repeatDays");
      final int _cursorIndexOfReminderTillDate = a_2.d(_cursor, "reminderTillDate");
      final int _cursorIndexOfReminderStartAfter = a_2.d(_cursor, "reminderStartAfter");
      final int _cursorIndexOfReminderSleepAfter = a_2.d(_cursor, "reminderSleepAfter");
      final int _cursorIndexOfReminderInterval = a_2.d(_cursor, "ReminderInterval");
      final int _cursorIndexOfCreatedAt = a_2.d(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = a_2.d(_cursor, "updatedAt");
      final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmData _item;
        _item = new AlarmData();
        final int _tmpId;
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
      return _result;
    } finally {
      _cursor.close();
      // As in getAll, the cursor is closed and p() is called even when a row fails to map.
      _statement.p();
    }
  }
}
