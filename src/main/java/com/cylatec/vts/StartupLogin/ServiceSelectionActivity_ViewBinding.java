/*
 * Binds the service selection screen's two lists, parent-name label and info button to the
 * activity's fields, and sends taps on the button to the activity's no-argument onClick. unbind
 * clears the fields and the button's listener and may run only once.
 */
package com.cylatec.vts.StartupLogin;

import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ServiceSelectionActivity_ViewBinding implements Unbinder {
  private ServiceSelectionActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field has been cleared.
   */
  private View fabView;

  public ServiceSelectionActivity_ViewBinding(ServiceSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceSelectionActivity_ViewBinding(final ServiceSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.siderRecycleView = Utils.findRequiredViewAsType(source, R.id.siderRecycleView, "field 'siderRecycleView'", RecyclerView.class);
    target.txtParentName = Utils.findRequiredViewAsType(source, R.id.txtParentName, "field 'txtParentName'", TView.class);
    // The lookup fails with an error naming the field if the layout lacks this id, and the
    // debouncing listener drops rapid repeat taps before they reach onClick.
    view = Utils.findRequiredView(source, R.id.fabGetInfo, "field 'fabGetInfo' and method 'onClick'");
    target.fabGetInfo = Utils.castView(view, R.id.fabGetInfo, "field 'fabGetInfo'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceSelectionActivity target = this.target;
    // A second call throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.siderRecycleView = null;
    target.txtParentName = null;
    target.fabGetInfo = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
