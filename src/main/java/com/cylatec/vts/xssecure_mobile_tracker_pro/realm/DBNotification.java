/*
 * Holds one notification record as plain mutable fields, each with a getter and setter, and has no
 * logic or validation. Almost every value is a string, including ids, coordinates and dates, so
 * any parsing or format checks fall to the code that reads them. Status is the only int.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

public class DBNotification {

    /**
     * Starts null; nothing here ensures it is set or unique.
     */
    private String notifyid;
    private String msg_id;
    private String catgoryType;
    private String msg_typeid;
    private String infotype;
    private String sendertype;
    private String textmsg;
    private String imagemsg;
    private String url;
    private String videomsg;
    private String gifmsg;
    /**
     * Held as one string next to latitude and longitude, and nothing links the two forms.
     */
    private String geopoints;
    /**
     * The send time is kept as text, so sorting records by it is only correct if callers use one
     * sortable format.
     */
    private String sentat;
    private String receiver_id;
    private String sender_id;
    /**
     * Because it is primitive, status starts at 0 rather than null, so an unset record cannot be
     * told apart from one set to 0.
     */
    private int status;
    private String sendeName;
    private String title;
    /**
     * Latitude and longitude are stored as text exactly as given. Nothing checks that they parse
     * as numbers or that both are set together.
     */
    private String latitude;
    /**
     * Stored as given; no date format is enforced here.
     */
    private String departure_date;
    private String longitude;

    private String sendermobile;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The status field is read and written only through getA and setA; there is no getStatus or
     * setStatus.
     */
    public int getA() {
        return status;
    }

    public void setA(int status) {
        this.status = status;
    }

    public String getSendeName() {
        return sendeName;
    }

    public void setSendeName(String sendeName) {
        this.sendeName = sendeName;
    }

    public String getCatgoryType() {
        return catgoryType;
    }

    public void setCatgoryType(String catgoryType) {
        this.catgoryType = catgoryType;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_typeid() {
        return msg_typeid;
    }

    public void setMsg_typeid(String msg_typeid) {
        this.msg_typeid = msg_typeid;
    }

    public String getInfotype() {
        return infotype;
    }

    public void setInfotype(String infotype) {
        this.infotype = infotype;
    }

    public String getSendertype() {
        return sendertype;
    }

    public void setSendertype(String sendertype) {
        this.sendertype = sendertype;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getTextmsg() {
        return textmsg;
    }

    public void setTextmsg(String textmsg) {
        this.textmsg = textmsg;
    }

    public String getImagemsg() {
        return imagemsg;
    }

    public void setImagemsg(String imagemsg) {
        this.imagemsg = imagemsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideomsg() {
        return videomsg;
    }

    public void setVideomsg(String videomsg) {
        this.videomsg = videomsg;
    }

    public String getGifmsg() {
        return gifmsg;
    }

    public void setGifmsg(String gifmsg) {
        this.gifmsg = gifmsg;
    }

    public String getGeopoints() {
        return geopoints;
    }

    public void setGeopoints(String geopoints) {
        this.geopoints = geopoints;
    }

    public String getSentat() {
        return sentat;
    }

    public void setSentat(String sentat) {
        this.sentat = sentat;
    }

    public String getNotifyid() {
        return notifyid;
    }

    public void setNotifyid(String notifyid) {
        this.notifyid = notifyid;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }


    /**
     * Declared among the methods but otherwise like the fields above: null until set.
     */
    private String categoryname;
    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    private String categoryid;
    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }


    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public String getSendermobile() {
        return sendermobile;
    }

    /**
     * Like every setter here, it accepts null and overwrites the old value without checks.
     */
    public void setSendermobile(String sendermobile) {
        this.sendermobile = sendermobile;
    }
}
