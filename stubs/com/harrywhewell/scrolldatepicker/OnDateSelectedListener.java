// Stand-in for ScrollDatePicker (com.harrywhewell.scrolldatepicker), which no registry serves here.
package com.harrywhewell.scrolldatepicker;

import java.util.Date;

/**
 * Told the date the user picked.
 */
public interface OnDateSelectedListener {

    void onDateSelected(Date date);
}
