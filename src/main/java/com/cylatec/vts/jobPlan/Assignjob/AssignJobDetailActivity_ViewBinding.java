/*
 * Wires AssignJobDetailActivity to its layout. Each view field is looked up by id in a source view
 * and cast to its declared type. Four of those views (layComnt, layUpload, btnCancel,
 * imgBackAssgn) get click listeners that forward to the activity's onClick. The binding keeps the
 * target and those four views so unbind can later null every field and detach the listeners. Every
 * lookup is required, so it must run after the activity's content view is set, and unbind may be
 * called only once.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AssignJobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AssignJobDetailActivity target;

  /**
   * The clickable views are held apart from the target's fields so unbind can still reach them
   * after it has nulled those fields.
   */
  private View layComntView;

  private View layUploadView;

  private View btnCancelView;

  private View imgBackAssgnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AssignJobDetailActivity_ViewBinding(AssignJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssignJobDetailActivity_ViewBinding(final AssignJobDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the field text given here
    // when the id is absent from source or the view has another type.
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    // A clickable view is fetched untyped first and then cast, because the same View is also
    // stored for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in rapid succession, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners forward to the single target.onClick method, passing the clicked
        // view.
        target.onClick(v);
      }
    });
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.txtHeadCancel = Utils.findRequiredViewAsType(source, R.id.txtHeadCancel, "field 'txtHeadCancel'", TextView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatTextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.textDistance, "field 'textDistance'", AppCompatTextView.class);
    target.cardCncelREasn = Utils.findRequiredViewAsType(source, R.id.cardCncelREasn, "field 'cardCncelREasn'", CardView.class);
    view = Utils.findRequiredView(source, R.id.imgBackAssgn, "field 'imgBackAssgn' and method 'onClick'");
    target.imgBackAssgn = Utils.castView(view, R.id.imgBackAssgn, "field 'imgBackAssgn'", ImageView.class);
    imgBackAssgnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases references in two passes. First every bound field of the activity is nulled, then
   * each stored clickable view loses its listener, so neither the views nor the listeners, which
   * capture the target, keep the activity reachable.
   */
  @Override
  public void unbind() {
    AssignJobDetailActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescRun = null;
    target.layComnt = null;
    target.txtNameRun = null;
    target.txtAssgnAtRun = null;
    target.txtDistRun = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.txtClientnum = null;
    target.layUpload = null;
    target.noData = null;
    target.txtTcktRun = null;
    target.txtStartTime = null;
    target.jobrun = null;
    target.txtHeadCancel = null;
    target.txtCncelReasn = null;
    target.btnCancel = null;
    target.textDistance = null;
    target.cardCncelREasn = null;
    target.imgBackAssgn = null;

    // The listener must be removed explicitly because each anonymous listener holds the
    // constructor's final target parameter, not the cleared field.
    layComntView.setOnClickListener(null);
    layComntView = null;
    layUploadView.setOnClickListener(null);
    layUploadView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    imgBackAssgnView.setOnClickListener(null);
    imgBackAssgnView = null;
  }
}
