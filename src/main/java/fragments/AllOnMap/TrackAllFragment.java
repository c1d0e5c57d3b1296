/*
 * Shows every active asset on a Google map and in two lists, and keeps the map current by polling
 * a REST service. onCreateView binds the views and asks for the map, and onMapReady starts the
 * first load, whose callback writes into AssetCache before refreshAdapters redraws both lists from
 * the cache. On the first non-empty load, one IconLoadTask per asset downloads its icon and adds
 * that asset's marker. When the task for the last index finishes, the self-reposting refreshTask
 * starts polling. Later loads replace each marker and animate it from its old position, so assets,
 * positions, icons and markers are read by shared indexes, and onDestroyView stops the loop.
 */
package fragments.AllOnMap;

import MYView.TView;

import AldeRia.AssetsResponse;

import Utils.LinearLayoutManagerWrapper;

import app.common.NetworkChecker;
import app.common.PrefsManager;
import app.db.AssetCache;
import app.asset.AssetInfo;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.MarkerAnimator;
import animation.MarkerHelper;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Implements the map callbacks itself: onMapReady starts loading, a marker tap reverse-geocodes
 * its position, and a tap on an info window opens live tracking for the asset tagged on that
 * marker.
 */
public class TrackAllFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    @BindView(R.id.bottomRecycleView)
    RecyclerView bottomRecycleView;
    @BindView(R.id.mapRecycleView)
    RecyclerView mapRecycleView;
    @BindView(R.id.mapTitle)
    TView mapTitle;
    @BindView(R.id.mapStrip)
    View mapStrip;
    @BindView(R.id.mapScreen)
    LinearLayout mapScreen;
    @BindView(R.id.listTitle)
    TView listTitle;
    @BindView(R.id.listStrip)
    View listStrip;
    @BindView(R.id.listScreen)
    LinearLayout listScreen;

    /**
     * Horizontal strip under the map; it is created on the first refresh and after that only
     * notified.
     */
    private TrackAllAdapter bottomAdapter;

    /**
     * One list instance shared with both adapters, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final List<AssetInfo> assets=new ArrayList<>();
    private GoogleMap googleMap;
    private AssetCache assetStore;
    private Activity activity;
    private MapAssetList mapAdapter;
    /**
     * Filled by IconLoadTask as icons arrive, so it can be shorter than assets; a bottom-list tap
     * on an index past its end only shows a toast.
     */
    private final List<Marker> markers=new ArrayList<>();
    /**
     * One slot per asset, null until that asset's icon loads; the same list is handed to
     * MapAssetList.
     */
    private final List<Bitmap> icons=new ArrayList<>();
    /**
     * Last known position of each asset; while it is empty refreshAdapters takes the first-load
     * path.
     */
    private final List<LatLng> positions=new ArrayList<>();
    /**
     * Reused as the loop variable by the first load and by reset, so it ends holding the last
     * asset in the list.
     */
    private AssetInfo selectedAsset;

    private AppCompatTextView noAssetText;
    private NetworkChecker assetLoader;
    private  FloatingActionButton refreshButton;
    /**
     * Built from the cached device ids in initViews and sent with every live-data request.
     */
    private String sessionToken;
    private PrefsManager preferences;
    /**
     * Preference key that remembers whether the map tab or the list tab was chosen last.
     */
    private final String mapModeKey="IS_MAP";
    /**
     * True while a rotation animation runs, which makes animateMarker skip starting another.
     */
    boolean animating;
           Runnable refreshTask;
    /**
     * The same instance posts refreshTask and cancels it, so removeCallbacks finds the pending
     * post.
     */
    private final Handler handler = new Handler();
    private MarkerHelper markerHelper;
    @BindView(R.id.reset)
    TView tvreset;

    public TrackAllFragment() {
        // Each run reposts itself after loading, so once started the loop repeats until
        // removeCallbacks is called in onDestroyView or on code 2003.
        refreshTask=new Runnable(){
            public void run(){
                loadAssets();
                handler.postDelayed(refreshTask, refreshInterval);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_trackall, container, false);
        unbinder = ButterKnife.bind(this,convertedView);

        // initViews must run before the listener and the screen choice below, because it sets
        // activity and preferences.
        initViews(convertedView);
        bottomRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Markers appear only as icons finish loading, so an early tap can name a
                    // position that has no marker yet.
                    if (markers.size() - 1 >= position) {
                        tvreset.setVisibility(View.VISIBLE);
                        final Marker mark = markers.get(position);
                        LatLng latlen = mark.getPosition();

                        // Starts the address lookup; when it returns, its handler replaces the
                        // map's info window adapter with one holding the address.
                        reverseGeocode(latlen, new GeocodeHandler());
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                latlen,
                                19.0F));


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mark.showInfoWindow();
                            }
                        }, 200);


                    } else {
                        Toast.makeText(activity, "Please wait initializing map. Try again", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Log.e("TrackAllFragment", "Bottom list tap failed", ex);
                }
            }
        }));
        // The flag saved by onViewClicked picks the opening screen; false gives the list screen.
        if (preferences.getFlag(mapModeKey)) {
            showMapScreen();
        } else
            showListScreen();
        mapTitle.setText(AppUtils.getDisplayName("MAP"));
        listTitle.setText(AppUtils.getDisplayName("LIST"));
        return convertedView;
    }

    /**
     * Replaces an asset's marker after a position update: the new marker is placed at the old
     * position reducedP, turned to bearing b, then moved towards the new position p. The icon
     * comes from icons, with the default car drawable if that slot is still null, and the asset is
     * set as the tag so taps can find it. The centered anchor makes the rotation pivot around the
     * middle of the icon.
     */
    private Marker addMarker(int index, LatLng reducedP, double b, LatLng p) {
        MarkerOptions options = new MarkerOptions().position((reducedP)).icon(BitmapDescriptorFactory.fromBitmap(ensureIcon(icons.get(index)))).flat(true);
        Marker mrkr = googleMap.addMarker(options);
        mrkr.setTag(assets.get(index));
        mrkr.setAnchor(0.5f, 0.5f);
        mrkr.setFlat(true);
        mrkr.setRotation((float) b);
        animateMarker(mrkr, (float) b);
        // Uses refreshInterval, the same value that spaces the polls.
        MarkerAnimator.animateTo(mrkr, p, markerHelper, refreshInterval);
        return mrkr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * List mode shows mapRecycleView and hides the bottom card; showMapScreen does the reverse,
     * and both recolour the two titles and swap which underline strip is visible.
     */
    private void showListScreen() {
        AppUtils.animateFabClose(activity, mapStrip);
        AppUtils.animateFabOpen(activity, listStrip);

        mapTitle.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        mapStrip.setVisibility(View.GONE);
        listTitle.setTextColor(ContextCompat.getColor(activity, R.color.black));
        listStrip.setVisibility(View.VISIBLE);
        bottomCard.setVisibility(View.GONE);
        mapRecycleView.setVisibility(View.VISIBLE);
    }

    private void showMapScreen() {
        AppUtils.animateFabOpen(activity, mapStrip);
        AppUtils.animateFabClose(activity, listStrip);
        mapTitle.setTextColor(ContextCompat.getColor(activity, R.color.black));
        mapStrip.setVisibility(View.VISIBLE);
        listTitle.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        listStrip.setVisibility(View.GONE);
        bottomCard.setVisibility(View.VISIBLE);
        mapRecycleView.setVisibility(View.GONE);
    }

    /**
     * Requests live data for the stored account with the session token. Code 1001 writes the data
     * into AssetCache; code 2003 stops the polling loop, resets the session and returns without
     * redrawing. Any other code, a null body or a network failure still reaches refreshAdapters,
     * so the screen is drawn from what the cache holds rather than from the response itself.
     */
    private void loadAssets() {
        GlobalApp.getRestService().getAllAssetsLiveData(preferences.getStringOrNa("accountID"), preferences.getStringOrNa("UserID"), preferences.getStringOrNa("Password"), sessionToken, new Callback<AssetsResponse>() {
            @Override
            public void success(AssetsResponse assetsResponse, Response response) {
                if (assetsResponse != null) {
                    switch (assetsResponse.getCode()) {
                        case 1001: {
                            assetStore.saveDeviceData(assetsResponse.getLiveData());
                        }
                        break;
                        case 2003: {
                            handler.removeCallbacks(refreshTask);
                            AppUtils.resetSession(activity);
                            return;
                        }
                    }

                }
                refreshAdapters();
            }

            @Override
            public void failure(RetrofitError error) {
                refreshAdapters();
            }
        });

    }

    /**
     * Reloads the active assets from the cache into the shared list and notifies both adapters.
     * With assets present it either sets up the first view or moves the existing markers. With
     * none it only shows the empty text and leaves positions empty, so the next non-empty load
     * still takes the first-load path.
     */
    private void refreshAdapters() {
        if (assets != null)
            assets.clear();
        assets.addAll(assetStore.getActiveAssets());
        if (bottomAdapter == null) {
            bottomAdapter = new TrackAllAdapter(activity, assets);
            bottomRecycleView.setAdapter(bottomAdapter);
        } else {
            bottomAdapter.notifyDataSetChanged();
        }
        if (mapAdapter == null) {
            mapAdapter = new MapAssetList(activity, assets, icons);
            mapRecycleView.setAdapter(mapAdapter);
        } else {
            mapAdapter.notifyDataSetChanged();
        }
        if (assets.size() > 0) {
            noAssetText.setVisibility(View.GONE);
            int size = assets.size();
            if (positions.size() == 0) {
                // First load: fit the camera to all assets; markers are added once their icons arrive
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int c = 0; c < size; c++) {
                    selectedAsset = assets.get(c);
                    LatLng p = AppUtils.parseLatLng(selectedAsset.latitude, selectedAsset.longitude);
                    builder.include(p);
                    positions.add(p);
                    icons.add(null);
                    // Each task carries its index, so its result lands in its own icons slot even
                    // if tasks finish out of order; the null added just above reserves that slot.
                    new IconLoadTask(assetStore.getGroupIcon(selectedAsset.assetID), c).execute(new Bitmap[0]);
                }
                LatLngBounds bounds = builder.build();
                bounds.getCenter();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

            } else {
                // This branch expects assets to keep the size and order of the first load; assets
                // without a marker yet are skipped.
                for (int c = 0; c < Math.min(size, markers.size()); c++) {
                    AssetInfo asset = assets.get(c);
                    LatLng p = AppUtils.parseLatLng(asset.latitude, asset.longitude);
                    // Bearing from the previous to the new position; the replacement marker is
                    // turned to it before it moves.
                    double b = AppUtils.bearingBetweenLatLngs(positions.get(c), p);
                    Marker mk = markers.get(c);
                    // The old marker is removed and a new one added at the old position, then
                    // stored at the same index so markers keeps its order.
                    mk.remove();
                    LatLng toP = (positions.get(c));
                    mk = addMarker(c, toP, b, p);
                    markers.set(c, mk);
                    // The new position becomes the start point for the next poll's bearing and
                    // movement.
                    positions.set(c, p);
                }

            }
        } else noAssetText.setVisibility(View.VISIBLE);
    }

    /**
     * Falls back to the bundled car drawable when no icon is available, for example when the
     * download in IconLoadTask returned null.
     */
    private Bitmap ensureIcon(Bitmap bitmap) {
        return bitmap == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2) : bitmap;
    }

    /**
     * Called from onCreateView after ButterKnife.bind, so the bound fields are already set here.
     * The map arrives asynchronously, so loading waits for onMapReady, and the refresh button does
     * nothing until the map has arrived.
     */
    private void initViews(View parent) {
        activity = getActivity();
        assetStore = AssetCache.getInstance(activity);
        sessionToken = assetStore.getDeviceIdsCsv();
        preferences = new PrefsManager(activity);
        assetLoader = new NetworkChecker(activity);
        // Sets refreshInterval, which spaces the polls once the loop is started.
        loadRefreshInterval();
        markerHelper=new MarkerHelper.Builder();
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.trackmap)).getMapAsync(this);
        refreshButton =  parent.findViewById(R.id.btn_refresh_trackall);
        noAssetText =  parent.findViewById(R.id.txt_no_assetmap);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (googleMap != null) loadAssets();
            }
        });
        bottomRecycleView.setLayoutManager(new LinearLayoutManagerWrapper(activity, LinearLayoutManager.HORIZONTAL, false));
        mapRecycleView.setLayoutManager(new LinearLayoutManager(activity));
        tvreset.setText(AppUtils.getLocalizedString("TXT_RESET"));

    }

    @Override
    public void onMapReady(GoogleMap gmap) {
        // Only a non-null map is kept; the listeners are set before the first load so the markers
        // it adds respond to taps.
        if (gmap != null) {
            googleMap = gmap;
            googleMap.setPadding(20, 20,
                    20, 20);
            googleMap.setOnMarkerClickListener(this);
            googleMap.setOnInfoWindowClickListener(this);
            loadAssets();
        }

    }

    /**
     * Marker tags hold the AssetInfo set by addMarker or IconLoadTask. The asset travels as a
     * Serializable inside a nested Bundle, so the receiving activity reads the Bundle extra named
     * data and then the data entry inside it.
     */
    private void openTracking(Marker marker) {
        Intent intent = new Intent(activity, VehicleLiveTrackingActivity.class);
        Bundle bundle = new Bundle();
        AssetInfo data = (AssetInfo) marker.getTag();
        recordView(data);
        bundle.putSerializable("data", data);
        intent.putExtra("data", bundle);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    /**
     * The preference holds seconds, so a stored 15 gives 15000 ms; a stored 0 gives the default of
     * 10000 ms.
     */
    private void loadRefreshInterval() {
        int i = preferences.getIntValue("refreshduration");
        if (i != 0)
            refreshInterval = i * 1000;
        else refreshInterval = 10000;
    }

    /**
     * Milliseconds between polls, also passed to MarkerAnimator; set in initViews before the map
     * can start any load.
     */
    private int refreshInterval;

    /**
     * Interpolates linearly from the marker's current rotation to b over 1000 ms, reposting every
     * 16 ms. For example, going from 0 to 90, after 500 ms t is 0.5 and the rotation is 45. While
     * one animation is running, later calls return at once, so those markers keep the rotation
     * they were given.
     */
    private void animateMarker(final Marker marker, final float b) {
        if (!animating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 1000;

            final Interpolator interpolator = new LinearInterpolator();

            // Rotates the marker towards the new bearing over one second, one step per frame
            handler.post(new Runnable() {
                @Override
                public void run() {
                    animating = true;
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);
                    float rot = t * b + (1 - t) * startRotation;
                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
                    if (t < 1.0) {
                        handler.postDelayed(this, 16);
                    } else animating = false;
                }
            });
        }
    }


    /**
     * Starts the polling loop once the icon task for the last index finishes. Each call adds one
     * pending post, and refreshTask reposts itself after each run.
     */
    private void scheduleRefresh() {
        handler.postDelayed(refreshTask, refreshInterval);
    }

    /**
     * Writes to the cache, for the tapped asset's group, one more than the number of assets in
     * that group.
     */
    private void recordView(AssetInfo asset) {
        AssetCache as = AssetCache.getInstance(activity);
        as.updateLastState(as.countAssetsInGroup(asset.groupId) + 1, asset.groupId);
    }

    /**
     * Looks up one address for pos on a new thread, because Geocoder lookups block, and reports
     * back through handler. The address is the first address line plus ", " and the locality when
     * one exists. The finally block sends a message in every case: what 1 with the address in the
     * bundle, or 0 when nothing was found or an IOException was caught.
     */
    public void reverseGeocode(final LatLng pos, final GeocodeHandler handler) {

        new Thread() {
            public void run() {
                Geocoder mGeoCoder = new Geocoder(activity, Locale.getDefault());
                String address = null;
                try {
                    List<Address> addresses = mGeoCoder.getFromLocation(pos.latitude,
                            pos.longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address add = addresses.get(0);
                        address = add.getAddressLine(0) + (add.getLocality() != null ? ", " + add.getLocality() : "");
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder",
                            e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (address != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", address);
                        msg.setData(bundle);
                    } else
                        msg.what = 0;
                    msg.sendToTarget();
                }
            }
        }.start();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        openTracking(marker);
    }

    /**
     * Downloads one asset's map icon in the background, then on the main thread stores it and adds
     * that asset's first marker; index ties the result to the same slot in assets and icons.
     */
    @SuppressLint("StaticFieldLeak")
    private class IconLoadTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {
        String iconName;
        int index;
        IconLoadTask(String name,int index){
            AppUtils.logError("DeviceIcon : "+index);
            this.iconName=name;
            this.index=index;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            try {
                return (Bitmap) Glide.with(activity)
                        .load(preferences.getString("hostname") + "/" + iconName)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(70, 70).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(Bitmap result) {
            AppUtils.logError(assets.size()+"onPostExecute : "+index);

            icons.set(index,ensureIcon(result));
            AssetInfo recievedAsset = assets.get(index);
            MarkerOptions options = new MarkerOptions().position((AppUtils.parseLatLng(recievedAsset.latitude, recievedAsset.longitude))).icon(BitmapDescriptorFactory.fromBitmap(ensureIcon(result)));
            final Marker m = googleMap.addMarker(options);
            m.setTag(recievedAsset);
            // Appended at the end as each task finishes, whereas icons is set by index.
            markers.add(m);
            // Only the task for the final index starts the refresh loop; the others just add their
            // marker.
            if(assets.size()-1==index) scheduleRefresh();
            super.onPostExecute(result);
        }
    }

    /**
     * Clears the bottom list's selection and starts the address lookup. Returning false lets the
     * map run its default handling, which centers the marker and shows its info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (googleMap != null) {
            if (bottomAdapter != null) {
                bottomAdapter.selectionMode = false;
                bottomAdapter.notifyDataSetChanged();
            }
            LatLng latlen = marker.getPosition();
            reverseGeocode(latlen, new GeocodeHandler());
        }
        return false;
    }

    /**
     * Created in UI callbacks on the main thread, so handleMessage runs there and may touch the
     * map. Each result replaces the map's info window adapter with one showing the address, or the
     * fallback text when what is not 1.
     */
    public class GeocodeHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = "No Address Found";
            }
            googleMap.setInfoWindowAdapter(new AllInfoWindow(activity, locationAddress));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, and removing refreshTask stops the polling loop so
        // no further polls are posted after the view is gone.
        unbinder.unbind();
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Set in onCreateView and released in onDestroyView; calling unbind a second time throws.
     */
    Unbinder unbinder;
    @BindView(R.id.bottomCard)
    CardView bottomCard;

    /**
     * The tab choices are saved under mapModeKey so the next onCreateView reopens the same screen.
     * Reset hides the reset label, which a bottom-list tap shows, and fits the camera back around
     * every current asset position.
     */
    @OnClick({R.id.listScreen, R.id.mapScreen,R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.listScreen:
                preferences.putBooleanFlag(mapModeKey,false);
                showListScreen();
                break;
            case R.id.mapScreen:
                preferences.putBooleanFlag(mapModeKey,true);
                showMapScreen();
                break;
            case R.id.reset:
                if(tvreset.getVisibility()==View.VISIBLE)tvreset.setVisibility(View.GONE);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int c = 0; c < assets.size(); c++) {
                    selectedAsset = assets.get(c);
                    LatLng p = AppUtils.parseLatLng(selectedAsset.latitude, selectedAsset.longitude);
                    builder.include(p);
                }
                LatLngBounds bounds = builder.build();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                break;
        }
    }
}
