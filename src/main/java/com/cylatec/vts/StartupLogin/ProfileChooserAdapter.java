/*
 * Shows the service cards on the service selection screen and turns a tap on a card into
 * navigation. Each card's texts and icon come from a BannerItem, while the click handler picks a
 * destination by the card's position, reading the stored user id to know which of the two lists
 * from ServiceSelectionActivity.buildServiceList is showing. The Employee Tracker card first
 * checks location permission; if it is missing, a blocking dialog leads to
 * requestLocationPermission, whose callback either finishes the navigation or opens the system
 * location settings.
 */
package com.cylatec.vts.StartupLogin;

import MYView.TView;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.AddDevice.ScanBarCodeActivity;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.cylatec.vts._HubTracking.TrackHubActivity;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;

import app.util.AppUtils;

public class ProfileChooserAdapter extends RecyclerView.Adapter<ProfileChooserAdapter.ViewHolder> {

    private final Activity activity;
    private final List<BannerItem> items;
    /**
     * Read once here for the bind-time icon rule, while the click handler reads the preference
     * again on every tap.
     */
    private final String userId;

    ProfileChooserAdapter(Activity activity, List<BannerItem> items) {
        this.activity = activity;
        this.items = items;
        userId = GlobalApp.prefs.getStringOrNa("xssecure_userid");
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BannerItem item = items.get(position);
        // Overwrites the colour the list supplied, so every card uses colorPrimary for both the
        // plain view's background and the action label's fill.
        item.width = R.color.colorPrimary;

        // The title comes from item.imageUrl, the subtitle from item.linkUrl and the icon resource
        // from item.height.
        holder.title.setText(item.imageUrl);
        holder.subTitle.setText(item.linkUrl);
        holder.action.setText(AppUtils.getDisplayName("USE"));
        holder.view.setBackgroundResource(item.width);
        holder.icon.setImageResource(item.height);

        // The action label's background must be a GradientDrawable or this cast throws; setColor
        // changes its fill while keeping its shape.
        GradientDrawable drawable = (GradientDrawable) holder.action.getBackground();
        drawable.setColor(ContextCompat.getColor(activity, item.width));

        // Without a user id, position 0 is the account-creation card, and only its icon is widened
        // to 140 pixels.
        if (!AppUtils.isNonEmpty(userId) && position == 0) {
            holder.icon.getLayoutParams().width = 140;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new ViewHolder(inflater.inflate(R.layout.item_profile_chooser, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon) AppCompatImageView icon;
        @BindView(R.id.title) TView title;
        @BindView(R.id.subTitle) TView subTitle;
        @BindView(R.id.view) View view;
        @BindView(R.id.action) TView action;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // screen stays null for any position with no case below, for example
                    // NO_POSITION (-1) during a layout change, and then nothing is launched.
                    Class screen = null;
                    boolean close = false;
                    String userId = GlobalApp.prefs.getStringOrNa("xssecure_userid");

                    // Positions follow buildServiceList: without a user id, 0 is create account
                    // and 1 is Employee Tracker; with one, 0 to 3 are School TMS, Personal Fleets,
                    // Taxi Services and Employee Tracker.
                    if (!AppUtils.isNonEmpty(userId)) {
                        switch (getAdapterPosition()) {
                            case 0:
                                // Navigate to Account Creation Screen
                                screen = ScanBarCodeActivity.class;
                                close = false;

                                break;
                            case 1:
                                // When location permission is not reported as granted, a dialog is
                                // shown instead of navigating, so screen stays null and nothing
                                // launches on this tap.
                                if (!PermissionUtils.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    final Dialog dialog = new Dialog(activity);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    // Back and outside touches cannot close the dialog, so its
                                    // button is the only way out and always leads to the
                                    // permission request.
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setContentView(R.layout.layout_gps_enable);
                                    TView btnGpsSettings = (TView) dialog.findViewById(R.id.btnGpsSettings);
                                    btnGpsSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            requestLocationPermission();
                                        }
                                    });
                                    dialog.show();
                                }else{
                                    // The MODEMOBILE mode is stored before TrackHubActivity
                                    // starts, matching what the permission callback stores on its
                                    // granted path.
                                    GlobalApp.prefs.storeString("SR_VOUCHER_TYPE", "MODEMOBILE");
                                    screen = TrackHubActivity.class;
                                    close = true;
                                }
                                break;
                        }
                    } else {
                        switch (getAdapterPosition()) {
                            case 0:
                            case 1:
                            case 2:
                                // The first three cards share one path, app mode 3 with the
                                // MODEXSSECURE voucher type and then MainActivity, so all three
                                // open the same screen.
                                GlobalApp.prefs.putInt("app_mode", 3);
                                GlobalApp.prefs.storeString("SR_VOUCHER_TYPE", "MODEXSSECURE");
                                screen = MainActivity.class;
                                close = true;
                                break;
                            case 3:
                                // Same permission gate as the Employee Tracker card in the list
                                // without a user id.
                                if (!PermissionUtils.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    final Dialog dialog = new Dialog(activity);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setContentView(R.layout.layout_gps_enable);
                                    TView btnGpsSettings = (TView) dialog.findViewById(R.id.btnGpsSettings);
                                    btnGpsSettings.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            requestLocationPermission();
                                        }
                                    });
                                    dialog.show();
                                }else{
                                    GlobalApp.prefs.storeString("SR_VOUCHER_TYPE", "MODEMOBILE");
                                    screen = TrackHubActivity.class;
                                    close = true;
                                }
                                break;
                        }
                    }
                    if (screen != null) {
                        AppUtils.navigateTo(activity, screen, close);
                    }

                }
            });
        }
    }

    /**
     * Asks for coarse and fine location through the permission library, shows the localized denial
     * message on refusal and reports the outcome to permissionCallback.
     */
    private void requestLocationPermission() {

        PermissionRequest.with(activity)
                .setCallback(permissionCallback)
                .setDeniedMessage(AppUtils.getLocalizedString("REJECT_LOC_PERM"))
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    /**
     * Finishes what a tap started when permission was missing: a grant stores MODEMOBILE and opens
     * TrackHubActivity with close set as on the direct path, while a denial opens the system
     * location source settings.
     */
    PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onDenied(ArrayList<String> permissions) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
        }

        @Override
        public void onGranted() {
            GlobalApp.prefs.storeString("SR_VOUCHER_TYPE", "MODEMOBILE");
            AppUtils.navigateTo(activity, TrackHubActivity.class, true);
        }
    };

}
