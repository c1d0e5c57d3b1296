/*
 * Response wrapper that Gson fills from the code, message and data keys, and that can also travel
 * between Android components as a Parcelable. writeToParcel writes code, the message and then the
 * PdMyJobs list. The Parcel constructor reads them back in that same order and relies on
 * PdMyJobs.CREATOR to rebuild each element.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhMyJobs implements Parcelable {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdMyJobs> data = null;

    /**
     * createTypedArrayList returns null when a null list was written, so data comes back null
     * rather than as an empty list.
     */
    protected PhMyJobs(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.createTypedArrayList(PdMyJobs.CREATOR);
    }

    public static final Creator<PhMyJobs> CREATOR = new Creator<PhMyJobs>() {
        @Override
        public PhMyJobs createFromParcel(Parcel in) {
            return new PhMyJobs(in);
        }

        @Override
        public PhMyJobs[] newArray(int size) {
            return new PhMyJobs[size];
        }
    };

    public int getCode() {
        return code;
    }

    public List<PdMyJobs> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdMyJobs> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not passed on, and each element is written through its own
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeTypedList(data);
    }
}
