/*
 * Lets the user set a circular area fence around an asset's position on a Google Map and fill in a
 * name and a date range for it. onCreate reads the asset from the launching intent, parses its
 * coordinates into location and asks for the map; onMapReady then zooms there and draws the first
 * 500 m circle. After that, map clicks, the place picker and the tick seek bar all update the
 * shared location, radius and zoomLevel fields and redraw through drawCircle. The save button
 * opens a dialog that checks the asset id, position, name and both dates in that order.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import app.asset.AssetInfo;
import app.util.AppUtils;
import app.util.AppUtils.TextResultHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.Date;

public class AreafenceClass extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    @BindView(R.id.Ttitle)
    TView toolbarTitle;
    @BindView(R.id.areafence_save)
    TView areafenceSave;
    /**
     * Null until onMapReady runs, so anything that draws or moves the camera must check it first,
     * as zoomToLocation and isMapReady do.
     */
    private GoogleMap map;
    /**
     * Fence radius in metres, passed straight to CircleOptions.radius; it is set to 500 times the
     * seek bar position, for example 1500 at position 3.
     */
    private int radius;
    /**
     * Shared fence centre used by the camera, the circle and reverse geocoding. It is set in
     * onCreate and replaced by map clicks, onCameraIdle and the place picker result.
     */
    private LatLng location;
    /**
     * The circle and marker now on the map, kept so drawCircle can remove them before drawing new
     * ones.
     */
    private Circle circle;
    private Marker marker;
    @BindView(R.id.tv_address)
    TView tvAddress;
    @BindView(R.id.placepickerlayout)
    LinearLayout placepickerlayout;
    /**
     * Last zoom chosen by onMapReady or the seek bar, reused when a map click or a picked place
     * recentres the camera.
     */
    private float zoomLevel;
    private CircleOptions circleOptions;
    @BindView(R.id.tvcircumfrence)
    TView tvcircumfrence;
    @BindView(R.id.areaFenceSeekBar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.myseekbar)
    IndicatorSeekBar myseekBar;

    private Activity activity;
    private AssetInfo areafenceData;
    /**
     * fromDate and toDate hold the day-month-year text from the two pickers. latitude and
     * longitude are filled only when the dialog's save button is pressed.
     */
    private String assetId, latitude, longitude, fromDate, toDate;
    /**
     * Pairs startActivityForResult in openPlacePicker with the check in onActivityResult.
     */
    private int requestCode = 1;

    /**
     * Does nothing before the map arrives, so seek bar moves made before onMapReady do not move
     * the camera.
     */
    private void zoomToLocation(float level) {
        if (map == null) {
            return;
        }
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, level));
    }

    /**
     * The map field stays null until onMapReady hands one in. Until then callers get a toast and skip
     * drawing.
     */
    private boolean isMapReady() {
        if (map == null) {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds the save dialog. Each date row opens its own picker, which writes the chosen date
     * both into a field and into the matching text view in the dialog.
     */
    private void showAreafenceDialog(LatLng location) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = View.inflate(activity, R.layout.dialog_areafence, null);
        builder.setView(v);
        TView headingstartdate = (TView) v.findViewById(R.id.headingStartdate);
        TView headingenddate = (TView) v.findViewById(R.id.headingenddate);
        TView save = (TView) v.findViewById(R.id.save);
        TView Sdate = (TView) v.findViewById(R.id.startdate);
        TView EDate = (TView) v.findViewById(R.id.enddate);
        EView etAreafencename = (EView) v.findViewById(R.id.etAreafencename);
        LinearLayout layoutstartdate =
                (LinearLayout) v.findViewById(R.id.layoutStartdate);
        LinearLayout layoutenddate = (LinearLayout) v.findViewById(R.id.layoutenddate);
        headingstartdate.setText(AppUtils.getLocalizedString("FROM_DATE"));
        headingenddate.setText(AppUtils.getLocalizedString("TO_DATE"));
        etAreafencename.setHint(AppUtils.getLocalizedString("AREAFENCE_NAME"));
        save.setText(AppUtils.getLocalizedString("TXT_SAVE"));
        AlertDialog dialog = builder.create();
        dialog.show();
        layoutstartdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showFromDatePicker(Sdate);
            }
        });
        layoutenddate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showToDatePicker(EDate);

            }
        });
        // Checks run in a fixed order: asset id, then position, then name, then from date, then to
        // date. Only the first failure is shown as a toast.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String areaFenceName = etAreafencename.getText().toString();
                // If location is null, latitude and longitude keep whatever an earlier press
                // stored, and they stay null if there was no earlier press.
                if (AreafenceClass.this.location != null) {
                    latitude = String.valueOf(AreafenceClass.this.location.latitude);
                    longitude = String.valueOf(AreafenceClass.this.location.longitude);
                }

                String radius = String.valueOf(AreafenceClass.this.radius);
                if (assetId != null) {
                    if (latitude != null) {
                        if (areaFenceName.length() != 0) {
                            if (fromDate == null || fromDate.length() <= 0) {
                                Toast.makeText(AreafenceClass.this, "Enter valid From date", Toast.LENGTH_SHORT).show();
                            } else if (toDate == null || toDate.length() <= 0) {
                                Toast.makeText(AreafenceClass.this, "Enter valid To date", Toast.LENGTH_SHORT).show();
                            } else {
                                // all input is valid; nothing more is done here
                            }
                        } else {
                            Toast.makeText(AreafenceClass.this, "Enter valid name", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AreafenceClass.this, "Location not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AreafenceClass.this, "AssetID not found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        builder.setCancelable(false);

    }

    /**
     * Removes the old circle and marker first, so at most one fence is on screen. The options are
     * always rebuilt, but shapes are added only when the map exists; otherwise isMapReady shows a
     * toast instead.
     */
    private void drawCircle(int radius, LatLng latLng) {
        if (circle != null) {
            circle.remove();
            marker.remove();
        }

        circleOptions = new CircleOptions();
        circleOptions.center(latLng);
        circleOptions.radius(radius);
        circleOptions.strokeColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        circleOptions.strokeWidth(3f);

        if (isMapReady()) {
            circle = map.addCircle(this.circleOptions);
            // The centre marker is draggable, but nothing here listens for drags, so moving it
            // does not change location.
            marker = map.addMarker(new MarkerOptions().position(latLng).title(""
            ).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fence_center_marker_icon)).draggable(true));
        }
    }


    /**
     * Same dialog as showFromDatePicker, with the time picker hidden, but only a minimum date is
     * set, so today and any later day can be chosen.
     */
    private void showToDatePicker(TView dargetv) {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.card_date_time_picker, null, false);
        alertDialog.setView(dialogView);
        DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);
        TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.timePickerID);
        // The current time is the lower limit, so past days are disabled.
        datePicker.setMinDate(new Date().getTime());
        timePicker.setVisibility(View.GONE);
        TView title = (TView) dialogView.findViewById(R.id.title);
        title.setText(AppUtils.getLocalizedString("TO_DATE"));
        timePicker.setIs24HourView(true);
        final AlertDialog dialog = alertDialog.create();
        dialogView.findViewById(R.id.selectDate).setOnClickListener(v -> {
            dialog.dismiss();
            // Joins day, month and year with hyphens. DatePicker months start at zero, hence the
            // +1: the fourth month becomes 4, not 3.
            String d = AppUtils.padTwoDigits(datePicker.getDayOfMonth()) + "-" + AppUtils.padTwoDigits(datePicker.getMonth() + 1) + "-" + AppUtils.padTwoDigits(datePicker.getYear());
            toDate = d;
            dargetv.setText(toDate);
        });
        dialog.show();
    }


    /**
     * Opens the Places autocomplete overlay; the chosen place comes back in onActivityResult under
     * requestCode. If Google Play services is missing or needs repair, the exception is caught and
     * no picker appears.
     */
    private void openPlacePicker() {
        try {

            Intent intent = new
                    PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY
            ).build(this);
            startActivityForResult(intent, requestCode);
        } catch (GooglePlayServicesRepairableException e) {
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }

    private void applyLabels() {
        toolbarTitle.setText(AppUtils.getLocalizedString("TXT_AREAFENCE"));
        areafenceSave.setText(AppUtils.getLocalizedString("TXT_SAVE"));
    }

    private void showFromDatePicker(TView targetv) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.card_date_time_picker, null, false);
        alertDialog.setView(dialogView);
        DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);
        TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.timePickerID);
        // Minimum and maximum are both set to now, so today is the only day that can be picked as
        // the start.
        datePicker.setMinDate(new Date().getTime());
        datePicker.setMaxDate(new Date().getTime());
        timePicker.setVisibility(View.GONE);
        TView title = (TView) dialogView.findViewById(R.id.title);
        title.setText(AppUtils.getLocalizedString("FROM_DATE"));
        timePicker.setIs24HourView(true);
        final AlertDialog dialog = alertDialog.create();
        dialogView.findViewById(R.id.selectDate).setOnClickListener(v -> {
            dialog.dismiss();
            String d = AppUtils.padTwoDigits(datePicker.getDayOfMonth()) + "-" + AppUtils.padTwoDigits(datePicker.getMonth() + 1) + "-" + AppUtils.padTwoDigits(datePicker.getYear());
            fromDate = d;
            targetv.setText(fromDate);
        });
        dialog.show();
    }

    /**
     * Starts at radius 500 and zoom 15, the same values as seek bar position 1, so the first
     * circle matches the bar's first tick. It zooms and draws around the location parsed in
     * onCreate.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        radius = 500;
        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " 1" + AppUtils.getLocalizedString("TXT_KM"));
        zoomLevel = 15f;
        zoomToLocation(zoomLevel);
        drawCircle(radius, location);

        // move the fence and the address to the position reported by the map
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng position) {
                // Location is updated before drawing and geocoding so that the circle, the address
                // text and the camera all use the clicked point; the current radius and zoomLevel
                // are kept.
                AreafenceClass.this.location = position;
                drawCircle(radius, AreafenceClass.this.location);
                AppUtils.reverseGeocodeToText(AreafenceClass.this.location, activity, new TextResultHandler(tvAddress));
                AreafenceClass.this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(AreafenceClass.this.location, zoomLevel));

            }
        });
    }

    @Override
    public void onCameraIdle() {
        // take the camera target as the new location
        location = map.getCameraPosition().target;
        AppUtils.reverseGeocodeToText(location, activity, new TextResultHandler(tvAddress));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results with other request codes are ignored.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {

                Place place = PlaceAutocomplete.getPlace(this, data);

                // Location is replaced first so that the zoom and the redraw that follow centre on
                // the chosen place.
                location = place.getLatLng();
                tvAddress.setText(place.getName() + ", " + place.getAddress());
                zoomToLocation(zoomLevel);
                drawCircle(radius, location);

            } else if (resultCode == 2) {
                Toast.makeText(this, PlaceAutocomplete.getStatus(this, data).getStatusMessage(), Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * A tap on tv_address also arrives here but matches no case, so nothing happens.
     */
    @OnClick({R.id.tv_address, R.id.placepickerlayout, R.id.areafence_save, R.id.Tback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.areafence_save:
                showAreafenceDialog(location);

                break;
            case R.id.placepickerlayout:
                openPlacePicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areafence);
        ButterKnife.bind(this);
        activity = this;
        // Expects an AssetInfo under the key "data"; without it the next line throws
        // NullPointerException.
        areafenceData = (AssetInfo) getIntent().getSerializableExtra("data");
        assetId = areafenceData.assetID;

        // Parsed before the map is ready so that onMapReady can zoom to it and draw around it.
        location = AppUtils.parseLatLng(areafenceData.latitude, areafenceData.longitude);
        AppUtils.reverseGeocodeToText(location, activity, new TextResultHandler(tvAddress));


        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.areafence_map);
        // onMapReady is called later, after the views below are set up, so the seek bar listener
        // may run while map is still null.
        mapFragment.getMapAsync(this);

        // Ten ticks line up with cases 1 to 10 below.
        myseekBar.setTickCount(10);

        myseekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

                // Position n sets the radius to n × 500 m and the label to n km. Zoom is 15 for n
                // = 1, 14 for 2–3, 13 for 4–5 and 12 for 6–10. For example, 4 gives radius 2000
                // and zoom 13. Any other position, such as 0, leaves everything unchanged.
                switch (seekParams.progress) {
                    case 1:
                        radius = 500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 15.0f;
                        zoomToLocation(zoomLevel);
                        Toast.makeText(AreafenceClass.this, " MSG ^*^ ", Toast.LENGTH_SHORT).show();
                        break;

                    case 2:
                        radius = 1000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 14.0f;
                        zoomToLocation(zoomLevel);

                        break;

                    case 3:
                        radius = 1500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 14.0f;
                        zoomToLocation(zoomLevel);
                        break;

                    case 4:
                        radius = 2000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 13.0f;
                        zoomToLocation(zoomLevel);

                        break;

                    case 5:
                        radius = 2500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 13.0f;
                        zoomToLocation(zoomLevel);

                        break;

                    case 6:
                        radius = 3000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 12.0f;
                        zoomToLocation(zoomLevel);
                        break;

                    case 7:
                        radius = 3500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 12.0f;
                        zoomToLocation(zoomLevel);

                        break;

                    case 8:
                        radius = 4000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 12.0f;
                        zoomToLocation(zoomLevel);
                        break;

                    case 9:
                        radius = 4500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 12.0f;
                        zoomToLocation(zoomLevel);
                        break;

                    case 10:
                        radius = 5000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(AppUtils.getLocalizedString("TXT_CIRCUMFERENCE") + " " + seekParams.progress + AppUtils.getLocalizedString("TXT_KM"));
                        zoomLevel = 12.0f;
                        zoomToLocation(zoomLevel);

                        break;
                    default:
                        break;


                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }


        });

        // Runs after ButterKnife.bind, which fills toolbarTitle and areafenceSave.
        applyLabels();
    }
}
