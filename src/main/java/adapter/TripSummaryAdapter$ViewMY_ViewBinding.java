/*
 * Binds each view field of a TripSummaryAdapter.ViewMY holder to the view in its row layout with
 * the matching resource id, and clears those fields again. The constructor does all the lookups at
 * once from the row's root view. unbind may run only once per binding and drops the holder's
 * references to its views.
 */
package adapter;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Keeps the holder it filled so that unbind can later null the same fields; a null target means
 * the bindings have already been cleared.
 */
public class TripSummaryAdapter$ViewMY_ViewBinding implements Unbinder {
  private TripSummaryAdapter.ViewMY target;

  /**
   * Each lookup finds the id under source and casts it to the given class. If the id is missing
   * from the layout, ButterKnife throws and uses the quoted field description in the message, so
   * the layout must contain every one of these ids.
   */
  public TripSummaryAdapter$ViewMY_ViewBinding(TripSummaryAdapter.ViewMY target, View source) {
    this.target = target;

    target.txtOut = Utils.findRequiredViewAsType(source, R.id.txtOut, "field 'txtOut'", TView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txtIn, "field 'txtIn'", TView.class);
    target.txtTripUserName = Utils.findRequiredViewAsType(source, R.id.txtTripUserName, "field 'txtTripUserName'", TView.class);
    target.txtOutAddress = Utils.findRequiredViewAsType(source, R.id.txtOutAddress, "field 'txtOutAddress'", TView.class);
    target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", TView.class);
    target.txtOutSystemReading = Utils.findRequiredViewAsType(source, R.id.txtOutSystemReading, "field 'txtOutSystemReading'", TView.class);
    target.txtOutManualReading = Utils.findRequiredViewAsType(source, R.id.txtOutManualReading, "field 'txtOutManualReading'", TView.class);
    target.txtInAddress = Utils.findRequiredViewAsType(source, R.id.txtInAddress, "field 'txtInAddress'", TView.class);
    target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", TView.class);
    target.txtInSystemReading = Utils.findRequiredViewAsType(source, R.id.txtInSystemReading, "field 'txtInSystemReading'", TView.class);
    target.txtInManualReading = Utils.findRequiredViewAsType(source, R.id.txtInManualReading, "field 'txtInManualReading'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.tripStatus = Utils.findRequiredViewAsType(source, R.id.tripStatus, "field 'tripStatus'", TView.class);
    target.txtJobName = Utils.findRequiredViewAsType(source, R.id.txtJobName, "field 'txtJobName'", TView.class);
    // inLayout is the only field bound as a LinearLayout rather than a TView, so its id must
    // belong to a LinearLayout in the row layout.
    target.inLayout = Utils.findRequiredViewAsType(source, R.id.inLayout, "field 'inLayout'", LinearLayout.class);
    target.txtSystemDistance = Utils.findRequiredViewAsType(source, R.id.txtSystemDistance, "field 'txtSystemDistance'", TView.class);
    target.txtManualDistance = Utils.findRequiredViewAsType(source, R.id.txtManualDistance, "field 'txtManualDistance'", TView.class);
  }

  @Override
  public void unbind() {
    TripSummaryAdapter.ViewMY target = this.target;
    // A second call to unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the state check above catches any later call.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.txtOut = null;
    target.txtIn = null;
    target.txtTripUserName = null;
    target.txtOutAddress = null;
    target.txtOutTime = null;
    target.txtOutSystemReading = null;
    target.txtOutManualReading = null;
    target.txtInAddress = null;
    target.txtInTime = null;
    target.txtInSystemReading = null;
    target.txtInManualReading = null;
    target.txtTimeTaken = null;
    target.tripStatus = null;
    target.txtJobName = null;
    target.inLayout = null;
    target.txtSystemDistance = null;
    target.txtManualDistance = null;
  }
}
