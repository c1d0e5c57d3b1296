/*
 * Stand-in for the old support library's FragmentActivity, which no registry serves: Glide 3's jar
 * names it in its with(...) overloads and instanceof checks. The app itself uses androidx and never
 * hands Glide one of these.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
