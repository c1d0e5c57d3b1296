/*
 * Shows a menu of localized text entries and turns clicks on four containers into navigation or a
 * share action. onCreateView binds the views, caches the host activity, and fills the four labels
 * from a PrefsManager. The activity must be cached before any click, since each navigation call
 * passes it. The unbinder kept here is released in onDestroyView after the superclass call.
 */
package fragments;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.MyAccountPack.OfferSerivcesActivity;
import com.cylatec.vts.R;

import fragments.AddAlerts.AlertsFragment;
import fragments.assetinfo.AssetsFragment;

public class TabFragment extends Fragment {

    private Activity activity;
 @BindView(R.id.txtAllassets)
 AppCompatTextView txtAllassets;
 @BindView(R.id.txtShare)
 AppCompatTextView txtShare;
 @BindView(R.id.txtSetAlert)
 AppCompatTextView txtSetAlert;
 @BindView(R.id.txtMyOrder)
 AppCompatTextView txtMyOrder;

    private PrefsManager localizer;
    private Unbinder unbinder;

    /**
     * Clicks are bound on container IDs, not on the text views bound above; myOfferForU opens the
     * share chooser while the other three navigate.
     */
    @OnClick({R.id.allAssets,  R.id.SetAlert, R.id.MyOrder,R.id.myOfferForU})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allAssets:
                AppUtils.navigateTo(activity, AssetsFragment.class, false);
                break;

            case R.id.SetAlert:
                AppUtils.navigateTo(activity, AlertsFragment.class, false);
                break;



            case R.id.MyOrder:
                // Unlike the other two targets this one is an activity class, passed to the same
                // navigateTo helper.
                AppUtils.navigateTo(activity, OfferSerivcesActivity.class, false);
                break;
            case R.id.myOfferForU:
                shareApp();

                break;


        }
    }
    /**
     * Sends a plain-text download message through the system chooser; any exception while building
     * or starting it is caught and ignored, so a failure shows nothing to the user.
     */
    private void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "\n FleetTrack Tracking Application Download here \n" +
                    "https://play.google.com/store/apps/details?id=com.example.fleettrack&hl=en";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Choose one"));
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tab_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        // A new PrefsManager is built each time the view is created.
        localizer = new PrefsManager(activity);
        // Labels are filled only after binding, because the views are null until ButterKnife.bind
        // returns.
        txtAllassets.setText(localizer.getStringOrNa("TXT_MY_ASSETS"));
        txtShare.setText(localizer.getStringOrNa("TXT_SHARE_WITH_FRIENDS"));
        txtSetAlert.setText(localizer.getStringOrNa("PAGE_SET_ALERTS"));
        txtMyOrder.setText(localizer.getStringOrNa("TXT_ORDERS"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
