/*
 * Binds DriverListActivity's six view fields to its layout and forwards clicks on the back icon
 * and the add button to the activity's onClick. It keeps references to those two clickable views
 * so unbind can remove their listeners. unbind then nulls everything the constructor set.
 */
package fragments.assetinfo.driver.manage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DriverListActivity_ViewBinding implements Unbinder {
  private DriverListActivity target;

  private View tbackView;

  private View btnAddJobListView;

  public DriverListActivity_ViewBinding(DriverListActivity target) {
    // Uses the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public DriverListActivity_ViewBinding(final DriverListActivity target, View view) {
    this.target = target;

    // view is the root that every lookup searches. view2 holds each clickable view through lookup,
    // cast, storage and listener setup.
    View view2 = Utils.findRequiredView(view, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view2, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(view, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    // Tmenu1 is bound but gets no listener, so taps on it do nothing through this binding.
    target.Tmenu1 = Utils.findRequiredViewAsType(view, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    target.recycleViewJobList = Utils.findRequiredViewAsType(view, R.id.recycle_viewJobList, "field 'recycleViewJobList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(view, R.id.noData, "field 'noData'", LinearLayout.class);
    view2 = Utils.findRequiredView(view, R.id.btn_add_jobList, "field 'btnAddJobList' and method 'onClick'");
    target.btnAddJobList = Utils.castView(view2, R.id.btn_add_jobList, "field 'btnAddJobList'", FloatingActionButton.class);
    btnAddJobListView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DriverListActivity target = this.target;
    // A second unbind throws, because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.recycleViewJobList = null;
    target.noData = null;
    target.btnAddJobList = null;

    // Detaching the listeners matters because each anonymous listener holds the activity, which
    // the views would otherwise keep reachable.
    tbackView.setOnClickListener(null);
    tbackView = null;
    btnAddJobListView.setOnClickListener(null);
    btnAddJobListView = null;
  }
}
