/*
 * A URL and its label text, held in public Gson-bound fields with no getters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDownloadCertificate {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("label")
    public String label;

}
