/*
 * Lets a user name a route at the device's current position, record way points from later location
 * fixes, and then close the route on the server. Fused location updates fill latitude, longitude,
 * address and locality through reverse geocoding, and the first geocoded fix is also saved in
 * prefs as the route's start. The start button creates the route first; after that its label
 * changes, so later taps add way points. Each added way point resends the whole local list, and
 * each successful send refetches the server list shown in the bottom sheet. Finishing sends the
 * last known position and closes the screen.
 */
package com.cylatec.vts.Voila;

import Retrofit.RestService;

import app.common.PrefsManager;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.BaseActivity;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.PDWayPoint;
import com.cylatec.vts.Voila.Pojo.PHWayPoint;
import com.cylatec.vts.Voila.Pojo.PdCreateRoute;
import com.cylatec.vts.Voila.Pojo.PhCreateRoute;
import com.cylatec.vts.Voila.Pojo.PhUpdateWayPoints;
import com.cylatec.vts.Voila.Pojo.PojoFinishRoute;
import com.cylatec.vts.Voila.Pojo.PojoWayPoints;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity registers itself as the connection, location, map and camera callback, so the
 * client and map calls below report back into its own methods.
 */
public class AddRouteActivity extends BaseActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
	private PrefsManager prefs;
	private ProgressDialog progressDialog;
	private LocationRequest locationRequest;
	private GoogleApiClient apiClient;
	private String address;
	/**
	 * Stays true until the first fix that reverse-geocodes to an address. Only that fix writes the
	 * start position into prefs and into both the source and destination labels.
	 */
	private boolean firstLocation = true;
	private GoogleMap map;
	/**
	 * Both values are zero until the first fix arrives. addWayPoint treats a latitude of 0 as
	 * having no fix yet.
	 */
	double latitude, longitude;
	/**
	 * Ordered list that updateRoute2 sends in full. Its first and last entries both hold the
	 * stored start position, and new points are inserted just before the last one.
	 */
	private ArrayList<PojoWayPoints> wayPoints;
	private String locality;
	private BottomSheetBehavior bottomSheetBehavior;
	/**
	 * Server list after trimming in fetchWayPoints. List positions in the recycler index this
	 * trimmed list.
	 */
	private List<PDWayPoint> routeWayPoints;
	/**
	 * Holds the entry last tapped in the bottom-sheet list; it is used to centre the map and title
	 * the marker.
	 */
	private PDWayPoint selectedWayPoint;

	@BindView(R.id.trackStart_mapTracking)
	AppCompatButton trackStartMapTracking;
	@BindView(R.id.trackFinish_mapTracking)
	AppCompatButton trackFinishMapTracking;
	@BindView(R.id.trackFinished)
	AppCompatButton trackFinished;
	@BindView(R.id.track_distance_mapTracking)
	AppCompatTextView trackDistanceMapTracking;
	@BindView(R.id.track_source_mapTracking)
	AppCompatTextView trackSourceMapTracking;
	@BindView(R.id.track_destination_mapTracking)
	AppCompatTextView trackDestinationMapTracking;
	@BindView(R.id.wayPointText_mapTracking)
	AppCompatTextView wayPointTextMapTracking;
	@BindView(R.id.wayPointLayout_mapTracking)
	LinearLayout wayPointLayoutMapTracking;
	@BindView(R.id.trackMainPanel)
	LinearLayout trackMainPanel;
	@BindView(R.id.bottom_sheet)
	RelativeLayout bottomSheet;
	SupportMapFragment mapFragment;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.warnText)
	AppCompatTextView warnText;
	@BindView(R.id.recycleoffer11)
	RecyclerView recycleoffer11;
	@BindView(R.id.layout_l1)
	LinearLayout layoutL1;
	@BindView(R.id.jobAllIMage)
	AppCompatImageView jobAllIMage;
	@BindView(R.id.jobAll)
	AppCompatTextView jobAll;
	@BindView(R.id.stripJobAll)
	View stripJobAll;
	@BindView(R.id.layout_l2)
	LinearLayout layoutL2;
	@BindView(R.id.coordinareAddress)
	CoordinatorLayout coordinareAddress;
	@BindView(R.id.image_mapPin_AddressLayout)
	AppCompatImageView imageMapPinAddressLayout;
	@BindView(R.id.cardview_addressLayout)
	CardView cardviewAddressLayout;
	@BindView(R.id.panelLayout)
	LinearLayout panelLayout;
	@BindView(R.id.trackAddRoute)
	LinearLayout trackAddRoute;
	private Activity activity;


	/**
	 * The start button branches on its label. A label equal to "SAVE WAYPOINT", ignoring case,
	 * opens the way point dialog, and any other label opens the route-name dialog. createRoute
	 * replaces the label once a route exists.
	 */
	@OnClick({
			R.id.trackFinish_mapTracking,
			R.id.trackStart_mapTracking, R.id.trackMainPanel })
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.trackFinish_mapTracking:
			confirmFinish();
			break;
		case R.id.trackStart_mapTracking:

			if (trackStartMapTracking.getText().toString()
					.equalsIgnoreCase("SAVE WAYPOINT")) {
				showWayPointDialog();
			} else {
				showAddRouteDialog();
			}
			break;
		case R.id.trackMainPanel:
			expandBottomSheet();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.track_activity);
		ButterKnife.bind(this);
		activity = this;
		prefs = new PrefsManager(this);
		wayPoints = new ArrayList<>();

		// The finish button stays hidden until createRoute succeeds, so a route cannot be finished
		// before the server has created it.
		trackFinishMapTracking.setVisibility(View.GONE);
		mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragmentAddress);
		// onMapReady assigns map asynchronously, and the field stays null until then.
		// onLocationChanged and the list click handler both call methods on it.
		mapFragment.getMapAsync(this);

		bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
		bottomSheetBehavior.setPeekHeight((int)getResources().getDimension(R.dimen._45ROR));
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

		// apiClient is only assigned inside this block, so a fresh onCreate always builds the
		// client, the location request and the settings check.
		if (apiClient == null) {
			apiClient = new GoogleApiClient.Builder(
					this)
					.addApi(LocationServices.API)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this).build();
			apiClient.connect();
			// Asks for updates every 5000 ms, accepts them as often as every 1000 ms, and uses
			// high accuracy. The settings check and startLocationUpdates share this same request
			// object.
			locationRequest = new LocationRequest();
			locationRequest.setInterval(5000);
			locationRequest.setFastestInterval(1000);
			locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
					.addLocationRequest(locationRequest);
			builder.setAlwaysShow(true);
			// Only RESOLUTION_REQUIRED is handled, by showing the system dialog under request code
			// 1000. Other status codes, and a failed intent send, leave the device settings
			// unchanged.
			LocationServices.SettingsApi.checkLocationSettings(apiClient,
					builder.build()).setResultCallback(
					new ResultCallback<LocationSettingsResult>() {
						@Override
						public void onResult(LocationSettingsResult locationSettingsResult) {
							Status status = locationSettingsResult.getStatus();
							switch (status.getStatusCode()) {
							case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
								try {
									status.startResolutionForResult(activity, 1000);
								} catch (IntentSender.SendIntentException e) {
								}
								break;
							}
						}
					});
		}
		recycleoffer11.setLayoutManager(new LinearLayoutManager(activity));
		// A tap collapses the sheet back to its peek height, centres the map on the tapped point
		// at zoom 14, and adds a marker titled with its source. The position indexes the trimmed
		// routeWayPoints, so it matches the rows AdapterWaypoint shows. The stored latitude and
		// longitude strings are parsed with Double.parseDouble.
		recycleoffer11.addOnItemTouchListener(new RecyclerItemClickListener(activity,
				new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						bottomSheetBehavior.setPeekHeight((int)getResources().getDimension(R.dimen._45ROR));
						bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
						selectedWayPoint = routeWayPoints.get(position);
						LatLng sydney = new LatLng(Double.parseDouble(selectedWayPoint.getLatitude()), Double.parseDouble(selectedWayPoint.getLongitude()));
						map.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14));
						map.addMarker(new MarkerOptions()
								.title(selectedWayPoint.getSource())
								.icon(BitmapDescriptorFactory.fromResource(R.drawable.statusicon))
								.position(sydney));
					}
				}));

		// The progress dialog shown next stays up until a fix with a geocoded address dismisses it
		// in onLocationChanged, or until a server callback dismisses whatever dialog the field
		// holds.
		checkLocationPermission();
		showProgress();
		warnText.setText(AppUtils.getLocalizedString("PLEASE_WAIT"));
		trackStartMapTracking.setText(AppUtils.getLocalizedString("TXT_START"));
	}

	/**
	 * When the local list is empty, this builds three entries: the stored start from prefs, the
	 * current fix, and the stored start again. Otherwise it inserts the current fix before the
	 * last entry; for example, [S, A, S] plus B gives [S, A, B, S]. Either way the whole list goes
	 * to updateRoute2. It needs a geocoded locality and a non-zero latitude; without them it only
	 * shows an error message.
	 */
	private void addWayPoint(List<PDWayPoint> routeWayPoints, String routeId) {
		if (wayPoints.isEmpty()) {
			if( locality != null && latitude != 0 ) {

				// The prefs values are written by the first geocoded fix in onLocationChanged.
				// Double.parseDouble throws NumberFormatException if a stored value is not
				// numeric.
				PojoWayPoints pojoWayPoints0 = new PojoWayPoints(prefs.getStringOrNa("CURRENTADDRESS"), prefs.getStringOrNa("CURRENTADDRESS"),
						Double.parseDouble(prefs.getStringOrNa("CURRENTLAT")), Double.parseDouble(prefs.getStringOrNa("CURRENTLONG")), 0, 1);
				PojoWayPoints pojoWayPoints = new PojoWayPoints(address, locality,
						latitude, longitude, 0, 1);
				PojoWayPoints pojoWayPoints1 = new PojoWayPoints(prefs.getStringOrNa("CURRENTADDRESS"), prefs.getStringOrNa("CURRENTADDRESS"),
						Double.parseDouble(prefs.getStringOrNa("CURRENTLAT")), Double.parseDouble(prefs.getStringOrNa("CURRENTLONG")), 0, 1);
				wayPoints.add(pojoWayPoints0);
				wayPoints.add(pojoWayPoints);
				wayPoints.add(pojoWayPoints1);
				updateRoute2(wayPoints, routeId);
			}else{
				AppUtils.showLocalizedMessage(activity,
						AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
			}
		} else {
			if( locality != null && latitude != 0 ) {

				PojoWayPoints pojoWayPoints = new PojoWayPoints(address, locality,
						latitude, longitude, 0, 1);
				// Inserting at size - 1 keeps the closing start entry in last place. The new entry
				// stays in the list even if the following update fails, so the next addition
				// resends it.
				wayPoints.add(wayPoints.size() - 1, pojoWayPoints);
				updateRoute2(wayPoints, routeId);
			}else{
				AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
			}
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// A failed connection only disconnects. No location updates start, so address and locality
		// stay unset and addWayPoint refuses to add points.
		apiClient.disconnect();
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onConnected(Bundle bundle) {
		// The client can finish connecting before permission is granted. In that case the
		// permission is requested again, and onRequestPermissionsResult starts updates once it is
		// granted.
		if (!AppUtils.isPermissionGranted(activity,
				Manifest.permission.ACCESS_FINE_LOCATION)) {
			checkLocationPermission();
		} else {
			startLocationUpdates();
		}
	}

	private void startLocationUpdates() {
		// Each fix is delivered to this activity's onLocationChanged.
		LocationServices.FusedLocationApi.requestLocationUpdates(apiClient,
				locationRequest, this);
		apiClient.connect();
	}

	@Override
	public void onLocationChanged(Location location) {

		Geocoder geocoder = new Geocoder(this, Locale.getDefault());
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		// map must already have been set by onMapReady. The camera follows every fix at zoom 15,
		// even when geocoding later fails.
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 15));

		List<Address> addresses = null;
		try {
			// Up to two results are requested, but only the first is used. An empty result leaves
			// address and locality at their previous values, while latitude and longitude already
			// hold the new fix.
			addresses = geocoder.getFromLocation(latitude, longitude, 2);
			if (addresses != null && addresses.size() > 0) {
				// The first fix that geocodes successfully closes the progress dialog opened in
				// onCreate.
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				address = addresses.get(0).getAddressLine(0);
				locality = addresses.get(0).getLocality();
				// Only the first geocoded fix becomes the route start: it sets CURRENTLAT,
				// CURRENTLONG and CURRENTADDRESS and both labels. createRoute later sends those
				// labels as the source and destination.
				if (firstLocation) {
					prefs.storeString("CURRENTLAT", String.valueOf(latitude));
					prefs.storeString("CURRENTLONG", String.valueOf(longitude));
					trackSourceMapTracking.setText(address);
					trackDestinationMapTracking.setText(address);
					prefs.storeString("CURRENTADDRESS", address);
					firstLocation = false;
				}
			}
		} catch (IOException e) {
			// On an IOException, address and locality keep their previous values, and only the
			// coordinates move.
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		AppUtils.confirmExitDialog(this);
	}

	private void checkLocationPermission() {
		// Connects directly when runtime permissions are not needed or fine location is already
		// granted. Otherwise it asks for fine location under code 104, which
		// onRequestPermissionsResult answers.
		if (!AppUtils.needsRuntimePermission()) {
			apiClient.connect();
		} else if ( ! AppUtils.isPermissionGranted(activity,Manifest.permission.ACCESS_FINE_LOCATION)) {
			ActivityCompat.requestPermissions(AddRouteActivity.this,
					new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 104);
		}else {
			apiClient.connect();
		}
	}

	/**
	 * Creates the route with the current coordinates as both source and destination, and with the
	 * label text from the first fix. On code 1001 it stores the id under ROUTEID, which
	 * addWayPoint, finishRoute2 and updateRoute2 read later. It then relabels the start button,
	 * shows the finish button and loads the way points. Any other code shows the server message,
	 * and a network failure shows a connection error.
	 */
	private void createRoute( final String routeName) {
		showProgress();
		RestService apiInterface = GlobalApp.getRestService();
		Callback<PhCreateRoute> stringCallback = new Callback<PhCreateRoute>() {
			@Override
			public void success(PhCreateRoute phCreateRoute, Response response) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				// 1001 is the success code checked by every server callback in this class.
				if (phCreateRoute.getCode() == 1001) {
					PdCreateRoute Data = phCreateRoute.getData();
					trackStartMapTracking.setText(AppUtils.getLocalizedString("SAVE_WAYPOINT"));
					trackFinishMapTracking.setVisibility(View.VISIBLE);
					prefs.storeString("ROUTEID", Data.getRouteID());
					fetchWayPoints(Data.getRouteID());
				} else {
					toast(phCreateRoute.getMessage());
				}
			}

			@Override
			public void failure(RetrofitError error) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}

				AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
			}
		};

		apiInterface.createRout( routeName,    prefs.getStringOrNa("accountID"), String.valueOf(latitude),
				String.valueOf(longitude), trackSourceMapTracking.getText().toString(),
				String.valueOf(latitude), String.valueOf(longitude),
				trackDestinationMapTracking.getText().toString(), "0",
				prefs.getStringOrNa("xssecure_userid"), stringCallback);
	}

	private void showAddRouteDialog() {
		View view = LayoutInflater.from(activity).inflate(
				R.layout.dialog_locationalert, null);
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.create();
		dialog.setView(view);
		dialog.setTitle(AppUtils.getLocalizedString("TXT_ADD_ROUTE"));
		AppCompatTextView ok = view.findViewById(R.id.txtSave);
		EditText editRouteName = view.findViewById(R.id.editRouteName);

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty name is rejected and the dialog stays open. Otherwise the request
				// starts and the dialog closes at once.
				if (!TextUtils.isEmpty(editRouteName.getText().toString())) {
					createRoute(editRouteName.getText().toString());
					dialog.cancel();
				} else {
					AppUtils.showLocalizedMessage(activity,
							AppUtils.getDisplayName("Please_enter_route_name"));
				}
			}
		});

		dialog.show();
	}

	private void showWayPointDialog() {
		View view = LayoutInflater.from(activity).inflate(
				R.layout.dialog_waypoint, null);
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.create();
		dialog.setView(view);
		dialog.setTitle(AppUtils.getLocalizedString("TXT_ADD_ROUTE"));
		TextView addressT = view.findViewById(R.id.address);
		TextView ok = view.findViewById(R.id.txtSave);
		// Shows the latest geocoded address. An empty address means no fix has been geocoded yet,
		// so saving is refused with a toast.
		addressT.setText(address);

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(address)) {
					// An empty local wayPoints list makes addWayPoint build the three-entry start list
					// instead of inserting.
					addWayPoint(routeWayPoints,
							prefs.getStringOrNa("ROUTEID"));


					dialog.cancel();
				} else {
					Toast.makeText(activity,
							AppUtils.getLocalizedString("GETTING_YOUR_LOCATION"),
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		dialog.show();
	}

	/**
	 * Closes the route stored under ROUTEID at the current address and coordinates. On code 1001
	 * it hides the start and finish buttons, shows the finished one and closes the activity. Any
	 * other code keeps the screen open and shows the server message.
	 */
	private void finishRoute2() {
		showProgress();
		Callback<PojoFinishRoute> stringCallback = new Callback<PojoFinishRoute>() {
			@Override
			public void success(PojoFinishRoute phFinishRoute, Response response) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				if (phFinishRoute.getCode() == 1001) {
					trackFinished.setVisibility(View.VISIBLE);
					trackStartMapTracking.setVisibility(View.GONE);
					trackFinishMapTracking.setVisibility(View.GONE);
					Toast.makeText(activity, AppUtils.getLocalizedString("FINISHED"),
							Toast.LENGTH_SHORT).show();
					finish();
				} else {
					AppUtils.showLocalizedMessage(activity, phFinishRoute.getMessage());

				}
			}


			@Override
			public void failure(RetrofitError error) {
				AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
		};
		GlobalApp.getRestService()
				.finishRoute(prefs.getStringOrNa("ROUTEID"), address,
						String.valueOf(latitude),
						String.valueOf(longitude), "0", stringCallback);
	}

	/**
	 * Loads the server way points for routeId. The list view is refreshed after success, after a
	 * non-success code and after a network failure alike. A non-1001 code keeps the previous
	 * routeWayPoints, so the sheet keeps showing the older list.
	 */
	private void fetchWayPoints(String routeId) {
		showProgress();
		Callback<PHWayPoint> stringCallback = new Callback<PHWayPoint>() {
			@Override
			public void success(PHWayPoint pojoSpecief, Response response) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				if (pojoSpecief.getCode() == 1001) {
					routeWayPoints = pojoSpecief.getData();
					// the first and last entries are left out of the list
					if (routeWayPoints != null && routeWayPoints.size() > 1) {
						// For example, five server entries A to E become B, C, D. Two entries
						// become an empty list, and a single entry is kept as it is.
						routeWayPoints.remove(0);
						routeWayPoints.remove(routeWayPoints
								.size() - 1);
					}
				}
				updateWayPointList();
			}

			@Override
			public void failure(RetrofitError error) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
				updateWayPointList();
			}
		};
		GlobalApp.getRestService().getRouteWayPoints(ids[1],ids[2],routeId,stringCallback );
	}

	private void updateWayPointList() {
		// A null or empty list shows the progress bar and wait text in place of the recycler. A
		// non-empty list gets a new AdapterWaypoint on every call.
		if (routeWayPoints == null
				|| routeWayPoints != null && routeWayPoints.size() <= 0) {
			progressBar.setVisibility(View.VISIBLE);
			warnText.setVisibility(View.VISIBLE);
			recycleoffer11.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.GONE);
			warnText.setVisibility(View.GONE);
			recycleoffer11.setVisibility(View.VISIBLE);

			AdapterWaypoint adapter = new AdapterWaypoint(activity, routeWayPoints);
			recycleoffer11.setAdapter(adapter);

		}
	}

	private void showProgress() {
		// Each call creates a new, non-cancelable dialog and overwrites the field. The callbacks
		// then dismiss and null whichever dialog the field holds at that moment.
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminateDrawable(getResources().getDrawable(
				R.drawable.rotate));
		progressDialog.show();
	}

	private void confirmFinish() {
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		alert.setTitle(AppUtils.getLocalizedString("TXT_FINISH"));
		alert.setMessage(AppUtils.getLocalizedString("WANT_FINISH"));

		// The confirm dialog closes right away, and the progress dialog started by finishRoute2
		// takes over.
		alert.setPositiveButton(AppUtils.getLocalizedString("TXT_FINISH"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				finishRoute2();
				dialog.dismiss();
			}
		});
		alert.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		alert.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Updates are removed only while the client is connected, so a client that never connected
		// is left untouched.
		if (apiClient != null && apiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
			apiClient.disconnect();
		}
		super.onDestroy();
	}

	private void expandBottomSheet() {
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	@Override
	public void onRequestPermissionsResult(int requestcode, String[] permission, int[] grantresult){
		// Code 104 matches the request made in checkLocationPermission. A denial closes the
		// screen, and a grant starts the location updates.
		if(requestcode == 104) {
			if (grantresult.length > 0 && grantresult[0] == PackageManager.PERMISSION_GRANTED) {
				startLocationUpdates();
			} else {
				finish();
				snack("Give location permission ");
			}
		}
		super.onRequestPermissionsResult(requestcode,permission,grantresult);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		// The camera-idle listener is registered here, but onCameraIdle has an empty body.
		googleMap.setOnCameraIdleListener(this);
	}

	@Override
	public void onCameraIdle() {

	}

	/**
	 * Sends the whole local list for routeId. On code 1001 it refetches way points using the id
	 * stored under ROUTEID and shows a confirmation. Any other code, or a network failure, shows a
	 * message and skips the refetch.
	 */
	private void updateRoute2(final ArrayList<PojoWayPoints> pojoWayPoints, String routeId) {
		showProgress();
		Callback<PhUpdateWayPoints> stringCallback = new Callback<PhUpdateWayPoints>() {
			@Override
			public void success(PhUpdateWayPoints phCreateRoute, Response response) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				if (phCreateRoute.getCode() == 1001) {
					fetchWayPoints(prefs.getStringOrNa("ROUTEID"));
					AppUtils.showLocalizedMessage(activity,  AppUtils.getLocalizedString("WAYPOINT_ADDED"));
				} else {
					AppUtils.showLocalizedMessage(activity, phCreateRoute.getMessage());

				}
			}

			@Override
			public void failure(RetrofitError error) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
			}
		};

		// each way point is sent as "[country,city,lat,lng,distance,waypoint]", commas stripped from the names
		ArrayList<String> test = new ArrayList<>();
		for (int i = 0; i < pojoWayPoints.size(); i++) {
			PojoWayPoints data = pojoWayPoints.get(i);
			String cityName = data.getCityName();
			// Commas are removed so that a name cannot add extra comma-separated fields to its
			// entry.
			cityName = cityName.replace(",", "");
			String country = data.getCountry();
			country = country.replace(",", "");
			test.add("[" + country + "," + cityName + "," + data.getLat()
					+ "," + data.getLng() + "," + data.getDistance() + ","
					+ data.getWaypoint() + "]");
		}
		// ArrayList.toString joins the entries with ", " inside outer brackets, and the next line
		// wraps the result in parentheses. Two points therefore give "([[x,y,lat,lng,d,w],
		// [x,y,lat,lng,d,w]])".
		String tes = test.toString();
		String ss = "(" + tes + ")";
		GlobalApp.getRestService().updateRoute(routeId, ss,stringCallback );

	}

}
