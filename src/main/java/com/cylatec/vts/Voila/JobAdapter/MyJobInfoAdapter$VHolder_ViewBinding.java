/*
 * Wires each view field of a MyJobInfoAdapter.VHolder to its child view in a row layout, and later
 * clears those fields. The constructor looks up seven views by id in the given root view. unbind()
 * sets the same fields back to null and may be called only once.
 */
package com.cylatec.vts.Voila.JobAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MyJobInfoAdapter$VHolder_ViewBinding implements Unbinder {
  private MyJobInfoAdapter.VHolder target;

  /**
   * Each lookup throws if the id is not found under source or the view is not of the requested
   * class, and the error names the quoted field.
   */
  public MyJobInfoAdapter$VHolder_ViewBinding(MyJobInfoAdapter.VHolder target, View source) {
    this.target = target;

    target.txtNameStudent = Utils.findRequiredViewAsType(source, R.id.txtNameStudent, "field 'txtNameStudent'", TextView.class);
    target.txtClassStu = Utils.findRequiredViewAsType(source, R.id.txtClassStu, "field 'txtClassStu'", TextView.class);
    target.txtPhoneStu = Utils.findRequiredViewAsType(source, R.id.txtPhoneStu, "field 'txtPhoneStu'", TextView.class);
    target.txtRollStu = Utils.findRequiredViewAsType(source, R.id.txtRollStu, "field 'txtRollStu'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.jobStatus, "field 'jobStatus'", TextView.class);
    target.jobProfilePic = Utils.findRequiredViewAsType(source, R.id.jobProfilePic, "field 'jobProfilePic'", CircularImageView.class);
    target.txtStoppage = Utils.findRequiredViewAsType(source, R.id.txtStoppage, "field 'txtStoppage'", TextView.class);
  }

  @Override
  public void unbind() {
    MyJobInfoAdapter.VHolder target = this.target;
    // target is set to null on the first call, so a second unbind() throws here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameStudent = null;
    target.txtClassStu = null;
    target.txtPhoneStu = null;
    target.txtRollStu = null;
    target.jobStatus = null;
    target.jobProfilePic = null;
    target.txtStoppage = null;
  }
}
