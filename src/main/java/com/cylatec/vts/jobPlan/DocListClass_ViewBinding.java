/*
 * Connects DocListClass's layout to its fields. The constructor looks up each view by id, stores
 * it in the target's field, and keeps the two clickable views so that unbind can detach their
 * listeners. unbind may run only once: it nulls every field and listener.
 */
package com.cylatec.vts.jobPlan;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Binds five view fields of DocListClass. Clicks on the upload button and the back image
 * go to its onClick(View), which switches on the view id.
 */
public class DocListClass_ViewBinding implements Unbinder {
  private DocListClass target;

  private View btnUploadView;

  private View imgBackDocView;

  /**
   * The window's decor view is the search root, so any view in the activity's layout can be found.
   */
  public DocListClass_ViewBinding(DocListClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocListClass_ViewBinding(final DocListClass target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the message names the field.
    target.rcyclJobRuning = Utils.findRequiredViewAsType(source, R.id.recycleDooc, "field 'rcyclJobRuning'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", TextView.class);
    btnUploadView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackDoc, "field 'imgBackDoc' and method 'onClick'");
    target.imgBackDoc = Utils.castView(view, R.id.imgBackDoc, "field 'imgBackDoc'", ImageView.class);
    imgBackDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
  }

  @Override
  public void unbind() {
    DocListClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclJobRuning = null;
    target.btnUpload = null;
    target.imgBackDoc = null;
    target.noData = null;
    target.title = null;

    // The listeners are detached through the saved View references, because the target's fields
    // have already been set to null.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    imgBackDocView.setOnClickListener(null);
    imgBackDocView = null;
  }
}
