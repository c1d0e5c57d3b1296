package app.alarm;

import android.content.Context;

import q1.i_2;
import q1.j_2;

public interface AlarmScheduler {
    /**
     * Here i_2 and j_2 are q1 types, not the u0 ones used by AlarmDaoImpl.
     */
    void scheduleAlarm(final Context context, i_2 request);

    void cancelAlarm(final Context context, j_2 request);
}
