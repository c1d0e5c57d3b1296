/*
 * Connects the seven widgets of a student list row to the fields of StudentAdapter.ViewStudent,
 * then releases them again. The constructor looks up each widget by id inside the given row view.
 * unbind sets the same fields to null so the holder stops referencing the views, and it may run
 * only once per binding.
 */
package com.cylatec.vts.Voila.AttendanceSystem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class StudentAdapter$ViewStudent_ViewBinding implements Unbinder {
  private StudentAdapter.ViewStudent target;

  public StudentAdapter$ViewStudent_ViewBinding(StudentAdapter.ViewStudent target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a widget of another type throws during construction
    // instead of leaving the field null.
    target.jobProfilePic = Utils.findRequiredViewAsType(source, R.id.jobProfilePic, "field 'jobProfilePic'", CircularImageView.class);
    target.txtNameStudent = Utils.findRequiredViewAsType(source, R.id.txtNameStudent, "field 'txtNameStudent'", TextView.class);
    target.txtStoppage = Utils.findRequiredViewAsType(source, R.id.txtStoppage, "field 'txtStoppage'", TextView.class);
    target.txtClassStu = Utils.findRequiredViewAsType(source, R.id.txtClassStu, "field 'txtClassStu'", TextView.class);
    target.txtPhoneStu = Utils.findRequiredViewAsType(source, R.id.txtPhoneStu, "field 'txtPhoneStu'", TextView.class);
    target.txtRollStu = Utils.findRequiredViewAsType(source, R.id.txtRollStu, "field 'txtRollStu'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.jobStatus, "field 'jobStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentAdapter.ViewStudent target = this.target;
    // The target is cleared on the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobProfilePic = null;
    target.txtNameStudent = null;
    target.txtStoppage = null;
    target.txtClassStu = null;
    target.txtPhoneStu = null;
    target.txtRollStu = null;
    target.jobStatus = null;
  }
}
