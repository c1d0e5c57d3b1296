package callbacks;

import app.listener.MessageListener;
import app.listener.RouteSelectionListener;

/**
 * Receives the vehicle and route picks of RouteController's chooser dialogs and the messages of
 * its loads.
 */
public interface RouteCallback extends RouteSelectionListener, MessageListener {
}
