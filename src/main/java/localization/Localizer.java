package localization;

import app.util.AppUtils;

/**
 * The UI text of the chosen language for a key; see AppUtils.getLocalizedString.
 */
public class Localizer {

    public static String getText(String key) {
        return AppUtils.getLocalizedString(key);
    }
}
