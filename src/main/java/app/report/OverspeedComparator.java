/*
 * Orders overspeed rows by their speed value, highest first: 5 and 12 sort as 12 then 5.
 */
package app.report;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OverspeedComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((VehicleInfo) second).getValue(), ((VehicleInfo) first).getValue());
    }
}
