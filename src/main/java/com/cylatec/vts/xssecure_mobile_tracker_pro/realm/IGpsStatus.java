/*
 * Declares the GPS status store: batch insert, delete one row by its id, delete all rows, and list
 * every row.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import java.util.List;

public interface IGpsStatus {

    void insertGpsStatus(DbGpsStatus... status);

    void deleteSingleStatus(DbGpsStatus status);

    void deleteGpsStatus();

    List<DbGpsStatus> getAllStatus();


}
