package adnet;

/**
 * The splash ad. The reply carries the keys of the older ad record, so the fields are inherited
 * and read here under the splash screen's names: the log key identifies the ad on a contact
 * click, the minimum duration is when SKIP unlocks, the sales contact is the number dialled and
 * the website is where an HTML ad leads.
 */
public class AdData extends com.cylatec.vts.Adsplash.AdData {

    @com.google.gson.annotations.SerializedName("adText")
    @com.google.gson.annotations.Expose
    private String adText;

    public String getAdId() {
        return getLogKey();
    }

    public String getSkipTime() {
        return getMinDuration();
    }

    public String getPhoneNumber() {
        return getSaleContact();
    }

    public String getWebClickUrl() {
        return getWebsite();
    }

    public String getAdText() {
        return adText;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }
}
