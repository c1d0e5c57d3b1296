/*
 * Holds an asset's latest details: name, speed, device time, asset and device IDs and status, plus
 * a map for any further named values. No field carries Gson annotations, so with Gson's defaults
 * keys match field names, and a Gson set to exposed fields only reads none of them.
 */
package AldeRia;

import java.util.HashMap;
import java.util.Map;

public class UpdatedAssetsDetailResponse {

    private String assetName;
    private String speedKPH;
    private String deviceTime;
    private String assetID;
    private String deviceID;
    private String deviceStatus;
    /**
     * Starts as an empty HashMap; setAdditionalProperty writes into it and getAdditionalProperties
     * returns the same map, so callers see and can change its contents.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getSpeedKPH() {
        return speedKPH;
    }

    /**
     * Uses put, so a repeated name replaces the earlier value; for example, setting "x" to 1 and
     * then to 2 leaves 2. HashMap also accepts a null name or value.
     */
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setSpeedKPH(String speedKPH) {
        this.speedKPH = speedKPH;
    }
}
