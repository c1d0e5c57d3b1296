/*
 * DdvrDetail holds one set of connection values (channel, asset, IP, user name, password, camera
 * device code, port), filled by Gson from JSON keys. It implements Parcelable so Android can pass
 * it between components. writeToParcel and the private Parcel constructor read and write the same
 * fields in the same order, and CREATOR is the only route in the shown code that calls that
 * constructor.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DdvrDetail implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name and uses it to rebuild instances and
     * arrays when unparcelling.
     */
    public static final Creator<DdvrDetail> CREATOR = new Creator<DdvrDetail>() {
        @Override
        public DdvrDetail createFromParcel(Parcel in) {
            return new DdvrDetail(in);
        }

        @Override
        public DdvrDetail[] newArray(int size) {
            return new DdvrDetail[size];
        }
    };
    @Expose
    @SerializedName("channelID")
    private String channelID;

    @Expose
    @SerializedName("assetID")
    private String assetID;

    @Expose
    @SerializedName("IP")
    private String iP;
    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("cameraDeviceCode")
    private String cameraDeviceCode;


    /**
     * This is a primitive int, so a JSON response without "portNo" leaves it at 0 rather than
     * null.
     */
    @Expose
    @SerializedName("portNo")
    private int portNo;

    /**
     * The read order must match writeToParcel exactly. portNo is read as an int between password
     * and cameraDeviceCode, and moving any line on one side only would shift every later value
     * into the wrong field.
     */
    private DdvrDetail(Parcel in) {
        channelID = in.readString();
        assetID = in.readString();
        iP = in.readString();
        userName = in.readString();
        password = in.readString();
        portNo = in.readInt();
        cameraDeviceCode = in.readString();

    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getCameraDeviceCode() {
        return cameraDeviceCode;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getIP() {
        return iP;
    }

    public String getPassword() {
        return password;
    }

    public int getPortNo() {
        return portNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setCameraDeviceCode(String cameraDeviceCode) {
        this.cameraDeviceCode = cameraDeviceCode;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The flags argument is ignored. Any field added here must also be read at the same position
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(channelID);
        parcel.writeString(assetID);
        parcel.writeString(iP);
        parcel.writeString(userName);
        parcel.writeString(password);
        parcel.writeInt(portNo);
        parcel.writeString(cameraDeviceCode);

    }
}
