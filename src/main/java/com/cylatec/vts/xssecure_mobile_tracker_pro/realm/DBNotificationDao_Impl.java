/*
 * Stores notification records in the SQLite table DBNotification and reads them back as
 * DBNotification objects. Writes go through one cached insert adapter or two reusable delete
 * statements, each run inside its own transaction, while reads run SELECT queries through pooled
 * query objects and copy each row, column by column, into a new object. The four fields are set
 * once in the constructor and shared by every call, so the database must be handed in before any
 * method is used. Each query and write method calls assertNotSuspendingTransaction before touching
 * the database, and frees its cursor, query or statement in a finally block so a failing call
 * still returns them.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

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

public final class DBNotificationDao_Impl implements DBNotificationDao {
  /**
   * Database that every statement and query runs against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket each write below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and caches the 24-column INSERT and fills its placeholders from one DBNotification per
   * row; saveNotification is its only user.
   */
  private final EntityInsertionAdapter<DBNotification> __insertionAdapterOfDBNotification;

  /**
   * Compiled DELETE shared between calls; acquire and release must always be paired, as
   * deleteAllNoifications does in its finally block, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNoifications;

  /**
   * Reusable DELETE keyed by notifyid; its single placeholder is rebound on every call before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleNotification;

  /**
   * Wires the four fields to the given database; the SQL text is supplied only when a helper asks
   * for it through createQuery.
   */
  public DBNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBNotification = new EntityInsertionAdapter<DBNotification>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes must stay aligned: placeholder 1 is column a, 2 is
        // msg_id, and so on up to 24 for longitude, so adding a column means changing this list,
        // bind and both read loops together. OR ABORT makes a constraint violation fail the
        // statement with an exception instead of skipping or replacing the row. nullif(?, 0)
        // stores NULL when a is bound as 0, so an object with a = 0 writes SQL NULL into a, while
        // a = 7 writes 7.
        return "INSERT OR ABORT INTO `DBNotification` (`a`,`msg_id`,`msg_typeid`,`infotype`,`sendertype`,`sender_id`,`textmsg`,`imagemsg`,`url`,`videomsg`,`gifmsg`,`geopoints`,`sentat`,`notifyid`,`receiver_id`,`categoryname`,`categoryid`,`departure_date`,`sendermobile`,`catgoryType`,`sendeName`,`title`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNotification value) {
        // The field behind getA is a primitive int, so there is no null check; the value is
        // widened to long for binding and the SQL above turns 0 into NULL.
        stmt.bindLong(1, value.getA());
        // Every String field uses the same pattern: a null getter result binds SQL NULL, anything
        // else binds the text at the position matching its column.
        if (value.getMsg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg_id());
        }
        if (value.getMsg_typeid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg_typeid());
        }
        if (value.getInfotype() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInfotype());
        }
        if (value.getSendertype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendertype());
        }
        if (value.getSender_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSender_id());
        }
        if (value.getTextmsg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextmsg());
        }
        if (value.getImagemsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagemsg());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getVideomsg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideomsg());
        }
        if (value.getGifmsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGifmsg());
        }
        if (value.getGeopoints() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGeopoints());
        }
        if (value.getSentat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSentat());
        }
        if (value.getNotifyid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotifyid());
        }
        if (value.getReceiver_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReceiver_id());
        }
        if (value.getCategoryname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategoryname());
        }
        if (value.getCategoryid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryid());
        }
        if (value.getDeparture_date() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeparture_date());
        }
        if (value.getSendermobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSendermobile());
        }
        if (value.getCatgoryType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCatgoryType());
        }
        if (value.getSendeName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSendeName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTitle());
        }
        // Latitude and longitude are bound as text rather than numbers, so the stored values are
        // whatever strings the object carries.
        if (value.getLatitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLongitude());
        }
      }
    };
    this.__preparedStmtOfDeleteAllNoifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM DBNotification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBNotification WHERE notifyid = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveNotification(final DBNotification... dbnotification) {
    // Throws if a suspending transaction is already open, so this blocking call cannot run inside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBNotification.insert(dbnotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNoifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNoifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNoifications.release(_stmt);
    }
  }

  @Override
  public void deleteSingleNotification(final String notificationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleNotification.acquire();
    int _argIndex = 1;
    // A null argument makes the condition compare against NULL, which SQL never treats as equal,
    // so nothing is deleted.
    if (notificationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationID);
    }
    // Binding happens before the transaction starts; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleNotification.release(_stmt);
    }
  }

  @Override
  public List<DBNotification> getallForReminders() {
    final String _sql = "SELECT * FROM DBNotification";
    // Zero bind arguments. The pooled query object is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied into memory first; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, so the column order of SELECT *
      // does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_typeid");
      final int _cursorIndexOfInfotype = CursorUtil.getColumnIndexOrThrow(_cursor, "infotype");
      final int _cursorIndexOfSendertype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfTextmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "textmsg");
      final int _cursorIndexOfImagemsg = CursorUtil.getColumnIndexOrThrow(_cursor, "imagemsg");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideomsg = CursorUtil.getColumnIndexOrThrow(_cursor, "videomsg");
      final int _cursorIndexOfGifmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "gifmsg");
      final int _cursorIndexOfGeopoints = CursorUtil.getColumnIndexOrThrow(_cursor, "geopoints");
      final int _cursorIndexOfSentat = CursorUtil.getColumnIndexOrThrow(_cursor, "sentat");
      final int _cursorIndexOfNotifyid = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyid");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfCategoryname = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
      final int _cursorIndexOfSendermobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sendermobile");
      final int _cursorIndexOfCatgoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "catgoryType");
      final int _cursorIndexOfSendeName = CursorUtil.getColumnIndexOrThrow(_cursor, "sendeName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // getCount only sets the starting capacity; the loop below decides the real contents.
      final List<DBNotification> _result = new ArrayList<DBNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBNotification _item;
        _item = new DBNotification();
        final int _tmpA;
        // No null check here because the setter takes a primitive int.
        _tmpA = _cursor.getInt(_cursorIndexOfA);
        _item.setA(_tmpA);
        final String _tmpMsg_id;
        // A NULL column becomes a null field and anything else is read as text; each remaining
        // column repeats this step.
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsg_id = null;
        } else {
          _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpMsg_typeid;
        if (_cursor.isNull(_cursorIndexOfMsgTypeid)) {
          _tmpMsg_typeid = null;
        } else {
          _tmpMsg_typeid = _cursor.getString(_cursorIndexOfMsgTypeid);
        }
        _item.setMsg_typeid(_tmpMsg_typeid);
        final String _tmpInfotype;
        if (_cursor.isNull(_cursorIndexOfInfotype)) {
          _tmpInfotype = null;
        } else {
          _tmpInfotype = _cursor.getString(_cursorIndexOfInfotype);
        }
        _item.setInfotype(_tmpInfotype);
        final String _tmpSendertype;
        if (_cursor.isNull(_cursorIndexOfSendertype)) {
          _tmpSendertype = null;
        } else {
          _tmpSendertype = _cursor.getString(_cursorIndexOfSendertype);
        }
        _item.setSendertype(_tmpSendertype);
        final String _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSender_id(_tmpSender_id);
        final String _tmpTextmsg;
        if (_cursor.isNull(_cursorIndexOfTextmsg)) {
          _tmpTextmsg = null;
        } else {
          _tmpTextmsg = _cursor.getString(_cursorIndexOfTextmsg);
        }
        _item.setTextmsg(_tmpTextmsg);
        final String _tmpImagemsg;
        if (_cursor.isNull(_cursorIndexOfImagemsg)) {
          _tmpImagemsg = null;
        } else {
          _tmpImagemsg = _cursor.getString(_cursorIndexOfImagemsg);
        }
        _item.setImagemsg(_tmpImagemsg);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideomsg;
        if (_cursor.isNull(_cursorIndexOfVideomsg)) {
          _tmpVideomsg = null;
        } else {
          _tmpVideomsg = _cursor.getString(_cursorIndexOfVideomsg);
        }
        _item.setVideomsg(_tmpVideomsg);
        final String _tmpGifmsg;
        if (_cursor.isNull(_cursorIndexOfGifmsg)) {
          _tmpGifmsg = null;
        } else {
          _tmpGifmsg = _cursor.getString(_cursorIndexOfGifmsg);
        }
        _item.setGifmsg(_tmpGifmsg);
        final String _tmpGeopoints;
        if (_cursor.isNull(_cursorIndexOfGeopoints)) {
          _tmpGeopoints = null;
        } else {
          _tmpGeopoints = _cursor.getString(_cursorIndexOfGeopoints);
        }
        _item.setGeopoints(_tmpGeopoints);
        final String _tmpSentat;
        if (_cursor.isNull(_cursorIndexOfSentat)) {
          _tmpSentat = null;
        } else {
          _tmpSentat = _cursor.getString(_cursorIndexOfSentat);
        }
        _item.setSentat(_tmpSentat);
        final String _tmpNotifyid;
        if (_cursor.isNull(_cursorIndexOfNotifyid)) {
          _tmpNotifyid = null;
        } else {
          _tmpNotifyid = _cursor.getString(_cursorIndexOfNotifyid);
        }
        _item.setNotifyid(_tmpNotifyid);
        final String _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getString(_cursorIndexOfReceiverId);
        }
        _item.setReceiver_id(_tmpReceiver_id);
        final String _tmpCategoryname;
        if (_cursor.isNull(_cursorIndexOfCategoryname)) {
          _tmpCategoryname = null;
        } else {
          _tmpCategoryname = _cursor.getString(_cursorIndexOfCategoryname);
        }
        _item.setCategoryname(_tmpCategoryname);
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        _item.setCategoryid(_tmpCategoryid);
        final String _tmpDeparture_date;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDeparture_date = null;
        } else {
          _tmpDeparture_date = _cursor.getString(_cursorIndexOfDepartureDate);
        }
        _item.setDeparture_date(_tmpDeparture_date);
        final String _tmpSendermobile;
        if (_cursor.isNull(_cursorIndexOfSendermobile)) {
          _tmpSendermobile = null;
        } else {
          _tmpSendermobile = _cursor.getString(_cursorIndexOfSendermobile);
        }
        _item.setSendermobile(_tmpSendermobile);
        final String _tmpCatgoryType;
        if (_cursor.isNull(_cursorIndexOfCatgoryType)) {
          _tmpCatgoryType = null;
        } else {
          _tmpCatgoryType = _cursor.getString(_cursorIndexOfCatgoryType);
        }
        _item.setCatgoryType(_tmpCatgoryType);
        final String _tmpSendeName;
        if (_cursor.isNull(_cursorIndexOfSendeName)) {
          _tmpSendeName = null;
        } else {
          _tmpSendeName = _cursor.getString(_cursorIndexOfSendeName);
        }
        _item.setSendeName(_tmpSendeName);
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
        // Every row gets a fresh object, so no two list entries share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBNotification> getall() {
    final String _sql = "SELECT * FROM DBNotification ORDER BY sentat DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_typeid");
      final int _cursorIndexOfInfotype = CursorUtil.getColumnIndexOrThrow(_cursor, "infotype");
      final int _cursorIndexOfSendertype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfTextmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "textmsg");
      final int _cursorIndexOfImagemsg = CursorUtil.getColumnIndexOrThrow(_cursor, "imagemsg");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideomsg = CursorUtil.getColumnIndexOrThrow(_cursor, "videomsg");
      final int _cursorIndexOfGifmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "gifmsg");
      final int _cursorIndexOfGeopoints = CursorUtil.getColumnIndexOrThrow(_cursor, "geopoints");
      final int _cursorIndexOfSentat = CursorUtil.getColumnIndexOrThrow(_cursor, "sentat");
      final int _cursorIndexOfNotifyid = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyid");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfCategoryname = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
      final int _cursorIndexOfSendermobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sendermobile");
      final int _cursorIndexOfCatgoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "catgoryType");
      final int _cursorIndexOfSendeName = CursorUtil.getColumnIndexOrThrow(_cursor, "sendeName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // An empty result gives an empty list, never null.
      final List<DBNotification> _result = new ArrayList<DBNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBNotification _item;
        _item = new DBNotification();
        final int _tmpA;
        _tmpA = _cursor.getInt(_cursorIndexOfA);
        _item.setA(_tmpA);
        final String _tmpMsg_id;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsg_id = null;
        } else {
          _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpMsg_typeid;
        if (_cursor.isNull(_cursorIndexOfMsgTypeid)) {
          _tmpMsg_typeid = null;
        } else {
          _tmpMsg_typeid = _cursor.getString(_cursorIndexOfMsgTypeid);
        }
        _item.setMsg_typeid(_tmpMsg_typeid);
        final String _tmpInfotype;
        if (_cursor.isNull(_cursorIndexOfInfotype)) {
          _tmpInfotype = null;
        } else {
          _tmpInfotype = _cursor.getString(_cursorIndexOfInfotype);
        }
        _item.setInfotype(_tmpInfotype);
        final String _tmpSendertype;
        if (_cursor.isNull(_cursorIndexOfSendertype)) {
          _tmpSendertype = null;
        } else {
          _tmpSendertype = _cursor.getString(_cursorIndexOfSendertype);
        }
        _item.setSendertype(_tmpSendertype);
        final String _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSender_id(_tmpSender_id);
        final String _tmpTextmsg;
        if (_cursor.isNull(_cursorIndexOfTextmsg)) {
          _tmpTextmsg = null;
        } else {
          _tmpTextmsg = _cursor.getString(_cursorIndexOfTextmsg);
        }
        _item.setTextmsg(_tmpTextmsg);
        final String _tmpImagemsg;
        if (_cursor.isNull(_cursorIndexOfImagemsg)) {
          _tmpImagemsg = null;
        } else {
          _tmpImagemsg = _cursor.getString(_cursorIndexOfImagemsg);
        }
        _item.setImagemsg(_tmpImagemsg);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideomsg;
        if (_cursor.isNull(_cursorIndexOfVideomsg)) {
          _tmpVideomsg = null;
        } else {
          _tmpVideomsg = _cursor.getString(_cursorIndexOfVideomsg);
        }
        _item.setVideomsg(_tmpVideomsg);
        final String _tmpGifmsg;
        if (_cursor.isNull(_cursorIndexOfGifmsg)) {
          _tmpGifmsg = null;
        } else {
          _tmpGifmsg = _cursor.getString(_cursorIndexOfGifmsg);
        }
        _item.setGifmsg(_tmpGifmsg);
        final String _tmpGeopoints;
        if (_cursor.isNull(_cursorIndexOfGeopoints)) {
          _tmpGeopoints = null;
        } else {
          _tmpGeopoints = _cursor.getString(_cursorIndexOfGeopoints);
        }
        _item.setGeopoints(_tmpGeopoints);
        final String _tmpSentat;
        if (_cursor.isNull(_cursorIndexOfSentat)) {
          _tmpSentat = null;
        } else {
          _tmpSentat = _cursor.getString(_cursorIndexOfSentat);
        }
        _item.setSentat(_tmpSentat);
        final String _tmpNotifyid;
        if (_cursor.isNull(_cursorIndexOfNotifyid)) {
          _tmpNotifyid = null;
        } else {
          _tmpNotifyid = _cursor.getString(_cursorIndexOfNotifyid);
        }
        _item.setNotifyid(_tmpNotifyid);
        final String _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getString(_cursorIndexOfReceiverId);
        }
        _item.setReceiver_id(_tmpReceiver_id);
        final String _tmpCategoryname;
        if (_cursor.isNull(_cursorIndexOfCategoryname)) {
          _tmpCategoryname = null;
        } else {
          _tmpCategoryname = _cursor.getString(_cursorIndexOfCategoryname);
        }
        _item.setCategoryname(_tmpCategoryname);
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        _item.setCategoryid(_tmpCategoryid);
        final String _tmpDeparture_date;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDeparture_date = null;
        } else {
          _tmpDeparture_date = _cursor.getString(_cursorIndexOfDepartureDate);
        }
        _item.setDeparture_date(_tmpDeparture_date);
        final String _tmpSendermobile;
        if (_cursor.isNull(_cursorIndexOfSendermobile)) {
          _tmpSendermobile = null;
        } else {
          _tmpSendermobile = _cursor.getString(_cursorIndexOfSendermobile);
        }
        _item.setSendermobile(_tmpSendermobile);
        final String _tmpCatgoryType;
        if (_cursor.isNull(_cursorIndexOfCatgoryType)) {
          _tmpCatgoryType = null;
        } else {
          _tmpCatgoryType = _cursor.getString(_cursorIndexOfCatgoryType);
        }
        _item.setCatgoryType(_tmpCatgoryType);
        final String _tmpSendeName;
        if (_cursor.isNull(_cursorIndexOfSendeName)) {
          _tmpSendeName = null;
        } else {
          _tmpSendeName = _cursor.getString(_cursorIndexOfSendeName);
        }
        _item.setSendeName(_tmpSendeName);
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
  public String getOnlyMsgId() {
    final String _sql = "SELECT msg_id FROM DBNotification ORDER BY a DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false only when the query matched no row.
      if(_cursor.moveToFirst()) {
        // The SELECT names one column, so index 0 is msg_id.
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
  public String getLastSentAt() {
    final String _sql = "SELECT sentat FROM DBNotification ORDER BY a DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No row gives null, the same as a row whose sentat is NULL.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns an empty list because every column maps straight to String or int and no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
