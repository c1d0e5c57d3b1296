/*
 * Gson body of the fuel list reply, adding the refill rows to the status fields inherited from
 * AddFuelResponse.
 */
package fuelmodel;

import response.AddFuelResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fuel refills of the account.
 */
public class FuelResponse extends AddFuelResponse {

    /**
     * Read from the JSON key data; stays null when the key is absent, so callers check before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<FuelModel> data = null;

    public List<FuelModel> getData() {
        return data;
    }

    public void setData(List<FuelModel> data) {
        this.data = data;
    }
}
