// Stand-in for the Directions library (com.directions.route), which no registry serves here.
package com.directions.route;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes routes in the background and reports them to the listeners on the main thread.
 */
public abstract class AbstractRouting extends AsyncTask<Void, Void, List<Route>> {

    public enum TravelMode {
        BIKING, DRIVING, WALKING, TRANSIT
    }

    protected final List<RoutingListener> listeners = new ArrayList<>();
    private RouteException mException;

    protected AbstractRouting(RoutingListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * The routes; throws when there are none.
     */
    protected abstract List<Route> computeRoutes() throws RouteException;

    @Override
    protected void onPreExecute() {
        for (RoutingListener listener : listeners) {
            listener.onRoutingStart();
        }
    }

    @Override
    protected List<Route> doInBackground(Void... voids) {
        try {
            return computeRoutes();
        } catch (RouteException e) {
            mException = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Route> result) {
        if (result == null || result.isEmpty()) {
            RouteException e = mException != null ? mException : new RouteException("No route found");
            for (RoutingListener listener : listeners) {
                listener.onRoutingFailure(e);
            }
            return;
        }
        int shortest = 0;
        for (int i = 1; i < result.size(); i++) {
            if (result.get(i).getDistanceValue() < result.get(shortest).getDistanceValue()) {
                shortest = i;
            }
        }
        for (RoutingListener listener : listeners) {
            listener.onRoutingSuccess(result, shortest);
        }
    }

    @Override
    protected void onCancelled() {
        for (RoutingListener listener : listeners) {
            listener.onRoutingCancelled();
        }
    }
}
