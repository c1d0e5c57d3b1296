/*
 * Envelope of a code, a message and a list of DDownloadCertificate items. It has no accessors, so
 * callers read the public fields directly.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HDownloadCertificate {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<DDownloadCertificate> data = null;

}
