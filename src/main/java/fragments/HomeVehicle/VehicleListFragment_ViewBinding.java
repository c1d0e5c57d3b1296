/*
 * Connects VehicleListFragment to its inflated layout for ButterKnife. The constructor looks up
 * each view by id in source, checks its type and stores it in the fragment's package-private
 * fields. The clickable views also get a debouncing click listener that forwards to the fragment's
 * onViewClicked, and they are kept in view through view7 so that unbind can detach those
 * listeners. The fragment gets this object as the Unbinder returned by ButterKnife.bind and calls
 * unbind in onDestroyView; unbind nulls the fragment's view fields, and a second call throws.
 */
package fragments.HomeVehicle;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VehicleListFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so it doubles as the marker that the bindings are already cleared.
     */
    private VehicleListFragment target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners;
     * filterDashboardCard, held in view7, has no fragment field at all.
     */
    private View view;

    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;

    private View view7;

    /**
     * source must be the fragment's inflated layout; findRequiredView throws if an id is missing,
     * and the description string goes into the message.
     */
    public VehicleListFragment_ViewBinding(final VehicleListFragment target, View source) {
        this.target = target;

        // This local view shadows the field of the same name, hence this.view below; the local is
        // reused for each clickable lookup that follows.
        View view = Utils.findRequiredView(source, R.id.filterIMage, "field 'filterIMage' and method 'onViewClicked'");

        target.filterIMage = Utils.castView(view, R.id.filterIMage, "field 'filterIMage'", AppCompatImageView.class);
        this.view = view;
        // Every listener forwards the clicked view, and onViewClicked switches on its id. The
        // debouncing base class drops a click that arrives before the main thread re-enables
        // clicks, so a quick double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);

        target.filterGroupName = Utils.findRequiredViewAsType(source, R.id.filterGroupName, "field 'filterGroupName'", TView.class);

        target.filterSpeedValue = Utils.findRequiredViewAsType(source, R.id.filterSpeedValue, "field 'filterSpeedValue'", TView.class);

        target.layoutSos = Utils.findRequiredViewAsType(source, R.id.soslayout, "field 'layoutSos'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.imgSound, "field 'imgSound' and method 'onViewClicked'");

        target.imgSound = Utils.castView(view, R.id.imgSound, "field 'imgSound'", ImageView.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.fltLLSpeed = Utils.findRequiredViewAsType(source, R.id.fltLLSpeed, "field 'fltLLSpeed'", LinearLayout.class);

        target.filterDistanceValue = Utils.findRequiredViewAsType(source, R.id.filterDistanceValue, "field 'filterDistanceValue'", TView.class);

        target.fltLLDistance = Utils.findRequiredViewAsType(source, R.id.fltLLDistance, "field 'fltLLDistance'", LinearLayout.class);

        target.filterLLMeasurement = Utils.findRequiredViewAsType(source, R.id.filterLLMeasurement, "field 'filterLLMeasurement'", LinearLayout.class);

        // The state markers are stored as plain Views, so no cast is needed.
        target.vMoving = Utils.findRequiredView(source, R.id.vMoving, "field 'vMoving'");

        target.vParking = Utils.findRequiredView(source, R.id.vParking, "field 'vParking'");

        target.vTow = Utils.findRequiredView(source, R.id.vTow, "field 'vTow'");

        target.vIdle = Utils.findRequiredView(source, R.id.vIdle, "field 'vIdle'");

        target.vUnreachable = Utils.findRequiredView(source, R.id.vUnreachable, "field 'vUnreachable'");

        view = Utils.findRequiredView(source, R.id.filterCardView, "field 'filterCardView' and method 'onViewClicked'");

        target.filterCardView = Utils.castView(view, R.id.filterCardView, "field 'filterCardView'", CardView.class);
        this.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);

        view = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout' and method 'onViewClicked'");

        target.errorLayout = Utils.castView(view, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
        this.view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.fabSort, "field 'fabSort' and method 'onViewClicked'");

        target.fabSort = Utils.castView(view, R.id.fabSort, "field 'fabSort'", FloatingActionButton.class);
        this.view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutAddDevice, "field 'layoutAddDevice' and method 'onViewClicked'");

        target.layoutAddDevice = Utils.castView(view, R.id.layoutAddDevice, "field 'layoutAddDevice'", ImageView.class);
        this.view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);

        target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TView.class);

        // Bound only for its click; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.filterDashboardCard, "method 'onViewClicked'");
        this.view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying and nulling target first makes a second call fail with IllegalStateException
        // instead of touching views that are already cleared.
        VehicleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code in the fragment that reads these fields gets null.
        target.filterIMage = null;
        target.filterLayout = null;
        target.filterGroupName = null;
        target.filterSpeedValue = null;
        target.layoutSos = null;
        target.imgSound = null;
        target.fltLLSpeed = null;
        target.filterDistanceValue = null;
        target.fltLLDistance = null;
        target.filterLLMeasurement = null;
        target.vMoving = null;
        target.vParking = null;
        target.vTow = null;
        target.vIdle = null;
        target.vUnreachable = null;
        target.filterCardView = null;
        target.errorTitle = null;
        target.errorLayout = null;
        target.recycleView = null;
        target.fabSort = null;
        target.layoutAddDevice = null;
        target.swipeView = null;
        target.filterText = null;

        // Removing the listeners drops the anonymous classes that captured the fragment as target,
        // so the kept views no longer reference it.
        view.setOnClickListener(null);
        view = null;

        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;

        view4.setOnClickListener(null);
        view4 = null;

        view5.setOnClickListener(null);
        view5 = null;

        view6.setOnClickListener(null);
        view6 = null;

        view7.setOnClickListener(null);
        view7 = null;
    }
}
