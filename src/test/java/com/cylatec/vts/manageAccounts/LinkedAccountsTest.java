/*
 * Exercises the linked-accounts screen through Robolectric: an empty list, the add-profile dialog
 * that posts another login, a rebuilt screen listing it, and the row's popup menu whose first
 * entry leads to a Switch confirmation that logs in as that account. The second test links the
 * same login with a wrong password and checks that switching leaves the original session's
 * preferences in place. Each test calls logIn() and stores profileID before building the screen.
 * loadedList forces a layout so that rows exist as children, and popupList with findList digs the
 * popup's ListView out of the window roots by reflection.
 */
package com.cylatec.vts.manageAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Linking another login to the profile on LinkedAccountsActivity, seeing it listed, and switching to it. */
public class LinkedAccountsTest extends BackendTestBase {


  private static RecyclerView loadedList(LinkedAccountsActivity screen) {
    RecyclerView list = screen.findViewById(R.id.recyclerViewProfile);
    // Only waits for an adapter to be attached; the measure and layout below are what create the
    // row views.
    waitFor(() -> list.getAdapter() != null);
    // A fixed 1080 by 3000 pixel size is forced, because the RecyclerView has no child rows until
    // it is measured and laid out.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 3000);
    return list;
  }

  /** The list of the popup menu on screen (an androidx PopupMenu keeps no handle a test could reach). */
  private static ListView popupList() {
    try {
      // WindowManagerGlobal is hidden API, so it is reached by reflection; getInstance is static,
      // hence the null receiver.
      Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
      String[] names = (String[]) global.getClass().getMethod("getViewRootNames").invoke(global);
      // Each window's root is searched in turn and the first ListView found wins, so any other
      // window holding a list would be returned in place of the menu.
      for (String name : names) {
        View root = (View) global.getClass().getMethod("getRootView", String.class).invoke(global, name);
        ListView list = findList(root);
        if (list != null) return list;
      }
    } catch (ReflectiveOperationException e) {
      // Reflection failures become test failures rather than a checked exception that every caller
      // would have to handle.
      throw new AssertionError(e);
    }
    // Null when no window holds a ListView; callers use the result without checking it.
    return null;
  }

  private static ListView findList(View view) {
    // Depth-first: a ListView is returned as soon as it is met, before later siblings are
    // searched.
    if (view instanceof ListView) return (ListView) view;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ListView found = findList(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void aLinkedAccountIsListedAndCanBeSwitchedTo() {
    logIn();
    new PrefsManager(context()).storeString("profileID", "3"); // as MainActivity stores it before opening the screen
    LinkedAccountsActivity screen = Robolectric.buildActivity(LinkedAccountsActivity.class,
        new Intent(context(), LinkedAccountsActivity.class)).setup().get();
    View none = screen.findViewById(R.id.textViewNoDataFound);
    waitFor(() -> none.getVisibility() == View.VISIBLE); // none linked yet

    click(screen.findViewById(R.id.floatingActionButtonAddProfile));
    Dialog form = shownDialog();
    ((EditText) form.findViewById(R.id.editTextProfileName)).setText("head office");
    ((EditText) form.findViewById(R.id.editTextUserName)).setText("demo@fleet.example");
    ((EditText) form.findViewById(R.id.editTextUserPassword)).setText("demo123");
    click(form.findViewById(R.id.buttonLinkAccount));
    // A one-element array lets the lambda store the started intent, since a lambda may only
    // capture effectively final locals.
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = nextStarted()) != null);
    assertEquals(LinkedAccountsActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("demo@fleet.example", server.lastForm("/profile/setProfileAccount").get("accountUsername"));

    // The screen is rebuilt from the intent the link step started, and that is where the newly
    // linked row must appear.
    screen = Robolectric.buildActivity(LinkedAccountsActivity.class, next[0]).setup().get();
    RecyclerView list = loadedList(screen);
    assertEquals(1, list.getChildCount());
    View row = list.getChildAt(0);
    // The profile name was typed in lower case but must be listed with each word capitalised.
    assertEquals("Head Office", text(row, R.id.textViewAccountHolder));
    assertEquals("demo@fleet.example", text(row, R.id.textViewEmailIDs));

    click(row.findViewById(R.id.relativeLayoutMenu));
    ListView menu = popupList();
    // Position 0 of the popup opens the confirmation; that dialog reuses the remove button's id,
    // relabelled Switch.
    menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
    Dialog confirm = shownDialog();
    Button yes = confirm.findViewById(R.id.buttonRemoveAccount);
    assertEquals("Switch", yes.getText().toString());
    click(yes);
    waitFor(() -> (next[0] = nextStarted()) != null);
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    // Switching logs in with the linked username, and that same username is then stored under
    // UserID.
    assertEquals("demo@fleet.example", server.lastForm("/user/login").get("username"));
    assertEquals("demo@fleet.example", new PrefsManager(context()).getString("UserID"));
  }

  @Test
  public void aLinkedAccountWhoseLoginFailsLeavesTheUserLoggedIn() {
    logIn();
    new PrefsManager(context()).storeString("profileID", "3");
    LinkedAccountsActivity screen = Robolectric.buildActivity(LinkedAccountsActivity.class,
        new Intent(context(), LinkedAccountsActivity.class)).setup().get();
    View none = screen.findViewById(R.id.textViewNoDataFound);
    waitFor(() -> none.getVisibility() == View.VISIBLE);
    click(screen.findViewById(R.id.floatingActionButtonAddProfile));
    Dialog form = shownDialog();
    ((EditText) form.findViewById(R.id.editTextProfileName)).setText("head office");
    ((EditText) form.findViewById(R.id.editTextUserName)).setText("demo@fleet.example");
    ((EditText) form.findViewById(R.id.editTextUserPassword)).setText("mistyped"); // not its password
    click(form.findViewById(R.id.buttonLinkAccount));

    // Here the rebuilt screen uses the LinkedAccountsActivity intent found through started(),
    // rather than waiting on the next started intent.
    screen = Robolectric.buildActivity(LinkedAccountsActivity.class, started(LinkedAccountsActivity.class)).setup().get();
    click(loadedList(screen).getChildAt(0).findViewById(R.id.relativeLayoutMenu));
    ListView menu = popupList();
    menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
    click(shownDialog().findViewById(R.id.buttonRemoveAccount)); // Switch
    waitFor(() -> shownDialog() instanceof AlertDialog); // the server's refusal, shown

    // The wrong password is still sent to the login endpoint, so the refusal comes from the server
    // and not from a local check.
    assertEquals("mistyped", server.lastForm("/user/login").get("password"));
    PrefsManager prefs = new PrefsManager(context());
    assertTrue(prefs.getBoolean("IsLoggedIn"));
    // The stored user id still equals the seeded account's, so the failed switch left the session
    // as it was.
    assertEquals(server.account().get("userID").getAsString(), prefs.getString("xssecure_userid"));
  }
}
