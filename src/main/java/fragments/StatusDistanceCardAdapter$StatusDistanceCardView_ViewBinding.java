/*
 * Binds the two text views of a StatusDistanceCardAdapter row holder by id, tvkm to tvKm and
 * tvDate to tvDate, and nulls them again in unbind, which throws if called a second time.
 */
package fragments;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class StatusDistanceCardAdapter$StatusDistanceCardView_ViewBinding implements Unbinder {
  private StatusDistanceCardAdapter.StatusDistanceCardView target;

  public StatusDistanceCardAdapter$StatusDistanceCardView_ViewBinding(
      StatusDistanceCardAdapter.StatusDistanceCardView target, View source) {
    this.target = target;

    // A row layout missing either id makes the holder's constructor throw IllegalStateException.
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tvkm, "field 'tvKm'", TView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TView.class);
  }

  @Override
  public void unbind() {
    StatusDistanceCardAdapter.StatusDistanceCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKm = null;
    target.tvDate = null;
  }
}
