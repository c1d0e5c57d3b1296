/*
 * Supplies localized time zone short and long names to Joda, built lazily from the JDK's date
 * format zone strings. findNames and findDstNames each keep a cache of locale to zone id to name
 * pairs. On the first request for an id, each scans the English rows and the target locale's rows
 * for that id and stores pairs only when both are found; otherwise the empty map is kept, so later
 * calls return null without rescanning. Both lookups are synchronized on the instance, guarding
 * the plain HashMaps. The public getters return element 0 or 1 of the found pair.
 */
package timezone;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.joda.time.tz.NameProvider;

/**
 * Caches localized time zone names per locale and zone id.
 */
public class CachedZoneNames implements NameProvider {

    private HashMap<Locale, Map<String, Map<String, Object>>> nameCache = newCache();
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> dstNameCache = newCache();

    /**
     * Raw HashMap with initial capacity 7, used for every level of both caches.
     */
    private HashMap newCache() {
        return new HashMap(7);
    }

    /**
     * Returns null if not found.
     */
    private synchronized String[] findNames(Locale locale, String id, String nameKey) {
        if (locale == null || id == null || nameKey == null) {
            return null;
        }

        Map idToNamesMap = nameCache.get(locale);
        if (idToNamesMap == null) {
            nameCache.put(locale, idToNamesMap = newCache());
        }

        Map nameSetMap = (Map)idToNamesMap.get(id);
        if (nameSetMap == null) {
            idToNamesMap.put(id, nameSetMap = newCache());

            // Look up the zone's names in English and in the requested locale.

            String[][] zoneStringsDefault = DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
            String[] defaultValues = null;

            for (String[] set : zoneStringsDefault) {
                // Rows shorter than five entries are skipped, because columns 1 to 4 are read
                // below.
                if (set != null && set.length >= 5 && id.equals(set[0])) {
                    defaultValues = set;
                    break;
                }
            }

            String[][] zoneStrings = DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings();
            String[] values = null;

            for (String[] set : zoneStrings) {
                if (set != null && set.length >= 5 && id.equals(set[0])) {
                    values = set;
                    break;
                }
            }

            if (defaultValues != null && values != null) {
                // Cache for future use.
                String[] longNames = {values[2], values[1]}; 
                // Keyed by the English short name in column 2, so nameKey must be that English
                // key.
                nameSetMap.put(defaultValues[2], longNames);

                // When the English names in columns 2 and 4 are equal, for example "ABC" and
                // "ABC", the second pair goes under "ABC-Summer" so it does not overwrite the
                // first.
                if (defaultValues[2].equals(defaultValues[4])) {
                    String[] summerLongNames = {values[4], values[3]};
                    nameSetMap.put(defaultValues[4] + "-Summer", summerLongNames);
                } else {
                    String[] summerLongNames = {values[4], values[3]};
                    nameSetMap.put(defaultValues[4], summerLongNames);
                }
            }
        }

        return (String[])nameSetMap.get(nameKey);
    }

    /**
     * Returns null if not found.
     */
    private synchronized String[] findDstNames(Locale locale, String id, String nameKey, boolean isDst) {
        if (locale == null || id == null || nameKey == null) {
            return null;
        }

        // "Etc/UTC" becomes "UTC" before the cache lookup and row scan.
        if (id.startsWith("Etc/")) id = id.substring(4);

        Map langMap = dstNameCache.get(locale);
        if (langMap == null) {
            dstNameCache.put(locale, langMap = newCache());
        }

        Map zoneNamesMap = (Map)langMap.get(id);
        if (zoneNamesMap == null) {
            langMap.put(id, zoneNamesMap = newCache());

            // Look up the zone's names in English and in the requested locale.

            String[][] zoneStringsDefault = DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
            String[] defaultValues = null;

            for (String[] set : zoneStringsDefault) {
                if (set != null && set.length >= 5 && id.equals(set[0])) {
                    defaultValues = set;
                    break;
                }
            }

            String[][] zoneStrings = DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings();
            String[] values = null;

            for (String[] set : zoneStrings) {
                if (set != null && set.length >= 5 && id.equals(set[0])) {
                    values = set;
                    break;
                }
            }

            if (defaultValues != null && values != null) {
                // Cache for future use.
                zoneNamesMap.put(Boolean.TRUE, new String[] {values[2], values[1]});
                zoneNamesMap.put(Boolean.FALSE, new String[] {values[4], values[3]});
            }
        }

        return (String[])zoneNamesMap.get(isDst);
    }

    @Override public String getShortName(Locale locale, String id, String nameKey) {
        String[] names = findNames(locale, id, nameKey);
        return names == null ? null : names[0];
    }

    @Override public String getName(Locale locale, String id, String nameKey) {
        String[] names = findNames(locale, id, nameKey);
        return names == null ? null : names[1];
    }

    /**
     * Element 1 of the Boolean-keyed pair, or null when no pair was cached.
     */
    public String getLongName(Locale locale, String id, String nameKey, boolean isDst) {
        String[] names = findDstNames(locale, id, nameKey, isDst);
        return names == null ? null : names[1];
    }

    public String getShortName(Locale locale, String id, String nameKey, boolean isDst) {
        String[] names = findDstNames(locale, id, nameKey, isDst);
        return names == null ? null : names[0];
    }

}
