/*
 * Wires the views of AddRemindersActivity's layout into the activity. Each view is looked up by
 * resource id under a root view, cast to the field's declared type and stored in the matching
 * activity field. Thirteen of those views also get a debounced click listener that forwards to the
 * activity's single onClick(View), and each of them is also kept in a private field here. unbind()
 * undoes both steps and may run only once per binding. The constructor must run after the layout
 * has been inflated into the root, because every lookup is required.
 */
package com.cylatec.vts.Reminders.AddReminder;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Holds the bound activity and the clickable views, so the listeners can still be removed after
 * the activity's own fields have been cleared.
 */
public class AddRemindersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private AddRemindersActivity target;

  /**
   * Each *View field below keeps the same object that is stored in the activity field, so unbind()
   * can still reach it to detach its listener after that activity field is set to null.
   */
  private View tbackView;

  private View valueRemtypeView;

  private View tvOnceView;

  private View tvMultipleView;

  private View tvTilldateView;

  private View remDateView;

  private View remTimeView;

  private View rlEndDateView;

  private View laySleepAfterMultiView;

  private View laySetIntervalView;

  private View intervalLayoutView;

  private View startAfterlayoutMultiView;

  private View addreminderView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content layout can be
   * found; this only works once setContentView has run.
   */
  public AddRemindersActivity_ViewBinding(AddRemindersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing under source, Utils.findRequiredView throws IllegalStateException with the
   * description string; a view of the wrong class makes castView throw. Fields are assigned in
   * order, so a failure leaves the earlier fields already set.
   */
  public AddRemindersActivity_ViewBinding(final AddRemindersActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // then saved here and given a listener.
    View view;
    // The third argument names the field and the method, and it appears in the error thrown when
    // R.id.Tback is absent.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    // The debouncing listener drops a repeated tap that arrives before the main thread re-enables
    // clicks, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same method with the tapped view, so the activity has to
        // tell them apart by the view's id.
        target.onClick(v);
      }
    });
    // A view with no click handler is looked up and cast in one call and is not kept here, because
    // unbind() only needs to null the activity field.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.valueRemtype, "field 'valueRemtype' and method 'onClick'");
    target.valueRemtype = Utils.castView(view, R.id.valueRemtype, "field 'valueRemtype'", TView.class);
    valueRemtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headingrem = Utils.findRequiredViewAsType(source, R.id.headingrem, "field 'headingrem'", TView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EView.class);
    // Here the resource id and the field name differ (tv_Once against tvOnce), as with several
    // views below; the description string uses the field name, so that is the name an error
    // message reports.
    view = Utils.findRequiredView(source, R.id.tv_Once, "field 'tvOnce' and method 'onClick'");
    target.tvOnce = Utils.castView(view, R.id.tv_Once, "field 'tvOnce'", TView.class);
    tvOnceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Multiple, "field 'tvMultiple' and method 'onClick'");
    target.tvMultiple = Utils.castView(view, R.id.tv_Multiple, "field 'tvMultiple'", TView.class);
    tvMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTilldate, "field 'tvTilldate' and method 'onClick'");
    target.tvTilldate = Utils.castView(view, R.id.tvTilldate, "field 'tvTilldate'", TView.class);
    tvTilldateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // switchbutton is bound as a LinearLayout and gets no click listener in this class.
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.headingrefilldatetime = Utils.findRequiredViewAsType(source, R.id.headingrefilldatetime, "field 'headingrefilldatetime'", TView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.valuerefilldatetime = Utils.findRequiredViewAsType(source, R.id.valuerefilldatetime, "field 'valuerefilldatetime'", TView.class);
    view = Utils.findRequiredView(source, R.id.remDate, "field 'remDate' and method 'onClick'");
    target.remDate = Utils.castView(view, R.id.remDate, "field 'remDate'", RelativeLayout.class);
    remDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.headingtime = Utils.findRequiredViewAsType(source, R.id.headingtime, "field 'headingtime'", TView.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.valueretime = Utils.findRequiredViewAsType(source, R.id.valueretime, "field 'valueretime'", TView.class);
    view = Utils.findRequiredView(source, R.id.remTime, "field 'remTime' and method 'onClick'");
    target.remTime = Utils.castView(view, R.id.remTime, "field 'remTime'", RelativeLayout.class);
    remTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seven check boxes get no listener in this class and are bound only as fields.
    target.daymon = Utils.findRequiredViewAsType(source, R.id.daymon, "field 'daymon'", AppCompatCheckBox.class);
    target.daytues = Utils.findRequiredViewAsType(source, R.id.daytues, "field 'daytues'", AppCompatCheckBox.class);
    target.daywed = Utils.findRequiredViewAsType(source, R.id.daywed, "field 'daywed'", AppCompatCheckBox.class);
    target.daythur = Utils.findRequiredViewAsType(source, R.id.daythur, "field 'daythur'", AppCompatCheckBox.class);
    target.dayfri = Utils.findRequiredViewAsType(source, R.id.dayfri, "field 'dayfri'", AppCompatCheckBox.class);
    target.daysat = Utils.findRequiredViewAsType(source, R.id.daysat, "field 'daysat'", AppCompatCheckBox.class);
    target.daysun = Utils.findRequiredViewAsType(source, R.id.daysun, "field 'daysun'", AppCompatCheckBox.class);
    target.layWeekview = Utils.findRequiredViewAsType(source, R.id.lay_weekview, "field 'layWeekview'", LinearLayout.class);
    target.setTimeRButton = Utils.findRequiredViewAsType(source, R.id.setTimeRButton, "field 'setTimeRButton'", RadioButton.class);
    target.setIntervalRButton = Utils.findRequiredViewAsType(source, R.id.setIntervalRButton, "field 'setIntervalRButton'", RadioButton.class);
    // The RadioGroup and its two buttons are bound as separate fields, with no change listener set
    // here.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.intervalImg = Utils.findRequiredViewAsType(source, R.id.intervalImg, "field 'intervalImg'", ImageView.class);
    target.setInterval = Utils.findRequiredViewAsType(source, R.id.setInterval, "field 'setInterval'", TView.class);
    // intervalLayout and laySetInterval below are two different clickable layouts, and taps on
    // both end up in the same onClick.
    view = Utils.findRequiredView(source, R.id.intervalLayout, "field 'intervalLayout' and method 'onClick'");
    target.intervalLayout = Utils.castView(view, R.id.intervalLayout, "field 'intervalLayout'", RelativeLayout.class);
    intervalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgStartAfter = Utils.findRequiredViewAsType(source, R.id.imgStartAfter, "field 'imgStartAfter'", ImageView.class);
    target.headingStartAfter = Utils.findRequiredViewAsType(source, R.id.headingStartAfter, "field 'headingStartAfter'", TView.class);
    target.setStartAfterMulti = Utils.findRequiredViewAsType(source, R.id.set_StartAfterMulti, "field 'setStartAfterMulti'", TView.class);
    view = Utils.findRequiredView(source, R.id.startAfterlayout_multi, "field 'startAfterlayoutMulti' and method 'onClick'");
    target.startAfterlayoutMulti = Utils.castView(view, R.id.startAfterlayout_multi, "field 'startAfterlayoutMulti'", RelativeLayout.class);
    startAfterlayoutMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSleepLayout = Utils.findRequiredViewAsType(source, R.id.imgSleepLayout, "field 'imgSleepLayout'", ImageView.class);
    target.tvsleepAfter = Utils.findRequiredViewAsType(source, R.id.tvsleepAfter, "field 'tvsleepAfter'", TView.class);
    target.setSleepAfterMulti = Utils.findRequiredViewAsType(source, R.id.set_sleepAfterMulti, "field 'setSleepAfterMulti'", TView.class);
    view = Utils.findRequiredView(source, R.id.lay_sleepAfterMulti, "field 'laySleepAfterMulti' and method 'onClick'");
    target.laySleepAfterMulti = Utils.castView(view, R.id.lay_sleepAfterMulti, "field 'laySleepAfterMulti'", RelativeLayout.class);
    laySleepAfterMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setInterval, "field 'laySetInterval' and method 'onClick'");
    target.laySetInterval = Utils.castView(view, R.id.lay_setInterval, "field 'laySetInterval'", RelativeLayout.class);
    laySetIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.foreverlayout = Utils.findRequiredViewAsType(source, R.id.foreverlayout, "field 'foreverlayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlEndDate, "field 'rlEndDate' and method 'onClick'");
    target.rlEndDate = Utils.castView(view, R.id.rlEndDate, "field 'rlEndDate'", RelativeLayout.class);
    rlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.valueEndDate = Utils.findRequiredViewAsType(source, R.id.valueEndDate, "field 'valueEndDate'", TView.class);
    // tvsetinterval reads R.id.set_interval, which is a different view from setInterval
    // (R.id.setInterval) bound above; the two names are easy to confuse when editing.
    target.tvsetinterval = Utils.findRequiredViewAsType(source, R.id.set_interval, "field 'tvsetinterval'", TView.class);
    target.headingtillDate = Utils.findRequiredViewAsType(source, R.id.headingtillDate, "field 'headingtillDate'", TView.class);
    // addreminder is the last lookup, so if it is missing, every earlier field has already been
    // assigned when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.addreminder, "field 'addreminder' and method 'onClick'");
    target.addreminder = Utils.castView(view, R.id.addreminder, "field 'addreminder'", TView.class);
    addreminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases what the constructor set up: first the activity's fields, then the listeners on the
   * kept views.
   */
  @Override
  public void unbind() {
    AddRemindersActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding no longer refers to the activity.
    this.target = null;

    // Every field the constructor assigned is reset to null, including the clickable ones, so the
    // activity must not touch these views after unbind().
    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.valueRemtype = null;
    target.headingrem = null;
    target.etDesc = null;
    target.tvOnce = null;
    target.tvMultiple = null;
    target.tvTilldate = null;
    target.switchbutton = null;
    target.img1 = null;
    target.headingrefilldatetime = null;
    target.rl4 = null;
    target.valuerefilldatetime = null;
    target.remDate = null;
    target.img11 = null;
    target.headingtime = null;
    target.rl5 = null;
    target.valueretime = null;
    target.remTime = null;
    target.daymon = null;
    target.daytues = null;
    target.daywed = null;
    target.daythur = null;
    target.dayfri = null;
    target.daysat = null;
    target.daysun = null;
    target.layWeekview = null;
    target.setTimeRButton = null;
    target.setIntervalRButton = null;
    target.radioGroup = null;
    target.intervalImg = null;
    target.setInterval = null;
    target.intervalLayout = null;
    target.imgStartAfter = null;
    target.headingStartAfter = null;
    target.setStartAfterMulti = null;
    target.startAfterlayoutMulti = null;
    target.imgSleepLayout = null;
    target.tvsleepAfter = null;
    target.setSleepAfterMulti = null;
    target.laySleepAfterMulti = null;
    target.laySetInterval = null;
    target.foreverlayout = null;
    target.rlEndDate = null;
    target.valueEndDate = null;
    target.tvsetinterval = null;
    target.headingtillDate = null;
    target.addreminder = null;

    // Listeners are removed through the kept views because the activity fields are already null.
    // Each listener captured target, so removing it also cuts the view's link back to the
    // activity.
    tbackView.setOnClickListener(null);
    tbackView = null;
    valueRemtypeView.setOnClickListener(null);
    valueRemtypeView = null;
    tvOnceView.setOnClickListener(null);
    tvOnceView = null;
    tvMultipleView.setOnClickListener(null);
    tvMultipleView = null;
    tvTilldateView.setOnClickListener(null);
    tvTilldateView = null;
    remDateView.setOnClickListener(null);
    remDateView = null;
    remTimeView.setOnClickListener(null);
    remTimeView = null;
    intervalLayoutView.setOnClickListener(null);
    intervalLayoutView = null;
    startAfterlayoutMultiView.setOnClickListener(null);
    startAfterlayoutMultiView = null;
    laySleepAfterMultiView.setOnClickListener(null);
    laySleepAfterMultiView = null;
    laySetIntervalView.setOnClickListener(null);
    laySetIntervalView = null;
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
    addreminderView.setOnClickListener(null);
    addreminderView = null;
  }
}
