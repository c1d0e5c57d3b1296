/*
 * Connects ViewComplaintsActivity's annotated fields to the views in its layout and routes clicks
 * on the back, search, add and delete buttons to its onClick. The constructor finds each view by
 * id and fails if one is missing or has the wrong type. It keeps the four clickable views in
 * fields so that unbind can remove their listeners later. unbind nulls every bound field of the
 * activity and those listeners, and it may run only once.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewComplaintsActivity_ViewBinding implements Unbinder {
  private ViewComplaintsActivity target;

  private View appBackBtnView;

  private View appSearchbtnView;

  private View fabAddComplaintView;

  private View appDltBtnView;

  public ViewComplaintsActivity_ViewBinding(ViewComplaintsActivity target) {
    // With only the activity given, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public ViewComplaintsActivity_ViewBinding(final ViewComplaintsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.appBackBtn, "field 'appBackBtn' and method 'onClick'");
    target.appBackBtn = Utils.castView(view, R.id.appBackBtn, "field 'appBackBtn'", AppCompatImageView.class);
    appBackBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a button runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.appSearchbtn, "field 'appSearchbtn' and method 'onClick'");
    target.appSearchbtn = Utils.castView(view, R.id.appSearchbtn, "field 'appSearchbtn'", AppCompatImageView.class);
    appSearchbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that take no clicks are found and type-checked in one call and are not kept here,
    // since unbind has no listener to remove from them.
    target.toolbarComplaint = Utils.findRequiredViewAsType(source, R.id.toolbar_Complaint, "field 'toolbarComplaint'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imgNoDatafound = Utils.findRequiredViewAsType(source, R.id.imgNoDatafound, "field 'imgNoDatafound'", AppCompatImageView.class);
    target.textnoDatafound = Utils.findRequiredViewAsType(source, R.id.textnoDatafound, "field 'textnoDatafound'", AppCompatTextView.class);
    target.layoutNoDatafound = Utils.findRequiredViewAsType(source, R.id.layoutNoDatafound, "field 'layoutNoDatafound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Fab_AddComplaint, "field 'FabAddComplaint' and method 'onClick'");
    target.FabAddComplaint = Utils.castView(view, R.id.Fab_AddComplaint, "field 'FabAddComplaint'", FloatingActionButton.class);
    fabAddComplaintView = view;
    // A fast double tap on the floating button therefore starts the add-complaint screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // appDltBtn and appBackBtn call the same onClick, which treats them alike.
    view = Utils.findRequiredView(source, R.id.appDltBtn, "field 'appDltBtn' and method 'onClick'");
    target.appDltBtn = Utils.castView(view, R.id.appDltBtn, "field 'appDltBtn'", AppCompatImageView.class);
    appDltBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ViewComplaintsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBackBtn = null;
    target.appTitle = null;
    target.appSearchbtn = null;
    target.toolbarComplaint = null;
    target.recycleView = null;
    target.imgNoDatafound = null;
    target.textnoDatafound = null;
    target.layoutNoDatafound = null;
    target.FabAddComplaint = null;
    target.appDltBtn = null;

    // Listeners are removed only from the four views kept above, which are the only ones that
    // received listeners.
    appBackBtnView.setOnClickListener(null);
    appBackBtnView = null;
    appSearchbtnView.setOnClickListener(null);
    appSearchbtnView = null;
    fabAddComplaintView.setOnClickListener(null);
    fabAddComplaintView = null;
    appDltBtnView.setOnClickListener(null);
    appDltBtnView = null;
  }
}
