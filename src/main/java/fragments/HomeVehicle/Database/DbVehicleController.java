/*
 * Keeps one process-wide Room database named "Vehicle", built on the first getInstance call from
 * the application context, and hands out its AssetDao through vehicleDao.
 */
package fragments.HomeVehicle.Database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.asset.AssetDao;

public abstract class DbVehicleController extends RoomDatabase {
    public static DbVehicleController instance;

    public abstract AssetDao vehicleDao();

    public static DbVehicleController getInstance(Context context) {
        if (instance == null) {
            // With fallbackToDestructiveMigration, a version change that has no migration drops
            // and recreates the tables and loses their rows instead of failing.
            // allowMainThreadQueries lets callers query from the UI thread.
            instance =
                    Room.databaseBuilder(context.getApplicationContext(), DbVehicleController.class, "Vehicle")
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
