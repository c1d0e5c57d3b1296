/*
 * Turns one list of per-vehicle report records into seven metric pages. For each position, getItem
 * maps every record to a VehicleInfo row for one metric, orders the rows, and wraps them in a
 * FragmentValues page through values. Positions 0 and 6 show start and end odometer rows in time
 * order. Positions 1 to 5 show distance, overspeed, idle, parked and moved figures, largest first.
 * The records list is read each time a page is built, so a page reflects the list's contents at
 * that moment.
 */
package app.report;

import AldeRia.AllVehiclesReportD;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fragments.infoTabs.FragmentValues;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ReportPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count reported to the pager, stored as given to the constructor.
     */
    private int count;
    /**
     * Source records shared by every page, held by reference and not copied.
     */
    @NotNull
    private List<? extends AllVehiclesReportD> reports;

    @Override
    public int getCount() {
        // Returns the count given to the constructor. getItem builds pages for positions 0 to 6.
        return this.count;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            // Start-of-trip page: value is 0, and the odometer type makes each row show its start
            // time and starting odometer reading.
            case 0 -> {
                List<VehicleInfo> infos = new ArrayList<>();

                for (AllVehiclesReportD it : this.reports) {
                    VehicleInfo info = new VehicleInfo(it.getAssetName(),
                            0,
                            VehicleInfo.Companion.getTypeOdometer(),
                            it.getStarttime(),
                            it.getStartlat(),
                            it.getStartlong(),
                            it.getOdoStartReading());

                    infos.add(info);
                }

                // ordered by start time
                List<VehicleInfo> sortedList = CollectionsKt.sortedWith(
                        infos,
                        new StartTimeComparator<VehicleInfo>(StartTimeSelector.INSTANCE)
                );
                fragment = values(sortedList);
            }
            // Distance page: the distance text is parsed as an int, so a non-numeric string throws
            // NumberFormatException. Mask 120 blanks datetime, lat, lng and odometer.
            case 1 -> {
                List<VehicleInfo> infos = new ArrayList<>();

                for (AllVehiclesReportD it : this.reports) {
                    VehicleInfo info = new VehicleInfo(it.getAssetName(), Integer.parseInt(it.getDistance()), VehicleInfo.Companion.getTypeDistance(), null, null, null, null, 120, null);

                    infos.add(info);
                }
                // Sorted in place; a list of zero or one row is left as it is.
                if (infos.size() > 1) {
                    CollectionsKt.sortWith(
                            infos,
                            new DistanceComparator<>()
                    );
                }
                fragment = values(infos);
            }
            case 2 -> {
                List<VehicleInfo> infos = new ArrayList<>();

                for (AllVehiclesReportD it : this.reports) {
                    // Overspeed page: value holds the speed and datetime the time of maximum
                    // speed. The odometer slot carries the overspeed count, which the row's detail
                    // line shows.
                    VehicleInfo info = new VehicleInfo(it.getAssetName(), it.getSpeedKPH(), VehicleInfo.Companion.getTypeOverspeed(), it.getMaxSpeedTime(), it.getLatitude(), it.getLongitude(), it.getOverspeedCount());

                    infos.add(info);
                }

                if (infos.size() > 1) {
                    CollectionsKt.sortWith(
                            infos,
                            new OverspeedComparator<>()
                    );
                }

                fragment = values(infos);
            }
            case 3 -> {
                List<VehicleInfo> infos = new ArrayList<>();

                for (AllVehiclesReportD it : this.reports) {
                    // Idle page: mask 112 blanks lat, lng and odometer but keeps the datetime
                    // slot. Here that slot carries the idle count, shown with the times label.
                    VehicleInfo info = new VehicleInfo(it.getAssetName(), Integer.parseInt(it.getIdleTime()), VehicleInfo.Companion.getTypeStopped(), it.getIdleCount(), null, null, null, 112, null);

                    infos.add(info);
                }

                if (infos.size() > 1) {
                    CollectionsKt.sortWith(
                            infos,
                            new IdleComparator<>()
                    );
                }

                fragment = values(infos);
            }
            case 4 -> {
                List<VehicleInfo> infos = new ArrayList<>();

                for (AllVehiclesReportD it : this.reports) {
                    // Parked page: laid out like the idle page, with parked time as the value and
                    // the park count in the datetime slot.
                    VehicleInfo info = new VehicleInfo(it.getAssetName(), Integer.parseInt(it.getParkedTime()), VehicleInfo.Companion.getTypeStopped(), it.getParkCount(), null, null, null, 112, null);
                    infos.add(info);
                }

                if (infos.size() > 1) {
                    CollectionsKt.sortWith(
                            infos,
                            new ParkedComparator<>()
                    );
                }

                fragment = values(infos);
            }
            case 5 -> {
                List<VehicleInfo> infos = new ArrayList<>();

                for (AllVehiclesReportD it : this.reports) {
                    // Moved page: mask 120 also blanks the datetime, so these rows show no detail
                    // line.
                    VehicleInfo info = new VehicleInfo(it.getAssetName(), Integer.parseInt(it.getMovedTime()), VehicleInfo.Companion.getTypeStopped(), null, null, null, null, 120, null);
                    infos.add(info);
                }

                if (infos.size() > 1) {
                    CollectionsKt.sortWith(
                            infos,
                            new MovedComparator<>()
                    );
                }

                fragment = values(infos);
            }
            // End-of-trip page, mirroring position 0 with end time, end position and final
            // odometer reading.
            case 6 -> {
                List<VehicleInfo> infos = new ArrayList<>();

                for (AllVehiclesReportD it : this.reports) {
                    VehicleInfo info = new VehicleInfo(it.getAssetName(), 0, VehicleInfo.Companion.getTypeOdometer(), it.getEndtime(), it.getEndlat(), it.getEndlong(), it.getOdoEndReading());
                    infos.add(info);
                }

                // ordered by end time
                List<VehicleInfo> sortedList = CollectionsKt.sortedWith(
                        infos,
                        new EndTimeComparator<VehicleInfo>(EndTimeSelector.INSTANCE)
                );
                fragment = values(sortedList);
            }
            default -> fragment = this.getItem(position);
        }

        return fragment;
    }

    /**
     * The page of one metric: FragmentValues lists the rows, as the Kotlin VehicleInfo it reads.
     */
    private static Fragment values(List<VehicleInfo> infos) {
        // Copies each row, field by field, into the fragment's own row type and keeps the sorted
        // order.
        List<fragments.infoTabs.VehicleInfo> rows = new ArrayList<>();
        for (VehicleInfo it : infos) {
            rows.add(new fragments.infoTabs.VehicleInfo(it.getAssetName(), it.getValue(), it.getType(), it.getDatetime(), it.getLat(), it.getLng(), it.getOdometer()));
        }
        return new FragmentValues(rows);
    }

    /**
     * fm goes to the pager base class; count and data are stored as given.
     */
    public ReportPagerAdapter(@NonNull FragmentManager fm, int count, @NonNull List<? extends AllVehiclesReportD> data) {
        super(fm);
        this.count = count;
        this.reports = data;
    }
}
