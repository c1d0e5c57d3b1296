/*
 * Binds WebBill's views by id onto its fields and sends taps on the back view to WebBill.onClick.
 * The one-argument constructor searches from the window's decor view, so the activity's content
 * must already be set when it is called. The back view is also kept in backView so that unbind can
 * remove its click listener. unbind clears every field and throws if it is called a second time.
 */
package com.cylatec.vts.MyAccountPack;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class WebBill_ViewBinding implements Unbinder {
  private WebBill target;

  private View backView;

  public WebBill_ViewBinding(WebBill target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebBill_ViewBinding(final WebBill target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first because the same instance is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a quick second tap that arrives before the first has been
    // handled, so onClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The field name findrideresultHeader differs from the id findrideresult_header; the binding
    // maps one to the other explicitly.
    target.findrideresultHeader = Utils.findRequiredViewAsType(source, R.id.findrideresult_header, "field 'findrideresultHeader'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adMyWeb = Utils.findRequiredViewAsType(source, R.id.ad_myWeb, "field 'adMyWeb'", WebView.class);
    target.cordinateLay = Utils.findRequiredViewAsType(source, R.id.cordinateLay, "field 'cordinateLay'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    WebBill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.progress = null;
    target.findrideresultHeader = null;
    target.toolbar = null;
    target.adMyWeb = null;
    target.cordinateLay = null;

    // Removing the listener releases the anonymous class's hold on target, which otherwise would
    // outlive the unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
