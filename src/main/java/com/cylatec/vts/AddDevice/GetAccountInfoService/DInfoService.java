/*
 * Plain data holder for one account's profile, limits, feature switches and contact settings,
 * which Gson fills from JSON or turns into JSON. Each field is a String whose @SerializedName key
 * is spelled exactly like the field, so renaming a Java field leaves the JSON key unchanged, while
 * editing an annotation value breaks the mapping. The getter and setter pairs only read or replace
 * their own field, with no checks, conversion or shared state. A key missing from the JSON leaves
 * its field null, and any numeric or yes/no value must be parsed by the caller.
 */
package com.cylatec.vts.AddDevice.GetAccountInfoService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DInfoService {

    @Expose
    @SerializedName("userID")
    private String userID;

    /**
     * Held as plain text like the other fields, and written back out under the same key whenever
     * this object is serialized.
     */
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("viewAdMob")
    private String viewAdMob;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * Identifiers are kept as strings, so leading zeros or non-digit codes survive unchanged.
     * Comparisons must use equals rather than ==.
     */
    @Expose
    @SerializedName("accountID")
    private String accountID;

    @Expose
    @SerializedName("countryID")
    private String countryID;

    @Expose
    @SerializedName("parentID")
    private String parentID;

    @Expose
    @SerializedName("accountName")
    private String accountName;

    @Expose
    @SerializedName("accountCode")
    private String accountCode;

    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("emailID")
    private String emailID;

    @Expose
    @SerializedName("website")
    private String website;

    @Expose
    @SerializedName("logoPath")
    private String logoPath;

    /**
     * The maximum limits arrive as text. Comparing one numerically needs Integer.parseInt or
     * similar, which throws NumberFormatException on a null, empty or non-digit value.
     */
    @Expose
    @SerializedName("maximumUsers")
    private String maximumUsers;

    @Expose
    @SerializedName("maximumDevices")
    private String maximumDevices;

    @Expose
    @SerializedName("maximumRoles")
    private String maximumRoles;

    /**
     * Flags are strings rather than booleans. Gson's String adapter turns a JSON true into the
     * text "true" and a JSON 1 into "1", so the caller decides which text counts as on.
     */
    @Expose
    @SerializedName("allowCreateCoupons")
    private String allowCreateCoupons;

    @Expose
    @SerializedName("allowAutoRequestCoupon")
    private String allowAutoRequestCoupon;

    @Expose
    @SerializedName("allowViewOtherCoupons")
    private String allowViewOtherCoupons;

    @Expose
    @SerializedName("maximumCoupons")
    private String maximumCoupons;

    @Expose
    @SerializedName("allowMultiTrackUrl")
    private String allowMultiTrackUrl;

    /**
     * Stored as received; no URL format is checked, so an empty or null value passes through
     * unchanged.
     */
    @Expose
    @SerializedName("trackCouponURL")
    private String trackCouponURL;

    @Expose
    @SerializedName("trackCouponDefaultLangID")
    private String trackCouponDefaultLangID;

    @Expose
    @SerializedName("trackCouponAndroidAppURL")
    private String trackCouponAndroidAppURL;

    @Expose
    @SerializedName("smsNotifyEnabled")
    private String smsNotifyEnabled;

    @Expose
    @SerializedName("allowSentMessages")
    private String allowSentMessages;

    @Expose
    @SerializedName("maximumMessages")
    private String maximumMessages;

    @Expose
    @SerializedName("sentAlerts")
    private String sentAlerts;

    @Expose
    @SerializedName("smartParentAppPackage")
    private String smartParentAppPackage;

    @Expose
    @SerializedName("emailNotifyEnabled")
    private String emailNotifyEnabled;

    @Expose
    @SerializedName("passwdChangePeriod")
    private String passwdChangePeriod;

    /**
     * The gateway URL and method are set independently, and nothing here keeps them consistent. A
     * caller that uses one should check that the other is present too.
     */
    @Expose
    @SerializedName("httpSmsGatewayURL")
    private String httpSmsGatewayURL;

    @Expose
    @SerializedName("httpSmsGatewayMethod")
    private String httpSmsGatewayMethod;

    @Expose
    @SerializedName("xssecureApiKey")
    private String xssecureApiKey;

    @Expose
    @SerializedName("allowAndroidapp")
    private String allowAndroidapp;

    /**
     * Coordinates are text, not doubles. A JSON number such as 12.5 is stored as "12.5" and must
     * go through Double.parseDouble before any arithmetic.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("isTrialOffer")
    private String isTrialOffer;

    /**
     * Returns whatever Gson or a setter stored last. It is null if the JSON had no userID key or
     * held an explicit null there.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Overwrites without validation. Passing null clears the value, and default Gson then leaves
     * the key out of its output unless serializeNulls is enabled.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getViewAdMob() {
        return viewAdMob;
    }

    public void setViewAdMob(String viewAdMob) {
        this.viewAdMob = viewAdMob;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getMaximumUsers() {
        return maximumUsers;
    }

    /**
     * Takes text, so the caller must format a number such as 10 as "10". Nothing stops a
     * non-numeric limit from being stored.
     */
    public void setMaximumUsers(String maximumUsers) {
        this.maximumUsers = maximumUsers;
    }

    public String getMaximumDevices() {
        return maximumDevices;
    }

    public void setMaximumDevices(String maximumDevices) {
        this.maximumDevices = maximumDevices;
    }

    public String getMaximumRoles() {
        return maximumRoles;
    }

    public void setMaximumRoles(String maximumRoles) {
        this.maximumRoles = maximumRoles;
    }

    public String getAllowCreateCoupons() {
        return allowCreateCoupons;
    }

    public void setAllowCreateCoupons(String allowCreateCoupons) {
        this.allowCreateCoupons = allowCreateCoupons;
    }

    public String getAllowAutoRequestCoupon() {
        return allowAutoRequestCoupon;
    }

    public void setAllowAutoRequestCoupon(String allowAutoRequestCoupon) {
        this.allowAutoRequestCoupon = allowAutoRequestCoupon;
    }

    public String getAllowViewOtherCoupons() {
        return allowViewOtherCoupons;
    }

    public void setAllowViewOtherCoupons(String allowViewOtherCoupons) {
        this.allowViewOtherCoupons = allowViewOtherCoupons;
    }

    public String getMaximumCoupons() {
        return maximumCoupons;
    }

    public void setMaximumCoupons(String maximumCoupons) {
        this.maximumCoupons = maximumCoupons;
    }

    public String getAllowMultiTrackUrl() {
        return allowMultiTrackUrl;
    }

    public void setAllowMultiTrackUrl(String allowMultiTrackUrl) {
        this.allowMultiTrackUrl = allowMultiTrackUrl;
    }

    public String getTrackCouponURL() {
        return trackCouponURL;
    }

    public void setTrackCouponURL(String trackCouponURL) {
        this.trackCouponURL = trackCouponURL;
    }

    public String getTrackCouponDefaultLangID() {
        return trackCouponDefaultLangID;
    }

    public void setTrackCouponDefaultLangID(String trackCouponDefaultLangID) {
        this.trackCouponDefaultLangID = trackCouponDefaultLangID;
    }

    public String getTrackCouponAndroidAppURL() {
        return trackCouponAndroidAppURL;
    }

    public void setTrackCouponAndroidAppURL(String trackCouponAndroidAppURL) {
        this.trackCouponAndroidAppURL = trackCouponAndroidAppURL;
    }

    public String getSmsNotifyEnabled() {
        return smsNotifyEnabled;
    }

    public void setSmsNotifyEnabled(String smsNotifyEnabled) {
        this.smsNotifyEnabled = smsNotifyEnabled;
    }

    public String getAllowSentMessages() {
        return allowSentMessages;
    }

    public void setAllowSentMessages(String allowSentMessages) {
        this.allowSentMessages = allowSentMessages;
    }

    public String getMaximumMessages() {
        return maximumMessages;
    }

    public void setMaximumMessages(String maximumMessages) {
        this.maximumMessages = maximumMessages;
    }

    public String getSentAlerts() {
        return sentAlerts;
    }

    public void setSentAlerts(String sentAlerts) {
        this.sentAlerts = sentAlerts;
    }

    public String getSmartParentAppPackage() {
        return smartParentAppPackage;
    }

    public void setSmartParentAppPackage(String smartParentAppPackage) {
        this.smartParentAppPackage = smartParentAppPackage;
    }

    public String getEmailNotifyEnabled() {
        return emailNotifyEnabled;
    }

    public void setEmailNotifyEnabled(String emailNotifyEnabled) {
        this.emailNotifyEnabled = emailNotifyEnabled;
    }

    public String getPasswdChangePeriod() {
        return passwdChangePeriod;
    }

    public void setPasswdChangePeriod(String passwdChangePeriod) {
        this.passwdChangePeriod = passwdChangePeriod;
    }

    public String getHttpSmsGatewayURL() {
        return httpSmsGatewayURL;
    }

    public void setHttpSmsGatewayURL(String httpSmsGatewayURL) {
        this.httpSmsGatewayURL = httpSmsGatewayURL;
    }

    public String getHttpSmsGatewayMethod() {
        return httpSmsGatewayMethod;
    }

    public void setHttpSmsGatewayMethod(String httpSmsGatewayMethod) {
        this.httpSmsGatewayMethod = httpSmsGatewayMethod;
    }

    public String getXssecureApiKey() {
        return xssecureApiKey;
    }

    public void setXssecureApiKey(String xssecureApiKey) {
        this.xssecureApiKey = xssecureApiKey;
    }

    public String getAllowAndroidapp() {
        return allowAndroidapp;
    }

    public void setAllowAndroidapp(String allowAndroidapp) {
        this.allowAndroidapp = allowAndroidapp;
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
     * Despite its is prefix this is a String, not a boolean property; callers compare its text
     * rather than treating it as a flag.
     */
    public String getIsTrialOffer() {
        return isTrialOffer;
    }

    public void setIsTrialOffer(String isTrialOffer) {
        this.isTrialOffer = isTrialOffer;
    }
}
