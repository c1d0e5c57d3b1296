/*
 * Room entity holding one tracked vehicle: descriptive fields plus the latest telemetry and status
 * codes, stored mostly as strings. The DAO looks rows up by assetID, while id is the generated
 * primary key. The two helpers convert speed to text and turn the latitude and longitude strings
 * into a map LatLng.
 */
package fragments.HomeVehicle.Database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util.AppUtils;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

@Entity(tableName = "vehicletable")
public class VehicleTable implements Serializable  {
    /**
     * Zero on a new object, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String assetID;
    public String assetName;
    public String assetSubName;
    public String assetSubType;
    public String deviceID;
    public String groupId;
    public String priority;
    public String address;
    public String latitude;
    public String longitude;
    public String heading;
    /**
     * Stored as a number so the idle-status filter sorts it numerically rather than as text.
     */
    public int speed;
    public String ignition;/*0=Off,1=on*/
    public String power;/*0=removed,1=connected*/
    public String batteryLevel;
    public String ac;/*0=Off,1=on*/
    public String deviceStatus;/*0=offline,1=online,2=never connected*/
    public String deviceTime;
    public String currentStatus;//1-> Moving,2->Idle,3->In Yard,4->Not Reporting
    public String currentStatusTime;
    public String rawInputs;
    public String mileAge;
    public int distanceTravelled;
    public int userCount;
    public String isOBD;/*0=not avaiable,1=avaiable*/
    public String relaySystem;/*0=not avaiable,1=avaiable*/
    public String isGPSLock;/*0=NoLock,1=Lock*/
    public String isAreaFence;/*0=NoLock,1=Lock*/
    public String acRelaySystem;/*0->AC Relay Not Found,1->Cut,2->Restore,3->Not Configuered ,4->Pending */
    public String orderValideTill;
    public String assetIcon;

    public String getSpeed() {
        return String.valueOf(speed);
    }

    public LatLng position() {
        return AppUtils.parseLatLng(latitude, longitude);
    }
}
