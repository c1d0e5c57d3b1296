package fuelmodel;

import com.cylatec.vts.FuelAssessment.PojoFuel.PojoViewFuelD;

/**
 * A fuel refill as the fuel list shows it. The values are those of the server row, read under the
 * list's names: the vehicle is the asset, the cash column the payment mode.
 */
public class FuelModel extends PojoViewFuelD {

    public String getFuelId() {
        return getFuelID();
    }

    public String getAccountId() {
        return getAccountID();
    }

    public String getDate() {
        return getRefillDateTime();
    }

    public String getLitre() {
        return getFuelLtr();
    }

    public String getVehicleNumber() {
        return getAssetName();
    }

    public String getAmount() {
        return getTotalAmount();
    }

    public String getPricePerLitre() {
        return getFuelRate();
    }

    public String getCash() {
        return getPaymentMode();
    }

    public String getReceiptNo() {
        return getRecipetNumber();
    }

    public String getApprovalStatus() {
        return getApprovedStatus();
    }
}
