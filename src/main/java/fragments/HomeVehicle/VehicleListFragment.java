/*
 * Shows the cached active assets in a RecyclerView, either all of them or only those matching an
 * AssetQuery chosen in FilterDashboardActivity, and keeps the list current while the fragment is
 * visible. onResume registers refreshReceiver for the "refresh" action and makes sure
 * VehicleUpdateService is running. Each broadcast reloads from AssetCache, through loadVehicles
 * when filterOptions is null or through applyFilter otherwise. Setting adapter to null before a
 * load forces a fresh adapter, while a non-null adapter is only notified. Reloads with an existing
 * adapter also scan the assets for an SOS flag, which drives a blinking banner and an alarm sound.
 * onStop and onDestroyView stop the service, unregister the receiver and release the sound.
 */
package fragments.HomeVehicle;

import MYView.TView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.AddDevice.ScanBarCodeActivity;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fragments.FilterDashboardVehicles.FilterDashboardActivity;

import filter.AssetQuery;

import app.asset.AssetInfo;
import app.db.AssetCache;
import touch.VehicleTouchHelperCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapters' long-press listener, so a held row is passed to itemTouchHelper for
 * dragging.
 */
public class VehicleListFragment extends Fragment implements VehicleAdapter.OnLongPressListener {

    /**
     * Matched in onActivityResult to pick out results from FilterDashboardActivity; that method's
     * parameter of the same name shadows it, hence this.requestCode there.
     */
    private final int requestCode = 100;
    Unbinder unbinder;
    /**
     * Written by the SOS scan in loadVehicles: true once any asset reports the flag, false
     * otherwise.
     */
    boolean sosActive = false;
    /**
     * At most one player exists at a time, because stopSound releases the old one before a new one
     * is created.
     */
    MediaPlayer mediaPlayer;
    @BindView(R.id.swipeView)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.imgSound)
    ImageView imgSound;
    /**
     * Toggled by imgSound; when false, an active SOS still shows the banner but plays no alarm.
     */
    private boolean soundOn = true;
    @BindView(R.id.filterIMage)
    AppCompatImageView filterIMage;
    @BindView(R.id.filterGroupName)
    TView filterGroupName;
    @BindView(R.id.filterSpeedValue)
    TView filterSpeedValue;
    @BindView(R.id.fltLLSpeed)
    LinearLayout fltLLSpeed;
    @BindView(R.id.filterDistanceValue)
    TView filterDistanceValue;
    @BindView(R.id.fltLLDistance)
    LinearLayout fltLLDistance;
    @BindView(R.id.filterLLMeasurement)
    LinearLayout filterLLMeasurement;
    @BindView(R.id.vMoving)
    View vMoving;
    @BindView(R.id.vParking)
    View vParking;
    @BindView(R.id.vTow)
    View vTow;
    @BindView(R.id.vIdle)
    View vIdle;
    @BindView(R.id.vUnreachable)
    View vUnreachable;
    @BindView(R.id.filterCardView)
    CardView filterCardView;
    @BindView(R.id.layoutAddDevice)
    ImageView layoutAddDevice;
    @BindView(R.id.soslayout)
    RelativeLayout layoutSos;
    @BindView(R.id.filterText)
    TView filterText;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.fabSort)
    FloatingActionButton fabSort;
    /**
     * One list is handed to every adapter, and loadVehicles and applyFilter clear and refill it
     * rather than replace it, so notifyDataSetChanged on an existing adapter shows the new rows.
     */
    private List<AssetInfo> vehicles = new ArrayList<>();
    private VehicleAdapter adapter;
    private Activity activity;
    private ItemTouchHelper itemTouchHelper;
    private VehicleAdapter.OnLongPressListener dragListener;
    /**
     * Null means the unfiltered list; onRefresh, onResume and refreshReceiver branch on it to
     * choose between loadVehicles and applyFilter.
     */
    private AssetQuery filterOptions;
    private AssetCache vehicleRepository;
    /**
     * Pull-to-refresh handler, also called once from onCreateView to do the first load.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeView.setRefreshing(true);
            startUpdateService();
            // With a filter active only the service is restarted; the filtered rows and the end of
            // the spinner come when refreshReceiver next runs applyFilter.
            if (filterOptions == null) {
                // Dropping the adapter makes loadVehicles build a new adapter and a new
                // itemTouchHelper instead of only notifying.
                adapter = null;
                loadVehicles();
            }
        }
    };

    /**
     * Stops, releases and nulls the player, so a second call, or a call with nothing playing, does
     * nothing.
     */
    private void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, expects data to carry the AssetQuery under the "data" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // The old adapter is dropped so that applyFilter builds a new one in filtered mode.
            adapter = null;
            recycleView.setAdapter(null);
            filterOptions = (AssetQuery) data.getSerializableExtra("data");
            updateFilterUi();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Swaps the sort button for the filter summary card, shows one marker for each state the query
     * selects, plus the speed, distance and group lines, then runs the query through applyFilter.
     * For example, overSpeedEnabled with overSpeedValue 80 shows the speed row reading "80 km/h ".
     */
    @SuppressLint("SetTextI18n")
    private void updateFilterUi() {
        AppUtils.animateSlideUp(activity, filterCardView);
        fabSort.setVisibility(View.GONE);
        filterCardView.setVisibility(View.VISIBLE);
        vMoving.setVisibility(AppUtils.isNonEmpty(filterOptions.movingState) ? View.VISIBLE : View.GONE);
        vTow.setVisibility(AppUtils.isNonEmpty(filterOptions.towState) ? View.VISIBLE : View.GONE);
        vParking.setVisibility(AppUtils.isNonEmpty(filterOptions.parkedState) ? View.VISIBLE : View.GONE);
        vIdle.setVisibility(AppUtils.isNonEmpty(filterOptions.idleState) ? View.VISIBLE : View.GONE);
        vUnreachable.setVisibility(filterOptions.unreachable ? View.VISIBLE : View.GONE);
        fltLLSpeed.setVisibility(filterOptions.overSpeedEnabled ? View.VISIBLE : View.GONE);
        fltLLDistance.setVisibility(filterOptions.distanceEnabled ? View.VISIBLE : View.GONE);
        filterSpeedValue.setText(filterOptions.overSpeedValue + " km/h ");
        filterDistanceValue.setText(filterOptions.distanceValue + " km ");

        if (filterOptions.selectedGroup != null) {
            filterGroupName.setVisibility(View.VISIBLE);
            filterGroupName.setText(filterOptions.selectedGroup.groupname);
        } else filterGroupName.setVisibility(View.GONE);
        applyFilter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_vehicle_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        vehicleRepository = AssetCache.getInstance(activity);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        dragListener = this;
        adapter = null;
        swipeView.setOnRefreshListener(refreshListener);
        // Runs the first load while adapter is null, which starts the update service and builds
        // the initial adapter and drag helper before any filter can be applied.
        refreshListener.onRefresh();

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The card hides itself on scroll only while a filter is active and the list holds
                // at least 10 rows. Scrolling down (dy > 0) slides it away and scrolling up (dy <
                // 0) brings it back; each branch checks the current visibility, so the animation
                // runs once per change of direction.
                if (filterOptions != null && vehicles.size() >= 10)
                    if (dy > 0 && filterCardView.getVisibility() == View.VISIBLE) {
                        filterCardView.setVisibility(View.GONE);
                        AppUtils.animateDownZero(activity, filterCardView);
                    } else if (dy < 0 && !(filterCardView.getVisibility() == View.VISIBLE)) {
                        filterCardView.setVisibility(View.VISIBLE);
                        AppUtils.animateSlideUp(activity, filterCardView);
                    }
            }
        });

        return view;
    }

    /**
     * Reloads every active asset from AssetCache into vehicles. With an existing adapter it
     * notifies that adapter and re-checks the SOS state. With no adapter it builds one in
     * unfiltered mode and attaches a new itemTouchHelper, and skips the SOS check on that pass.
     */
    private void loadVehicles() {
        vehicles.clear();
        vehicles.addAll(vehicleRepository.getActiveAssets());
        String.valueOf(vehicles.size());


        if (adapter != null) {
            adapter.notifyDataSetChanged();

            // The scan stops at the first flagged asset, so rawInputs of "0000", then null, then
            // "0001" ends with sosActive true. With no vehicles the loop does not run and
            // sosActive keeps its previous value. Assumes that any non-null rawInputs has at least
            // four characters.
            for (AssetInfo assetInfo : vehicles) {
                new StringBuilder().append("@@@@@@@@@@@@ - ").append(assetInfo.rawInputs);

                // a '1' at index 3 of the status flags marks an active SOS
                if (assetInfo.rawInputs != null) {
                    char chr = assetInfo.rawInputs.charAt(3);
                    if (chr == 0x31) {
                        sosActive = true;
                        break;
                    } else sosActive = false;
                } else sosActive = false;
            }

            if (sosActive) {
                AppUtils.startBlinkAnimation(activity, layoutSos);
                layoutSos.setVisibility(View.VISIBLE);
            } else {
                layoutSos.clearAnimation();
                layoutSos.setVisibility(View.GONE);
            }

            // Any earlier player is released before a new one starts, so each refresh during an
            // SOS restarts the alarm from the beginning.
            if (sosActive && soundOn) {
                stopSound();
                mediaPlayer = MediaPlayer.create(activity, R.raw.reminderalarm);
                mediaPlayer.start();
            } else stopSound();


        } else {
            // The last argument is false here and true in applyFilter.
            adapter = new VehicleAdapter(activity, vehicles, dragListener, false);
            recycleView.setAdapter(adapter);
            // Drag support is wired only on this path; the callback wraps the newly built adapter.
            VehicleTouchHelperCallback callback = new VehicleTouchHelperCallback(adapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recycleView);
        }


        // Assumes the host is MainActivity, whose btnMic is shown once any vehicle exists; an
        // empty list shows the add-device button instead.
        if (vehicles.size() > 0) {
            layoutAddDevice.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            ((MainActivity) getActivity()).btnMic.setVisibility(View.VISIBLE);
        } else layoutAddDevice.setVisibility(View.VISIBLE);


    }

    /**
     * This refills vehicles in place. itemTouchHelper must already exist, which the first
     * unfiltered load in onCreateView ensures. An empty result drops the adapter so the next match
     * builds a fresh one.
     */
    private void applyFilter() {
        List<AssetInfo> matches = vehicleRepository.queryAssets(filterOptions);
        vehicles.clear();
        vehicles.addAll(matches);
        AppUtils.logError(" Last Position " + vehicles.size());
        if (vehicles.size() > 0) {
            errorLayout.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new VehicleAdapter(activity, vehicles, dragListener, true);
                recycleView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Detaches the drag helper from the list while it is filtered; loadVehicles attaches a
            // new helper once the filter is cleared.
            itemTouchHelper.attachToRecyclerView(null);
        } else {
            adapter = null;
            recycleView.setAdapter(null);
            showNoVehicle();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showNoVehicle() {
        AppUtils.logError("No Vehicle found");
        errorLayout.setVisibility(View.VISIBLE);
        errorTitle.setText("No vehicle found");
        layoutAddDevice.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so nothing after this point may touch them.
        unbinder.unbind();
        activity.stopService(new Intent(activity, VehicleUpdateService.class));
        // onStop has normally unregistered the receiver already; the second unregister throws, and
        // the catch absorbs it.
        try {
            activity.unregisterReceiver(refreshReceiver);
        } catch (Exception ignore) {
        }
        stopSound();
    }

    @Override
    public void onLongPress(RecyclerView.ViewHolder viewHolder) {
        // itemTouchHelper must already exist, as it does after the first load in onCreateView.
        itemTouchHelper.startDrag(viewHolder);
    }

    @OnClick({R.id.fabSort, R.id.filterCardView, R.id.filterIMage, R.id.filterDashboardCard,
            R.id.imgSound, R.id.errorLayout, R.id.layoutAddDevice})
    public void onViewClicked(View view) {
        // errorLayout is bound to this handler but has no case, so its clicks change nothing.
        switch (view.getId()) {
            case R.id.layoutAddDevice:
                startActivity(new Intent(activity, ScanBarCodeActivity.class));
                break;
            case R.id.imgSound:
                // Muting stops the current alarm at once; unmuting plays nothing until the next
                // SOS check in loadVehicles.
                if (soundOn) {
                    stopSound();
                    soundOn = false;
                    imgSound.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sound_off));
                } else {
                    soundOn = true;
                    imgSound.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sound_on));
                }
                break;
            case R.id.fabSort:
            case R.id.filterCardView:
                // Opens the filter screen with the current query, which is null when unfiltered;
                // the result comes back through onActivityResult under requestCode.
                Intent dashboardIntent = new Intent(activity, FilterDashboardActivity.class);
                dashboardIntent.putExtra("data", filterOptions);
                startActivityForResult(dashboardIntent, requestCode);
                break;
            case R.id.filterIMage:
                // Reloads all active assets but leaves filterOptions and the filter card as they
                // are.
                adapter = null;
                recycleView.setAdapter(null);
                loadVehicles();
                break;
            case R.id.filterDashboardCard:
                // Clears the filter: the card slides away, the sort button returns, and the list
                // is rebuilt unfiltered with a new adapter and drag helper.
                fabSort.setVisibility(View.VISIBLE);
                AppUtils.animateSlideUp(activity, fabSort);
                filterOptions = null;
                AppUtils.animateDownZero(activity, filterCardView);
                filterCardView.setVisibility(View.GONE);
                adapter = null;
                recycleView.setAdapter(null);
                loadVehicles();
                break;
        }
    }

    @Override
    public void onResume() {
        // The receiver is registered as not exported, so only broadcasts from this app reach it.
        activity.registerReceiver(refreshReceiver, new IntentFilter("refresh"), Context.RECEIVER_NOT_EXPORTED);
        super.onResume();
        if (!AppUtils.isServiceRunning(activity, VehicleUpdateService.class))
            activity.startService(new Intent(activity, VehicleUpdateService.class));

        // With a filter active the list waits for the next broadcast, which runs applyFilter.
        if (filterOptions == null)
            loadVehicles();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the service and unregistering here means no updates arrive while the fragment
        // is not visible; onResume restores both.
        activity.stopService(new Intent(activity, VehicleUpdateService.class));
        try {
            activity.unregisterReceiver(refreshReceiver);
        } catch (Exception ignore) {
        }
        stopSound();
    }

    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast ends any pull-to-refresh spinner and reloads through the path that
            // matches filterOptions.
            swipeView.setRefreshing(false);
            if (filterOptions == null)
                loadVehicles();
            else applyFilter();


            // Once refreshCount reaches 9 (greater than 8), the unfiltered adapter is rebuilt from
            // scratch after the normal reload, and the counter restarts at 0. So every ninth
            // broadcast rebuilds, and with a filter active the count resets without a rebuild.
            refreshCount++;
            if (refreshCount > 8) {
                if (filterOptions == null) {
                    adapter = null;
                    loadVehicles();
                }
                refreshCount = 0;
            }

        }
    };
    /**
     * Read and written only by refreshReceiver.
     */
    private int refreshCount = 0;

    /**
     * With assets cached, the service is restarted by stopping and then starting it; with none, it
     * is started only if it is not already running.
     */
    private void startUpdateService() {
        if (vehicleRepository.getAssetCount() > 0) {
            activity.stopService(new Intent(requireContext(), VehicleUpdateService.class));
            activity.startService(new Intent(requireContext(), VehicleUpdateService.class));
        } else if (!AppUtils.isServiceRunning(activity, VehicleUpdateService.class))
            activity.startService(new Intent(activity, VehicleUpdateService.class));
    }
}
