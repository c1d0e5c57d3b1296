/*
 * Connects an icon row holder to its three child views and releases them again. The constructor
 * finds the image, name and check-mark views by id in the row view and stores them in the holder,
 * and unbind sets those fields back to null.
 */
package fragments.assetinfo;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AssetIconAdapter$IconView_ViewBinding implements Unbinder {
  private AssetIconAdapter.IconView target;

  public AssetIconAdapter$IconView_ViewBinding(AssetIconAdapter.IconView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imgSelected'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AssetIconAdapter.IconView target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txtName = null;
    target.imgSelected = null;
  }
}
