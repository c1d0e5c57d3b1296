/*
 * Connects PlacePickerActivity's fields and click handler to the views of its layout, and undoes
 * that on unbind. The constructor finds each required view by id under the source view (by default
 * the window's decor view) and casts it into the activity's field. It routes clicks on back,
 * txtAddress and btnPickAddress to onViewClicked through debouncing listeners. unbind nulls those
 * fields and removes the listeners.
 */
package com.cylatec.vts._HubTracking.PlacePicker;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class PlacePickerActivity_ViewBinding implements Unbinder {
  private PlacePickerActivity target;

  /**
   * The clickable views are stored only so that unbind can remove their listeners.
   */
  private View txtAddressView;

  private View btnPickAddressView;

  private View backView;

  public PlacePickerActivity_ViewBinding(PlacePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlacePickerActivity_ViewBinding(final PlacePickerActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field in the exception that is thrown when a view is
    // missing or has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.centerImage = Utils.findRequiredViewAsType(source, R.id.centerImage, "field 'centerImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress' and method 'onViewClicked'");
    target.txtAddress = Utils.castView(view, R.id.txtAddress, "field 'txtAddress'", TView.class);
    txtAddressView = view;
    // A debouncing listener drops repeated taps that arrive too soon after the first, so one tap
    // cannot finish the activity twice or start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickAddress, "field 'btnPickAddress' and method 'onViewClicked'");
    target.btnPickAddress = Utils.castView(view, R.id.btnPickAddress, "field 'btnPickAddress'", TView.class);
    btnPickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // back has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PlacePickerActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.card = null;
    target.centerImage = null;
    target.txtAddress = null;
    target.btnPickAddress = null;
    target.bottomLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    btnPickAddressView.setOnClickListener(null);
    btnPickAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
