/*
 * Mutable record for one notification row: an int rowId plus 23 string fields, which
 * NotificationDaoImpl moves to and from the DBNotification columns. Every value, including sentAt,
 * departureDate, latitude and longitude, is kept as a string with no parsing or checks. Getters
 * return exactly what the last setter call or the DAO's cursor read put there.
 */
package notification;

public class NotificationEntity {
    
    /**
     * Stays 0 until set, and insertAll sends 0 as NULL for column a through nullif. Reads
     * overwrite it with the stored a value. getLatestMessageId and getLatestSentAt both order by
     * this column, so its values decide which row counts as latest.
     */
    private int rowId;
    
    private String messageId;
    
    private String messageTypeId;
    
    private String infoType;
    
    private String senderType;
    
    private String senderId;
    
    private String textMessage;
    
    private String imageMessage;
    
    private String url;
    
    private String videoMessage;
    
    private String gifMessage;
    
    private String geoPoints;
    
    /**
     * getAllNewestFirst uses this as its sort key. It is kept as a string, so the order of two
     * values is decided by SQLite on the stored values, not by any date logic here.
     */
    private String sentAt;
    
    /**
     * The DAO's delete-by-notifyid statement matches on this value, and nothing here requires it
     * to be unique or non-null.
     */
    private String notifyId;
    
    private String receiverId;
    
    private String categoryName;
    
    private String categoryId;
    
    private String departureDate;
    
    private String senderMobile;
    
    private String categoryType;
    
    private String senderName;
    
    private String title;
    
    /**
     * latitude and longitude are stored and returned as text, each bound to its own column, and no
     * numeric range is checked.
     */
    private String latitude;
    
    private String longitude;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setGeoPoints(String geoPoints) {
        this.geoPoints = geoPoints;
    }

    public void setGifMessage(String gifMessage) {
        this.gifMessage = gifMessage;
    }

    public void setImageMessage(String imageMessage) {
        this.imageMessage = imageMessage;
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

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTypeId(String messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoMessage(String videoMessage) {
        this.videoMessage = videoMessage;
    }

    public int getRowId() {
        return rowId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getGeoPoints() {
        return geoPoints;
    }

    public String getGifMessage() {
        return gifMessage;
    }

    public String getImageMessage() {
        return imageMessage;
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

    public String getMessageId() {
        return messageId;
    }

    public String getMessageTypeId() {
        return messageTypeId;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getSentAt() {
        return sentAt;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoMessage() {
        return videoMessage;
    }

    /**
     * The DAO calls this with the int value of column a on every read. Any non-zero value set here
     * is written unchanged as a by the next insert of this entity.
     */
    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
