/*
 * Connects a DcoListAdapter.ViewHolder to its row views: the constructor looks up docName and
 * docShortName in the row and assigns them to the holder's fields, and unbind clears those fields
 * again.
 */
package com.cylatec.vts.jobPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class DcoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DcoListAdapter.ViewHolder viewHolder;

  public DcoListAdapter$ViewHolder_ViewBinding(DcoListAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.docName = Utils.findRequiredViewAsType(source, R.id.docName, "field 'docName'", TextView.class);
    viewHolder.docShortName = Utils.findRequiredViewAsType(source, R.id.docShortName, "field 'docShortName'", TextView.class);
  }

  @Override
  public void unbind() {
    DcoListAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind finds the holder reference already cleared and throws.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.docName = null;
    viewHolder.docShortName = null;
  }
}
