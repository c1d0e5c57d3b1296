/*
 * Carries one inbox message decoded from JSON: ids, title and date, group and type names, a
 * message body, media paths, a read date, receiver and sender, and the vehicle it concerns with
 * its position. Every field is a String under the JSON key of the same name, so ids compare with
 * equals and numeric values such as coordinates must be parsed by the reader. Any key missing from
 * the JSON leaves its field null.
 */
package alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification message for the user, as stored in the local inbox. Every value is text.
 */
public class NotificationItem {

    /**
     * The notification's own id, kept apart from infoId below; both are text, so "7" and "07"
     * count as different ids.
     */
    @SerializedName("notificationId")
    @Expose
    private String notificationId;
    @SerializedName("infoId")
    @Expose
    private String infoId;
    @SerializedName("infoTitle")
    @Expose
    private String infoTitle;
    /**
     * The date is kept exactly as sent; no format is checked or parsed here.
     */
    @SerializedName("infoDate")
    @Expose
    private String infoDate;
    @SerializedName("infoGroupName")
    @Expose
    private String infoGroupName;
    @SerializedName("infoTypeName")
    @Expose
    private String infoTypeName;
    /**
     * The type id is text as well; comparing it with a number needs a parse or a string literal.
     */
    @SerializedName("messageTypeId")
    @Expose
    private String messageTypeId;
    @SerializedName("messageRow")
    @Expose
    private String messageRow;
    /**
     * The three media paths are independent of one another, and each is null when the JSON leaves
     * it out.
     */
    @SerializedName("gifPath")
    @Expose
    private String gifPath;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("videoPath")
    @Expose
    private String videoPath;
    /**
     * The read time as text; only Gson decoding or setReadDate fills it.
     */
    @SerializedName("readDate")
    @Expose
    private String readDate;
    @SerializedName("receiverId")
    @Expose
    private String receiverId;
    /**
     * One field holds either a sender or an account name; nothing here records which one it is.
     */
    @SerializedName("senderOrAccountName")
    @Expose
    private String senderOrAccountName;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    /**
     * Latitude and longitude arrive as text; a reader must parse them, e.g. "24.86" to 24.86 with
     * Double.parseDouble, and must handle null when the keys are absent.
     */
    @SerializedName("vehicleLat")
    @Expose
    private String vehicleLat;
    @SerializedName("vehicleLong")
    @Expose
    private String vehicleLong;

    public String getNotificationId() {
        return notificationId;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoDate() {
        return infoDate;
    }

    public String getInfoGroupName() {
        return infoGroupName;
    }

    public String getInfoTypeName() {
        return infoTypeName;
    }

    public String getMessageTypeId() {
        return messageTypeId;
    }

    public String getMessageRow() {
        return messageRow;
    }

    public String getGifPath() {
        return gifPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getReadDate() {
        return readDate;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenderOrAccountName() {
        return senderOrAccountName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleLat() {
        return vehicleLat;
    }

    public String getVehicleLong() {
        return vehicleLong;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoDate(String infoDate) {
        this.infoDate = infoDate;
    }

    public void setInfoGroupName(String infoGroupName) {
        this.infoGroupName = infoGroupName;
    }

    public void setInfoTypeName(String infoTypeName) {
        this.infoTypeName = infoTypeName;
    }

    public void setMessageTypeId(String messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public void setMessageRow(String messageRow) {
        this.messageRow = messageRow;
    }

    public void setGifPath(String gifPath) {
        this.gifPath = gifPath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSenderOrAccountName(String senderOrAccountName) {
        this.senderOrAccountName = senderOrAccountName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleLat(String vehicleLat) {
        this.vehicleLat = vehicleLat;
    }

    public void setVehicleLong(String vehicleLong) {
        this.vehicleLong = vehicleLong;
    }
}
