/*
 * Home-screen widget whose icon opens VoiceCommand with FROM_WIDGET set to true. onUpdate runs the
 * same setup for each widget ID through the static Companion, and onEnabled and onDisabled do
 * nothing.
 */
package com.cylatec.vts;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Implementation of App Widget functionality.
 */
public final class XSWidget extends AppWidgetProvider {

    public static final Companion companion = new Companion();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int[] ids = appWidgetIds;
        int count = appWidgetIds.length;

        for(int index = 0; index < count; ++index) {
            int appWidgetId = ids[index];
            this.companion.updateWidget(context, appWidgetManager, appWidgetId);
        }

    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    /**
     * Holds the widget setup as a static helper with a private constructor, so its only instance
     * is XSWidget.companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
            Intent intent = new Intent(context, VoiceCommand.class);
            intent.putExtra("FROM_WIDGET", true);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent
            // whose extras are replaced, and FLAG_IMMUTABLE stops other apps from changing the
            // intent when they send it.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.xswidget);
            views.setOnClickPendingIntent(R.id.widgetIcon, pendingIntent);
            // Replaces the widget's whole view, so the click target is set again on every update.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
