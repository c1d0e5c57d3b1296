/*
 * Connects UploadComplaintDocActivity's annotated fields to the views in its layout and routes
 * clicks on frontproof, back and saveid to its onClick. The constructor looks up each view by id
 * and fails if one is missing or has the wrong type. It keeps the three clickable views so that
 * unbind can detach their listeners. unbind clears the activity's fields and those listeners, and
 * it may run only once.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class UploadComplaintDocActivity_ViewBinding implements Unbinder {
  private UploadComplaintDocActivity target;

  private View frontproofView;

  private View backView;

  private View saveidView;

  public UploadComplaintDocActivity_ViewBinding(UploadComplaintDocActivity target) {
    // With only the activity given, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public UploadComplaintDocActivity_ViewBinding(final UploadComplaintDocActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frontproof, "field 'frontproof' and method 'onClick'");
    target.frontproof = Utils.castView(view, R.id.frontproof, "field 'frontproof'", AppCompatImageView.class);
    frontproofView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on frontproof
    // opens one source dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // combine is looked up but gets no listener, because onClick does not list it.
    target.combine = Utils.findRequiredViewAsType(source, R.id.combine, "field 'combine'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TView.class);
    view = Utils.findRequiredView(source, R.id.saveid, "field 'saveid' and method 'onClick'");
    target.saveid = Utils.castView(view, R.id.saveid, "field 'saveid'", TView.class);
    saveidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadComplaintDocActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frontproof = null;
    target.combine = null;
    target.back = null;
    target.title = null;
    target.heading = null;
    target.saveid = null;

    frontproofView.setOnClickListener(null);
    frontproofView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveidView.setOnClickListener(null);
    saveidView = null;
  }
}
