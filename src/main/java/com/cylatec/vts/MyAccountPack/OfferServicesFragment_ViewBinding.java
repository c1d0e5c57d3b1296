/*
 * Assigns six view fields of OfferServicesFragment from a given root view, each looked up and cast
 * in one step. No click listeners are set up, so unbind only nulls the fields, and it throws if
 * called a second time.
 */
package com.cylatec.vts.MyAccountPack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OfferServicesFragment_ViewBinding implements Unbinder {
  private OfferServicesFragment target;

  /**
   * The root view must be passed in, because a fragment has no window to look views up from;
   * onCreateView passes the layout it has just inflated.
   */
  public OfferServicesFragment_ViewBinding(OfferServicesFragment target, View source) {
    this.target = target;

    // Each lookup throws when the view is absent, naming the field in the error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    target.addVoucherCard = Utils.findRequiredViewAsType(source, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfferServicesFragment target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be freed after onDestroyView while the fragment
    // itself lives on.
    target.recycleView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.addOrder = null;
    target.addVoucherCard = null;
    target.swipe = null;
  }
}
