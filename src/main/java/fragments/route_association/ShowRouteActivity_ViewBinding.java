/*
 * Connects ShowRouteActivity's view fields to views in its layout and sends clicks on eight views
 * to target.onClick. The one-argument constructor searches the window's decor view, so it works
 * only once the activity's content view is in place. Each clickable view is also kept in a private
 * field, so unbind can remove its listener after nulling the activity's fields. unbind throws if
 * called a second time.
 */
package fragments.route_association;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ShowRouteActivity_ViewBinding implements Unbinder {
  private ShowRouteActivity target;

  /**
   * These eight View fields exist only so unbind can reach the clickable views after the
   * activity's own fields are nulled; scrollUpView has no counterpart field on the activity.
   */
  private View backView;

  private View updateRouteView;

  private View tryAgainView;

  private View exitView;

  private View createView;

  private View sourceView;

  private View destView;

  private View scrollUpView;

  public ShowRouteActivity_ViewBinding(ShowRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they keep calling this activity
   * until unbind detaches them.
   */
  public ShowRouteActivity_ViewBinding(final ShowRouteActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the raw view can be kept for the listener
    // while the field receives the typed view. A missing id throws from findRequiredView, and a
    // wrong type throws from castView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view goes to this same onClick, which has to tell the sources apart by
        // v.
        target.onClick(v);
      }
    });
    target.routename = Utils.findRequiredViewAsType(source, R.id.routename, "field 'routename'", TView.class);
    target.distancetravelled = Utils.findRequiredViewAsType(source, R.id.distancetravelled, "field 'distancetravelled'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnupdateroute, "field 'btnupdateroute' and method 'onClick'");
    target.btnupdateroute = Utils.castView(view, R.id.btnupdateroute, "field 'btnupdateroute'", TView.class);
    updateRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onClick'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onClick'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomsheetHeadingWaypoints = Utils.findRequiredViewAsType(source, R.id.bottomsheetHeadingWaypoints, "field 'bottomsheetHeadingWaypoints'", TView.class);
    // Several layout ids differ from the field names (txtSourceAddress_bottomsheet, bottom_sheet,
    // rl1, newtvsource, llsource), so a renamed id must be changed in these lookups, not in the
    // field names.
    target.txtSourceAddress = Utils.findRequiredViewAsType(source, R.id.txtSourceAddress_bottomsheet, "field 'txtSourceAddress'", TView.class);
    target.txtDestinationAddress = Utils.findRequiredViewAsType(source, R.id.txtDestinationAddress_bottomsheet, "field 'txtDestinationAddress'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    // rlMap is found through id rl1; only the field name describes it as the map area.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rlMap'", RelativeLayout.class);
    target.cardsrc = Utils.findRequiredViewAsType(source, R.id.cardsrc, "field 'cardsrc'", CardView.class);
    target.carddest = Utils.findRequiredViewAsType(source, R.id.carddest, "field 'carddest'", CardView.class);
    view = Utils.findRequiredView(source, R.id.newtvcreate, "field 'newtvcreate' and method 'onClick'");
    target.newtvcreate = Utils.castView(view, R.id.newtvcreate, "field 'newtvcreate'", TView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tooltitle = Utils.findRequiredViewAsType(source, R.id.tooltitle, "field 'tooltitle'", TView.class);
    target.newtvsrc = Utils.findRequiredViewAsType(source, R.id.newtvsource, "field 'newtvsrc'", TView.class);
    target.newtvdest = Utils.findRequiredViewAsType(source, R.id.newtvdest, "field 'newtvdest'", TView.class);
    target.centrepin = Utils.findRequiredViewAsType(source, R.id.centrepin, "field 'centrepin'", ImageView.class);
    target.newtvsrcaddress = Utils.findRequiredViewAsType(source, R.id.newtvsourceaddress, "field 'newtvsrcaddress'", TView.class);
    target.newdistance = Utils.findRequiredViewAsType(source, R.id.newdistance, "field 'newdistance'", TView.class);
    target.newtvdestaddress = Utils.findRequiredViewAsType(source, R.id.newtvdestaddress, "field 'newtvdestaddress'", TView.class);
    view = Utils.findRequiredView(source, R.id.llsource, "field 'llsrc' and method 'onClick'");
    target.llsrc = Utils.castView(view, R.id.llsource, "field 'llsrc'", LinearLayout.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lldest, "field 'lldest' and method 'onClick'");
    target.lldest = Utils.castView(view, R.id.lldest, "field 'lldest'", LinearLayout.class);
    destView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // scrollup gets a click handler but no activity field, so scrollUpView is the only reference
    // kept for it.
    view = Utils.findRequiredView(source, R.id.scrollup, "method 'onClick'");
    scrollUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShowRouteActivity target = this.target;
    // Nulling this.target before clearing anything makes any later unbind throw instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; nulling them lets the activity drop its
    // view references.
    target.back = null;
    target.routename = null;
    target.distancetravelled = null;
    target.btnupdateroute = null;
    target.errorLayout = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.bottomsheetHeadingWaypoints = null;
    target.txtSourceAddress = null;
    target.txtDestinationAddress = null;
    target.recycleView = null;
    target.layoutBottomSheet = null;
    target.rlMap = null;
    target.cardsrc = null;
    target.carddest = null;
    target.newtvcreate = null;
    target.tooltitle = null;
    target.newtvsrc = null;
    target.newtvdest = null;
    target.centrepin = null;
    target.newtvsrcaddress = null;
    target.newdistance = null;
    target.newtvdestaddress = null;
    target.llsrc = null;
    target.lldest = null;

    // Listeners are removed through the views saved by the constructor, because the activity
    // fields pointing at them were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    updateRouteView.setOnClickListener(null);
    updateRouteView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    createView.setOnClickListener(null);
    createView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    destView.setOnClickListener(null);
    destView = null;
    scrollUpView.setOnClickListener(null);
    scrollUpView = null;
  }
}
