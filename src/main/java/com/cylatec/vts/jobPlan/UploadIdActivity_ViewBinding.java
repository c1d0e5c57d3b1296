/*
 * Binds UploadIdActivity's views to its fields by id and sends taps on back, frontproof and saveid
 * to the activity's single onClick. The constructor that takes only the activity binds against its
 * decor view, so it must run after setContentView. unbind clears the fields and listeners once and
 * throws on a second call.
 */
package com.cylatec.vts.jobPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class UploadIdActivity_ViewBinding implements Unbinder {
  private UploadIdActivity target;

  private View backView;

  private View frontproofView;

  private View saveidView;

  /**
   * The decor view contains the whole content view, so every id in the activity's layout can be
   * found from it.
   */
  public UploadIdActivity_ViewBinding(UploadIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadIdActivity_ViewBinding(final UploadIdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frontproof, "field 'frontproof' and method 'onClick'");
    target.frontproof = Utils.castView(view, R.id.frontproof, "field 'frontproof'", AppCompatImageView.class);
    frontproofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // combine is only looked up and cast, with no listener.
    target.combine = Utils.findRequiredViewAsType(source, R.id.combine, "field 'combine'", AppCompatImageView.class);
    // saveid is required and clickable but has no field in the activity, so only this binding
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.saveid, "method 'onClick'");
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
    UploadIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.frontproof = null;
    target.combine = null;

    // Listeners are removed through the stored views because the fields were already nulled, and
    // saveid never had one.
    backView.setOnClickListener(null);
    backView = null;
    frontproofView.setOnClickListener(null);
    frontproofView = null;
    saveidView.setOnClickListener(null);
    saveidView = null;
  }
}
