/*
 * Generated ButterKnife binding that finds the list screen's six views by id and sends clicks on
 * the back arrow and the add button to the activity's onClick. It keeps those two views so unbind
 * can remove their listeners after nulling the activity's fields.
 */
package fragments.assetinfo.driver.associate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AssociatedDriverListActivity_ViewBinding implements Unbinder {
  private AssociatedDriverListActivity target;

  private View viewTback;

  private View viewBtnAddJobList;

  @UiThread
  public AssociatedDriverListActivity_ViewBinding(AssociatedDriverListActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociatedDriverListActivity_ViewBinding(final AssociatedDriverListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field and method names if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    viewTback = view;
    // The debouncing listener filters quick repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    // The field is recycleViewJobList while the layout id is recycle_viewJobList; the binding maps
    // one to the other explicitly.
    target.recycleViewJobList = Utils.findRequiredViewAsType(source, R.id.recycle_viewJobList, "field 'recycleViewJobList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_jobList, "field 'btnAddJobList' and method 'onClick'");
    target.btnAddJobList = Utils.castView(view, R.id.btn_add_jobList, "field 'btnAddJobList'", FloatingActionButton.class);
    viewBtnAddJobList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatedDriverListActivity target = this.target;
    // Unbinding twice is an error, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.recycleViewJobList = null;
    target.noData = null;
    target.btnAddJobList = null;

    // Listener removal uses the saved view references, because the activity's fields were nulled
    // just above.
    viewTback.setOnClickListener(null);
    viewTback = null;
    viewBtnAddJobList.setOnClickListener(null);
    viewBtnAddJobList = null;
  }
}
