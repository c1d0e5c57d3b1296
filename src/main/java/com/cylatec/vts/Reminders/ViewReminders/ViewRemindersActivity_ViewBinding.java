/*
 * Wires the reminders screen's views into the activity's fields and routes taps on the back icon
 * and the add button to the activity's single onClick(View). The one-argument constructor searches
 * the whole window through its decor view, and the two-argument one does the lookups. unbind()
 * later reverses them so the activity can be released, and it may run only once.
 */
package com.cylatec.vts.Reminders.ViewReminders;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewRemindersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null afterwards marks the bindings as cleared.
   */
  private ViewRemindersActivity target;

  /**
   * This field and addRemindersView keep the clickable views so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View tbackView;

  private View addRemindersView;

  public ViewRemindersActivity_ViewBinding(ViewRemindersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewRemindersActivity_ViewBinding(final ViewRemindersActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an error naming the field, so the layout must
    // contain every id bound below.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    // Both listeners pass the tapped view through, which lets the shared onClick tell the back
    // icon from the add button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.rvreminders = Utils.findRequiredViewAsType(source, R.id.rvreminders, "field 'rvreminders'", RecyclerView.class);
    target.swipeReminders = Utils.findRequiredViewAsType(source, R.id.swipeReminders, "field 'swipeReminders'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addreminders, "field 'addreminders' and method 'onClick'");
    target.addreminders = Utils.castView(view, R.id.addreminders, "field 'addreminders'", FloatingActionButton.class);
    addRemindersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvnoreminder = Utils.findRequiredViewAsType(source, R.id.tvnoreminder, "field 'tvnoreminder'", TView.class);
  }

  @Override
  public void unbind() {
    ViewRemindersActivity target = this.target;
    // A second call throws here, since the target and the stored views were already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.rvreminders = null;
    target.swipeReminders = null;
    target.addreminders = null;
    target.tvnoreminder = null;

    tbackView.setOnClickListener(null);
    tbackView = null;
    addRemindersView.setOnClickListener(null);
    addRemindersView = null;
  }
}
