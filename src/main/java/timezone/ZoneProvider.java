/*
 * Maps a zone id to a Joda zone and lists resolvable ids.
 */
package timezone;

import org.joda.time.DateTimeZone;

import java.util.Set;

public interface ZoneProvider {

    DateTimeZone getZone(String id);

    Set<String> getAvailableIds();

}
