/*
 * Stores and reads two kinds of rows in a Room SQLite database: full job rows in JobTable and
 * smaller location/status entries in JobTempRecords. The constructor builds every insert adapter,
 * delete adapter and shared update/delete statement once, and the public methods reuse them rather
 * than compiling SQL on each call. Each write binds its arguments, runs inside a transaction that
 * commits only if setTransactionSuccessful is reached, and then hands its statement back. Each
 * read binds arguments into a pooled query, walks the cursor and copies every column into a new
 * entity, then closes the cursor and releases the query in a finally block. Most filters use SQL
 * LIKE, so wildcards and case folding apply to the keys callers pass.
 */
package app.jobs.db;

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

import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTempRecords;

/**
 * Implements JobDao over one RoomDatabase. All SQL text and bind positions are fixed inside this
 * class, so a change to a column name or order in the entity classes must be mirrored in the
 * INSERT column lists, in the bind indexes and in the getColumnIndexOrThrow names below. If it is
 * not, reads throw at runtime or values are written into the wrong column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDaoImpl implements JobDao {
  // Every method runs through this database. Reads query it directly. Writes open and close a
  // transaction on it, so a failure inside the try block ends the transaction without it being
  // marked successful.
  private final RoomDatabase __db;

  // Reused by insertJobs for every JobTable element. Its createQuery text and its bind method must
  // list the same 27 columns in the same order, or values land in the wrong columns.
  private final EntityInsertionAdapter<JobTable> __insertionAdapterOfJobTable;

  // Reused by insertTempRecords. It writes the eight JobTempRecords columns with the same id
  // handling as the JobTable adapter.
  private final EntityInsertionAdapter<JobTempRecords> __insertionAdapterOfJobTempRecords;

  // Used only by deleteTempRecord. It reads nothing from the entity except its id.
  private final EntityDeletionOrUpdateAdapter<JobTempRecords> __deletionAdapterOfJobTempRecords;

  // Each SharedSQLiteStatement field below holds one compiled statement that can be reused. A
  // caller must acquire it, bind every placeholder, execute it and release it. Releasing it in a
  // finally block keeps the slot free even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJobs;

  // Removes rows whose tagKey and routeID both match as LIKE patterns. It uses the same
  // two-argument filter as findJobByTagAndRoute, so it deletes the rows that finder could return.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobsByTagAndRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJobsByRoute;

  // Drives updateJobStatus. It is the only statement here that matches tagKey with = rather than
  // LIKE.
  private final SharedSQLiteStatement __preparedStmtOfUpdateJobStatus;

  // Sets the upload marker on rows picked out by tagKey and routeID patterns. It takes three
  // placeholders: the new value first, then the two patterns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerUpload;

  // Rewrites only lastUpdatedAt for rows whose tagKey matches a pattern. The findLatest queries
  // sort on this value, so it changes which row they return.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUpdated;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTempRecords;

  // Only SQL text is supplied while constructing. Each adapter or statement is compiled when it is
  // first acquired, so building the DAO runs no query against the database.
  public JobDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobTable = new EntityInsertionAdapter<JobTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation, such as a repeated id, fail the statement with an
        // exception instead of replacing or skipping the row. nullif(?, 0) turns a bound id of 0
        // into NULL and passes any other id through unchanged. For example, an entity with id 0 is
        // inserted with a NULL id, while one with id 7 is stored as 7 and aborts if row 7 already
        // exists.
        return "INSERT OR ABORT INTO `JobTable` (`id`,`routeID`,`routePlanID`,`stoppageID`,`stoppageName`,`assocID`,`elementID`,`elementType`,`categoryID`,`categoryName`,`tagID`,`tagKey`,`uniqueID`,`name`,`photo`,`gender`,`dob`,`isAuthentication`,`actionType`,`type`,`action`,`lastUpdatedAt`,`status`,`latitude`,`longitude`,`isServerUpload`,`isOverride`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JobTable value) {
        // Positions 1 to 27 follow the column list in the INSERT text exactly. Each String field
        // is bound as NULL when it is null, because binding a null string directly is not allowed.
        stmt.bindLong(1, value.id);
        if (value.routeID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.routeID);
        }
        if (value.routePlanID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.routePlanID);
        }
        if (value.stoppageID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stoppageID);
        }
        if (value.stoppageName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stoppageName);
        }
        if (value.assocID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.assocID);
        }
        if (value.elementID == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.elementID);
        }
        if (value.elementType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.elementType);
        }
        if (value.categoryID == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.categoryID);
        }
        if (value.categoryName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.categoryName);
        }
        if (value.tagID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.tagID);
        }
        if (value.tagKey == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tagKey);
        }
        if (value.uniqueID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.uniqueID);
        }
        if (value.name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.name);
        }
        if (value.photo == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.photo);
        }
        if (value.gender == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.gender);
        }
        if (value.dob == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.dob);
        }
        if (value.isAuthentication == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isAuthentication);
        }
        if (value.actionType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.actionType);
        }
        if (value.type == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.type);
        }
        if (value.action == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.action);
        }
        if (value.lastUpdatedAt == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.lastUpdatedAt);
        }
        if (value.status == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.status);
        }
        // Latitude and longitude are primitive doubles, so they are always bound as numbers and
        // never as NULL. Positions 24 and 25 must stay between status and isServerUpload to match
        // the column list.
        stmt.bindDouble(24, value.latitude);
        stmt.bindDouble(25, value.longitude);
        if (value.isServerUpload == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.isServerUpload);
        }
        if (value.isOverride == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.isOverride);
        }
      }
    };
    this.__insertionAdapterOfJobTempRecords = new EntityInsertionAdapter<JobTempRecords>(__db) {
      @Override
      protected String createQuery() {
        // Uses the same nullif(?, 0) id rule and OR ABORT conflict handling as the JobTable
        // insert, applied to the eight JobTempRecords columns.
        return "INSERT OR ABORT INTO `JobTempRecords` (`id`,`routeID`,`assocID`,`elementID`,`status`,`latitude`,`longitude`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JobTempRecords value) {
        // A temp record whose id is still 0 gets a NULL id in the statement. A record that carries
        // a nonzero id is stored under that id, and the insert aborts if the id is already
        // present.
        stmt.bindLong(1, value.id);
        if (value.routeID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.routeID);
        }
        if (value.assocID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assocID);
        }
        if (value.elementID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.elementID);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        // Both coordinates are bound unconditionally as doubles, and dateTime follows at position
        // 8 to match the column list.
        stmt.bindDouble(6, value.latitude);
        stmt.bindDouble(7, value.longitude);
        if (value.dateTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dateTime);
        }
      }
    };
    // Matches a row by id alone, so every other field of the JobTempRecords passed in is ignored. An
    // id with no matching row deletes nothing.
    this.__deletionAdapterOfJobTempRecords = new EntityDeletionOrUpdateAdapter<JobTempRecords>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `JobTempRecords` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JobTempRecords value) {
        // This is the only binding the delete needs, so the JobTempRecords passed to
        // deleteTempRecord must carry the id of a stored row.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllJobs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it empties JobTable completely.
        final String _query = "DELETE FROM JobTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobsByTagAndRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the bound value as wildcards and, in SQLite's default setting,
        // ignores ASCII case. For example, tag "a_1" with route "R%" removes a row with tagKey
        // "AB1" and routeID "R22". A NULL argument makes the comparison NULL, so nothing is
        // deleted.
        final String _query = "DELETE FROM JobTable Where tagKey Like ? And routeID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobsByRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any pattern characters in the route argument widen the match. For example, "R1%" deletes
        // rows for routes "R1", "R10" and "r1x".
        final String _query = "DELETE FROM JobTable Where routeID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJobStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is status, lastUpdatedAt, latitude, longitude, then tagKey.
        // updateJobStatus binds in that order even though its own parameters start with tagKey.
        // Every row with that exact tagKey is updated, not just one.
        final String _query = "UPDATE JobTable SET status = ? , lastUpdatedAt = ? , latitude = ?, longitude = ? WHERE tagKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new isServerUpload value is placeholder 1, and the tag and route patterns are
        // placeholders 2 and 3. Only rows matching both patterns change.
        final String _query = "UPDATE JobTable SET isServerUpload = ?  WHERE tagKey Like ? And routeID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new timestamp is placeholder 1 and the tag pattern is placeholder 2. All rows whose
        // tagKey matches are updated, whatever their route.
        final String _query = "UPDATE JobTable SET lastUpdatedAt = ?  WHERE tagKey Like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTempRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it clears every JobTempRecords row at once.
        final String _query = "DELETE FROM JobTempRecords";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here maps straight to a String, int or double, so
  // no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertJobs(final JobTable... jobEntities) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction. Such a call would otherwise run on a connection the transaction does not own.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole array in one transaction makes the batch all-or-nothing. If any element
    // aborts on a constraint, setTransactionSuccessful is skipped, endTransaction rolls back the
    // rows already inserted, and the exception reaches the caller.
    __db.beginTransaction();
    try {
      // Binds and executes each element in turn on one reused statement. An empty array inserts
      // nothing and still commits an empty transaction.
      __insertionAdapterOfJobTable.insert(jobEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTempRecord(final JobTempRecords jobs) {
    // Uses the same guard and transaction pattern as insertJobs, so a failing delete leaves the
    // table unchanged and throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is discarded here. The caller cannot tell
      // whether the id existed.
      __deletionAdapterOfJobTempRecords.handle(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTempRecords(final JobTempRecords... jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records in the array go in together. One aborted insert rolls back the earlier ones in
      // the same call.
      __insertionAdapterOfJobTempRecords.insert(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByRouteId(final String routeId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The outer finally below must release it on every
    // path, or later callers have to compile a fresh copy each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobsByRoute.acquire();
    // A null routeId is bound as SQL NULL, and routeID LIKE NULL is never true, so the delete then
    // removes nothing. Rows with a NULL routeID cannot be removed through this method.
    if (routeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, routeId);
    }
    // The nested try blocks close the transaction first and only then release the statement, so an
    // exception thrown by the delete still frees it.
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored. The method reports nothing back, and it throws
        // only on a database error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJobsByRoute.release(_stmt);
    }
  }

  @Override
  public List<JobTempRecords> findAllTempRecords() {
    // Has no WHERE and no ORDER BY, so it returns every temp record in whatever order SQLite
    // yields. Callers must not rely on insertion order.
    final String _sql = "Select * From JobTempRecords";
    // The second argument is the number of bind placeholders, which is zero here. The pooled query
    // object must be released after the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs at once and returns the cursor directly. false asks Room not to copy the
    // cursor into memory first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop. A missing column throws here,
      // before any row is read, rather than partway through.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfAssocID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocID");
      final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Sized from the cursor's row count, so the list does not need to grow while rows are added.
      final List<JobTempRecords> _result = new ArrayList<JobTempRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobTempRecords _item;
        _item = new JobTempRecords();
        // The id is read as an int. Deleting the record later through deleteTempRecord depends on
        // this value being carried back unchanged.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _item.routeID = null;
        } else {
          _item.routeID = _cursor.getString(_cursorIndexOfRouteID);
        }
        if (_cursor.isNull(_cursorIndexOfAssocID)) {
          _item.assocID = null;
        } else {
          _item.assocID = _cursor.getString(_cursorIndexOfAssocID);
        }
        if (_cursor.isNull(_cursorIndexOfElementID)) {
          _item.elementID = null;
        } else {
          _item.elementID = _cursor.getString(_cursorIndexOfElementID);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.dateTime = null;
        } else {
          _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _result.add(_item);
      }
      // With no rows the loop never runs and an empty list is returned, never null.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JobTable findLatestJobByTagAndRoute(final String tagKey, final String routeId) {
    // Filters on both LIKE patterns, sorts on lastUpdatedAt from highest to lowest and keeps only
    // the first row. Because the column holds strings, the sort compares text: "9" beats "10",
    // since "9" > "1". SQLite places NULL timestamps after all non-NULL ones in descending order.
    final String _sql = "Select * From JobTable Where tagKey Like ? And routeID LIKE ? ORDER BY lastUpdatedAt DESC  Limit 1";
    // Declares two placeholders, filled below as tag then route. The order must match the ?
    // positions in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tagKey binds NULL, which makes the LIKE test NULL for every row. The method then
    // returns null as though nothing matched.
    if (tagKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagKey);
    }
    // The index is set explicitly before each bind, so the second argument always goes to
    // placeholder 2 whatever happened to the first.
    _argIndex = 2;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfRoutePlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "routePlanID");
      final int _cursorIndexOfStoppageID = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageID");
      final int _cursorIndexOfStoppageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageName");
      final int _cursorIndexOfAssocID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocID");
      final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementID");
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfIsAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthentication");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsServerUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerUpload");
      final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      // At most one row is produced because of LIMIT 1. If a row exists, moveToFirst positions on
      // it and every column is copied into a new JobTable.
      final JobTable _result;
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _result.routeID = null;
        } else {
          _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        }
        if (_cursor.isNull(_cursorIndexOfRoutePlanID)) {
          _result.routePlanID = null;
        } else {
          _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageID)) {
          _result.stoppageID = null;
        } else {
          _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageName)) {
          _result.stoppageName = null;
        } else {
          _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        }
        if (_cursor.isNull(_cursorIndexOfAssocID)) {
          _result.assocID = null;
        } else {
          _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        }
        if (_cursor.isNull(_cursorIndexOfElementID)) {
          _result.elementID = null;
        } else {
          _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        }
        if (_cursor.isNull(_cursorIndexOfElementType)) {
          _result.elementType = null;
        } else {
          _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _result.categoryID = null;
        } else {
          _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.categoryName = null;
        } else {
          _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfTagID)) {
          _result.tagID = null;
        } else {
          _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        }
        if (_cursor.isNull(_cursorIndexOfTagKey)) {
          _result.tagKey = null;
        } else {
          _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueID)) {
          _result.uniqueID = null;
        } else {
          _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _result.photo = null;
        } else {
          _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.gender = null;
        } else {
          _result.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _result.dob = null;
        } else {
          _result.dob = _cursor.getString(_cursorIndexOfDob);
        }
        if (_cursor.isNull(_cursorIndexOfIsAuthentication)) {
          _result.isAuthentication = null;
        } else {
          _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        }
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _result.actionType = null;
        } else {
          _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _result.action = null;
        } else {
          _result.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _result.lastUpdatedAt = null;
        } else {
          _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIsServerUpload)) {
          _result.isServerUpload = null;
        } else {
          _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        }
        if (_cursor.isNull(_cursorIndexOfIsOverride)) {
          _result.isOverride = null;
        } else {
          _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
        }
      } else {
        // With no matching row the method returns null rather than an empty entity. Callers must
        // check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JobTable findLatestJobByRoute(final String routeId) {
    // Like findLatestJobByTagAndRoute but filtered by route alone, with the same text ordering of
    // lastUpdatedAt. For example, among rows stamped "a", "c" and NULL, the row stamped "c" is
    // returned.
    final String _sql = "Select * From JobTable WHERE  routeID LIKE ? ORDER BY lastUpdatedAt DESC Limit 1";
    // One placeholder is declared. A null routeId matches nothing, so the result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfRoutePlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "routePlanID");
      final int _cursorIndexOfStoppageID = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageID");
      final int _cursorIndexOfStoppageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageName");
      final int _cursorIndexOfAssocID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocID");
      final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementID");
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfIsAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthentication");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsServerUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerUpload");
      final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      final JobTable _result;
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _result.routeID = null;
        } else {
          _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        }
        if (_cursor.isNull(_cursorIndexOfRoutePlanID)) {
          _result.routePlanID = null;
        } else {
          _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageID)) {
          _result.stoppageID = null;
        } else {
          _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageName)) {
          _result.stoppageName = null;
        } else {
          _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        }
        if (_cursor.isNull(_cursorIndexOfAssocID)) {
          _result.assocID = null;
        } else {
          _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        }
        if (_cursor.isNull(_cursorIndexOfElementID)) {
          _result.elementID = null;
        } else {
          _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        }
        if (_cursor.isNull(_cursorIndexOfElementType)) {
          _result.elementType = null;
        } else {
          _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _result.categoryID = null;
        } else {
          _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.categoryName = null;
        } else {
          _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfTagID)) {
          _result.tagID = null;
        } else {
          _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        }
        if (_cursor.isNull(_cursorIndexOfTagKey)) {
          _result.tagKey = null;
        } else {
          _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueID)) {
          _result.uniqueID = null;
        } else {
          _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _result.photo = null;
        } else {
          _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.gender = null;
        } else {
          _result.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _result.dob = null;
        } else {
          _result.dob = _cursor.getString(_cursorIndexOfDob);
        }
        if (_cursor.isNull(_cursorIndexOfIsAuthentication)) {
          _result.isAuthentication = null;
        } else {
          _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        }
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _result.actionType = null;
        } else {
          _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _result.action = null;
        } else {
          _result.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _result.lastUpdatedAt = null;
        } else {
          _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIsServerUpload)) {
          _result.isServerUpload = null;
        } else {
          _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        }
        if (_cursor.isNull(_cursorIndexOfIsOverride)) {
          _result.isOverride = null;
        } else {
          _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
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
  public JobTable findJobByTagAndRoute(final String tagKey, final String routeId) {
    // Uses the same filter as findLatestJobByTagAndRoute but has no ORDER BY and no LIMIT. When
    // several rows match, the query does not fix which one comes first, and only that first row is
    // copied out.
    final String _sql = "Select * From JobTable Where tagKey Like ? And routeID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tagKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagKey);
    }
    _argIndex = 2;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfRoutePlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "routePlanID");
      final int _cursorIndexOfStoppageID = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageID");
      final int _cursorIndexOfStoppageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageName");
      final int _cursorIndexOfAssocID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocID");
      final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementID");
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfIsAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthentication");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsServerUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerUpload");
      final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      final JobTable _result;
      // Only the first cursor row is read. Any further matches are left in the cursor and
      // discarded when it closes.
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _result.routeID = null;
        } else {
          _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        }
        if (_cursor.isNull(_cursorIndexOfRoutePlanID)) {
          _result.routePlanID = null;
        } else {
          _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageID)) {
          _result.stoppageID = null;
        } else {
          _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageName)) {
          _result.stoppageName = null;
        } else {
          _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        }
        if (_cursor.isNull(_cursorIndexOfAssocID)) {
          _result.assocID = null;
        } else {
          _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        }
        if (_cursor.isNull(_cursorIndexOfElementID)) {
          _result.elementID = null;
        } else {
          _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        }
        if (_cursor.isNull(_cursorIndexOfElementType)) {
          _result.elementType = null;
        } else {
          _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _result.categoryID = null;
        } else {
          _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.categoryName = null;
        } else {
          _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfTagID)) {
          _result.tagID = null;
        } else {
          _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        }
        if (_cursor.isNull(_cursorIndexOfTagKey)) {
          _result.tagKey = null;
        } else {
          _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueID)) {
          _result.uniqueID = null;
        } else {
          _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _result.photo = null;
        } else {
          _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.gender = null;
        } else {
          _result.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _result.dob = null;
        } else {
          _result.dob = _cursor.getString(_cursorIndexOfDob);
        }
        if (_cursor.isNull(_cursorIndexOfIsAuthentication)) {
          _result.isAuthentication = null;
        } else {
          _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        }
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _result.actionType = null;
        } else {
          _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _result.action = null;
        } else {
          _result.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _result.lastUpdatedAt = null;
        } else {
          _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIsServerUpload)) {
          _result.isServerUpload = null;
        } else {
          _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        }
        if (_cursor.isNull(_cursorIndexOfIsOverride)) {
          _result.isOverride = null;
        } else {
          _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
        }
      } else {
        // Returns null when no row matches. A null tagKey or routeId always produces this result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JobTable findJobByTag(final String tagKey) {
    // Matches on tagKey alone, across every route. For example, "T%" can return a row from any
    // route whose tag starts with T or t, and with no ordering the row chosen among several is not
    // fixed.
    final String _sql = "Select * From JobTable Where tagKey Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfRoutePlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "routePlanID");
      final int _cursorIndexOfStoppageID = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageID");
      final int _cursorIndexOfStoppageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageName");
      final int _cursorIndexOfAssocID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocID");
      final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementID");
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfIsAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthentication");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsServerUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerUpload");
      final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      final JobTable _result;
      // As in the other single-row finders, only the first row the cursor returns is copied into
      // the result.
      if(_cursor.moveToFirst()) {
        _result = new JobTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _result.routeID = null;
        } else {
          _result.routeID = _cursor.getString(_cursorIndexOfRouteID);
        }
        if (_cursor.isNull(_cursorIndexOfRoutePlanID)) {
          _result.routePlanID = null;
        } else {
          _result.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageID)) {
          _result.stoppageID = null;
        } else {
          _result.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageName)) {
          _result.stoppageName = null;
        } else {
          _result.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        }
        if (_cursor.isNull(_cursorIndexOfAssocID)) {
          _result.assocID = null;
        } else {
          _result.assocID = _cursor.getString(_cursorIndexOfAssocID);
        }
        if (_cursor.isNull(_cursorIndexOfElementID)) {
          _result.elementID = null;
        } else {
          _result.elementID = _cursor.getString(_cursorIndexOfElementID);
        }
        if (_cursor.isNull(_cursorIndexOfElementType)) {
          _result.elementType = null;
        } else {
          _result.elementType = _cursor.getString(_cursorIndexOfElementType);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _result.categoryID = null;
        } else {
          _result.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.categoryName = null;
        } else {
          _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfTagID)) {
          _result.tagID = null;
        } else {
          _result.tagID = _cursor.getString(_cursorIndexOfTagID);
        }
        if (_cursor.isNull(_cursorIndexOfTagKey)) {
          _result.tagKey = null;
        } else {
          _result.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueID)) {
          _result.uniqueID = null;
        } else {
          _result.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _result.photo = null;
        } else {
          _result.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.gender = null;
        } else {
          _result.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _result.dob = null;
        } else {
          _result.dob = _cursor.getString(_cursorIndexOfDob);
        }
        if (_cursor.isNull(_cursorIndexOfIsAuthentication)) {
          _result.isAuthentication = null;
        } else {
          _result.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        }
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _result.actionType = null;
        } else {
          _result.actionType = _cursor.getString(_cursorIndexOfActionType);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _result.action = null;
        } else {
          _result.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _result.lastUpdatedAt = null;
        } else {
          _result.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIsServerUpload)) {
          _result.isServerUpload = null;
        } else {
          _result.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        }
        if (_cursor.isNull(_cursorIndexOfIsOverride)) {
          _result.isOverride = null;
        } else {
          _result.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
        }
      } else {
        // Returns null when nothing matches or tagKey is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobTable> findJobsByRoute(final String routeId) {
    // Returns every row whose routeID matches the pattern, in no defined order. Passing "%"
    // returns all rows with a non-NULL routeID.
    final String _sql = "Select * from  JobTable Where routeID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfRoutePlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "routePlanID");
      final int _cursorIndexOfStoppageID = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageID");
      final int _cursorIndexOfStoppageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppageName");
      final int _cursorIndexOfAssocID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocID");
      final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementID");
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfIsAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthentication");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsServerUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerUpload");
      final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      // Sized from the cursor's count. Each loop pass builds a new JobTable, so the returned
      // entities are independent of one another.
      final List<JobTable> _result = new ArrayList<JobTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobTable _item;
        _item = new JobTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _item.routeID = null;
        } else {
          _item.routeID = _cursor.getString(_cursorIndexOfRouteID);
        }
        if (_cursor.isNull(_cursorIndexOfRoutePlanID)) {
          _item.routePlanID = null;
        } else {
          _item.routePlanID = _cursor.getString(_cursorIndexOfRoutePlanID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageID)) {
          _item.stoppageID = null;
        } else {
          _item.stoppageID = _cursor.getString(_cursorIndexOfStoppageID);
        }
        if (_cursor.isNull(_cursorIndexOfStoppageName)) {
          _item.stoppageName = null;
        } else {
          _item.stoppageName = _cursor.getString(_cursorIndexOfStoppageName);
        }
        if (_cursor.isNull(_cursorIndexOfAssocID)) {
          _item.assocID = null;
        } else {
          _item.assocID = _cursor.getString(_cursorIndexOfAssocID);
        }
        if (_cursor.isNull(_cursorIndexOfElementID)) {
          _item.elementID = null;
        } else {
          _item.elementID = _cursor.getString(_cursorIndexOfElementID);
        }
        if (_cursor.isNull(_cursorIndexOfElementType)) {
          _item.elementType = null;
        } else {
          _item.elementType = _cursor.getString(_cursorIndexOfElementType);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _item.categoryID = null;
        } else {
          _item.categoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfTagID)) {
          _item.tagID = null;
        } else {
          _item.tagID = _cursor.getString(_cursorIndexOfTagID);
        }
        if (_cursor.isNull(_cursorIndexOfTagKey)) {
          _item.tagKey = null;
        } else {
          _item.tagKey = _cursor.getString(_cursorIndexOfTagKey);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueID)) {
          _item.uniqueID = null;
        } else {
          _item.uniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _item.photo = null;
        } else {
          _item.photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _item.dob = null;
        } else {
          _item.dob = _cursor.getString(_cursorIndexOfDob);
        }
        if (_cursor.isNull(_cursorIndexOfIsAuthentication)) {
          _item.isAuthentication = null;
        } else {
          _item.isAuthentication = _cursor.getString(_cursorIndexOfIsAuthentication);
        }
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _item.actionType = null;
        } else {
          _item.actionType = _cursor.getString(_cursorIndexOfActionType);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _item.action = null;
        } else {
          _item.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _item.lastUpdatedAt = null;
        } else {
          _item.lastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfIsServerUpload)) {
          _item.isServerUpload = null;
        } else {
          _item.isServerUpload = _cursor.getString(_cursorIndexOfIsServerUpload);
        }
        if (_cursor.isNull(_cursorIndexOfIsOverride)) {
          _item.isOverride = null;
        } else {
          _item.isOverride = _cursor.getString(_cursorIndexOfIsOverride);
        }
        _result.add(_item);
      }
      // Returns an empty list, not null, when the route matches nothing or routeId is null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countJobsByRouteAndStatus(final String routeId, final String status) {
    // routeID is compared with =, so no wildcards apply to it, while status is matched with LIKE.
    // For example, route "R1" with status "done%" counts rows on exactly "R1" whose status is
    // "done", "Done" or "done-late".
    final String _sql = "SELECT COUNT(*) from JobTable Where routeID = ? AND status Like ?";
    // Two placeholders: the route first, then the status pattern. A null for either one makes the
    // count 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate COUNT(*) without GROUP BY always yields exactly one row, so the else branch
      // returning 0 covers only a cursor that unexpectedly has no rows.
      if(_cursor.moveToFirst()) {
        // Reads column 0 by position, because the query selects only the count.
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
  public int updateJobStatus(final String tagKey, final String status,
      final String lastUpdatedAt, final double latitude, final double longitude) {
    // Writes four columns on every row whose tagKey equals the argument exactly, and runs in its
    // own transaction like the other writes here.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobStatus.acquire();
    // Bind order follows the SQL placeholders, not the Java parameter order: status goes to 1,
    // lastUpdatedAt to 2, latitude to 3, longitude to 4 and tagKey to 5. Reordering the SQL means
    // renumbering these indexes.
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (lastUpdatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdatedAt);
    }
    _argIndex = 3;
    // The coordinates are primitives, so they are always written as numbers. A caller cannot leave
    // the stored latitude or longitude untouched through this method.
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex = 4;
    _stmt.bindDouble(_argIndex, longitude);
    _argIndex = 5;
    // A null tagKey binds NULL, and tagKey = NULL is never true, so no row changes and the method
    // returns 0.
    if (tagKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagKey);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed. For example, 0 means no row has that exact tagKey,
        // and 2 means two rows shared it and both were overwritten.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction has ended, including when executeUpdateDelete throws, so
      // the shared statement is always returned for the next call.
      __preparedStmtOfUpdateJobStatus.release(_stmt);
    }
  }
}
