/*
 * Assigns TripManagerActivity's toolbar, tab strip and view pager fields from the layout. With
 * only the activity given, it searches the window's decor view. unbind nulls those fields and
 * throws IllegalStateException if it is called twice.
 */
package fragments.tripmanager;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

public class TripManagerActivity_ViewBinding implements Unbinder {
  private TripManagerActivity target;

  public TripManagerActivity_ViewBinding(TripManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripManagerActivity_ViewBinding(TripManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // shows up as an error on bind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TripManagerActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
