/*
 * Extends the refill status reply with the refill record itself, which Gson fills from the data
 * key; getData returns null when the reply carries none.
 */
package response;

import fuelmodel.FuelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fuel refill read back by its id.
 */
public class FuelDetailsResponse extends AddFuelResponse {

    @SerializedName("data")
    @Expose
    private FuelModel data;

    public FuelModel getData() {
        return data;
    }

    public void setData(FuelModel data) {
        this.data = data;
    }
}
