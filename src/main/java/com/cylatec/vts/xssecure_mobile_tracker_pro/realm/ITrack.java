/*
 * Declares the track-point store: batch insert, delete one or all, list all, count rows, and a
 * capped read of the first rows a scan returns.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import java.util.List;

public interface ITrack {

    void insertTrackRecord(DbTrackServer... track);

    void deleteTrack(DbTrackServer track);

    void deleteTrack();

    List<DbTrackServer> getTracks();

    int getCountTrack();

    List<DbTrackServer> get25TracksRecords();
}
