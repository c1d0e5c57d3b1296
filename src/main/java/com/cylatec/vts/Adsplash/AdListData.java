package com.cylatec.vts.Adsplash;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ad entry that is both mapped from JSON by Gson and passed between components as a Parcelable.
 * The parcel layout is fixed by the order of the writeValue calls in writeToParcel.
 */
public class AdListData implements Parcelable {

    @SerializedName("logKey")
    @Expose
    private String logKey;
    @SerializedName("adKey")
    @Expose
    private String adKey;
    @SerializedName("maxduration")
    @Expose
    private String maxduration;
    @SerializedName("minDuration")
    @Expose
    private String minDuration;
    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("adUrl")
    @Expose
    private String adUrl;
    @SerializedName("adType")
    @Expose
    private String adType;
    @SerializedName("saleContact")
    @Expose
    private String saleContact;
    @SerializedName("screenType")
    @Expose
    private String screenType;
    @SerializedName("clickUrl")
    @Expose
    private String clickUrl;
    @SerializedName("website")
    @Expose
    private String website;

    /**
     * Reads the twelve fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field must be done in both places, or values land in the wrong fields.
     * readValue and writeValue carry a type tag, so null fields survive the round trip.
     */
    protected AdListData(Parcel in) {
        logKey = (String) in.readValue(String.class.getClassLoader());
        adKey = (String) in.readValue(String.class.getClassLoader());
        maxduration = (String) in.readValue(String.class.getClassLoader());
        minDuration = (String) in.readValue(String.class.getClassLoader());
        downloadUrl = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        adUrl = (String) in.readValue(String.class.getClassLoader());
        adType = (String) in.readValue(String.class.getClassLoader());
        saleContact = (String) in.readValue(String.class.getClassLoader());
        screenType = (String) in.readValue(String.class.getClassLoader());
        clickUrl = (String) in.readValue(String.class.getClassLoader());
        website = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson uses a no-arg constructor when one exists. Without it, Gson allocates instances without
     * running any constructor.
     */
    public AdListData() {

    }

    /**
     * Android finds the Parcelable factory through this field by name. It must stay public static
     * final and be called CREATOR.
     */
    public static final Creator<AdListData> CREATOR = new Creator<AdListData>() {
        @Override
        public AdListData createFromParcel(Parcel in) {
            return new AdListData(in);
        }

        @Override
        public AdListData[] newArray(int size) {
            return new AdListData[size];
        }
    };

    public String getLogKey() {
        return logKey;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getMaxduration() {
        return maxduration;
    }

    public void setMaxduration(String maxduration) {
        this.maxduration = maxduration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getSaleContact() {
        return saleContact;
    }

    public void setSaleContact(String saleContact) {
        this.saleContact = saleContact;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * The write order defines the parcel layout and must match the Parcel constructor field for
     * field. flags is not used.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(logKey);
        dest.writeValue(adKey);
        dest.writeValue(maxduration);
        dest.writeValue(minDuration);
        dest.writeValue(downloadUrl);
        dest.writeValue(description);
        dest.writeValue(adUrl);
        dest.writeValue(adType);
        dest.writeValue(saleContact);
        dest.writeValue(screenType);
        dest.writeValue(clickUrl);
        dest.writeValue(website);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
