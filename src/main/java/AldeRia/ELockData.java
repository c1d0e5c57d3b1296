/*
 * ELockData carries vehicle telemetry and lock state read from JSON: door, trunk and
 * central-locking states, lock status and count, and engine and fuel readings. Every value is a
 * String holding the server's text, so numeric readings must be parsed by the caller. There are no
 * setters, so outside this class the private fields are set only by reflection such as Gson's. It
 * implements Serializable so an instance can travel through Java serialization, for example in a
 * Bundle extra.
 */
package AldeRia;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Java serialization writes every non-transient field, so all the readings below travel with the
 * object.
 */
public class ELockData implements Serializable {

    /**
     * Unlike the rest, this field is public, so callers can also assign it directly rather than
     * only through getOBD_Speed.
     */
    @Expose
    @SerializedName("OBD_Speed")
    public String OBD_Speed;
    @Expose
    @SerializedName("afrCofficient")
    private String afrCofficient;
    @Expose
    @SerializedName("battery_Low_Voltage")
    private String batteryLowVoltage;
    @Expose
    @SerializedName("calculated_Value_Load")
    private String calculatedValueLoad;
    @Expose
    @SerializedName("central_Locking")
    private String centralLocking;
    @Expose
    @SerializedName("control_ModuleVoltage")
    private String controlModuleVoltage;
    @Expose
    @SerializedName("coolent_Temp")
    private String coolentTemp;
    @Expose
    @SerializedName("engine_Speed")
    private String engineSpeed;
    @Expose
    @SerializedName("fuelPressure")
    private String fuelPressure;
    @Expose
    @SerializedName("ign_Adva_Angle")
    private String ignAdvaAngle;
    @Expose
    @SerializedName("instant_Fue_Cunsup")
    private String instantFueCunsup;
    @Expose
    @SerializedName("intelTemp")
    private String intelTemp;
    @Expose
    @SerializedName("left_Back_Door")
    private String leftBackDoor;
    @Expose
    @SerializedName("left_Front_Door")
    private String leftFrontDoor;
    /**
     * The capitalised key "LockStatus" must match the response exactly, because Gson key matching
     * is case-sensitive.
     */
    @Expose
    @SerializedName("LockStatus")
    private String lockStatus;
    @Expose
    @SerializedName("longTermFuelConsumption")
    private String longTermFuelConsumption;
    @Expose
    @SerializedName("Lock Count")
    private String lockCount;

    /**
     * The key is matched literally as written here, so renaming the field does not change what
     * Gson reads.
     */
    @Expose
    @SerializedName("righ_Back_Door")
    private String righBackDoor;
    @Expose
    @SerializedName("right_Front_Door")
    private String rightFrontDoor;
    @Expose
    @SerializedName("the_MFpressure_is")
    private String theMFpressureIs;
    @Expose
    @SerializedName("throttle")
    private String throttle;
    @Expose
    @SerializedName("throttleAP")
    private String throttleAP;
    @Expose
    @SerializedName("trunck_Status")
    private String trunckStatus;
    @Expose
    @SerializedName("airMassFlow")
    private String airMassFlow;
    @Expose
    @SerializedName("remainingFuel")
    private String remainingFuel;

    public String getAfrCofficient() {
        return afrCofficient;
    }

    public String getAirMassFlow() {
        return airMassFlow;
    }

    public String getBatteryLowVoltage() {
        return batteryLowVoltage;
    }

    public String getCalculatedValueLoad() {
        return calculatedValueLoad;
    }

    public String getCentralLocking() {
        return centralLocking;
    }

    public String getControlModuleVoltage() {
        return controlModuleVoltage;
    }

    public String getCoolentTemp() {
        return coolentTemp;
    }

    public String getEngineSpeed() {
        return engineSpeed;
    }

    public String getFuelPressure() {
        return fuelPressure;
    }

    public String getIgnAdvaAngle() {
        return ignAdvaAngle;
    }

    public String getInstantFueCunsup() {
        return instantFueCunsup;
    }

    public String getIntelTemp() {
        return intelTemp;
    }

    public String getLeftBackDoor() {
        return leftBackDoor;
    }

    public String getLeftFrontDoor() {
        return leftFrontDoor;
    }

    public String getLockCount() {
        return lockCount;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getLongTermFuelConsumption() {
        return longTermFuelConsumption;
    }

    /**
     * Returns the same public field that callers can also read directly.
     */
    public String getOBD_Speed() {
        return OBD_Speed;
    }

    public String getRemainingFuel() {
        return remainingFuel;
    }

    public String getRighBackDoor() {
        return righBackDoor;
    }

    public String getRightFrontDoor() {
        return rightFrontDoor;
    }

    public String getTheMFpressureIs() {
        return theMFpressureIs;
    }

    public String getThrottle() {
        return throttle;
    }

    public String getThrottleAP() {
        return throttleAP;
    }

    public String getTrunckStatus() {
        return trunckStatus;
    }
}
