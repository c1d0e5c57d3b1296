/*
 * Declares the Room database for jobs, built once per process and reached through getInstance,
 * with a JobDao accessor.
 */
package com.cylatec.vts.Voila.JobRoomDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.jobs.db.JobDao;

public abstract class JobRoomController extends RoomDatabase {

    public static JobRoomController instance;

    public abstract JobDao jobDao();

    /**
     * synchronized ensures that concurrent first calls build only one database file, named "Job".
     * The application context stops the instance from holding the caller's Context.
     * allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    public static synchronized JobRoomController getInstance(Context context){
        if(instance==null){
            instance = Room.databaseBuilder(context.getApplicationContext(), JobRoomController.class,"Job")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Replaced by the generated implementation.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }
}
