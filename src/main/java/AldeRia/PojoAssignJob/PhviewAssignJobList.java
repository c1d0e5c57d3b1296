/*
 * Wraps a job-list response: Gson fills a code, a message and a list of PdviewassignJobList. The
 * class can also travel as a Parcelable. The Parcel holds the code, then the message, then the
 * list, with each element written through the element's own writeToParcel. Both sides keep that
 * sequence.
 */
package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhviewAssignJobList implements Parcelable {


    public static final Creator<PhviewAssignJobList> CREATOR = new Creator<PhviewAssignJobList>() {
        @Override
        public PhviewAssignJobList createFromParcel(Parcel in) {
            return new PhviewAssignJobList(in);
        }

        @Override
        public PhviewAssignJobList[] newArray(int size) {
            return new PhviewAssignJobList[size];
        }
    };
    @SerializedName("data")
    @Expose
    private List<PdviewassignJobList> data = null;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;


    /**
     * Reads in the sequence writeToParcel writes: int, string, typed list. createTypedArrayList
     * returns null when a null list was written, so a null list round-trips as null. Elements
     * rebuilt through PdviewassignJobList.CREATOR lose their Object-typed fields.
     */
    protected PhviewAssignJobList(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.createTypedArrayList(PdviewassignJobList.CREATOR);
    }

    public int getCode() {
        return code;
    }

    public List<PdviewassignJobList> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdviewassignJobList> data) {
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
        // writeTypedList writes the list size and then each element. A null list is recorded so
        // that the reader gets null back.
        dest.writeTypedList(data);
    }
}
