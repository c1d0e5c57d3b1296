/*
 * Single-method callback that hands one Date to its implementer.
 */
package app.res2;

import java.util.Date;

public interface DateCallback {
void onDate(Date date);
}
