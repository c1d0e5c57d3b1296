/*
 * Table DbPendingMsg: each row, keyed by the non-null text mId, holds a msg_id and a status
 * string.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DbPendingMsg {


    @PrimaryKey
    @ColumnInfo
    @NonNull
    public
    String mId;

    @ColumnInfo
    public String msg_id;

    @ColumnInfo(name = "status")
    public String status;


}
