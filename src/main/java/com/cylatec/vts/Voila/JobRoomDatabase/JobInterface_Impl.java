/*
 * Keeps a local SQLite record of jobs and of offline temp records through Room, turning `JobTable`
 * and `JobTempRecords` objects into SQL rows and back. Writes use one of two patterns: an entity
 * adapter that binds every field of an object, or a shared prepared statement that binds a few
 * method arguments. Either way the statement runs inside a transaction that commits only if it
 * finishes. Reads acquire a pooled `RoomSQLiteQuery`, open a cursor, resolve every column index
 * once, and copy each row into a new object. Afterwards they close the cursor and return the query
 * to its pool. All of them share the one `RoomDatabase` passed to the constructor, and every
 * method checks first that it is not running inside a suspending transaction.
 */
package com.cylatec.vts.Voila.JobRoomDatabase;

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
 * Implements `JobInterface` by holding one `RoomDatabase` plus one prepared writer per write
 * operation. The warnings are suppressed for the whole class, so any new unchecked cast or
 * deprecated call added here will not be reported by the compiler either. Each method runs on the
 * calling thread and blocks it. Room's own main-thread check, which runs inside `beginTransaction`
 * and `query` unless main-thread queries are allowed on the database, is the only thread guard.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobInterface_Impl implements JobInterface {
    // The single database that every adapter, shared statement and query in this class is bound
    // to. Transactions opened through it nest, so a caller that already holds a transaction has
    // these writes join it and commit or roll back together with it.
    private final RoomDatabase __db;

    // Writes whole `JobTable` objects, all 27 columns, for `insertJob`. A single adapter instance
    // is reused across calls. Room hands out its compiled statement one call at a time.
    private final EntityInsertionAdapter<JobTable> __insertionAdapterOfJobTable;

    // Writes whole `JobTempRecords` objects, all eight columns, for `insertOfflineJob`.
    private final EntityInsertionAdapter<JobTempRecords> __insertionAdapterOfJobTempRecords;

    // Deletes a single `JobTempRecords` row by matching only its `id`. None of the object's other
    // fields take part in the match.
    private final EntityDeletionOrUpdateAdapter<JobTempRecords> __deletionAdapterOfJobTempRecords;

    // Empties `JobTable`. Both `deleteJobs` and `deleteTableJobs` acquire this same statement, so
    // the two methods behave identically.
    private final SharedSQLiteStatement __preparedStmtOfDeleteJobs;

    // Deletes the `JobTable` rows that match both a tag-key pattern and a route pattern. Used by
    // `deleteSingleJobs`.
    private final SharedSQLiteStatement __preparedStmtOfDeleteSingleJobs;

    // Deletes every `JobTable` row whose `routeID` matches a pattern. Used by
    // `deleteJobsByRouteID`.
    private final SharedSQLiteStatement __preparedStmtOfDeleteJobsByRouteID;

    // Rewrites the status, timestamp and position columns of the rows that have an exact tag key.
    // Used by `changeJobStatus`.
    private final SharedSQLiteStatement __preparedStmtOfChangeJobStatus;

    // Sets `isServerUpload` on the rows that match a tag key and a route. Used by
    // `updateJobServerStatus`.
    private final SharedSQLiteStatement __preparedStmtOfUpdateJobServerStatus;

    // Sets only the `lastUpdatedAt` text on the rows that match a tag key. Used by
    // `lastUpdatedAt`.
    private final SharedSQLiteStatement __preparedStmtOfLastUpdatedAt;

    // Empties `JobTempRecords`. Used by the no-argument `deleteOfflineRecords`.
    private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineRecords;

    // Builds every writer against the same database. Nothing is compiled here. Each `createQuery`
    // string is compiled into a statement only when that writer is first acquired, so a malformed
    // SQL string fails at its first use, not at construction.
    public JobInterface_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Maps one `JobTable` onto the 27 placeholders of the insert below. Position 1 is `id`,
        // and positions 2 to 27 follow the column list in the same order. A column added to the
        // list needs a matching bind at the same position, or every later value shifts into the
        // wrong column.
        this.__insertionAdapterOfJobTable = new EntityInsertionAdapter<JobTable>(__db) {
            @Override
            public String createQuery() {
                // `INSERT OR ABORT` makes a constraint violation abort the statement and throw.
                // `nullif(?, 0)` stores NULL instead of the key when the bound `id` is 0. For
                // example, an id of 0 is written as NULL, while an id of 12 is written as 12.
                return "INSERT OR ABORT INTO `JobTable` (`id`,`routeID`,`routePlanID`,`stoppageID`,`stoppageName`,`assocID`,`elementID`,`elementType`,`categoryID`,`categoryName`,`tagID`,`tagKey`,`uniqueID`,`name`,`photo`,`gender`,`dob`,`isAuthentication`,`actionType`,`type`,`action`,`lastUpdatedAt`,`status`,`latitude`,`longitude`,`isServerUpload`,`isOverride`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobTable value) {
                // `id` is bound as a long with no null check, so its value always reaches `nullif`
                // directly. Every other column that holds a Java string is checked for null first.
                stmt.bindLong(1, value.id);
                // Text columns follow the same rule: a null Java string becomes SQL NULL through
                // `bindNull`, and anything else is bound as text. An empty string stays an empty
                // string and is never turned into NULL.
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
                // Latitude and longitude are bound as doubles with no null branch, so a job with
                // no position set is stored with whatever default value these fields hold rather
                // than as NULL.
                stmt.bindDouble(24, value.latitude);
                stmt.bindDouble(25, value.longitude);
                // From here the positions resume after the two doubles. `isServerUpload` is
                // placeholder 26 and `isOverride` is placeholder 27, matching the last two names
                // in the column list.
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
        // Maps one `JobTempRecords` onto the eight placeholders of its insert, in the order of the
        // column list: id, route, assoc, element, status, latitude, longitude, dateTime.
        this.__insertionAdapterOfJobTempRecords = new EntityInsertionAdapter<JobTempRecords>(__db) {
            @Override
            public String createQuery() {
                // Same conflict rule and same `nullif` handling of an id of 0 as the `JobTable`
                // insert. A temp record built with id 0 therefore lets the database decide its
                // stored key, not 0.
                return "INSERT OR ABORT INTO `JobTempRecords` (`id`,`routeID`,`assocID`,`elementID`,`status`,`latitude`,`longitude`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobTempRecords value) {
                // Placeholder 1 feeds `nullif`. Placeholders 2 to 5 are nullable strings that
                // become NULL when the Java field is null.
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
                // The position doubles sit at placeholders 6 and 7. `dateTime` follows as the last
                // nullable string at placeholder 8.
                stmt.bindDouble(6, value.latitude);
                stmt.bindDouble(7, value.longitude);
                if (value.dateTime == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.dateTime);
                }
            }
        };
        // Deletes by primary key alone. A `JobTempRecords` passed in with an `id` that matches no
        // row deletes nothing and raises no error.
        this.__deletionAdapterOfJobTempRecords = new EntityDeletionOrUpdateAdapter<JobTempRecords>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `JobTempRecords` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobTempRecords value) {
                // Only the id is bound, so two records that differ in every other field but share
                // an id delete the same row.
                stmt.bindLong(1, value.id);
            }
        };
        // Unfiltered delete of every `JobTable` row. No argument is bound, so the statement is run
        // as compiled.
        this.__preparedStmtOfDeleteJobs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM JobTable";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSingleJobs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions use `LIKE`, so arguments act as patterns. `%` matches any run of
                // characters and `_` matches a single character, and ASCII letters compare without
                // regard to case. For example, a route argument of `r_1` also matches a stored
                // `R91`.
                final String _query = "DELETE FROM JobTable Where tagKey Like ? And routeID LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteJobsByRouteID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Pattern match on route alone. An argument of `%` would therefore remove every
                // row whose routeID is not NULL.
                final String _query = "DELETE FROM JobTable Where routeID LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfChangeJobStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the other `JobTable` writers, this one matches `tagKey` with `=`, so the
                // comparison is exact and case-sensitive and no wildcards apply. The WHERE clause
                // has no route condition, so rows with the same tag key on different routes are
                // all changed.
                final String _query = "UPDATE JobTable SET status = ? , lastUpdatedAt = ? , latitude = ?, longitude = ? WHERE tagKey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateJobServerStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new flag value is placeholder 1. Placeholders 2 and 3 are the tag-key and
                // route patterns, in that order.
                final String _query = "UPDATE JobTable SET isServerUpload = ?  WHERE tagKey Like ? And routeID LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfLastUpdatedAt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on tag key only, with a pattern. The stamp is therefore applied to every
                // matching row on any route.
                final String _query = "UPDATE JobTable SET lastUpdatedAt = ?  WHERE tagKey Like ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOfflineRecords = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unfiltered delete that empties the temp table.
                final String _query = "DELETE FROM JobTempRecords";
                return _query;
            }
        };
    }

    // Inserts any number of jobs inside one transaction. If one row breaks a constraint, the abort
    // exception leaves `setTransactionSuccessful` unreached, and `endTransaction` then rolls back
    // the rows already inserted in this call. An empty argument array commits a transaction that
    // wrote nothing.
    @Override
    public void insertJob(final JobTable... jobTable) {
        // Throws if this blocking call is made inside a suspending transaction on another
        // coroutine context. The check runs before any lock or statement is taken.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its statement, binds and runs it once for each array element in
            // order, then releases it.
            __insertionAdapterOfJobTable.insert(jobTable);
            __db.setTransactionSuccessful();
        } finally {
            // Ending in `finally` commits only when the success flag was set just above. An
            // exception from `insert` skips that flag, so the changes roll back.
            __db.endTransaction();
        }
    }

    // Inserts temp records in one all-or-nothing transaction, the same way `insertJob` does for
    // jobs.
    @Override
    public void insertOfflineJob(final JobTempRecords... model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfJobTempRecords.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes one temp record, chosen by its `id` only, inside its own transaction. This overload
    // takes an object, while the no-argument `deleteOfflineRecords` clears the whole table.
    @Override
    public void deleteOfflineRecords(final JobTempRecords model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // `handle` binds the object's id into the `DELETE ... WHERE id = ?` statement and runs
            // it. The affected-row count it returns is ignored here.
            __deletionAdapterOfJobTempRecords.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Clears `JobTable`. Acquiring the shared statement before the transaction starts means it is
    // already compiled when the write begins.
    @Override
    public void deleteJobs() {
        __db.assertNotSuspendingTransaction();
        // `acquire` hands this call the shared compiled statement, or a new one if another thread
        // holds it, so binds made here are not overwritten by a concurrent caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobs.acquire();
        __db.beginTransaction();
        try {
            // Runs the delete. The row count it returns is dropped because the method returns
            // void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after `endTransaction` and inside `finally`, so the shared statement is
            // returned even when the delete throws. Without that, later acquires would keep
            // compiling fresh statements instead of reusing this one.
            __preparedStmtOfDeleteJobs.release(_stmt);
        }
    }

    // Deletes the jobs whose tag key and route both match the given patterns. A null argument
    // binds SQL NULL. `LIKE NULL` is never true, so a null tag key or a null route deletes
    // nothing.
    @Override
    public void deleteSingleJobs(final String tagKey, final String routeID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleJobs.acquire();
        // Placeholders are filled in query order: the tag key at 1 and the route at 2. Swapping
        // the two arguments would compare each value against the other column.
        int _argIndex = 1;
        if (tagKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tagKey);
        }
        _argIndex = 2;
        if (routeID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, routeID);
        }
        // Binding happens before the transaction opens. Only the execution itself runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSingleJobs.release(_stmt);
        }
    }

    // Deletes every job on the routes that match the pattern. A null route matches nothing, and a
    // pattern such as `%` matches every non-NULL route.
    @Override
    public void deleteJobsByRouteID(final String routeID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobsByRouteID.acquire();
        int _argIndex = 1;
        if (routeID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, routeID);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteJobsByRouteID.release(_stmt);
        }
    }

    // Reuses the same shared statement as `deleteJobs`, so the two calls produce the same result:
    // an empty `JobTable`.
    @Override
    public void deleteTableJobs() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobs.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteJobs.release(_stmt);
        }
    }

    // Updates status, timestamp and position together on every row whose tag key equals `tagKey`
    // exactly, and returns the number of rows changed. For example, two routes holding the same
    // tag key give a result of 2, and an unknown key gives 0. A null `tagKey` binds NULL, and
    // `tagKey = NULL` is never true, so it also returns 0.
    @Override
    public int changeJobStatus(final String tagKey, final String myStatus, final String time,
            final double latitude, final double longitude) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeJobStatus.acquire();
        // Bind positions follow the SET list and then the WHERE clause, not the order of the
        // method's parameters. That is why `myStatus` goes first even though it is the second
        // parameter, and `tagKey` goes last.
        int _argIndex = 1;
        if (myStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, myStatus);
        }
        _argIndex = 2;
        if (time == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, time);
        }
        // The coordinates are primitives and always bound. The caller cannot leave the stored
        // position unchanged, because this statement overwrites both columns with whatever values
        // are passed.
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, latitude);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, longitude);
        _argIndex = 5;
        if (tagKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tagKey);
        }
        __db.beginTransaction();
        try {
            // The affected-row count is captured before the commit flag is set. It is returned
            // only if the transaction ends normally, since an exception here skips the return.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfChangeJobStatus.release(_stmt);
        }
    }

    // Sets the server-upload flag on the rows that match both the tag-key and route patterns, and
    // returns how many rows changed. Zero means nothing matched, for example because of a null tag
    // key or a null route.
    @Override
    public int updateJobServerStatus(final String tagKey, final String routeID,
            final String myStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobServerStatus.acquire();
        // The value comes first because it belongs to the SET clause. The tag key and route follow
        // in WHERE order, so the parameter order and the bind order differ here too.
        int _argIndex = 1;
        if (myStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, myStatus);
        }
        _argIndex = 2;
        if (tagKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tagKey);
        }
        _argIndex = 3;
        if (routeID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, routeID);
        }
        __db.beginTransaction();
        try {
            // The number of rows updated goes back to the caller, who can test it for 0 to learn
            // whether anything matched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateJobServerStatus.release(_stmt);
        }
    }

    // Stamps a new `lastUpdatedAt` text on every row whose tag key matches the pattern, on any
    // route. Nothing is returned, so a caller cannot tell whether any row matched.
    @Override
    public void lastUpdatedAt(final String tagKey, final String lastUpdatedAta) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfLastUpdatedAt.acquire();
        int _argIndex = 1;
        if (lastUpdatedAta == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastUpdatedAta);
        }
        _argIndex = 2;
        if (tagKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tagKey);
        }
        __db.beginTransaction();
        try {
            // The row count is discarded, which is why the method returns void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfLastUpdatedAt.release(_stmt);
        }
    }

    // Empties `JobTempRecords` in its own transaction. This is the no-argument counterpart of the
    // by-id delete above.
    @Override
    public void deleteOfflineRecords() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineRecords.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOfflineRecords.release(_stmt);
        }
    }

    // Loads every job whose route matches the pattern into a new list. Rows come back in no
    // guaranteed order because the query has no ORDER BY. An empty result gives an empty list
    // rather than null, and a null route also yields an empty list.
    @Override
    public List<JobTable> getAllJobs(final String routeID) {
        final String _sql = "Select * from  JobTable Where routeID LIKE ?";
        // Takes a pooled query object sized for one argument. It must go back through `release`
        // and must not be touched afterwards, since the pool may hand it to another caller.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (routeID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeID);
        }
        // The suspending-transaction check comes after binding but before the cursor is opened, so
        // a rejected call leaves no cursor open. The query object, however, is not returned to the
        // pool in that case.
        __db.assertNotSuspendingTransaction();
        // `false` asks for the live cursor rather than a copied one. `null` means the query cannot
        // be cancelled, so the whole result is read on this thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column's position is looked up once, before the row loop, instead of once per
            // row. If a column is missing from the result, this throws before any object is built.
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
            // The list is sized to the row count up front, so it does not have to grow while rows
            // are added.
            final List<JobTable> _result = new ArrayList<JobTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final JobTable _item;
                _item = new JobTable();
                // `id` is read with `getInt`, so it comes back as a 32-bit int even though it was
                // bound with `bindLong` on insert.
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
                // The coordinates are read with no null check. On Android's SQLite cursor a NULL
                // numeric column reads as 0.0, so a row stored without a position loads as 0.0 and
                // 0.0.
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
            return _result;
        } finally {
            // Closing the cursor before releasing the query frees the database resources first.
            // Both calls sit in `finally`, so they run even if the mapping throws partway through
            // the rows.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first job whose tag key matches the pattern, or null when none does. The query
    // has no ORDER BY, so when several routes share a tag key, which row comes back is not
    // defined.
    @Override
    public JobTable getJobByTagID(final String tagKey) {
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
            // Only the first row is mapped. `moveToFirst` returning false on an empty result takes
            // the branch below.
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
                // No matching row gives null rather than an empty object, so callers must check
                // the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the single job on a matching route with the greatest `lastUpdatedAt`, or null if the
    // route has no rows.
    @Override
    public JobTable getLastUpdated(final String routeID) {
        // `lastUpdatedAt` is stored as text, so the sort compares strings character by character,
        // not times. For example, `9:30` ranks above `10:05` because `9` sorts after `1`. SQLite
        // places NULL below all text, so in descending order rows without a stamp come last.
        final String _sql = "Select * From JobTable WHERE  routeID LIKE ? ORDER BY lastUpdatedAt DESC  Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (routeID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeID);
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
            // With `LIMIT 1` the cursor holds at most one row, so `moveToFirst` either reads that
            // row or reports an empty result.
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
                // The route had no rows, or the pattern matched none.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Picks the single job, on a matching route, whose tag key matches the `tagID` argument and
    // whose `lastUpdatedAt` text sorts highest. The `tagID` argument is compared against the
    // `tagKey` column.
    @Override
    public JobTable getLastUpdated(final String tagID, final String routeID) {
        // This is the two-filter version of the query above. Placeholder 1 is the tag-key pattern
        // and placeholder 2 is the route pattern, and the same text ordering and NULL-last rule
        // apply.
        final String _sql = "Select * From JobTable Where tagKey Like ? And routeID LIKE ? ORDER BY lastUpdatedAt DESC  Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tagID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tagID);
        }
        _argIndex = 2;
        if (routeID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeID);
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

    // Runs the same query as `getJobByTagID`: the `id` argument is matched against the `tagKey`
    // column, not the `id` column. For example, passing "7" finds a job whose tag key is "7", not
    // the row whose id is 7.
    @Override
    public JobTable getJob(final String id) {
        // A pattern match without ORDER BY, so if several rows match, the row this returns is the
        // first one SQLite yields.
        final String _sql = "Select * From JobTable Where tagKey Like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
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

    // Returns every job whose `isServerUpload` text matches the given pattern, across all routes.
    // A null argument matches no rows, and those rows are absent because `LIKE NULL` is never
    // true.
    @Override
    public List<JobTable> getJobNotUploadToServer(final String isUpload) {
        // The match is a pattern on a text flag, so it ignores ASCII case. For example, an
        // argument of `false` also matches a stored `False`.
        final String _sql = "Select * From JobTable Where isServerUpload Like ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (isUpload == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, isUpload);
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
            // Same row-by-row copy as `getAllJobs`. The list is sized up front and filled in
            // cursor order.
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up the job for one tag key on one route, using patterns for both. Several rows can
    // still match, in which case the first one SQLite returns is used. No match gives null.
    @Override
    public JobTable getUniqueJob(final String tagKey, final String routeID) {
        // The tag-key pattern binds to placeholder 1 and the route pattern to placeholder 2, in
        // the same order as the parameters.
        final String _sql = "Select * From JobTable Where tagKey Like ? And routeID LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tagKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tagKey);
        }
        _argIndex = 2;
        if (routeID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeID);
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
            // Only the first matching row is mapped. Any further matches are skipped without
            // error.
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

    // Counts the jobs on one route whose status matches a pattern. The route is compared with `=`,
    // so it is exact and case-sensitive, while the status uses `LIKE`. For example, status `done`
    // also counts a stored `DONE`. A null route or a null status counts 0.
    @Override
    public int getUncompletedJobCount(final String routeID, final String status) {
        // `COUNT(*)` with no GROUP BY always yields exactly one row, even when nothing matches, in
        // which case the value is 0.
        final String _sql = "SELECT COUNT(*) from JobTable Where routeID = ? AND status Like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (routeID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeID);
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
            // Column 0 is the only column the count query returns.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Guards against a cursor with no rows. Given the single-row result above, it
                // gives the same 0 that an empty match would.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every temp record, in the order SQLite yields them. An empty table gives an empty
    // list. Callers pair this with the by-id or whole-table delete once the records have been
    // handled.
    @Override
    public List<JobTempRecords> getOfflineRecords() {
        final String _sql = "Select * From JobTempRecords";
        // The query has no placeholders, so the pooled query object is acquired with an argument
        // count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
            final int _cursorIndexOfAssocID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocID");
            final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementID");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final List<JobTempRecords> _result = new ArrayList<JobTempRecords>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final JobTempRecords _item;
                _item = new JobTempRecords();
                // The primary key is read as an int. It is this value that the by-id delete later
                // binds to find the same row again.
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
                // As with jobs, the position columns are read without a null check, so a NULL
                // position reads back as 0.0.
                _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns no converter classes. Every field this class reads or writes is a string, an int or
    // a double that SQLite stores directly, so no type conversion is involved.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
