package com.cylatec.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping that keeps only downloadUrl and website. Any other keys in the JSON are ignored
 * when parsing.
 */
public class PdadClicked {
    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;
    @SerializedName("website")
    @Expose
    private String website;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

}
