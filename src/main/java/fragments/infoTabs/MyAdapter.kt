/*
 * Builds the pages of a tabbed pager from a list of per-vehicle report records. When the pager
 * asks getItem for a position, it makes a fresh list of VehicleInfo rows from data, choosing one
 * report field as each row's value. It then sorts that list and wraps it in FragmentValues.
 * getCount reports totalTabs as the page count, and getItem has cases for positions 0 through 6.
 */
package fragments.infoTabs

import AldeRia.AllVehiclesReportD
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * data is read each time getItem runs, so pages built after data is reassigned use the new
 * records.
 */
class MyAdapter(
    fm: FragmentManager,
    var totalTabs: Int,
    var data: List<AllVehiclesReportD>
) :
    FragmentStatePagerAdapter(fm) {

    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        // Nothing is cached: every case walks the whole data list, and an empty data list gives an
        // empty page list.
        when (position) {
            0 -> {
                // Position 0 lists each vehicle's start, with value fixed at 0, plus start time,
                // start coordinates and start odometer.
                val list = arrayListOf<VehicleInfo>()
                for (item in data) {
                    list.add(
                        VehicleInfo(
                            item.assetName,
                            0,
                            VehicleInfo.TYPE_START,
                            item.starttime,
                            item.startlat,
                            item.startlong,
                            item.odoStartReading
                        )
                    )
                }
                // Rows are ordered earliest first by the parsed day-first time, not by text. Text
                // order would put 01-02 before 15-01, while parsing puts 15-01 (January) first. A
                // datetime not in this pattern makes parse throw.
                return FragmentValues(list.sortedBy {
                    LocalDateTime.parse(
                        it.datetime,
                        DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
                    )
                })
            }
            1 -> {
                // Position 1 uses the distance, converted with toInt, as the value.
                val list = arrayListOf<VehicleInfo>()
                for (item in data) {
                    list.add(
                        VehicleInfo(
                            item.assetName,
                            item.distance.toInt(),
                            VehicleInfo.TYPE_DISTANCE
                        )
                    )
                }
                // This reorders the list in place, largest first, so distances 5, 12, 8 become 12,
                // 8, 5; equal values keep their input order.
                if (list.size > 1) {
                    list.sortByDescending {
                        it.value
                    }
                }
                return FragmentValues(list)
            }
            2 -> {
                // Position 2 ranks by speedKPH and carries maxSpeedTime, latitude, longitude and
                // overspeedCount.
                val list = arrayListOf<VehicleInfo>()
                for (item in data) {
                    list.add(
                        VehicleInfo(
                            item.assetName,
                            item.speedKPH,
                            VehicleInfo.TYPE_SPEED,
                            item.maxSpeedTime,
                            item.latitude,
                            item.longitude,
                            item.overspeedCount
                        )
                    )
                }
                if (list.size > 1) {
                    list.sortByDescending {
                        it.value
                    }
                }
                return FragmentValues(list)
            }
            3 -> {
                // Position 3 ranks by idle time, tagged TYPE_SECOND.
                val list = arrayListOf<VehicleInfo>()
                for (item in data) {
                    list.add(
                        VehicleInfo(
                            item.assetName,
                            item.idleTime.toInt(),
                            VehicleInfo.TYPE_SECOND,
                            item.idleCount
                        )
                    )
                }
                if (list.size > 1) {
                    list.sortByDescending {
                        it.value
                    }
                }

                return FragmentValues(list)
            }
            4 -> {
                // Position 4 ranks by parked time.
                val list = arrayListOf<VehicleInfo>()
                for (item in data) {
                    list.add(
                        VehicleInfo(
                            item.assetName,
                            item.parkedTime.toInt(),
                            VehicleInfo.TYPE_SECOND,
                            item.parkCount
                        )
                    )
                }
                if (list.size > 1) {
                    list.sortByDescending {
                        it.value
                    }
                }

                return FragmentValues(list)
            }
            5 -> {
                // Position 5 ranks by moved time and leaves the other fields at their defaults.
                val list = arrayListOf<VehicleInfo>()
                for (item in data) {
                    list.add(
                        VehicleInfo(
                            item.assetName,
                            item.movedTime.toInt(),
                            VehicleInfo.TYPE_SECOND
                        )
                    )
                }
                if (list.size > 1) {
                    list.sortByDescending {
                        it.value
                    }
                }

                return FragmentValues(list)
            }
            6 -> {
                // Position 6 mirrors position 0 with end time, end coordinates and end odometer,
                // still tagged TYPE_START.
                val list = arrayListOf<VehicleInfo>()
                for (item in data) {
                    list.add(
                        VehicleInfo(
                            item.assetName,
                            0,
                            VehicleInfo.TYPE_START,
                            item.endtime,
                            item.endlat,
                            item.endlong,
                            item.odoEndReading
                        )
                    )
                }
                return FragmentValues(list.sortedBy {
                    LocalDateTime.parse(
                        it.datetime,
                        DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
                    )
                })
            }
            else -> return getItem(position)
        }
    }

    /**
     * The pager only requests positions below this count.
     */
    override fun getCount(): Int {
        return totalTabs
    }
}
