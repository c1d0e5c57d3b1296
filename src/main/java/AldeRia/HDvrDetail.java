/*
 * Envelope of a code, a message and one DdvrDetail object. Gson fills it from JSON, and it can
 * also travel inside an Android Parcel. writeToParcel writes code, message and data in that order,
 * and the Parcel constructor reads them back in the same order. The two methods must therefore
 * change together.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HDvrDetail implements Parcelable {


    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel. createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<HDvrDetail> CREATOR = new Creator<HDvrDetail>() {
        @Override
        public HDvrDetail createFromParcel(Parcel in) {
            return new HDvrDetail(in);
        }

        @Override
        public HDvrDetail[] newArray(int size) {
            return new HDvrDetail[size];
        }
    };
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private DdvrDetail data;

    /**
     * The reading order must match writeToParcel exactly. The DdvrDetail class loader lets
     * readParcelable locate that type when it rebuilds the data.
     */
    protected HDvrDetail(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.readParcelable(DdvrDetail.class.getClassLoader());
    }

    public int getCode() {
        return code;
    }

    public DdvrDetail getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DdvrDetail data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // A value of 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeParcelable(data, flags);
    }
}
