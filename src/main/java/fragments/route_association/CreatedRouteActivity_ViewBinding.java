/*
 * Connects CreatedRouteActivity's annotated fields and its onViewClicked handler to the views
 * under a given root. The constructor finds each view by id, casts it to the field's type and
 * stores it on the target. Clickable views also get a debouncing listener that forwards to
 * onViewClicked, and are kept in private fields so unbind can detach those listeners later. unbind
 * clears the target's fields and every listener, and may run only once.
 */
package fragments.route_association;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CreatedRouteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private CreatedRouteActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View errorTryAgainView;

  private View errorExitView;

  private View fabAddRouteView;

  private View txtHeaderView;

  private View txtSelectAssetView;

  private View txtApplyAssignView;

  private View tbackView;

  private View txtSelectToView;

  private View txtSelectFromTimeView;

  private View txtSelectToTimeView;

  private View txtSelectFromView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's setContentView,
   * or the lookups fail.
   */
  public CreatedRouteActivity_ViewBinding(CreatedRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing or the view has the wrong type. The quoted text
   * names the field or method in that error.
   */
  public CreatedRouteActivity_ViewBinding(final CreatedRouteActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, so it can be both cast into the target field and
    // given a listener.
    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until its
    // re-enable step, posted to the main thread after a click, has run. This keeps a double tap
    // from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step and get no listener.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.fabAddRoute, "field 'fabAddRoute' and method 'onViewClicked'");
    target.fabAddRoute = Utils.castView(view, R.id.fabAddRoute, "field 'fabAddRoute'", FloatingActionButton.class);
    fabAddRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHeader, "field 'txtHeader' and method 'onViewClicked'");
    target.txtHeader = Utils.castView(view, R.id.txtHeader, "field 'txtHeader'", TView.class);
    txtHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectAsset, "field 'txtSelectAsset' and method 'onViewClicked'");
    target.txtSelectAsset = Utils.castView(view, R.id.txtSelectAsset, "field 'txtSelectAsset'", TView.class);
    txtSelectAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtSelectAssetHint = Utils.findRequiredViewAsType(source, R.id.txtSelectAssetHint, "field 'txtSelectAssetHint'", TView.class);
    view = Utils.findRequiredView(source, R.id.txtApplyAssign, "field 'txtApplyAssign' and method 'onViewClicked'");
    target.txtApplyAssign = Utils.castView(view, R.id.txtApplyAssign, "field 'txtApplyAssign'", TView.class);
    txtApplyAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardAssign = Utils.findRequiredViewAsType(source, R.id.cardAssign, "field 'cardAssign'", CardView.class);
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onViewClicked'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtSelectFromHint = Utils.findRequiredViewAsType(source, R.id.txtSelectFromHint, "field 'txtSelectFromHint'", TView.class);
    view = Utils.findRequiredView(source, R.id.txtSelectTo, "field 'txtSelectTo' and method 'onViewClicked'");
    target.txtSelectTo = Utils.castView(view, R.id.txtSelectTo, "field 'txtSelectTo'", TView.class);
    txtSelectToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtSelectToHint = Utils.findRequiredViewAsType(source, R.id.txtSelectToHint, "field 'txtSelectToHint'", TView.class);
    view = Utils.findRequiredView(source, R.id.txtSelectFromTime, "field 'txtSelectFromTime' and method 'onViewClicked'");
    target.txtSelectFromTime = Utils.castView(view, R.id.txtSelectFromTime, "field 'txtSelectFromTime'", TView.class);
    txtSelectFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectToTime, "field 'txtSelectToTime' and method 'onViewClicked'");
    target.txtSelectToTime = Utils.castView(view, R.id.txtSelectToTime, "field 'txtSelectToTime'", TView.class);
    txtSelectToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkOverride = Utils.findRequiredViewAsType(source, R.id.checkOverride, "field 'checkOverride'", AppCompatCheckBox.class);
    // txtSelectFrom only gets a listener here and no field assignment; the activity looks this
    // view up itself in onCreate.
    view = Utils.findRequiredView(source, R.id.txtSelectFrom, "method 'onViewClicked'");
    txtSelectFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls the target's view fields and removes each click listener, so
   * the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    CreatedRouteActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even a failure later in this method leaves later
    // calls rejected.
    this.target = null;

    target.Ttitle = null;
    target.recycleView = null;
    target.swipeView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddRoute = null;
    target.txtHeader = null;
    target.txtSelectAsset = null;
    target.txtSelectAssetHint = null;
    target.txtApplyAssign = null;
    target.cardAssign = null;
    target.Tback = null;
    target.txtSelectFromHint = null;
    target.txtSelectTo = null;
    target.txtSelectToHint = null;
    target.txtSelectFromTime = null;
    target.txtSelectToTime = null;
    target.checkOverride = null;

    // Each listener is detached before its reference is dropped, because the listener holds the
    // activity through target.
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    fabAddRouteView.setOnClickListener(null);
    fabAddRouteView = null;
    txtHeaderView.setOnClickListener(null);
    txtHeaderView = null;
    txtSelectAssetView.setOnClickListener(null);
    txtSelectAssetView = null;
    txtApplyAssignView.setOnClickListener(null);
    txtApplyAssignView = null;
    tbackView.setOnClickListener(null);
    tbackView = null;
    txtSelectToView.setOnClickListener(null);
    txtSelectToView = null;
    txtSelectFromTimeView.setOnClickListener(null);
    txtSelectFromTimeView = null;
    txtSelectToTimeView.setOnClickListener(null);
    txtSelectToTimeView = null;
    txtSelectFromView.setOnClickListener(null);
    txtSelectFromView = null;
  }
}
