/*
 * Connects HostNameSettingActivity's annotated fields and click handler to views found under a
 * root view, and undoes that in unbind. The one-argument constructor uses the window's decor view
 * as the root. The other constructor looks up each view as required, casts it where a field needs
 * it, and gives imgBack, hostCard and LangCard a debouncing listener that forwards to
 * onViewClicked. The three click views are kept in fields so unbind can remove their listeners.
 */
package com.cylatec.vts;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostNameSettingActivity_ViewBinding implements Unbinder {
  private HostNameSettingActivity target;

  private View imgBackView;

  private View hostCardView;

  private View langCardView;

  public HostNameSettingActivity_ViewBinding(HostNameSettingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public HostNameSettingActivity_ViewBinding(final HostNameSettingActivity target, View source) {
    this.target = target;

    View view;
    target.txtChangeHost = Utils.findRequiredViewAsType(source, R.id.txtChangeHost, "field 'txtChangeHost'", TView.class);
    target.txtChangeLanguage = Utils.findRequiredViewAsType(source, R.id.txtChangeLanguage, "field 'txtChangeLanguage'", TView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.txtConfiguration = Utils.findRequiredViewAsType(source, R.id.txtConfiguration, "field 'txtConfiguration'", TView.class);
    // imgBack is both a field and a click target, so it is looked up once and the same view is
    // cast for the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // hostCard and LangCard have no fields in the activity; they are found only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.hostCard, "method 'onViewClicked'");
    hostCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.LangCard, "method 'onViewClicked'");
    langCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HostNameSettingActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChangeHost = null;
    target.txtChangeLanguage = null;
    target.llMain = null;
    target.txtConfiguration = null;
    target.imgBack = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // target; the view references are then dropped as well.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    hostCardView.setOnClickListener(null);
    hostCardView = null;
    langCardView.setOnClickListener(null);
    langCardView = null;
  }
}
