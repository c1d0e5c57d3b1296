/*
 * Holds one notification as read from JSON: title, category, text and media messages, a location,
 * sender and receiver ids, read status and timestamps. The fields carry no annotations, so Gson
 * binds each one to the JSON key equal to its field name. The accessors only read or replace the
 * values.
 */
package AldeRia;

public class NotificationResponse {

    private String categoryName;
    private String geoPoints;
    private String gifMsg;
    private String imageMsg;
    private String infoType;
    private String latitude;
    private String longitude;
    /**
     * msgTypeId, notifyId and receiverId are ints and read as 0 when their keys are absent.
     * senderId is text, so sender and receiver ids cannot be compared without a conversion.
     */
    private int msgTypeId;
    private int notifyId;
    private String readStatus;
    private String receivedAt;
    private int receiverId;
    private String senderId;
    private String senderType;
    private String sentAt;
    private String textMsg;
    private String title;
    private String url;
    private String videoMsg;

    /**
     * Accessor names differ from field names in spelling and case; for example, getCatenName
     * returns categoryName and getNotifyid returns notifyId. Gson goes by the field names, so
     * renaming a field changes its JSON key while these accessors stay the same.
     */
    public String getCatenName() {
        return categoryName;
    }

    public String getGeopoints() {
        return geoPoints;
    }

    public String getGifmsg() {
        return gifMsg;
    }

    public String getImagemsg() {
        return imageMsg;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public int getNotifyid() {
        return notifyId;
    }

    public String getReadstatus() {
        return readStatus;
    }

    public String getReceivedAt() {
        return receivedAt;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getSentAt() {
        return sentAt;
    }

    public String getTextmsg() {
        return textMsg;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideomsg() {
        return videoMsg;
    }

    public void setCatenName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGeopoints(String geoPoints) {
        this.geoPoints = geoPoints;
    }

    public void setGifmsg(String gifMsg) {
        this.gifMsg = gifMsg;
    }

    public void setImagemsg(String imageMsg) {
        this.imageMsg = imageMsg;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setNotifyid(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setReadstatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setReceivedAt(String receivedAt) {
        this.receivedAt = receivedAt;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public void setTextmsg(String textMsg) {
        this.textMsg = textMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Like the other setters, this stores the reference unchanged, and passing null clears the
     * value.
     */
    public void setVideomsg(String videoMsg) {
        this.videoMsg = videoMsg;
    }

}
