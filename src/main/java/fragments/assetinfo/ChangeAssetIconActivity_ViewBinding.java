/*
 * Connects a ChangeAssetIconActivity to its layout. It finds the title, subtitle, grid and error
 * card views by id, stores them in the activity's fields, and sends clicks on retry, exit and back
 * to onViewClicked. unbind clears those fields, detaches the three listeners and may be called
 * only once.
 */
package fragments.assetinfo;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeAssetIconActivity_ViewBinding implements Unbinder {
  private ChangeAssetIconActivity target;

  private View errorTryAgainView;

  private View errorExitView;

  private View backView;

  /**
   * Searches from the window's decor view, so setContentView must have run first.
   */
  public ChangeAssetIconActivity_ViewBinding(ChangeAssetIconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAssetIconActivity_ViewBinding(final ChangeAssetIconActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from the R class imported at the top, while the other ids use the app's
    // own R class, named in full.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, com.cylatec.vts.R.id.subTitle, "field 'subTitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, com.cylatec.vts.R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, com.cylatec.vts.R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, com.cylatec.vts.R.id.errorMessage, "field 'errorMessage'", TView.class);
    // findRequiredView throws if the layout lacks the id, so every id here must be present;
    // castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, com.cylatec.vts.R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, com.cylatec.vts.R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.cylatec.vts.R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, com.cylatec.vts.R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, com.cylatec.vts.R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // Back has a click handler but no field, so this object is the only place it is kept, for
    // unbind to use.
    view = Utils.findRequiredView(source, com.cylatec.vts.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAssetIconActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;

    // Listeners are removed through the views kept by this object, because the activity's retry
    // and exit fields were cleared above.
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
