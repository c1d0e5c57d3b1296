package com.cylatec.vts._HubTracking.m_interface;

import com.cylatec.vts.Voila.Pojo.PDGetRoute;
import com.cylatec.vts._HubTracking.FakeModel;

/**
 * Receives the picks of IntiHubActivity's chooser dialogs: the row picked (with the list's code,
 * 11 vehicles, 12 routes) and, for routes, the route itself.
 */
public interface FakeSelection {

    void onFakeSelect(int code, FakeModel model);

    void onRouteSelected(PDGetRoute route);
}
