package Utils;

import app.common.TimeAgoFormatter;

import java.util.Date;

/**
 * Relative time text ("5 minutes ago") under the older name; see TimeAgoFormatter.
 */
public class DTime extends TimeAgoFormatter {

    public String mformat(Date date) {
        return formatTimeAgo(date);
    }
}
