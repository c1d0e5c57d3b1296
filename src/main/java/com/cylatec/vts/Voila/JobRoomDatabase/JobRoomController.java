package com.cylatec.vts.Voila.JobRoomDatabase;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.jobs.db.JobDao;

import u0.f0_2;
import u0.f_2;
import u0.g0_2;

import y0.j_2;

/**
 * Room database for the job tables. The whole process shares one instance through getInstance.
 */
public abstract class JobRoomController extends g0_2 {

    public static JobRoomController instance;

    public abstract JobDao jobDao();

    public static JobRoomController getInstance(Context context){
        if(instance==null){
            // The application context is passed so the shared database never holds on to an
            // activity.
            instance = f0_2.a(context.getApplicationContext(), JobRoomController.class,"Job")
                    .c()
                    .d();
        }
        return instance;
    }

    // Replaced by the generated implementation.
    @Override
    protected InvalidationTracker g() {
        return null;
    }

    @Override
    protected j_2 h(f_2 config) {
        return null;
    }
}
