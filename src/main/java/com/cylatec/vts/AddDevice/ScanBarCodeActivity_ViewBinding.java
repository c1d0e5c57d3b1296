/*
 * Connects ScanBarCodeActivity to its layout. The constructor looks up the heading, scanner view,
 * label and input field, and binds proceed and permheading both as fields and as click sources for
 * onClick. The back view has no field in the activity, so it is only looked up and given a click
 * listener. unbind nulls the fields, removes the three listeners and throws if called a second
 * time.
 */
package com.cylatec.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's view fields. It is cleared there to mark the binding as
   * used up.
   */
  private ScanBarCodeActivity target;

  private View viewProceed;

  private View viewPermHeading;

  private View viewBack;

  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing from the layout
    // or the view has the wrong class.
    target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading, "field 'txtDistanceHeading'", AppCompatTextView.class);
    target.scanspace = Utils.findRequiredViewAsType(source, R.id.scanspace, "field 'scanspace'", ZXingScannerView.class);
    target.or = Utils.findRequiredViewAsType(source, R.id.or, "field 'or'", TView.class);
    target.enterImei = Utils.findRequiredViewAsType(source, R.id.enter_imei, "field 'enterImei'", EView.class);
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'onClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", TView.class);
    viewProceed = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so
    // proceed sends one request per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permheading, "field 'permheading' and method 'onClick'");
    target.permheading = Utils.castView(view, R.id.permheading, "field 'permheading'", TView.class);
    viewPermHeading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is wired here. The description names the method alone because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanBarCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.txtDistanceHeading = null;
    target.scanspace = null;
    target.or = null;
    target.enterImei = null;
    target.proceed = null;
    target.permheading = null;

    // Listeners are removed through the kept views, since the activity's fields have already been
    // cleared.
    viewProceed.setOnClickListener(null);
    viewProceed = null;
    viewPermHeading.setOnClickListener(null);
    viewPermHeading = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
