/*
 * Connects GetPackageActivity's annotated fields to the views with matching ids and sends taps on
 * Tback to onViewClicked(), which takes no argument here. unbind reverses both and may be called
 * only once.
 */
package com.cylatec.vts.MyAccountPack.MyPackage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GetPackageActivity_ViewBinding implements Unbinder {
  private GetPackageActivity target;

  /**
   * Tback is looked up only for its click, so this reference exists just to remove the listener in
   * unbind.
   */
  private View viewTback;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  public GetPackageActivity_ViewBinding(GetPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes its lookup throw an IllegalStateException that carries the quoted
   * description, and binding ends there.
   */
  public GetPackageActivity_ViewBinding(final GetPackageActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onViewClicked'");
    viewTback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GetPackageActivity target = this.target;
    // target is set to null right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.toolbar = null;
    target.recycleView = null;
    target.errorText = null;
    target.note = null;
    target.errorLayout = null;
    target.addOrder = null;
    target.swipe = null;

    // Detaching the listener drops its captured reference to the activity.
    viewTback.setOnClickListener(null);
    viewTback = null;
  }
}
