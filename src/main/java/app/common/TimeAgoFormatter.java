/*
 * Formats relative times with PrettyTime, but replaces the phrase "moments ago", in any letter
 * case, with what AppUtils.getDisplayName returns for "ONLINE".
 */
package app.common;

import app.util.AppUtils;
import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;

public class TimeAgoFormatter extends PrettyTime {


    public String formatTimeAgo(Date date) {

        String ago = format(date);
        if(ago.equalsIgnoreCase("moments ago")){
            ago = AppUtils.getDisplayName("ONLINE");
        }

        return ago;
    }
}
