/*
 * Connects AddDriverProfileActivity's view fields to the views in its layout and sends clicks from
 * eight of those views to the activity's single onClick method. The constructor looks up every
 * view by id and casts it into the type of the target field. For each clickable view it also keeps
 * the raw View, so unbind can later detach that view's listener. unbind reverses all of this
 * exactly once: it nulls the target's fields and the kept views, so the activity no longer holds
 * layout references.
 */
package fragments.assetinfo.driver.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddDriverProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind. A null value marks the bindings as already released, and a second
   * unbind then throws.
   */
  private AddDriverProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener. The other seven View fields below do the
   * same for their own clickable views.
   */
  private View imgBackDriberView;

  private View uploadImgDriverView;

  private View dobDriverView;

  private View joiningDriverView;

  private View salaryIssueDateView;

  private View licenseDateView;

  private View addLicenceView;

  private View btnSaveDriverView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  public AddDriverProfileActivity_ViewBinding(AddDriverProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the quoted field, if the id is
   * absent from source or the view has another type. A layout change therefore shows up here
   * rather than as a later null field.
   */
  public AddDriverProfileActivity_ViewBinding(final AddDriverProfileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast into the field,
    // stored for unbind, and then given a listener.
    View view;
    target.imageDriver = Utils.findRequiredViewAsType(source, R.id.imageDriver, "field 'imageDriver'", CircleImageView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBackDriber, "field 'imgBackDriber' and method 'onClick'");
    target.imgBackDriber = Utils.castView(view, R.id.imgBackDriber, "field 'imgBackDriber'", ImageView.class);
    imgBackDriberView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on back or save runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight clickable views call the same target.onClick with the clicked view, so that
        // method has to tell them apart, for example by view id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadImgDriver, "field 'uploadImgDriver' and method 'onClick'");
    target.uploadImgDriver = Utils.castView(view, R.id.uploadImgDriver, "field 'uploadImgDriver'", AppCompatImageView.class);
    uploadImgDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.nameDriver = Utils.findRequiredViewAsType(source, R.id.nameDriver, "field 'nameDriver'", EditText.class);
    target.phoneDriver = Utils.findRequiredViewAsType(source, R.id.phoneDriver, "field 'phoneDriver'", EditText.class);
    target.codeDriver = Utils.findRequiredViewAsType(source, R.id.codeDriver, "field 'codeDriver'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dobDriver, "field 'dobDriver' and method 'onClick'");
    target.dobDriver = Utils.castView(view, R.id.dobDriver, "field 'dobDriver'", TextView.class);
    dobDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.joiningDriver, "field 'joiningDriver' and method 'onClick'");
    target.joiningDriver = Utils.castView(view, R.id.joiningDriver, "field 'joiningDriver'", TextView.class);
    joiningDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.salaryDriver = Utils.findRequiredViewAsType(source, R.id.salaryDriver, "field 'salaryDriver'", EditText.class);
    view = Utils.findRequiredView(source, R.id.salaryIssueDate, "field 'salaryIssueDate' and method 'onClick'");
    target.salaryIssueDate = Utils.castView(view, R.id.salaryIssueDate, "field 'salaryIssueDate'", TextView.class);
    salaryIssueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.licenseDate, "field 'licenseDate' and method 'onClick'");
    target.licenseDate = Utils.castView(view, R.id.licenseDate, "field 'licenseDate'", TextView.class);
    licenseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLicence, "field 'addLicence' and method 'onClick'");
    target.addLicence = Utils.castView(view, R.id.addLicence, "field 'addLicence'", TextView.class);
    addLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.srcollAddcar = Utils.findRequiredViewAsType(source, R.id.srcoll_addcar, "field 'srcollAddcar'", NestedScrollView.class);
    // The id is btn_saveDriver while the field is btnSaveDriver. The lookup uses only the id; the
    // quoted name only appears in error messages.
    view = Utils.findRequiredView(source, R.id.btn_saveDriver, "field 'btnSaveDriver' and method 'onClick'");
    target.btnSaveDriver = Utils.castView(view, R.id.btn_saveDriver, "field 'btnSaveDriver'", TextView.class);
    btnSaveDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views are headings with no click handling, so no View reference is kept for
    // them.
    target.text_profile_EditMyProfile = Utils.findRequiredViewAsType(source, R.id.text_profile_EditMyProfile, "field 'text_profile_EditMyProfile'", TextView.class);
    target.headingDriverName = Utils.findRequiredViewAsType(source, R.id.heading_driverName, "field 'headingDriverName'", TextView.class);
    target.headingPhone = Utils.findRequiredViewAsType(source, R.id.heading_phone, "field 'headingPhone'", TextView.class);
    target.headingCode = Utils.findRequiredViewAsType(source, R.id.heading_code, "field 'headingCode'", TextView.class);
    target.headingDob = Utils.findRequiredViewAsType(source, R.id.heading_dob, "field 'headingDob'", TextView.class);
    target.headingJoining = Utils.findRequiredViewAsType(source, R.id.heading_joining, "field 'headingJoining'", TextView.class);
    target.headingSalary = Utils.findRequiredViewAsType(source, R.id.heading_salary, "field 'headingSalary'", TextView.class);
    target.headingIssue = Utils.findRequiredViewAsType(source, R.id.heading_issue, "field 'headingIssue'", TextView.class);
    target.headingLicense = Utils.findRequiredViewAsType(source, R.id.heading_license, "field 'headingLicense'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means any later unbind call hits the
    // exception instead of clearing the fields twice.
    AddDriverProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout. Any code that reads them
    // after unbind gets null.
    target.imageDriver = null;
    target.imgBackground = null;
    target.imgBackDriber = null;
    target.uploadImgDriver = null;
    target.headerLayout = null;
    target.nameDriver = null;
    target.phoneDriver = null;
    target.codeDriver = null;
    target.dobDriver = null;
    target.joiningDriver = null;
    target.salaryDriver = null;
    target.salaryIssueDate = null;
    target.licenseDate = null;
    target.addLicence = null;
    target.srcollAddcar = null;
    target.btnSaveDriver = null;
    target.text_profile_EditMyProfile = null;
    target.headingDriverName = null;
    target.headingPhone = null;
    target.headingCode = null;
    target.headingDob = null;
    target.headingJoining = null;
    target.headingSalary = null;
    target.headingIssue = null;
    target.headingLicense = null;

    // Listeners are removed before the kept views are dropped. Each anonymous listener captures
    // the activity, which would otherwise stay reachable through the views.
    imgBackDriberView.setOnClickListener(null);
    imgBackDriberView = null;
    uploadImgDriverView.setOnClickListener(null);
    uploadImgDriverView = null;
    dobDriverView.setOnClickListener(null);
    dobDriverView = null;
    joiningDriverView.setOnClickListener(null);
    joiningDriverView = null;
    salaryIssueDateView.setOnClickListener(null);
    salaryIssueDateView = null;
    licenseDateView.setOnClickListener(null);
    licenseDateView = null;
    addLicenceView.setOnClickListener(null);
    addLicenceView = null;
    btnSaveDriverView.setOnClickListener(null);
    btnSaveDriverView = null;
  }
}
