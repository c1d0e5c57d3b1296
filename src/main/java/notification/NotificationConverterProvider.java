/*
 * Reports that no type converters are needed: getRequiredConverters returns an immutable empty
 * list, and an instance holds no state.
 */
package notification;

import java.util.Collections;
import java.util.List;

public final class NotificationConverterProvider implements ConverterProvider {
    public NotificationConverterProvider() {
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
