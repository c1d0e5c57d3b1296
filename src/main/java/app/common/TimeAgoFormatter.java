package app.common;

import app.util.AppUtils;
import df.e_2;

import java.util.Date;

public class TimeAgoFormatter extends e_2 {


    public String formatTimeAgo(Date date) {

        String ago = f(date);
        // The match ignores case; only this exact text is swapped for the ONLINE display name.
        if(ago.equalsIgnoreCase("moments ago")){
            ago = AppUtils.getDisplayName("ONLINE");
        }

        return ago;
    }
}
