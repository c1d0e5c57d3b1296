package Utils;

import app.common.ErrorMessages;

/**
 * Shared message texts under the older name; see ErrorMessages.
 */
public class Constants {

    public static String KEY_NOINERNET = ErrorMessages.KEY_NOINERNET;
}
