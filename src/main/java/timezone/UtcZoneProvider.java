/*
 * Zone provider that resolves only "UTC", ignoring case, to Joda's UTC zone; any other id yields
 * null.
 */
package timezone;

import org.joda.time.DateTimeZone;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements ZoneProvider {

    /**
     * A singleton set cannot be changed by callers.
     */
    private static final Set<String> availableIds = Collections.singleton("UTC");

    @Override public DateTimeZone getZone(String id) {
        if ("UTC".equalsIgnoreCase(id)) {
            return DateTimeZone.UTC;
        }
        return null;
    }

    @Override public Set<String> getAvailableIds() {
        return availableIds;
    }

}
