/*
 * Looks up JobUpcmngFragmnt's list and no-data views under the given root and stores them in its
 * fields. Nothing is clickable, so unbind only nulls these two fields.
 */
package com.cylatec.vts.jobPlan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class JobUpcmngFragmnt_ViewBinding implements Unbinder {
  private JobUpcmngFragmnt target;

  public JobUpcmngFragmnt_ViewBinding(JobUpcmngFragmnt target, View source) {
    this.target = target;

    target.rcyclJobRuning = Utils.findRequiredViewAsType(source, R.id.rcyclJobRuning, "field 'rcyclJobRuning'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    JobUpcmngFragmnt target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclJobRuning = null;
    target.noData = null;
  }
}
