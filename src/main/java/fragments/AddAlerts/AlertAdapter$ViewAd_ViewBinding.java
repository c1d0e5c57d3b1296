/*
 * Binds the title text and check image of one AlertAdapter row by ID lookups in the row view; each
 * lookup throws if its view is absent. unbind nulls both fields and throws on a second call.
 */
package fragments.AddAlerts;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlertAdapter$ViewAd_ViewBinding implements Unbinder {
  private AlertAdapter.ViewAd target;

  public AlertAdapter$ViewAd_ViewBinding(AlertAdapter.ViewAd target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.check = Utils.findRequiredViewAsType(source, com.cylatec.vts.R.id.check, "field 'check'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AlertAdapter.ViewAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.check = null;
  }
}
