/*
 * Order record that Gson fills from JSON and that can then be handed between Android components as
 * a Parcelable. All twenty values are Strings, public and also readable through getters; none is
 * parsed, so amounts and dates stay as the JSON text. writeToParcel writes the fields in a fixed
 * sequence and the Parcel constructor reads them back in that same sequence. That shared order is
 * the only thing tying each value to its field.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DMyGpsOfferService implements Parcelable {

    @Expose
    @SerializedName("orderID")
    public String orderID;

    @Expose
    @SerializedName("pkgID")
    public String pkgID;

    @Expose
    @SerializedName("packageName")
    public String packageName;

    @Expose
    @SerializedName("accountID")
    public String accountID;

    @Expose
    @SerializedName("nickName")
    public String nickName;

    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("addonAmount")
    public String addonAmount;

    @Expose
    @SerializedName("discount")
    public String discount;

    @Expose
    @SerializedName("orderedOn")
    public String orderedOn;

    @Expose
    @SerializedName("durationDays")
    public String durationDays;

    @Expose
    @SerializedName("expiryOn")
    public String expiryOn;

    @Expose
    @SerializedName("lastReceiveOn")
    public String lastReceiveOn;

    @Expose
    @SerializedName("assetLimit")
    public String assetLimit;

    @Expose
    @SerializedName("creditDays")
    public String creditDays;

    @Expose
    @SerializedName("overDueDays")
    public String overDueDays;

    @Expose
    @SerializedName("overDueDate")
    public String overDueDate;

    @Expose
    @SerializedName("orderExpiryDate")
    public String orderExpiryDate;

    @Expose
    @SerializedName("nextInvoiceDate")
    public String nextInvoiceDate;

    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;

    @Expose
    @SerializedName("totalAssociatedAssets")
    public String totalAssociatedAssets;




    /**
     * Rebuilds an instance by reading twenty strings in exactly the order writeToParcel wrote
     * them. Parcel values carry no names, so adding, removing or reordering a field on only one
     * side shifts every later value into the wrong field. Null strings written by writeString come
     * back as null.
     */
    protected DMyGpsOfferService(Parcel in) {
        orderID = in.readString();
        pkgID = in.readString();
        packageName = in.readString();
        accountID = in.readString();
        nickName = in.readString();
        amount = in.readString();
        addonAmount = in.readString();
        discount = in.readString();
        orderedOn = in.readString();
        durationDays = in.readString();
        expiryOn = in.readString();
        lastReceiveOn = in.readString();
        assetLimit = in.readString();
        creditDays = in.readString();
        overDueDays = in.readString();
        overDueDate = in.readString();
        orderExpiryDate = in.readString();
        nextInvoiceDate = in.readString();
        updatedAt = in.readString();
        totalAssociatedAssets = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the type, for example when
     * reading it back from an Intent extra; its name and modifiers are required for that lookup.
     */
    public static final Creator<DMyGpsOfferService> CREATOR = new Creator<DMyGpsOfferService>() {
        @Override
        public DMyGpsOfferService createFromParcel(Parcel in) {
            return new DMyGpsOfferService(in);
        }

        @Override
        public DMyGpsOfferService[] newArray(int size) {
            return new DMyGpsOfferService[size];
        }
    };

    public String getAccountID() {
        return accountID;
    }

    public String getAddonAmount() {
        return addonAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getAssetLimit() {
        return assetLimit;
    }

    public String getCreditDays() {
        return creditDays;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDurationDays() {
        return durationDays;
    }

    public String getExpiryOn() {
        return expiryOn;
    }

    public String getLastReceiveOn() {
        return lastReceiveOn;
    }

    public String getNextInvoiceDate() {
        return nextInvoiceDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderExpiryDate() {
        return orderExpiryDate;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOrderedOn() {
        return orderedOn;
    }

    public String getOverDueDate() {
        return overDueDate;
    }

    public String getOverDueDays() {
        return overDueDays;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPkgID() {
        return pkgID;
    }

    public String getTotalAssociatedAssets() {
        return totalAssociatedAssets;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Zero declares that the parcel holds no file descriptors or other special objects, which
     * matches writing plain strings only.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string in declaration order; flags is not consulted because no field
     * is itself Parcelable. This sequence is the contract the Parcel constructor reads against, so
     * the two lists must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderID);
        dest.writeString(pkgID);
        dest.writeString(packageName);
        dest.writeString(accountID);
        dest.writeString(nickName);
        dest.writeString(amount);
        dest.writeString(addonAmount);
        dest.writeString(discount);
        dest.writeString(orderedOn);
        dest.writeString(durationDays);
        dest.writeString(expiryOn);
        dest.writeString(lastReceiveOn);
        dest.writeString(assetLimit);
        dest.writeString(creditDays);
        dest.writeString(overDueDays);
        dest.writeString(overDueDate);
        dest.writeString(orderExpiryDate);
        dest.writeString(nextInvoiceDate);
        dest.writeString(updatedAt);
        dest.writeString(totalAssociatedAssets);
    }
}
