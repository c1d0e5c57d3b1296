/*
 * Shows a list of trip reports as rows, one per report, in list order. onCreateViewHolder inflates
 * a row and binds its views through VTrip. onBindViewHolder fills the icon, start time, duration
 * and distance from the report and starts a reverse geocode of its coordinates into the address
 * view; it also hides the dotted line on the last row. loadAddress and AddressHandler form a
 * second geocode path: a background thread looks up the address and posts a message that the
 * handler turns into address text.
 */
package com.cylatec.vts.XSSecureReports.TripReports;

import MYView.TView;

import AldeRia.TripReportResponse;

import Utils.DottedLine;

import app.common.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.util.AppUtils;

public class TripReportsAdapter extends RecyclerView.Adapter < TripReportsAdapter.VTrip > {

    
    private LayoutInflater inflater;
    /**
     * List size taken once in the constructor; onBindViewHolder compares positions against it to
     * find the last row, while getItemCount reads the live size.
     */
    private int count;
    private List<TripReportResponse> reports;
    private Activity activity;

    public TripReportsAdapter(Activity activity, List<TripReportResponse> reports) {
        this.activity = activity;
        this.reports = reports;
        count = reports.size();
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public void onBindViewHolder(VTrip vTrip, int position) {
        TripReportResponse current = reports.get(position);
        // An activity of "Stopped" in any letter case gets the red car icon and no distance line.
        // Every other value is shown as a moving segment, with no icon.
        if (current.getActivity().equalsIgnoreCase("Stopped")) {
            // set start image
            vTrip.imgFirstStart.setImageResource(R.drawable.ic_car_red);
            vTrip.txtDeviceTime.setText(DateUtils.formatTimeAmPm(current.getStartTime()));
            // Timediff is parsed as whole seconds and scaled to milliseconds, so "90" becomes
            // 90000 ms; a non-numeric value throws NumberFormatException, and values above 2147483
            // seconds overflow the int product.
            vTrip.txtTimeTaken.setText(DateUtils.formatDurationMs(Integer.parseInt(current.getTimediff()) * 1000));
            vTrip.txtDistanceTravelled.setVisibility(View.GONE);
        } else {
            // Clears any red car icon left on this recycled row by a stopped report it showed
            // before.
            vTrip.imgFirstStart.setImageDrawable(null);
            vTrip.txtDeviceTime.setText(DateUtils.formatTimeAmPm(current.getStartTime()));
            vTrip.txtTimeTaken.setText(DateUtils.formatDurationMs(Integer.parseInt(current.getTimediff()) * 1000));
            // A distance of "12.5" reads "12.5 km Travelled"; the VISIBLE below undoes the GONE
            // that a stopped report may have set on this recycled row.
            vTrip.txtDistanceTravelled.setText(current.getDistance() + " km " + "Travelled");
            vTrip.txtDistanceTravelled.setVisibility(View.VISIBLE);
        }
        LatLng position1 = AppUtils.parseLatLng(current.getLat(), current.getLong());
        // The lookup runs off the main thread. The handler writes the result into this row's
        // address view when it finishes, unless the row has since been bound again.
        AppUtils.reverseGeocodeToText(position1, activity, new AppUtils.TextResultHandler(vTrip.txtDeviceAddress));

        // With five reports only position 4 hides the line; the else branch restores it when a
        // recycled last row is reused higher up.
        if (position == count - 1) {
            /// Hide dotted view for last position
            vTrip.dottedView.setVisibility(View.GONE);
        } else {
            vTrip.dottedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TripReportsAdapter.VTrip onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View itemView = inflater.inflate(R.layout.item_trip_reports_story, parent, false);
        return new VTrip(itemView);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    class VTrip extends RecyclerView.ViewHolder {


        @BindView(R.id.imgFirstStart)
        AppCompatImageView imgFirstStart;
        @BindView(R.id.imgLastStop)
        AppCompatImageView imgLastStop;
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.dottedView)
        DottedLine dottedView;


        public VTrip(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the generated binding; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

    }


    /*
     * Resolves the address on a background thread and posts it to the handler
     * */
    public void loadAddress(final com.google.android.gms.maps.model.LatLng latLng, final Context context, final AddressHandler addressHandler) {
        // The geocoder call blocks, so each request gets its own new thread, and the result
        // reaches the view only through the handler's message.
        new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String strAddress = null;
                try {
                    List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        // The text is the first address line plus the locality, when there is one.
                        strAddress = address.getAddressLine(0) + (address.getLocality() != null ? ", " + address.getLocality() : "");
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    // Runs even when getFromLocation throws, so the handler always gets a reply:
                    // what 1 carries the text under the "address" key, and what 0 means no
                    // address.
                    Message message = Message.obtain();
                    message.setTarget(addressHandler);
                    if (strAddress != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", strAddress);
                        message.setData(bundle);
                    } else {
                        message.what = 0;
                    }
                    message.sendToTarget();
                }
            }
        }.start();
    }


    /**
     * handleMessage runs on the looper of the thread that created this handler, which has to be
     * the main thread for setText to update the view.
     */
    private class AddressHandler extends Handler {
        private TView addressView;

        public AddressHandler(TView addressView) {
            this.addressView = addressView;
        }

        @Override
        public void handleMessage(Message message) {
            String value = "Address not available";
            // Only what 1 reads the bundle; any other code falls back to the not-available text.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    value = bundle.getString("address");
                    break;
                default:
                    value = "Address not available";
            }
            AppUtils.logError("Hello Geocoder " + value);
            addressView.setText(value);
        }
    }

}
