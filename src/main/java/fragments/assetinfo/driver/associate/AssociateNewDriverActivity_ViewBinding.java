/*
 * Generated ButterKnife binding that looks up the activity's six views by id, casts them to their
 * field types and routes clicks on the two pickers, the add button and the back arrow to the
 * activity's onClick. Each clickable view is also kept in its own field so unbind can remove its
 * listener. Unbind then nulls the activity's fields and refuses a second call.
 */
package fragments.assetinfo.driver.associate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AssociateNewDriverActivity_ViewBinding implements Unbinder {
  private AssociateNewDriverActivity target;

  /**
   * Held separately from the activity's fields so unbind can still reach the view after clearing
   * them.
   */
  private View viewTxtAssociateDriver;

  private View viewTxtAssociateAsset;

  private View viewTxtADDAssociate;

  private View viewTback;

  @UiThread
  public AssociateNewDriverActivity_ViewBinding(AssociateNewDriverActivity target) {
    // The one-argument form binds against the whole window's decor view, so it must be called
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociateNewDriverActivity_ViewBinding(final AssociateNewDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source, using the quoted text in the message; the cast on
    // the next line throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.txtAssociateDriver, "field 'txtAssociateDriver' and method 'onClick'");
    target.txtAssociateDriver = Utils.castView(view, R.id.txtAssociateDriver, "field 'txtAssociateDriver'", TextView.class);
    viewTxtAssociateDriver = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before passing one on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAssociateAsset, "field 'txtAssociateAsset' and method 'onClick'");
    target.txtAssociateAsset = Utils.castView(view, R.id.txtAssociateAsset, "field 'txtAssociateAsset'", TextView.class);
    viewTxtAssociateAsset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtADDAssociate, "field 'txtADDAssociate' and method 'onClick'");
    target.txtADDAssociate = Utils.castView(view, R.id.txtADDAssociate, "field 'txtADDAssociate'", TextView.class);
    viewTxtADDAssociate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    viewTback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title and menu icon are bound as plain fields with no click handling.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociateNewDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.txtAssociateDriver = null;
    target.txtAssociateAsset = null;
    target.txtADDAssociate = null;
    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewTxtAssociateDriver.setOnClickListener(null);
    viewTxtAssociateDriver = null;
    viewTxtAssociateAsset.setOnClickListener(null);
    viewTxtAssociateAsset = null;
    viewTxtADDAssociate.setOnClickListener(null);
    viewTxtADDAssociate = null;
    viewTback.setOnClickListener(null);
    viewTback = null;
  }
}
