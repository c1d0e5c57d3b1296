package timezone;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements ZoneProvider {

    /**
     * One shared immutable set is returned on every call.
     */
    private static final Set<String> availableIds = Collections.singleton("UTC");

    @Override public xe.f_2 getZone(String id) {
        // Case-insensitive, so "utc" matches; null or any other id returns null.
        if ("UTC".equalsIgnoreCase(id)) {
            return xe.f_2.h;
        }
        return null;
    }

    @Override public Set<String> getAvailableIds() {
        return availableIds;
    }

}
