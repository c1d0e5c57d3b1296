/*
 * Attaches an UploadDocAdapter.ViewHolder to its row: the constructor finds the imgDoc image view
 * and the txtUploadTime text view in the row and stores them in the holder, and unbind sets them
 * back to null.
 */
package com.cylatec.vts.jobPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class UploadDocAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadDocAdapter.ViewHolder viewHolder;

  public UploadDocAdapter$ViewHolder_ViewBinding(UploadDocAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.imgDoc = Utils.findRequiredViewAsType(source, R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    viewHolder.txtUploadTime = Utils.findRequiredViewAsType(source, R.id.txtUploadTime, "field 'txtUploadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadDocAdapter.ViewHolder viewHolder = this.viewHolder;
    // Calling unbind twice throws, because the first call already dropped the holder.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.imgDoc = null;
    viewHolder.txtUploadTime = null;
  }
}
