/*
 * Drains the local track table in batches, one request per batch, with every field sent as a
 * bracketed, comma-separated list in row order. On success the sent rows are deleted,
 * LAST_SYNK_TIME is updated, and the next batch is read. The service stops itself when the table
 * is empty or a request fails. Each chain of batches is tied to the startId of the start command
 * that began it.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.common.PrefsManager;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.cylatec.vts.xssecure_mobile_tracker_pro.realm.DbTrackServer;
import com.cylatec.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.KEY;
import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.LAST_SYNK_TIME;

/**
 * Sends the fixes kept in the local track table (the ones ServerUploadService could not send), 25
 * at a time in one upload: each field carries the readings of the batch in brackets, separated by
 * commas. Sent rows are deleted and the next batch follows; a failure leaves the rest for the next
 * start.
 */
public class OfflineLocationUploaderService extends Service {

    /**
     * Read in onCreate, and onStartCommand depends on it being set before the first batch.
     */
    private SharedPreference pref;
    private RealmController realmController;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pref = SharedPreference.getInstance(this);
        realmController = RealmController.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        uploadNextBatch(startId);
        return START_NOT_STICKY;
    }

    private void uploadNextBatch(final int startId) {
        // Rows are read fresh for each batch, so rows saved during the upload join a later batch.
        final List<DbTrackServer> tracks = realmController.get25TracksData();
        // stopSelf with a startId stops the service only if no newer start command has arrived
        // since.
        if (tracks == null || tracks.isEmpty()) {
            stopSelf(startId);
            return;
        }
        StringBuilder lat = new StringBuilder(), lng = new StringBuilder(), time = new StringBuilder(), speed = new StringBuilder(),
                battery = new StringBuilder(), rawInput = new StringBuilder(), validity = new StringBuilder(), mileage = new StringBuilder();
        for (int i = 0; i < tracks.size(); i++) {
            DbTrackServer track = tracks.get(i);
            // The comma goes before every value except the first. For example, three rows with lat
            // 1.0, 2.0 and 3.0 are sent as "[1.0,2.0,3.0]".
            String separator = i == 0 ? "" : ",";
            lat.append(separator).append(track.getLat());
            lng.append(separator).append(track.getLng());
            time.append(separator).append(track.getTime());
            speed.append(separator).append(track.getSpeed());
            battery.append(separator).append(track.getBattery());
            // These two fields repeat a constant once per row so every list has as many entries as
            // the others.
            rawInput.append(separator).append("01000000");
            validity.append(separator).append("NEW");
            mileage.append(separator).append(track.getDistance());
        }
        String mobileNumber = PrefsManager.getInstance(this).getStringOrNa("phoneN_um");
        GlobalApp.getRestService().doTrackingWork(mobileNumber, AppUtils.getAndroidId(this), pref.getStringValue(KEY),
                "[" + lat + "]", "[" + lng + "]", "[" + time + "]", "[" + speed + "]", "[" + battery + "]", "[" + rawInput + "]",
                "[" + validity + "]", "[" + mileage + "]", new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload modelUpload, Response response) {
                        // Rows are deleted only after the server accepts the batch, so a failed
                        // batch stays stored whole.
                        for (DbTrackServer track : tracks) {
                            realmController.deleteTrackRecord(track);
                        }
                        pref.StoreString(LAST_SYNK_TIME, AppUtils.currentDateTime());
                        // The next batch starts from the success callback. This ends only because
                        // each success deletes what it sent, so the table shrinks each round.
                        uploadNextBatch(startId);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        AppUtils.logError("Offline upload failed " + error.getMessage());
                        // The remaining rows stay in the table until the service is started again.
                        stopSelf(startId);
                    }
                });
    }
}
