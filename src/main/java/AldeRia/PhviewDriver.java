/*
 * Carries an int code, a message and a list of PdViewDriver, filled by Gson from JSON and also
 * passable between Android components as a Parcelable. The Parcel constructor reads code, message
 * and the list in the order writeToParcel writes them. Each driver is rebuilt through
 * PdViewDriver.CREATOR, so that class's own read and write order must match as well.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhviewDriver implements Parcelable {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdViewDriver> data = null;

    /**
     * A null data list written by writeTypedList comes back from createTypedArrayList as null, not
     * as an empty list.
     */
    protected PhviewDriver(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.createTypedArrayList(PdViewDriver.CREATOR);
    }

    public static final Creator<PhviewDriver> CREATOR = new Creator<PhviewDriver>() {
        @Override
        public PhviewDriver createFromParcel(Parcel in) {
            return new PhviewDriver(in);
        }

        @Override
        public PhviewDriver[] newArray(int size) {
            return new PhviewDriver[size];
        }
    };

    public int getCode() {
        return code;
    }

    public List<PdViewDriver> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdViewDriver> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeTypedList(data);
    }
}
