package app.alarm;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public interface AlarmScheduler {
    /**
     * Here the request types are Glide's, not the Room ones used by AlarmDaoImpl.
     */
    void scheduleAlarm(final Context context, Glide request);

    void cancelAlarm(final Context context, GlideBuilder request);
}
