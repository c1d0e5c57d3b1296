package app.common;

public class ErrorMessages {
    /**
     * These fields are public and not final, so any caller can reassign the shared text.
     */
    public static String connectionErrorMessage = "Please check your connection and try again";

    /**
     * The same text as connectionErrorMessage, under the name older screens use.
     */
    public static String KEY_NOINERNET = connectionErrorMessage;

    public static String slowConnectionMessage = "Your connection seems slow or off. Please retry";
}
