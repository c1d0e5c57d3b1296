/*
 * Connects FilterDashboardActivity's annotated fields to the views in its layout and wires the
 * Apply and back buttons to its onViewClicked method. The constructor looks up each id under a
 * root view, casts it to the field's type and assigns it straight into the activity's
 * package-private fields. unbind later clears every one of those fields and removes both click
 * listeners. Construction has to come after setContentView, because each lookup is a required one
 * that throws on a missing id, and unbind may run only once.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class FilterDashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as used up.
   */
  private FilterDashboardActivity target;

  /**
   * Kept only so unbind can remove its click listener; the back button has no field on the
   * activity.
   */
  private View viewBackBtn;

  /**
   * Kept for the same reason for Apply, which is both a field and a click target.
   */
  private View viewBtnApply;

  /**
   * Uses the window's decor view as the root, so the lookups cover all the content set by
   * setContentView.
   */
  public FilterDashboardActivity_ViewBinding(FilterDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public FilterDashboardActivity_ViewBinding(final FilterDashboardActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field and the method, and ButterKnife puts it in the exception
    // it throws when no view has this id.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
    // castView checks that the view is a TView and names the field in the error on a mismatch.
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", TView.class);
    viewBtnApply = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cardTop = Utils.findRequiredViewAsType(source, R.id.cardTop, "field 'cardTop'", CardView.class);
    target.hintVehicleGroup = Utils.findRequiredViewAsType(source, R.id.hintVehicleGroup, "field 'hintVehicleGroup'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.carGroup = Utils.findRequiredViewAsType(source, R.id.carGroup, "field 'carGroup'", CardView.class);
    target.hintStatus = Utils.findRequiredViewAsType(source, R.id.hintStatus, "field 'hintStatus'", TView.class);
    // Fields declared as plain View need no cast, so the untyped lookup is used for each of them.
    target.viewMoving = Utils.findRequiredView(source, R.id.viewMoving, "field 'viewMoving'");
    target.txtMoving = Utils.findRequiredViewAsType(source, R.id.txtMoving, "field 'txtMoving'", TView.class);
    target.chkMoving = Utils.findRequiredViewAsType(source, R.id.chkMoving, "field 'chkMoving'", AppCompatCheckBox.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.viewStopped = Utils.findRequiredView(source, R.id.viewStopped, "field 'viewStopped'");
    target.txtParked = Utils.findRequiredViewAsType(source, R.id.txtParked, "field 'txtParked'", TView.class);
    target.chkParked = Utils.findRequiredViewAsType(source, R.id.chkParked, "field 'chkParked'", AppCompatCheckBox.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.viewTow = Utils.findRequiredView(source, R.id.viewTow, "field 'viewTow'");
    target.txtTow = Utils.findRequiredViewAsType(source, R.id.txtTow, "field 'txtTow'", TView.class);
    target.chkTow = Utils.findRequiredViewAsType(source, R.id.chkTow, "field 'chkTow'", AppCompatCheckBox.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.viewUnreachable = Utils.findRequiredView(source, R.id.viewUnreachable, "field 'viewUnreachable'");
    target.txtUnreachable = Utils.findRequiredViewAsType(source, R.id.txtUnreachable, "field 'txtUnreachable'", TView.class);
    target.chkUnreachable = Utils.findRequiredViewAsType(source, R.id.chkUnreachable, "field 'chkUnreachable'", AppCompatCheckBox.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.cardVehicleStatus = Utils.findRequiredViewAsType(source, R.id.cardVehicleStatus, "field 'cardVehicleStatus'", CardView.class);
    target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    target.chkDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.chkDistanceTravelled, "field 'chkDistanceTravelled'", AppCompatCheckBox.class);
    target.txtDistanceHint = Utils.findRequiredViewAsType(source, R.id.txtDistanceHint, "field 'txtDistanceHint'", TView.class);
    target.seekDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.seekDistanceTravelled, "field 'seekDistanceTravelled'", AppCompatSeekBar.class);
    target.llDistLayout = Utils.findRequiredViewAsType(source, R.id.llDistLayout, "field 'llDistLayout'", LinearLayout.class);
    target.cardDistanceTraveled = Utils.findRequiredViewAsType(source, R.id.cardDistanceTraveled, "field 'cardDistanceTraveled'", CardView.class);
    target.hintOverSpeed = Utils.findRequiredViewAsType(source, R.id.hintOverSpeed, "field 'hintOverSpeed'", TView.class);
    target.chkOverSpeed = Utils.findRequiredViewAsType(source, R.id.chkOverSpeed, "field 'chkOverSpeed'", AppCompatCheckBox.class);
    target.txtOverSpeedHint = Utils.findRequiredViewAsType(source, R.id.txtOverSpeedHint, "field 'txtOverSpeedHint'", TView.class);
    target.seekOverSpeed = Utils.findRequiredViewAsType(source, R.id.seekOverSpeed, "field 'seekOverSpeed'", AppCompatSeekBar.class);
    target.llOverSpeed = Utils.findRequiredViewAsType(source, R.id.llOverSpeed, "field 'llOverSpeed'", LinearLayout.class);
    target.cardOverspeed = Utils.findRequiredViewAsType(source, R.id.cardOverspeed, "field 'cardOverspeed'", CardView.class);
    target.viewIDLE = Utils.findRequiredView(source, R.id.viewIDLE, "field 'viewIDLE'");
    target.txtIDLE = Utils.findRequiredViewAsType(source, R.id.txtIDLE, "field 'txtIDLE'", TView.class);
    target.chekIDLE = Utils.findRequiredViewAsType(source, R.id.chekIDLE, "field 'chekIDLE'", AppCompatCheckBox.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.rlIgnore = Utils.findRequiredViewAsType(source, R.id.rlIgnore, "field 'rlIgnore'", RelativeLayout.class);
    // backBtn is looked up only to attach a listener, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FilterDashboardActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity afterwards.
    this.target = null;

    // Dropping every view reference means the activity no longer holds any of the bound views.
    target.btnApply = null;
    target.cardTop = null;
    target.hintVehicleGroup = null;
    target.recycleView = null;
    target.carGroup = null;
    target.hintStatus = null;
    target.viewMoving = null;
    target.txtMoving = null;
    target.chkMoving = null;
    target.rl1 = null;
    target.viewStopped = null;
    target.txtParked = null;
    target.chkParked = null;
    target.rl2 = null;
    target.viewTow = null;
    target.txtTow = null;
    target.chkTow = null;
    target.rl3 = null;
    target.viewUnreachable = null;
    target.txtUnreachable = null;
    target.chkUnreachable = null;
    target.rl4 = null;
    target.cardVehicleStatus = null;
    target.hintTravelled = null;
    target.chkDistanceTravelled = null;
    target.txtDistanceHint = null;
    target.seekDistanceTravelled = null;
    target.llDistLayout = null;
    target.cardDistanceTraveled = null;
    target.hintOverSpeed = null;
    target.chkOverSpeed = null;
    target.txtOverSpeedHint = null;
    target.seekOverSpeed = null;
    target.llOverSpeed = null;
    target.cardOverspeed = null;
    target.viewIDLE = null;
    target.txtIDLE = null;
    target.chekIDLE = null;
    target.rl5 = null;
    target.rlIgnore = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // captured target.
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
