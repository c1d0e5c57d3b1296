/*
 * Implements NotificationDao with Room against the DBNotification table, mapping each
 * NotificationEntity field to one of 24 columns. The constructor builds the insertion adapter and
 * the shared delete statements once from the given RoomDatabase, while each query method acquires
 * its own RoomSQLiteQuery per call. The writes insertAll and deleteAll run inside a transaction.
 * The reads run a query, copy rows into new entities and close the cursor in finally. The two
 * "latest" lookups order by column a, the row id, whereas getAllNewestFirst orders by sentat.
 */
package notification;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked","deprecation"})
public final class NotificationDaoImpl implements NotificationDao {
  // Shared by every method, each of which calls assertNotSuspendingTransaction on it before
  // touching the database. The write methods also open and end their transactions through it.
  private final RoomDatabase database;

  // Binds one NotificationEntity to the INSERT built in createQuery. insertAll hands it the whole
  // varargs array, and it runs the compiled statement once per entity.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  // Reusable DELETE statement: acquire() hands out a compiled statement and release() gives it
  // back, as deleteAll does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the three statement holders. Room calls each createQuery when the statement is
  // first compiled, not here, so constructing the DAO runs nothing against the database.
  public NotificationDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, and insertAll's
        // transaction then rolls back the other rows. nullif(?, 0) sends NULL for column a when
        // rowId is 0, as on a new NotificationEntity whose rowId was never set, so the stored
        // value comes from the table's own rules rather than being 0. Any non-zero rowId is
        // inserted as is. Columns are listed in the same order as bind positions 1 to 24.
        return "INSERT OR ABORT INTO `DBNotification` (`a`,`msg_id`,`msg_typeid`,`infotype`,`sendertype`,`sender_id`,`textmsg`,`imagemsg`,`url`,`videomsg`,`gifmsg`,`geopoints`,`sentat`,`notifyid`,`receiver_id`,`categoryname`,`categoryid`,`departure_date`,`sendermobile`,`catgoryType`,`sendeName`,`title`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationEntity entity) {
        // The int rowId is widened and bound as a long. No null branch is needed because the field
        // is primitive and the query's nullif already turns 0 into NULL.
        statement.bindLong(1, entity.getRowId());
        // Positions 2 to 24 follow the column list in order. A null field takes the bindNull branch and
        // any other value the bindString branch, and both must use the position of the field's own column.
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageId());
        }
        if (entity.getMessageTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessageTypeId());
        }
        if (entity.getInfoType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfoType());
        }
        if (entity.getSenderType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSenderType());
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSenderId());
        }
        if (entity.getTextMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTextMessage());
        }
        if (entity.getImageMessage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageMessage());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUrl());
        }
        if (entity.getVideoMessage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVideoMessage());
        }
        if (entity.getGifMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGifMessage());
        }
        if (entity.getGeoPoints() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGeoPoints());
        }
        if (entity.getSentAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSentAt());
        }
        if (entity.getNotifyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNotifyId());
        }
        if (entity.getReceiverId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getReceiverId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCategoryName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCategoryId());
        }
        if (entity.getDepartureDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDepartureDate());
        }
        if (entity.getSenderMobile() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSenderMobile());
        }
        if (entity.getCategoryType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCategoryType());
        }
        if (entity.getSenderName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSenderName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTitle());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLongitude());
        }
      }
    };
    // SharedSQLiteStatement hands out its cached compiled statement when it is free, so repeated
    // deleteAll calls avoid recompiling the SQL.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in DBNotification is removed, whatever its a or notifyid.
        final String _query = "DELETE FROM DBNotification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, compared with notifyid. Because = never matches NULL, rows whose
        // notifyid is NULL are never removed by this statement.
        final String _query = "DELETE FROM DBNotification WHERE notifyid = ?";
        return _query;
      }
    };
  }

  // Empty because every column is read and written directly as a string or an int, so no
  // conversion step is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<NotificationEntity> getAllNewestFirst() {
    // Sorts on sentat, not on column a. SQLite ranks NULL below every other value, so rows with a
    // NULL sentat come last in this DESC order. Rows with equal sentat have no defined order among
    // themselves.
    final String _sql = "SELECT * FROM DBNotification ORDER BY sentat DESC";
    // Zero bind arguments. The query object comes from Room's shared pool and must be handed back
    // with release(), which the finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against a blocking call made from inside a suspending transaction on another
    // thread; it throws before any query runs.
    database.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal, so the
    // live cursor is read directly and has to be closed below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, not once per row.
      // getColumnIndexOrThrow throws if a name is absent, so names such as catgoryType and
      // sendeName must match the table and the INSERT column list exactly, or the call fails
      // before any row is read.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMessageTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_typeid");
      final int _cursorIndexOfInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "infotype");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textmsg");
      final int _cursorIndexOfImageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "imagemsg");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "videomsg");
      final int _cursorIndexOfGifMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "gifmsg");
      final int _cursorIndexOfGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "geopoints");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentat");
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyid");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
      final int _cursorIndexOfSenderMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sendermobile");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "catgoryType");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sendeName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        // A fresh entity per row, filled field by field through its setters.
        _item = new NotificationEntity();
        final int _tmpRowId;
        // Read with getInt and no isNull check because the target field is a primitive int.
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final String _tmpMessageId;
        // Every text column follows this pattern. isNull maps SQL NULL back to Java null,
        // mirroring the bindNull branch of the insert, and otherwise getString returns the stored
        // text.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpMessageTypeId;
        if (_cursor.isNull(_cursorIndexOfMessageTypeId)) {
          _tmpMessageTypeId = null;
        } else {
          _tmpMessageTypeId = _cursor.getString(_cursorIndexOfMessageTypeId);
        }
        _item.setMessageTypeId(_tmpMessageTypeId);
        final String _tmpInfoType;
        if (_cursor.isNull(_cursorIndexOfInfoType)) {
          _tmpInfoType = null;
        } else {
          _tmpInfoType = _cursor.getString(_cursorIndexOfInfoType);
        }
        _item.setInfoType(_tmpInfoType);
        final String _tmpSenderType;
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _tmpSenderType = null;
        } else {
          _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
        }
        _item.setSenderType(_tmpSenderType);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final String _tmpTextMessage;
        if (_cursor.isNull(_cursorIndexOfTextMessage)) {
          _tmpTextMessage = null;
        } else {
          _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
        }
        _item.setTextMessage(_tmpTextMessage);
        final String _tmpImageMessage;
        if (_cursor.isNull(_cursorIndexOfImageMessage)) {
          _tmpImageMessage = null;
        } else {
          _tmpImageMessage = _cursor.getString(_cursorIndexOfImageMessage);
        }
        _item.setImageMessage(_tmpImageMessage);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideoMessage;
        if (_cursor.isNull(_cursorIndexOfVideoMessage)) {
          _tmpVideoMessage = null;
        } else {
          _tmpVideoMessage = _cursor.getString(_cursorIndexOfVideoMessage);
        }
        _item.setVideoMessage(_tmpVideoMessage);
        final String _tmpGifMessage;
        if (_cursor.isNull(_cursorIndexOfGifMessage)) {
          _tmpGifMessage = null;
        } else {
          _tmpGifMessage = _cursor.getString(_cursorIndexOfGifMessage);
        }
        _item.setGifMessage(_tmpGifMessage);
        final String _tmpGeoPoints;
        if (_cursor.isNull(_cursorIndexOfGeoPoints)) {
          _tmpGeoPoints = null;
        } else {
          _tmpGeoPoints = _cursor.getString(_cursorIndexOfGeoPoints);
        }
        _item.setGeoPoints(_tmpGeoPoints);
        final String _tmpSentAt;
        if (_cursor.isNull(_cursorIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
        }
        // sentat is copied back exactly as stored, with no parsing into a date or time.
        _item.setSentAt(_tmpSentAt);
        final String _tmpNotifyId;
        if (_cursor.isNull(_cursorIndexOfNotifyId)) {
          _tmpNotifyId = null;
        } else {
          _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
        }
        _item.setNotifyId(_tmpNotifyId);
        final String _tmpReceiverId;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiverId = null;
        } else {
          _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        }
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpDepartureDate;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDepartureDate = null;
        } else {
          _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
        }
        _item.setDepartureDate(_tmpDepartureDate);
        final String _tmpSenderMobile;
        if (_cursor.isNull(_cursorIndexOfSenderMobile)) {
          _tmpSenderMobile = null;
        } else {
          _tmpSenderMobile = _cursor.getString(_cursorIndexOfSenderMobile);
        }
        _item.setSenderMobile(_tmpSenderMobile);
        final String _tmpCategoryType;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        _item.setCategoryType(_tmpCategoryType);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      // The list holds newly built objects, so later changes to the table do not show up in it.
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is closed and release() is called even if a row
      // fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(NotificationEntity... notifications) {
    // Checked before the transaction opens, so a rejected call leaves no transaction to end.
    database.assertNotSuspendingTransaction();
    // beginTransaction() is paired with endTransaction() in the finally below, so
    // endTransaction() runs even when an insert aborts.
    database.beginTransaction();
    try {
      // All entities share one transaction. Suppose three entities are passed and the second
      // breaks a constraint. OR ABORT throws on it, the third is never tried, and endTransaction
      // rolls back the first, so nothing from this call remains. An empty array commits a
      // transaction that inserts no rows.
      __insertionAdapterOfNotificationEntity.insert(notifications);
      // Reached only when insert() returns normally. An aborting insert throws past it straight
      // to endTransaction().
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public String getLatestMessageId() {
    // Takes the row with the largest a, which need not be the one with the latest sentat. With
    // rows a=1 and a=2 present, the msg_id of the a=2 row is returned.
    final String _sql = "SELECT msg_id FROM DBNotification ORDER BY a DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty table, and that case returns null.
      if (_cursor.moveToFirst()) {
        // Index 0 is msg_id, the only selected column. A NULL stored there also returns null, so
        // the result alone cannot tell that case from an empty table.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is taken before the try. release() in the outer finally gives it back even
    // when beginTransaction(), executeUpdateDelete() or endTransaction() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // Same pairing as insertAll: setTransactionSuccessful() is skipped if executeUpdateDelete()
      // throws, and endTransaction() still runs.
      database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed and the count is discarded. Zero
        // rows on an empty table is not an error.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> getAll() {
    // Without ORDER BY, row order is left to SQLite and is not guaranteed; getAllNewestFirst is
    // the sorted read.
    final String _sql = "SELECT * FROM DBNotification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Same column lookup and row mapping as getAllNewestFirst. Any column change has to be made
      // in both methods and in the insert's column list and bind positions.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMessageTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_typeid");
      final int _cursorIndexOfInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "infotype");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textmsg");
      final int _cursorIndexOfImageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "imagemsg");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "videomsg");
      final int _cursorIndexOfGifMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "gifmsg");
      final int _cursorIndexOfGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "geopoints");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentat");
      final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyid");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
      final int _cursorIndexOfSenderMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sendermobile");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "catgoryType");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sendeName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Presized like getAllNewestFirst, and an empty table gives an empty list.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        _item = new NotificationEntity();
        final int _tmpRowId;
        // The entity keeps the stored a value. Passing it back to insertAll then sends that
        // non-zero value through nullif unchanged, so the insert writes the same a again.
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpMessageTypeId;
        if (_cursor.isNull(_cursorIndexOfMessageTypeId)) {
          _tmpMessageTypeId = null;
        } else {
          _tmpMessageTypeId = _cursor.getString(_cursorIndexOfMessageTypeId);
        }
        _item.setMessageTypeId(_tmpMessageTypeId);
        final String _tmpInfoType;
        if (_cursor.isNull(_cursorIndexOfInfoType)) {
          _tmpInfoType = null;
        } else {
          _tmpInfoType = _cursor.getString(_cursorIndexOfInfoType);
        }
        _item.setInfoType(_tmpInfoType);
        final String _tmpSenderType;
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _tmpSenderType = null;
        } else {
          _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
        }
        _item.setSenderType(_tmpSenderType);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final String _tmpTextMessage;
        if (_cursor.isNull(_cursorIndexOfTextMessage)) {
          _tmpTextMessage = null;
        } else {
          _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
        }
        _item.setTextMessage(_tmpTextMessage);
        final String _tmpImageMessage;
        if (_cursor.isNull(_cursorIndexOfImageMessage)) {
          _tmpImageMessage = null;
        } else {
          _tmpImageMessage = _cursor.getString(_cursorIndexOfImageMessage);
        }
        _item.setImageMessage(_tmpImageMessage);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideoMessage;
        if (_cursor.isNull(_cursorIndexOfVideoMessage)) {
          _tmpVideoMessage = null;
        } else {
          _tmpVideoMessage = _cursor.getString(_cursorIndexOfVideoMessage);
        }
        _item.setVideoMessage(_tmpVideoMessage);
        final String _tmpGifMessage;
        if (_cursor.isNull(_cursorIndexOfGifMessage)) {
          _tmpGifMessage = null;
        } else {
          _tmpGifMessage = _cursor.getString(_cursorIndexOfGifMessage);
        }
        _item.setGifMessage(_tmpGifMessage);
        final String _tmpGeoPoints;
        if (_cursor.isNull(_cursorIndexOfGeoPoints)) {
          _tmpGeoPoints = null;
        } else {
          _tmpGeoPoints = _cursor.getString(_cursorIndexOfGeoPoints);
        }
        _item.setGeoPoints(_tmpGeoPoints);
        final String _tmpSentAt;
        if (_cursor.isNull(_cursorIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
        }
        _item.setSentAt(_tmpSentAt);
        final String _tmpNotifyId;
        if (_cursor.isNull(_cursorIndexOfNotifyId)) {
          _tmpNotifyId = null;
        } else {
          _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
        }
        _item.setNotifyId(_tmpNotifyId);
        final String _tmpReceiverId;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiverId = null;
        } else {
          _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        }
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpDepartureDate;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDepartureDate = null;
        } else {
          _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
        }
        _item.setDepartureDate(_tmpDepartureDate);
        final String _tmpSenderMobile;
        if (_cursor.isNull(_cursorIndexOfSenderMobile)) {
          _tmpSenderMobile = null;
        } else {
          _tmpSenderMobile = _cursor.getString(_cursorIndexOfSenderMobile);
        }
        _item.setSenderMobile(_tmpSenderMobile);
        final String _tmpCategoryType;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
        }
        _item.setCategoryType(_tmpCategoryType);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLatestSentAt() {
    // Orders by a, not sentat, so it can disagree with getAllNewestFirst. With a=1 holding sentat
    // "20" and a=2 holding sentat "10", this returns "10", while getAllNewestFirst lists the a=1
    // row first.
    final String _sql = "SELECT sentat FROM DBNotification ORDER BY a DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // Same null handling as getLatestMessageId: an empty table and a NULL sentat in the chosen
      // row both return null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
