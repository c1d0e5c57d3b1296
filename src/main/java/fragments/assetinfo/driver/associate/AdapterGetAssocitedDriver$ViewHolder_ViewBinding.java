/*
 * Binds the four text fields of an associated-driver list row to their views by id and clears them
 * again on unbind; the constructor must run before the holder's fields are read.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AdapterGetAssocitedDriver$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGetAssocitedDriver.ViewHolder target;

  @UiThread
  public AdapterGetAssocitedDriver$ViewHolder_ViewBinding(AdapterGetAssocitedDriver.ViewHolder target,
      View source) {
    // Kept so unbind can null the same holder's fields later; a null value marks the binding as
    // already cleared.
    this.target = target;

    target.txtDriverNme = Utils.findRequiredViewAsType(source, R.id.txtDriverNme, "field 'txtDriverNme'", TView.class);
    target.txtContctNumbr = Utils.findRequiredViewAsType(source, R.id.txtContctNumbr, "field 'txtContctNumbr'", TView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TView.class);
    target.txtAsset = Utils.findRequiredViewAsType(source, R.id.txtAsset, "field 'txtAsset'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterGetAssocitedDriver.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDriverNme = null;
    target.txtContctNumbr = null;
    target.txtCode = null;
    target.txtAsset = null;
  }
}
