// Stand-in for HorizontalPicker (com.github.jhonnyx2012.horizontalpicker), which no registry serves here.
package com.github.jhonnyx2012.horizontalpicker;

import org.joda.time.DateTime;

/**
 * Told the day the user picked.
 */
public interface DatePickerListener {

    void onDateSelected(DateTime dateSelected);
}
