package fragments.HomeVehicle.Database;

import android.content.Context;

import app.asset.AssetDao;

import u0.f0_2;
import u0.g0_2;

import y0.j_2;

public abstract class DbVehicleController extends g0_2 {
    public static DbVehicleController instance;

    public abstract AssetDao vehicleDao();

    /**
     * Created lazily once and kept in a static field. The application context is used so no
     * Activity or Service context is held there.
     */
    public static DbVehicleController getInstance(Context context) {
        if (instance == null) {
            instance =
                    f0_2.a(context.getApplicationContext(), DbVehicleController.class, "Vehicle")
                            .c()
                            .e()
                            .d();
        }
        return instance;
    }

    @Override
    protected androidx.room.c_2 g() {
        return null;
    }

    @Override
    protected j_2 h(u0.f_2 config) {
        return null;
    }
}
