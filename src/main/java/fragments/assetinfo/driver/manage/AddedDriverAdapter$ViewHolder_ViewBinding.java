/*
 * Fills the six view fields of an AddedDriverAdapter row holder from its item view and clears them
 * again on unbind. There are no click bindings, so only the holder reference is kept.
 */
package fragments.assetinfo.driver.manage;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddedDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddedDriverAdapter.ViewHolder holder;

  public AddedDriverAdapter$ViewHolder_ViewBinding(AddedDriverAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imgDriver = Utils.findRequiredViewAsType(source, R.id.imgDriver, "field 'imgDriver'", CircularImageView.class);
    holder.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TView.class);
    holder.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", TView.class);
    holder.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TView.class);
    holder.txtSalaryDate = Utils.findRequiredViewAsType(source, R.id.txtSalaryDate, "field 'txtSalaryDate'", TView.class);
    // The field layoutDoc is bound to the id txtDocument, so renaming either side must keep this
    // pairing.
    holder.layoutDoc = Utils.findRequiredViewAsType(source, R.id.txtDocument, "field 'layoutDoc'", TView.class);
  }

  @Override
  public void unbind() {
    AddedDriverAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one nulled the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgDriver = null;
    holder.txtName = null;
    holder.txtContact = null;
    holder.txtCode = null;
    holder.txtSalaryDate = null;
    holder.layoutDoc = null;
  }
}
