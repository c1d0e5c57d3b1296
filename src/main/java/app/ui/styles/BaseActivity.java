package app.ui.styles;

/**
 * The shared base of the screens, under the name they import; the session, the progress dialog,
 * the messages and the inherited fields are in com.cylatec.vts.BaseActivity.
 */
public class BaseActivity extends com.cylatec.vts.BaseActivity {
}
