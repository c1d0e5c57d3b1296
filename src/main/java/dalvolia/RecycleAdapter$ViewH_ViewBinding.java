/*
 * Fills the three view fields of a RecycleAdapter.ViewH holder by id from its item view, and
 * unbind clears them so the holder no longer refers to those views.
 */
package dalvolia;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class RecycleAdapter$ViewH_ViewBinding implements Unbinder {
  private RecycleAdapter.ViewH target;

  public RecycleAdapter$ViewH_ViewBinding(RecycleAdapter.ViewH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has another type,
    // so the row layout must contain all three.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleAdapter.ViewH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.rl = null;
    target.txtName = null;
  }
}
