/*
 * Binds ReminderDetails' four views into its fields and routes taps on btngotit to its no-argument
 * onClick(). unbind() clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.cylatec.vts.Reminders.AddReminder;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

import pl.droidsonroids.gif.GifImageView;

public class ReminderDetails_ViewBinding implements Unbinder {
  private ReminderDetails target;

  private View btngotitView;

  public ReminderDetails_ViewBinding(ReminderDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source; otherwise the lookup throws and names the missing field.
   */
  public ReminderDetails_ViewBinding(final ReminderDetails target, View source) {
    this.target = target;

    View view;
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", GifImageView.class);
    target.remtitle = Utils.findRequiredViewAsType(source, R.id.remtitle, "field 'remtitle'", TView.class);
    target.remdesc = Utils.findRequiredViewAsType(source, R.id.remdesc, "field 'remdesc'", TView.class);
    view = Utils.findRequiredView(source, R.id.btngotit, "field 'btngotit' and method 'onClick'");
    target.btngotit = Utils.castView(view, R.id.btngotit, "field 'btngotit'", TView.class);
    btngotitView = view;
    // Unlike the add-reminder binding, this listener calls onClick() without passing the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReminderDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gif = null;
    target.remtitle = null;
    target.remdesc = null;
    target.btngotit = null;

    // The kept view is needed here because target.btngotit was set to null just above.
    btngotitView.setOnClickListener(null);
    btngotitView = null;
  }
}
