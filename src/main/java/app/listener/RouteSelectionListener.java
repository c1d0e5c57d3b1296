package app.listener;

import app.vehicle.ChooserItem;

import com.cylatec.vts.Voila.Pojo.PDGetRoute;

/**
 * Receives the picks of RouteController's chooser dialogs.
 */
public interface RouteSelectionListener {

    void onItemChosen(int requestCode, ChooserItem item);

    void onRouteSelected(PDGetRoute route);
}
