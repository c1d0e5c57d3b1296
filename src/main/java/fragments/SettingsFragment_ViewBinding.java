/*
 * Binds a SettingsFragment to its layout and routes eight clickable views to the fragment's single
 * onClick method. The constructor fills the fragment's view fields by id. For each clickable view
 * it also keeps the View in a field of this binding and attaches a debouncing listener that passes
 * the clicked view to target.onClick. unbind reverses both halves: it nulls every view field on
 * the fragment, then detaches each listener and drops the kept Views. The constructor must run
 * first, and unbind may run only once.
 */
package fragments;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private SettingsFragment target;

  /**
   * Kept only so unbind can detach the listener from this view. The listener captures target, so
   * while it stays attached the view keeps the fragment reachable.
   */
  private View viewLayRefreshduration;

  private View viewLayBle;

  private View viewLogout;

  private View viewEditProfile;

  /**
   * Four clickable views have no field on the fragment: this one, the change-profile card,
   * change-language and question-AI. This reference is the only handle on them, and unbind uses it
   * to remove their listeners.
   */
  private View viewLayAppMode;

  private View viewCardChangeProfile;

  private View viewChangeLanguage;

  private View viewQuestionAi;

  /**
   * target is final because the anonymous listeners below capture it; every id is searched for
   * under source.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the uncast View, so the same object can be both cast
    // into a fragment field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when source lacks the
    // id or the view is not of the requested class. Any layout change that drops or retypes one of
    // these views therefore fails at bind time rather than on first use.
    target.txtheadingProfile = Utils.findRequiredViewAsType(source, R.id.heading_profile, "field 'txtheadingProfile'", TView.class);
    target.txtheadingAccount = Utils.findRequiredViewAsType(source, R.id.heading_account, "field 'txtheadingAccount'", TView.class);
    target.txtGeneralHeading = Utils.findRequiredViewAsType(source, R.id.txt_general_heading, "field 'txtGeneralHeading'", TView.class);
    target.txt_xssecure_chathead = Utils.findRequiredViewAsType(source, R.id.txt_xssecure_chathead, "field 'txt_xssecure_chathead'", TView.class);
    target.txt_AppMode_heading = Utils.findRequiredViewAsType(source, R.id.txt_AppMode_heading, "field 'txt_AppMode_heading'", TView.class);
    target.txtNotificationHeading = Utils.findRequiredViewAsType(source, R.id.txt_notification_heading, "field 'txtNotificationHeading'", TView.class);
    target.txtNotificationContent = Utils.findRequiredViewAsType(source, R.id.txt_notification_content, "field 'txtNotificationContent'", TView.class);
    // Switches, checkboxes, radios and the seek bar are only bound here; no change listener is
    // attached to them by this binding.
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", SwitchCompat.class);
    target.txt_xssecure_ai = Utils.findRequiredViewAsType(source, R.id.txt_xssecure_ai, "field 'txt_xssecure_ai'", TView.class);
    target.switch_ai = Utils.findRequiredViewAsType(source, R.id.switch_ai, "field 'switch_ai'", SwitchCompat.class);
    target.layVoiceCommand = Utils.findRequiredViewAsType(source, R.id.layVoiceCommand, "field 'layVoiceCommand'", LinearLayout.class);
    target.switch_voicecommands = Utils.findRequiredViewAsType(source, R.id.switch_voicecommands, "field 'switch_voicecommands'", SwitchCompat.class);
    target.txtDefaultscreenHeading = Utils.findRequiredViewAsType(source, R.id.txt_defaultscreen_heading, "field 'txtDefaultscreenHeading'", TView.class);
    target.txtDefaultContent = Utils.findRequiredViewAsType(source, R.id.txt_default_content, "field 'txtDefaultContent'", TView.class);
    target.radioDashboard = Utils.findRequiredViewAsType(source, R.id.radio_dashboard, "field 'radioDashboard'", AppCompatRadioButton.class);
    target.radioViewall = Utils.findRequiredViewAsType(source, R.id.radio_viewall, "field 'radioViewall'", AppCompatRadioButton.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", AppCompatRadioButton.class);
    target.radioBeacon = Utils.findRequiredViewAsType(source, R.id.radio_beacon, "field 'radioBeacon'", AppCompatRadioButton.class);
    target.radioGroupScreen = Utils.findRequiredViewAsType(source, R.id.radio_group_screen, "field 'radioGroupScreen'", RadioGroup.class);
    target.txtDefaultdataHeading = Utils.findRequiredViewAsType(source, R.id.txt_defaultdata_heading, "field 'txtDefaultdataHeading'", TView.class);
    target.txtDefaultdataContent = Utils.findRequiredViewAsType(source, R.id.txt_defaultdata_content, "field 'txtDefaultdataContent'", TView.class);
    target.checkwifi = Utils.findRequiredViewAsType(source, R.id.checkwifi, "field 'checkwifi'", AppCompatCheckBox.class);
    target.chckMobile = Utils.findRequiredViewAsType(source, R.id.chckMobile, "field 'chckMobile'", AppCompatCheckBox.class);
    target.txtAssetHeading = Utils.findRequiredViewAsType(source, R.id.txt_asset_heading, "field 'txtAssetHeading'", TView.class);
    target.txtAuotrefreshHeading = Utils.findRequiredViewAsType(source, R.id.txt_auotrefresh_heading, "field 'txtAuotrefreshHeading'", TView.class);
    target.switchAutorefresh = Utils.findRequiredViewAsType(source, R.id.switch_autorefresh, "field 'switchAutorefresh'", SwitchCompat.class);
    target.txtRefreshContent = Utils.findRequiredViewAsType(source, R.id.txt_refresh_content, "field 'txtRefreshContent'", TView.class);
    target.txtRefreshDurationHeading = Utils.findRequiredViewAsType(source, R.id.txt_refresh_duration_heading, "field 'txtRefreshDurationHeading'", TView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", DiscreteSeekBar.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. Its description names both the field and onClick, so a missing-view error points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.lay_refreshduration, "field 'layRefreshduration' and method 'onClick'");
    target.layRefreshduration = Utils.castView(view, R.id.lay_refreshduration, "field 'layRefreshduration'", LinearLayout.class);
    viewLayRefreshduration = view;
    // DebouncingOnClickListener lets one click through and ignores later clicks until a re-enable
    // it posts to the main thread has run. Its flag is shared by all its instances, so a second
    // tap on any of these views in the same frame is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same target.onClick, and the View passed in is the only
        // thing that tells the handler which control was clicked.
        target.onClick(v);
      }
    });
    target.txtRefreshwifi = Utils.findRequiredViewAsType(source, R.id.txt_refreshwifi, "field 'txtRefreshwifi'", TView.class);
    target.switchRefreshwifi = Utils.findRequiredViewAsType(source, R.id.switch_refreshwifi, "field 'switchRefreshwifi'", SwitchCompat.class);
    target.txtBleHeading = Utils.findRequiredViewAsType(source, R.id.txt_ble_heading, "field 'txtBleHeading'", TView.class);
    view = Utils.findRequiredView(source, R.id.lay_ble, "field 'layBle' and method 'onClick'");
    target.layBle = Utils.castView(view, R.id.lay_ble, "field 'layBle'", LinearLayout.class);
    viewLayBle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtChangeProfile = Utils.findRequiredViewAsType(source, R.id.txtChangeProfile, "field 'txtChangeProfile'", TView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtAccountName = Utils.findRequiredViewAsType(source, R.id.txtAccountName, "field 'txtAccountName'", TView.class);
    target.txtusername = Utils.findRequiredViewAsType(source, R.id.txtusername, "field 'txtusername'", TView.class);
    target.txtAccountEmail = Utils.findRequiredViewAsType(source, R.id.txtAccountEmail, "field 'txtAccountEmail'", TView.class);
    target.txtGroupValue = Utils.findRequiredViewAsType(source, R.id.txtGroupValue, "field 'txtGroupValue'", TView.class);
    target.hintGroup = Utils.findRequiredViewAsType(source, R.id.hintGroup, "field 'hintGroup'", TView.class);
    target.txtVehicleValue = Utils.findRequiredViewAsType(source, R.id.txtVehicleValue, "field 'txtVehicleValue'", TView.class);
    target.hintVehicle = Utils.findRequiredViewAsType(source, R.id.hintVehicle, "field 'hintVehicle'", TView.class);
    target.txtChangeLanguage = Utils.findRequiredViewAsType(source, R.id.txtChangeLanguage, "field 'txtChangeLanguage'", TView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TView.class);
    target.txtAppModeHint = Utils.findRequiredViewAsType(source, R.id.txt_AppMode_hint, "field 'txtAppModeHint'", TView.class);
    target.settingsImg = Utils.findRequiredViewAsType(source, R.id.settingsImg, "field 'settingsImg'", ImageView.class);
    target.cardpreference = Utils.findRequiredViewAsType(source, R.id.cardpreference, "field 'cardpreference'", CardView.class);
    target.cardrefresh = Utils.findRequiredViewAsType(source, R.id.cardrefresh, "field 'cardrefresh'", CardView.class);
    target.cardmode = Utils.findRequiredViewAsType(source, R.id.cardmode, "field 'cardmode'", CardView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.editProfile, "field 'editProfile' and method 'onClick'");
    target.editProfile = Utils.castView(view, R.id.editProfile, "field 'editProfile'", ImageView.class);
    viewEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radio_ring1 = Utils.findRequiredViewAsType(source, R.id.radio_ring1, "field 'radio_ring1'", AppCompatRadioButton.class);
    target.radio_ring2 = Utils.findRequiredViewAsType(source, R.id.radio_ring2, "field 'radio_ring2'", AppCompatRadioButton.class);
    target.radio_group_ringtone = Utils.findRequiredViewAsType(source, R.id.radio_group_ringtone, "field 'radio_group_ringtone'", RadioGroup.class);
    // Looked up with findRequiredView alone because only its click handler uses it, so the error
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.lay_AppMode, "method 'onClick'");
    viewLayAppMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardChangeProfile, "method 'onClick'");
    viewCardChangeProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeLanguage, "method 'onClick'");
    viewChangeLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionAi, "method 'onClick'");
    viewQuestionAi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared so the fields below can still be nulled. If
    // it is already null, an earlier unbind released the bindings and this call throws.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so any later use of them by the fragment
    // throws NullPointerException.
    target.txtheadingProfile = null;
    target.txtheadingAccount = null;
    target.txtGeneralHeading = null;
    target.txt_xssecure_chathead = null;
    target.txt_AppMode_heading = null;
    target.txtNotificationHeading = null;
    target.txtNotificationContent = null;
    target.switchNotification = null;
    target.txt_xssecure_ai = null;
    target.switch_ai = null;
    target.layVoiceCommand = null;
    target.switch_voicecommands = null;
    target.txtDefaultscreenHeading = null;
    target.txtDefaultContent = null;
    target.radioDashboard = null;
    target.radioViewall = null;
    target.radio_status = null;
    target.radioBeacon = null;
    target.radioGroupScreen = null;
    target.txtDefaultdataHeading = null;
    target.txtDefaultdataContent = null;
    target.checkwifi = null;
    target.chckMobile = null;
    target.txtAssetHeading = null;
    target.txtAuotrefreshHeading = null;
    target.switchAutorefresh = null;
    target.txtRefreshContent = null;
    target.txtRefreshDurationHeading = null;
    target.seekbar = null;
    target.layRefreshduration = null;
    target.txtRefreshwifi = null;
    target.switchRefreshwifi = null;
    target.txtBleHeading = null;
    target.layBle = null;
    target.txtChangeProfile = null;
    target.logout = null;
    target.txtAccountName = null;
    target.txtusername = null;
    target.txtAccountEmail = null;
    target.txtGroupValue = null;
    target.hintGroup = null;
    target.txtVehicleValue = null;
    target.hintVehicle = null;
    target.txtChangeLanguage = null;
    target.txtDuration = null;
    target.txtAppModeHint = null;
    target.settingsImg = null;
    target.cardpreference = null;
    target.cardrefresh = null;
    target.cardmode = null;
    target.scrollview = null;
    target.editProfile = null;
    target.radio_ring1 = null;
    target.radio_ring2 = null;
    target.radio_group_ringtone = null;

    // The kept View fields cannot be null here, because the constructor either set all eight or
    // threw. Passing null removes the listener that holds target, so a view that outlives the
    // fragment no longer keeps it alive or forwards late clicks to onClick.
    viewLayRefreshduration.setOnClickListener(null);
    viewLayRefreshduration = null;
    viewLayBle.setOnClickListener(null);
    viewLayBle = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
    viewLayAppMode.setOnClickListener(null);
    viewLayAppMode = null;
    viewCardChangeProfile.setOnClickListener(null);
    viewCardChangeProfile = null;
    viewChangeLanguage.setOnClickListener(null);
    viewChangeLanguage = null;
    viewQuestionAi.setOnClickListener(null);
    viewQuestionAi = null;
  }
}
