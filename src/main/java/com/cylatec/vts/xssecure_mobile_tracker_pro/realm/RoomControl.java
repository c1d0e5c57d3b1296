/*
 * Declares a Room database with accessors for eight DAOs and gives out one shared instance, named
 * mobileTracker on disk, through getInstance. Callers fetch the DAOs from that instance.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import notification.KeyValueDao;
import notification.SettingsDao;

import app.alarm.db.AlarmDao;
import notification.NotificationDao;

public abstract class RoomControl extends RoomDatabase {
    //make database singleton
    public static RoomControl instance;

    public abstract AlarmDao getAssetDao();

    public abstract NotificationDao getTrackDao();

    public abstract KeyValueDao getUploadDao();

    public abstract SettingsDao getSettingsDao();

    public abstract ITrack track();

    public abstract IGpsStatus gpsStatus();

    public abstract DBNotificationDao dbNotificationDao();

    public abstract DbPendingMsgDao dbPendingMsgDao();

    /**
     * synchronized ensures that concurrent first calls build only one database, and the
     * application context is passed so the singleton does not hold on to an Activity.
     */
    public static synchronized RoomControl getInstance(Context context) {

        if (instance == null) {
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a matching migration, which loses stored rows.
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomControl.class, "mobileTracker")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }

        return instance;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }

}
