package app.report;

import MYView.TView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the all-assets info tabs: the rows of one metric in a list. When the rows carry a
 * location, tapping a row opens a bottom sheet with a map marker at that row's place.
 */
public final class ReportListFragment extends Fragment implements OnMapReadyCallback {

    private final List<VehicleInfo> data;
    private GoogleMap googleMap;
    private Marker marker;

    public ReportListFragment() {
        this(new ArrayList<VehicleInfo>());
    }

    public ReportListFragment(@NonNull List<VehicleInfo> data) {
        this.data = data;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_values, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.infoRecycleview);
        LinearLayout bottomSheetView = view.findViewById(R.id.viewBottomSheet);
        ImageView closeView = view.findViewById(R.id.bottomClose);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new VehicleInfoAdapter(data));

        // Rows only open the map sheet when the items carry a location; the first row decides.
        if (!data.isEmpty() && AppUtils.isNonEmpty(data.get(0).getLat())) {
            final BottomSheetBehavior<LinearLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    showOnMap(data.get(position));
                }
            }));
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Peek height 0 hides the sheet fully once collapsed.
                    bottomSheetBehavior.setPeekHeight(0);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }
        return view;
    }

    /**
     * The marker title is the time of the row, the snippet the asset name; the address of the
     * place is written into the sheet's text.
     */
    private void showOnMap(VehicleInfo item) {
        LatLng position = AppUtils.parseLatLng(item.getLat(), item.getLng());
        View view = getView();
        if (view != null) {
            AppUtils.reverseGeocodeToText(position, getActivity(), new AppUtils.TextResultHandler((TView) view.findViewById(R.id.txtBTime)));
        }
        // The map may not be ready yet on a very early tap.
        if (googleMap == null) return;
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
        // Only one marker is kept, so the previous tap's marker is removed first.
        if (marker != null) {
            marker.remove();
        }
        marker = googleMap.addMarker(new MarkerOptions().position(position).title(timeOnly(item.getDatetime()))
                .snippet(item.getAssetName())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)));
        marker.showInfoWindow();
        marker.setTag(item);
    }

    /**
     * "12-05-2020 14:30:05" gives "14:30"; text without a time part is returned as it is.
     */
    private static String timeOnly(String datetime) {
        if (datetime == null) return "";
        int space = datetime.indexOf(' ');
        if (space < 0) return datetime;
        String time = datetime.substring(space + 1);
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
    }
}
