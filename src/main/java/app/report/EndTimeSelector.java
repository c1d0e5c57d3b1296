/*
 * Maps a vehicle row to the LocalDateTime parsed from its datetime text, read as day-month-year
 * then 24-hour time, for use as an end-time sort key.
 */
package app.report;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EndTimeSelector extends Lambda<LocalDateTime> implements Function1<VehicleInfo, LocalDateTime> {
    public static final EndTimeSelector INSTANCE = new EndTimeSelector();

    EndTimeSelector() {
        super(1);
    }

    // parses the item's date-time so items can be ordered by it
    @Override
    public final LocalDateTime invoke(VehicleInfo it) {
        // Text in any other form makes parse throw DateTimeParseException.
        LocalDateTime time = LocalDateTime.parse(it.getDatetime(), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"));
        return time;
    }
}
