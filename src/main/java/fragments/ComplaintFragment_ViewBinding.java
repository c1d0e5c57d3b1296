/*
 * Wires a ComplaintFragment to its layout. The constructor finds each required view under source
 * by id, casts it to the field's type and stores it on the fragment. unbind later nulls the same
 * fields. The only state this binding holds is the target reference, which unbind uses to catch a
 * repeated call.
 */
package fragments;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ComplaintFragment_ViewBinding implements Unbinder {
  private ComplaintFragment target;

  public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field description if source has no view
    // with that id or the view is of another class, so the layout must contain all eight views.
    target.recycleComplaints = Utils.findRequiredViewAsType(source, R.id.recycle_complaints, "field 'recycleComplaints'", RecyclerView.class);
    target.btnAddComplaint = Utils.findRequiredViewAsType(source, R.id.btn_add_complaint, "field 'btnAddComplaint'", FloatingActionButton.class);
    target.rootLay = Utils.findRequiredViewAsType(source, R.id.lay_rootcomplaintfragement, "field 'rootLay'", CoordinatorLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    ComplaintFragment target = this.target;
    // target is copied to a local before the field is cleared so the fragment's fields can still
    // be nulled afterwards; a second call finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleComplaints = null;
    target.btnAddComplaint = null;
    target.rootLay = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
  }
}
