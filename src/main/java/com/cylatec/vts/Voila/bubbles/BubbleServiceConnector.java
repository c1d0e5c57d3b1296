/*
 * Binds to BubblesService and forwards bubble move and remove calls to it once the binding is
 * live. bindService starts the binding. onServiceConnected then stores the service, applies the
 * mode set through the Builder, marks the connector bound and notifies any listener. Until that
 * happens, and after unbindService or a disconnect, moveBubble and removeBubble do nothing.
 */
package com.cylatec.vts.Voila.bubbles;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Singleton that keeps the application Context of the first Context it was given. Later Builders reuse it and ignore their
 * own context.
 */
public class BubbleServiceConnector {




    private static BubbleServiceConnector instance;
    private boolean bound;

    private OnBoundListener listener;

    private BubblesService service;

    private Context context;
    /**
     * mode defaults to 0 and reaches the service only in onServiceConnected. A mode set through
     * the Builder after the connection exists is not applied until the next connect.
     */
    private int mode;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BubblesService.BubblesServiceBinder binder = (BubblesService.BubblesServiceBinder) service;
            BubbleServiceConnector.this.service = binder.getService();
            // The mode is applied before bound is set, so no forwarded call can reach the service
            // before it has its mode.
            applyMode();
            bound = true;
            if (listener != null) {
                listener.onBound();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // bound is cleared here but the service reference is kept. From this point the bound
            // flag alone blocks forwarded calls.
            bound = false;
        }
    };

    private BubbleServiceConnector(Context context) {
        this.context = context.getApplicationContext();
    }


    private void applyMode() {
        service.setMode(mode);
    }


    private static BubbleServiceConnector getInstance(Context context) {
        if (instance == null) {
            instance = new BubbleServiceConnector(context);
        }
        return instance;
    }


    public void moveBubble(BubbleLayout layout, int x, int y) {
        if (bound) {
            service.moveBubble(layout, x, y);
        }
    }

    /**
     * Any exception from bindService is swallowed. A failed bind therefore leaves bound false, and
     * later moves and removals are ignored without any error.
     */
    public void bindService() {
        try {
            context.bindService(new Intent(context, BubblesService.class), connection,
                    Context.BIND_AUTO_CREATE);
        }
        catch(Exception e){
            // binding failures are ignored
        }
    }

    public void unbindService() {
        try {
            context.unbindService(connection);
        }
        catch(Exception e){
            // not bound
        }
        // bound is cleared even when unbindService threw, so the connector always ends up treated
        // as unbound.
        bound = false;
    }
    public void removeBubble(BubbleLayout layout) {
        if (bound) {
            service.removeBubble(layout);
        }
    }



    public static class Builder {
        private BubbleServiceConnector connector;

        public Builder(Context context) {
            connector = BubbleServiceConnector.getInstance(context);
        }

        public BubbleServiceConnector build() {
            return connector;
        }

        /**
         * setMode writes into the shared instance. Because build returns that same object, every
         * Builder and every holder of the connector sees the new mode.
         */
        public BubbleServiceConnector.Builder setMode(int mode) {
            connector.mode = mode;
            return this;
        }
    }
}
