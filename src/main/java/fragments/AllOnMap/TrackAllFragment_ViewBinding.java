/*
 * Connects TrackAllFragment's layout views to its annotated fields and sends clicks on the map
 * tab, list tab and reset label to onViewClicked. The constructor does all the binding at once;
 * unbind clears the same fields and listeners and can run only once.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TrackAllFragment_ViewBinding implements Unbinder {
  private TrackAllFragment target;

  /**
   * Kept so unbind can detach the click listeners the constructor attached.
   */
  private View mapScreenView;
  private View listScreenView;
  private View resetView;

  public TrackAllFragment_ViewBinding(TrackAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different type,
    // so a layout change fails at bind time rather than later.
    target.bottomRecycleView = Utils.findRequiredViewAsType(source, R.id.bottomRecycleView, "field 'bottomRecycleView'", RecyclerView.class);
    target.mapRecycleView = Utils.findRequiredViewAsType(source, R.id.mapRecycleView, "field 'mapRecycleView'", RecyclerView.class);
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.mapTitle, "field 'mapTitle'", TView.class);
    target.mapStrip = Utils.findRequiredView(source, R.id.mapStrip, "field 'mapStrip'");
    // mapScreen is both a field and a click source, so it is found once, cast to LinearLayout, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.mapScreen, "field 'mapScreen' and method 'onViewClicked'");
    target.mapScreen = Utils.castView(view, R.id.mapScreen, "field 'mapScreen'", LinearLayout.class);
    mapScreenView = view;
    // Debouncing listeners drop a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.listTitle, "field 'listTitle'", TView.class);
    target.listStrip = Utils.findRequiredView(source, R.id.listStrip, "field 'listStrip'");
    view = Utils.findRequiredView(source, R.id.listScreen, "field 'listScreen' and method 'onViewClicked'");
    target.listScreen = Utils.castView(view, R.id.listScreen, "field 'listScreen'", LinearLayout.class);
    listScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomCard = Utils.findRequiredViewAsType(source, R.id.bottomCard, "field 'bottomCard'", CardView.class);
    // The view with id reset is bound to the field tvreset.
    view = Utils.findRequiredView(source, R.id.reset, "field 'tvreset' and method 'onViewClicked'");
    target.tvreset = Utils.castView(view, R.id.reset, "field 'tvreset'", TView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TrackAllFragment target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRecycleView = null;
    target.mapRecycleView = null;
    target.mapTitle = null;
    target.mapStrip = null;
    target.mapScreen = null;
    target.listTitle = null;
    target.listStrip = null;
    target.listScreen = null;
    target.bottomCard = null;
    target.tvreset = null;

    // Removing the listeners stops the views from keeping the fragment reachable through this
    // binding.
    mapScreenView.setOnClickListener(null);
    mapScreenView = null;
    listScreenView.setOnClickListener(null);
    listScreenView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
