/*
 * Looks up each annotated view of MyAssetActivity in a given view tree, casts it to its field type
 * and stores it in the activity. Clicks on Tback, addOrder and addAsset are routed to the
 * activity's onClick through listeners that filter rapid repeat clicks. unbind undoes all of this
 * once, nulling the fields and detaching the listeners.
 */
package com.cylatec.vts.MyAccountPack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyAssetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it also serves as the guard against a second unbind.
   */
  private MyAssetActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View addOrderView;

  private View addAssetView;

  public MyAssetActivity_ViewBinding(MyAssetActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetActivity_ViewBinding(final MyAssetActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is absent; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    backView = view;
    // Every listener passes the clicked view on, and onClick picks the action by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addOrder, "field 'addOrder' and method 'onClick'");
    target.addOrder = Utils.castView(view, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    addOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAsset, "field 'addAsset' and method 'onClick'");
    target.addAsset = Utils.castView(view, R.id.addAsset, "field 'addAsset'", CardView.class);
    addAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssetActivity target = this.target;
    // A second call throws, since the first has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity.
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.toolbar = null;
    target.recycleView = null;
    target.swipe = null;
    target.errorText = null;
    target.errorLayout = null;
    target.addOrder = null;
    target.addAsset = null;

    // Detaching the listeners drops their reference to the activity held through target.
    backView.setOnClickListener(null);
    backView = null;
    addOrderView.setOnClickListener(null);
    addOrderView = null;
    addAssetView.setOnClickListener(null);
    addAssetView = null;
  }
}
