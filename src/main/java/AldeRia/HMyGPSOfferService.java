/*
 * Carries a code, a message and a list of DMyGpsOfferService items. Gson fills it, and it can be
 * passed between Android components as a Parcel. writeToParcel and the Parcel constructor mirror
 * each other field by field, so any change to one must be made in the other.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HMyGPSOfferService implements Parcelable {

    public static final Creator<HMyGPSOfferService> CREATOR = new Creator<HMyGPSOfferService>() {
        @Override
        public HMyGPSOfferService createFromParcel(Parcel source) {
            return new HMyGPSOfferService(source);
        }

        @Override
        public HMyGPSOfferService[] newArray(int size) {
            return new HMyGPSOfferService[size];
        }
    };
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<DMyGpsOfferService> data = null;

    protected HMyGPSOfferService(Parcel in) {
        // A leading byte tells whether code was present: 0 means null, and any other value means
        // an int follows. For example, code 200 is written as byte 1 followed by 200, while null
        // is written as a lone byte 0.
        this.code = in.readByte() == 0 ? null : in.readInt();
        this.message = in.readString();
        // Each item is rebuilt through DMyGpsOfferService.CREATOR, so that type must stay
        // Parcelable. A null list written with writeTypedList comes back as null.
        this.data = in.createTypedArrayList(DMyGpsOfferService.CREATOR);
    }

    public Integer getCode() {
        return code;
    }

    public List<DMyGpsOfferService> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Integer cannot go to writeInt directly. The presence byte that the
        // constructor checks handles this.
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        dest.writeString(message);
        dest.writeTypedList(data);
    }
}
