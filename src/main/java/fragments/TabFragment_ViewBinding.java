/*
 * Binds a TabFragment's four text fields and sends clicks on four other views to its
 * onViewClicked. It keeps those four clickable views so unbind can detach their listeners. The
 * constructor needs the fragment's inflated layout as source. unbind clears everything and can run
 * only once.
 */
package fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment holds no field for these
   * four clickable views.
   */
  private View allAssetsView;

  private View myOrderView;

  private View setAlertView;

  private View myOfferForUView;

  public TabFragment_ViewBinding(final TabFragment target, View source) {
    this.target = target;

    View view;
    target.txtAllassets = Utils.findRequiredViewAsType(source, R.id.txtAllassets, "field 'txtAllassets'", AppCompatTextView.class);
    target.txtMyOrder = Utils.findRequiredViewAsType(source, R.id.txtMyOrder, "field 'txtMyOrder'", AppCompatTextView.class);
    target.txtSetAlert = Utils.findRequiredViewAsType(source, R.id.txtSetAlert, "field 'txtSetAlert'", AppCompatTextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", AppCompatTextView.class);
    // Throws if the layout lacks this id, so a renamed or removed view fails at bind time rather
    // than on the first click.
    view = Utils.findRequiredView(source, R.id.allAssets, "method 'onViewClicked'");
    allAssetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler on the fragment serves all four views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyOrder, "method 'onViewClicked'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetAlert, "method 'onViewClicked'");
    setAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOfferForU, "method 'onViewClicked'");
    myOfferForUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAllassets = null;
    target.txtMyOrder = null;
    target.txtSetAlert = null;
    target.txtShare = null;

    // Each listener captures the fragment, so removing it before dropping the reference stops the
    // view from keeping the fragment alive.
    allAssetsView.setOnClickListener(null);
    allAssetsView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    setAlertView.setOnClickListener(null);
    setAlertView = null;
    myOfferForUView.setOnClickListener(null);
    myOfferForUView = null;
  }
}
