package app.listener;

/**
 * Shows a message coming from a load, e.g. the server's reply or a connection error.
 */
public interface MessageListener {

    void showMessage(String message);
}
