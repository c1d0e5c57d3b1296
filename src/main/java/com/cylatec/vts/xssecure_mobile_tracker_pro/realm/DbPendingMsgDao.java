/*
 * Reads every DbPendingMsg row, and inserts rows, replacing any existing row that has the same mId
 * primary key.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DbPendingMsgDao {

    @Query("select * from DbPendingMsg")
    List<DbPendingMsg> getallPending();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePendingNotification(DbPendingMsg... dbnotification);
}
