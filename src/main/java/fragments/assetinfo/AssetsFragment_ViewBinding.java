/*
 * Connects an AssetsFragment screen to its layout. It finds the floating menu and its three
 * buttons by id, stores them in the screen's fields, and sends each button's clicks to the
 * screen's onClick. unbind undoes this by clearing the fields and removing the listeners.
 */
package fragments.assetinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class AssetsFragment_ViewBinding implements Unbinder {
  private AssetsFragment target;

  /**
   * Kept so unbind can detach the listener after the screen's matching field has been cleared.
   */
  private View manageDriverButton;

  private View associateDriverButton;

  private View addDeviceButton;

  /**
   * Searches from the window's decor view, so setContentView must already have inflated the
   * layout.
   */
  public AssetsFragment_ViewBinding(AssetsFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsFragment_ViewBinding(final AssetsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_managedriver, "field 'fabManagedriver' and method 'onClick'");
    target.fabManagedriver = Utils.castView(view, R.id.fab_managedriver, "field 'fabManagedriver'", FloatingActionButton.class);
    manageDriverButton = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.fab_assodriver, "field 'fabAssodriver' and method 'onClick'");
    target.fabAssodriver = Utils.castView(view, R.id.fab_assodriver, "field 'fabAssodriver'", FloatingActionButton.class);
    associateDriverButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_adddevice, "field 'fabAdddevice' and method 'onClick'");
    target.fabAdddevice = Utils.castView(view, R.id.fab_adddevice, "field 'fabAdddevice'", FloatingActionButton.class);
    addDeviceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AssetsFragment target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabManagedriver = null;
    target.menu = null;
    target.fabAssodriver = null;
    target.fabAdddevice = null;

    // Listeners are removed through the views kept here, because the screen's fields were just set
    // to null.
    manageDriverButton.setOnClickListener(null);
    manageDriverButton = null;
    associateDriverButton.setOnClickListener(null);
    associateDriverButton = null;
    addDeviceButton.setOnClickListener(null);
    addDeviceButton = null;
  }
}
