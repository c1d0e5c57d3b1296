/*
 * Shows a summary of asset status: total, camera/AC, power-unplugged and over-speed counts in text
 * fields, and a five-slice pie chart whose labels carry per-state counts. onCreateView binds the
 * views, caches the host activity and the AssetCache singleton, then starts loadAssetStatus. That
 * method joins every cached group ID into one comma-separated string and asks the REST service for
 * status. Both the success and the failure callback hide the progress bar and pass the reply, or
 * null, to showAssetStatus, which fills the texts and rebuilds the chart. Two links switch the
 * host MainActivity to its home or live screen.
 */
package fragments;

import MYView.TView;

import AldeRia.PdgetAssetStatus;
import AldeRia.PhgetAssetStatus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.asset.AssetGroup;
import app.db.AssetCache;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.github.mikephil.charting.charts.PieChart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatusFragmentOld extends Fragment {

    @BindView(R.id.piechart)
    PieChart piechart;
    @BindView(R.id.txtCamera)
    TView txtCamera;
    @BindView(R.id.txtPowerUnplugged)
    TView txtPowerUnplugged;
    @BindView(R.id.txtOverSpeed)
    TView txtOverSpeed;
    @BindView(R.id.txtTotalAsset)
    TView txtTotalAsset;
    @BindView(R.id.goDashboard)
    TView goDashboard;
    @BindView(R.id.goLive)
    TView goLive;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.cameraAc)
    TView cameraAc;
    @BindView(R.id.powerUnpluged)
    TView powerUnpluged;
    @BindView(R.id.overSpeed)
    TView overSpeed;

    /**
     * Looked up from the activity in onCreateView; loadAssetStatus reads its groups, so it must be
     * set before that call.
     */
    private AssetCache assetStore;
    private Activity activity;
    /**
     * Rebuilt on every showAssetStatus call; entry i labels pie slice i.
     */
    private ArrayList<String> statusLabels;

    /**
     * Both cases cast the cached activity to MainActivity, so the fragment must be hosted there or
     * the cast throws ClassCastException.
     */
    @OnClick({R.id.goDashboard, R.id.goLive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goDashboard:
                ((MainActivity) activity).showHomeFragment();
                break;
            case R.id.goLive:
                ((MainActivity) activity).showLiveFragment();
                break;
        }
    }

    private void loadAssetStatus() {
        progress.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();

        List<AssetGroup> assets = assetStore.getGroups();
        int total = assets.size();
        // Builds a comma list with no trailing comma: IDs 4, 7, 9 give "4,7,9". With no groups the
        // loop never runs and an empty string is sent.
        for (int i = 0; i < total; i++) {
            sb.append(assets.get(i).assetGroupID);
            if (i != total-1) {
                sb.append(",");
            }
        }

        GlobalApp.getRestService().getStatusAssets(sb.toString(), new Callback<PhgetAssetStatus>() {
            @Override
            public void success(PhgetAssetStatus phgetAssetStatus, Response response) {
                progress.setVisibility(View.GONE);
                // Only a success value of 1001 counts as data; any other value, like a transport
                // failure, falls back to the plain labels without counts.
                if (phgetAssetStatus.getSuccess()==1001){
                    PdgetAssetStatus data = phgetAssetStatus.getData();
                    showAssetStatus(data);
                }else {
                    showAssetStatus(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progress.setVisibility(View.GONE);
                showAssetStatus(null);
            }
        });

    }

    private void showAssetStatus(PdgetAssetStatus data) {
        // A reply that comes after the user has left finds no host to read resources from.
        if (!isAdded()) return;
        statusLabels = new ArrayList<>();
        // With data the four text fields are filled; on null they keep whatever they held, and
        // only the chart labels change.
        if (data != null) {
            txtTotalAsset.setText(String.valueOf(data.getTotalAssets()));
            txtCamera.setText(String.valueOf(data.getAcAssets()));
            txtPowerUnplugged.setText(String.valueOf(data.getUnPluggedPowerAssets()));
            txtOverSpeed.setText(String.valueOf(data.getOverSpeedAssets()));

            // Each label is a localized state name plus its count, so a moving count of 12 yields
            // the moving text followed by " 12". The order here must match the colour list below.
            statusLabels.add(AppUtils.getLocalizedString("TXT_NON_WORKING")+" "+data.getNotWorkingAssets());
            statusLabels.add(AppUtils.getLocalizedString("TXT_MOVING")+" "+data.getMovingAssets());
            statusLabels.add(AppUtils.getLocalizedString("TXT_NON_MOVING")+" "+data.getStopedAssets());
            statusLabels.add(AppUtils.getLocalizedString("TXT_PARKED")+" "+data.getParkAssets());
            statusLabels.add(AppUtils.getLocalizedString("TXT_WORKING")+" "+data.getWorkingAssets());

        } else {
            statusLabels.add("Non-Working");
            statusLabels.add("Moving Assets");
            statusLabels.add("Non-Moving");
            statusLabels.add("Parked");
            statusLabels.add("Working Assets");
        }

        //add piechart data set
        ArrayList<Entry> entries = new ArrayList<>();
        // All five slices get the same value, so the chart always draws equal fifths and the
        // counts appear only in the labels. The second argument is the index that ties each entry
        // to statusLabels.
        entries.add(new Entry(60f, 0));
        entries.add(new Entry(60f, 1));
        entries.add(new Entry(60f, 2));
        entries.add(new Entry(60f, 3));
        entries.add(new Entry(60f, 4));

        final ArrayList<Integer> Cardcolors = new ArrayList<>();
        // Colours are applied by position: red goes with the first slice (non-working), and the
        // rest follow label order.
        Cardcolors.add(getResources().getColor(R.color.status_red));
        Cardcolors.add(getResources().getColor(R.color.greenp));
        Cardcolors.add(getResources().getColor(R.color.textsecondry));
        Cardcolors.add(getResources().getColor(R.color.yellowp));
        Cardcolors.add(getResources().getColor(R.color.bb));

        PieDataSet pieDataSet = new PieDataSet(entries, "Election Results");
        pieDataSet.setColors(Cardcolors);
        // PieData pairs the label list with the data set; both hold five items.
        PieData piedata = new PieData(statusLabels, pieDataSet);
        piedata.setValueTextSize(16f);
        piedata.setValueTextColor(getResources().getColor(R.color.white));

        pieDataSet.setSliceSpace(3f);
        // Slice values are not drawn; the slice text from the labels shows through
        // setDrawSliceText below.
        pieDataSet.setDrawValues(false);

        // Each call restarts a 1.4-second animation on both axes.
        piechart.animateXY(1400, 1400);
        piechart.setDrawHoleEnabled(true);
        piechart.setTransparentCircleRadius(30f);
        piechart.setHoleRadius(40f);
        piechart.setDrawSliceText(true);


        // setData replaces any earlier chart data, so a repeated reply just redraws.
        piechart.setData(piedata);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_status_old, container, false);
        // Binding must run before loadAssetStatus, which shows the progress bar at once.
        ButterKnife.bind(this, view);
        activity = getActivity();
        assetStore = AssetCache.getInstance(activity);
        // The request starts before the captions below are set; its reply arrives later through
        // the callback.
        loadAssetStatus();

        goLive.setText(AppUtils.getLocalizedString("PAGE_LIVE"));
        goDashboard.setText(AppUtils.getLocalizedString("PAGE_DASHBOARD"));

        // Caption becomes the camera and AC strings joined by a slash.
        cameraAc.setText(AppUtils.getLocalizedString("TXT_CAMERA")+"/"+AppUtils.getLocalizedString("TXT_AC"));
        powerUnpluged.setText(AppUtils.getLocalizedString("TXT_POWER")+" "+(AppUtils.getLocalizedString("TXT_UNPLUGGED")));
        overSpeed.setText(AppUtils.getLocalizedString("TXT_OVERSPEED"));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
