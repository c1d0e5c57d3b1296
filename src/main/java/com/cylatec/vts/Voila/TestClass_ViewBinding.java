/*
 * Connects a TestClass instance to its layout: each annotated field is looked up by id under a
 * root view and assigned. The two clickable views also get debounced click listeners that forward
 * to onViewClicked. unbind reverses this by nulling every field and removing both listeners, and
 * it can succeed only once per binding.
 */
package com.cylatec.vts.Voila;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import pl.droidsonroids.gif.GifImageView;

public class TestClass_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses the null to reject a second call.
   */
  private TestClass target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View ph1backClickView;

  private View ph2moreClickView;

  @UiThread
  public TestClass_ViewBinding(TestClass target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestClass_ViewBinding(final TestClass target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // and the quoted text names the field in that error.
    target.ph1gif = Utils.findRequiredViewAsType(source, R.id.ph1gif, "field 'ph1gif'", GifImageView.class);
    target.ph1recentUserImage = Utils.findRequiredViewAsType(source, R.id.ph1recentUserImage, "field 'ph1recentUserImage'", CircularImageView.class);
    target.ph1ChildName = Utils.findRequiredViewAsType(source, R.id.ph1ChildName, "field 'ph1ChildName'", TextView.class);
    target.ph1childClass = Utils.findRequiredViewAsType(source, R.id.ph1childClass, "field 'ph1childClass'", TextView.class);
    target.ph1PhoneNumber = Utils.findRequiredViewAsType(source, R.id.ph1PhoneNumber, "field 'ph1PhoneNumber'", TextView.class);
    target.h1Status = Utils.findRequiredViewAsType(source, R.id.h1Status, "field 'h1Status'", TextView.class);
    target.ph1scanLayout = Utils.findRequiredViewAsType(source, R.id.ph1scanLayout, "field 'ph1scanLayout'", RelativeLayout.class);
    target.ph2childImage = Utils.findRequiredViewAsType(source, R.id.ph2childImage, "field 'ph2childImage'", ImageView.class);
    target.ph2childName = Utils.findRequiredViewAsType(source, R.id.ph2childName, "field 'ph2childName'", TextView.class);
    target.ph2childClass = Utils.findRequiredViewAsType(source, R.id.ph2childClass, "field 'ph2childClass'", TextView.class);
    target.ph2childPhonenumber = Utils.findRequiredViewAsType(source, R.id.ph2childPhonenumber, "field 'ph2childPhonenumber'", TextView.class);
    target.ph2layoutChildInfo = Utils.findRequiredViewAsType(source, R.id.ph2layoutChildInfo, "field 'ph2layoutChildInfo'", RelativeLayout.class);
    target.ph2CheckOK = Utils.findRequiredViewAsType(source, R.id.ph2CheckOK, "field 'ph2CheckOK'", AppCompatImageView.class);
    target.ph2Thankyou = Utils.findRequiredViewAsType(source, R.id.ph2Thankyou, "field 'ph2Thankyou'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.ph2scanedUserLayout = Utils.findRequiredViewAsType(source, R.id.ph2scanedUserLayout, "field 'ph2scanedUserLayout'", RelativeLayout.class);
    target.ph2Name = Utils.findRequiredViewAsType(source, R.id.ph2Name, "field 'ph2Name'", TextView.class);
    target.ph2Status = Utils.findRequiredViewAsType(source, R.id.ph2Status, "field 'ph2Status'", TextView.class);
    target.textCode = Utils.findRequiredViewAsType(source, R.id.textCode, "field 'textCode'", EditText.class);
    // For a clickable view, the view is found once, cast into the field, kept for unbinding, and
    // given a listener. The debouncing listener collapses rapid repeated taps into one call.
    view = Utils.findRequiredView(source, R.id.ph1back, "field 'ph1back' and method 'onViewClicked'");
    target.ph1back = Utils.castView(view, R.id.ph1back, "field 'ph1back'", AppCompatImageView.class);
    ph1backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ph2more is wired the same way and reaches the same method, which tells the two views apart
    // by their id.
    view = Utils.findRequiredView(source, R.id.ph2more, "field 'ph2more' and method 'onViewClicked'");
    target.ph2more = Utils.castView(view, R.id.ph2more, "field 'ph2more'", AppCompatImageView.class);
    ph2moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestClass target = this.target;
    // Clearing target before the fields means any second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ph1gif = null;
    target.ph1recentUserImage = null;
    target.ph1ChildName = null;
    target.ph1childClass = null;
    target.ph1PhoneNumber = null;
    target.h1Status = null;
    target.ph1scanLayout = null;
    target.ph2childImage = null;
    target.ph2childName = null;
    target.ph2childClass = null;
    target.ph2childPhonenumber = null;
    target.ph2layoutChildInfo = null;
    target.ph2CheckOK = null;
    target.ph2Thankyou = null;
    target.layout = null;
    target.ph2scanedUserLayout = null;
    target.ph2Name = null;
    target.ph2Status = null;
    target.textCode = null;
    target.ph1back = null;
    target.ph2more = null;

    // Passing null removes the forwarding listeners, so a late tap can no longer call into the
    // released activity.
    ph1backClickView.setOnClickListener(null);
    ph1backClickView = null;
    ph2moreClickView.setOnClickListener(null);
    ph2moreClickView = null;
  }
}
