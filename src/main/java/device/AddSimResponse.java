package device;

import model.DeviceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to saving the SIM details of a device.
 */
public class AddSimResponse extends DeviceResponse {
}
