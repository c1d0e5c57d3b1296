package timezone;

import java.util.Set;

public interface ZoneProvider {

    /**
     * UtcZoneProvider returns null for ids it does not supply.
     */
    xe.f_2 getZone(String id);

    Set<String> getAvailableIds();

}
