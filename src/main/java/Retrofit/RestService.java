/*
 * Declares the Retrofit 1 client for the tracking backend: a RestAdapter builds an implementation
 * of RestService, and each call sends one HTTP request and hands the converted reply to its
 * Callback. Every method returns void and takes the Callback last, so requests run asynchronously
 * and their outcome arrives only in the callback's success or failure. The weather lookup is the
 * only GET. Every other call is a POST, mostly with form-url-encoded fields, while the driver and
 * document uploads send multipart bodies with TypedFile attachments. The generic type of each
 * Callback decides which class the reply becomes, so several methods share one path but read it
 * into different types.
 */
package Retrofit;

import AldeRia.AcReportHeader;
import AldeRia.SetAlertResponse;
import AldeRia.AddBleResponse;
import AldeRia.AlertsTypeHeader;
import AldeRia.AllAssetsGroupResponse;
import AldeRia.AllVehiclesReportH;
import AldeRia.ApprovalDocsH;
import AldeRia.AreafenceByIdH;
import AldeRia.AssetsResponse;
import AldeRia.ContorlNotificationHeader;
import AldeRia.CountryHeader;
import AldeRia.CouponHeader;
import AldeRia.CreateCouponResponse;
import AldeRia.DailyReportHeader;
import AldeRia.DistanceReportHeader;
import AldeRia.ELockHead;
import AldeRia.ExpenseOptionsH;
import AldeRia.FuelCalibrationHeader;
import AldeRia.FuelReportH;
import AldeRia.FuelReportHeader;
import AldeRia.GCMRegisterResponse;
import AldeRia.GetAlertsHeader;
import AldeRia.GetBleResponse;
import AldeRia.GetComplaintsHeader;
import AldeRia.GetHoursHeader;
import AldeRia.GetVersionResponse;
import AldeRia.HAddVoucher;
import AldeRia.HAllAssetsValidTill;
import AldeRia.HAssetIcon;
import AldeRia.HCheckInOut;
import AldeRia.HCity;
import AldeRia.HCreatedRoute;
import AldeRia.HDeviceRoute;
import AldeRia.HDownloadCertificate;
import AldeRia.HDvrDetail;
import AldeRia.HGetAssets;
import AldeRia.HHostName;
import AldeRia.HMyGPSOfferService;
import AldeRia.HMyUnit;
import AldeRia.HNearestVehicle;
import AldeRia.HNextJob;
import AldeRia.HNotificationType;
import AldeRia.HOtp;
import AldeRia.HOverSpeed;
import AldeRia.HPackage;
import AldeRia.HSetOrder;
import AldeRia.HSummary;
import AldeRia.HTransactionStatus;
import AldeRia.HTripStatuses;
import AldeRia.IgnitionReportHeader;
import AldeRia.ImmobilizerHeader;
import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LoginResponse;
import AldeRia.MileageReportHeader;
import AldeRia.MonthlyReportH;
import AldeRia.NoticesForUserHeader;
import AldeRia.PCancelJob;
import AldeRia.PStartJob;
import AldeRia.PempFeedback;
import AldeRia.PfinshJob;
import AldeRia.PhExtras;
import AldeRia.PhMyJobs;
import AldeRia.PhMyUploadDoc;
import AldeRia.PhNonAssociateDriver;
import AldeRia.PhPreferAdrss;
import AldeRia.PhelemntDetail;
import AldeRia.PhgetAddedAsset;
import AldeRia.PhgetAssetStatus;
import AldeRia.PhgetAssociatedDriver;
import AldeRia.PhnonAssocAsset;
import AldeRia.PhtripDetail;
import AldeRia.PhunAsccAssest;
import AldeRia.Phuploadlist;
import AldeRia.PhviewDriver;
import AldeRia.PojoAddAssetGPs;
import AldeRia.PojoAddDriver;
import AldeRia.PojoAssignJob.PhAddJob;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhCreatedBy;
import AldeRia.PojoAssignJob.PhSelectClient;
import AldeRia.PojoAssignJob.PhViewJob;
import AldeRia.PojoAssignJob.PhviewAssignJobList;
import AldeRia.PojoAssignJob.pojoAssignJob;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;
import AldeRia.PojoAssignJob.pojoFeedback;
import AldeRia.PojoAssociateDriver;
import AldeRia.PojoCheckOut;
import AldeRia.PojoClientFed;
import AldeRia.PojoRemoveAssociation;
import AldeRia.PojoUploadDoc;
import AldeRia.RoutePlaybackHeader;
import AldeRia.SnapsOfHourHeader;
import AldeRia.SpeedReportHeader;
import AldeRia.StoppageReportHeader;
import AldeRia.TripReportHeader;
import AldeRia.WeatherMain;
import AldeRia.WeeklyStatusReportH;

import com.cylatec.vts.Voila.Pojo.HDriverPrivacy;
import com.cylatec.vts.Voila.Pojo.HJobHist;
import com.cylatec.vts.Voila.Pojo.HJobInfo;
import com.cylatec.vts.Voila.Pojo.HParentEle;
import com.cylatec.vts.Voila.Pojo.PHGetRoute;
import com.cylatec.vts.Voila.Pojo.PHWayPoint;
import com.cylatec.vts.Voila.Pojo.PhCreateRoute;
import com.cylatec.vts.Voila.Pojo.PhUpdateWayPoints;
import com.cylatec.vts.Voila.Pojo.PojoFinishRoute;
import com.cylatec.vts.manageAccounts.AccountsResponse;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;

import account.AccountInfoResponse;

import alerts.NotificationResponse;

import api.ReminderListResponse;

import assignment.AssignmentResponse;

import device.AddSimResponse;
import device.CheckImeiResponse;
import device.NetworkTypesResponse;

import data.GetAreafencePointsResponse;
import data.SetAreafenceResponse;

import expensemodel.ExpenseResponse;

import fuelmodel.FuelResponse;

import model.AreafenceResponse;
import model.ComplaintsResponse;
import model.DeviceResponse;

import models.ComplaintDocumentResponse;

import report.IdleReportResponse;

import response.AddFuelResponse;
import response.FuelDetailsResponse;

import responses.ExpenseDetailsResponse;

import app.response.BaseResponse;

import app.profile.UserProfileResponse;

import reminderdata.CategoryListResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import sos.SosResponse;

import attendance.tracker.StopAttendanceResponse;
import attendance.tracker.AttendanceReportResponse;
import attendance.tracker.DailyAttendanceResponse;

/**
 * Only paths are written here. The host comes from the endpoint of the RestAdapter that creates
 * the implementation, and that adapter's converter turns each reply body into the callback's type.
 * Java parameter names play no part in the request; only the annotation text is sent as the key.
 * Retrofit keys each request on its Method object, so the overloaded getJobs and cancelJob pairs
 * stay distinct calls despite sharing a name.
 */
public interface RestService {
    //login
    @FormUrlEncoded
    @POST("/user/login")
    void login(@Field("username") String username, @Field("password") String password, @Field("parentID") String parentID, Callback<LoginResponse> response);
    //USER LOGOUT
    @FormUrlEncoded
    @POST("/user/logoutUser")
    void logout(@Field("username") String username, @Field("password") String password, Callback<SetAlertResponse> response);
    //VIEW ASSETS
    @FormUrlEncoded
    @POST("/assets/getAssetSubasset")
    void getAllAssets(@Field("assetGroupID") String assetGroupID, Callback<AssetsResponse> response);
    /**
     * Takes the same assetGroupID as getAllAssets but posts to the counter endpoint and reads the
     * reply as PhgetAssetStatus. Retrofit skips null field values, so passing null for the group
     * leaves the key out of the form entirely instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("/assets/getAssetStatusCounter")
    void getStatusAssets(@Field("assetGroupID") String assetGroupID, Callback<PhgetAssetStatus> response);
    //REGISTER COMPLAINT
    @FormUrlEncoded
    @POST("/complaints/RegisterComplaints")
    void registerCompliant(@Field("emailID") String emailID, @Field("complaint") String complaint, @Field("assetID") String assetID, Callback<SetAlertResponse> response);
    //GET COMPLAINTS
    @FormUrlEncoded
    @POST("/complaints/GetComplaintList")
    void getCompliants(@Field("emailID") String emailID, Callback<GetComplaintsHeader> response);
    //FEEDBACK TO COMPLAINT
    @FormUrlEncoded
    @POST("/complaints/GiveComplaintsFeedBack")
    void sendFeedback(@Field("emailID") String emailID, @Field("complaintID") String complaintID, @Field("feedback") String feedback, Callback<GetComplaintsHeader> response);
    //GET ALERTS
    @FormUrlEncoded
    @POST("/user/getAlerts")
    void getAllAlerts(@Field("accountID") String accountID, @Field("userID") String userID, Callback<GetAlertsHeader> response);

    //GET ALERTS TYPE
    @FormUrlEncoded
    @POST("/globalData/getAlertsRule")
    void getAlertsType(@Field("accountID") String accountID, @Field("userID") String userID, Callback<AlertsTypeHeader> response);
    //SET ALERT TYPE
    @FormUrlEncoded
    @POST("/user/setAlerts")
    void setAlert(@Field("accountID") String accountID, @Field("userID") String userID, @Field("deviceID") String deviceID, @Field("ruleID") String ruleID, @Field("alertType") String alertType, Callback<AlertsTypeHeader> response);
    //REMOVE ALERT
    @FormUrlEncoded
    @POST("/user/removeAlerts")
    void removeAlert(@Field("accountID") String accountID, @Field("userID") String userID, @Field("deviceID") String deviceID, @Field("ruleID") String ruleID, @Field("alertType") String alertType, Callback<SetAlertResponse> response);
    //GET NOCEICES FOR USERS
    @FormUrlEncoded
    @POST("/notice/GetNotices")
    void getNotice(@Field("parentID") String parentID, @Field("emailID") String emailID, Callback<NoticesForUserHeader> response);
    //UPDATE NOTICE UPDATE COUNTERS
    @FormUrlEncoded
    @POST("/notice/UpdateNoticeCounter")
    void updateNoticeCounter(@Field("msgId") String msgId, @Field("userID") String userID, Callback<SetAlertResponse> response);
    //PLAY BACK ROUTES
    @FormUrlEncoded
    @POST("/track/playbackRoute")
    void getroutePlayback(@Field("assetID") String assetID, @Field("sdateTime") String sdateTime, @Field("edateTime") String edateTime, Callback<RoutePlaybackHeader> response);
    //SPEED REPORT
    @FormUrlEncoded
    @POST("/report/speedReport")
    void speedReport(@Field("assetid") String assetid, @Field("fromdate") String fromdate, @Field("todate") String todate, @Field("timeSlot") String timeSlot, @Field("page") String page, @Field("limit") String limit, Callback<SpeedReportHeader> response);
    //TRIP REPORT
    @FormUrlEncoded
    @POST("/report/tripReport")
    void tripReport(@Field("assetid") String assetid, @Field("fromdate") String from, @Field("todate") String todate, @Field("minimumStopTime") String minimumStopTime, Callback<TripReportHeader> response);
    //STOPPAGE REPORT
    @FormUrlEncoded
    @POST("/report/stoppageReport")
    void stoppageReport(@Field("assetID") String assetID, @Field("sdateTime") String sdateTime, @Field("edateTime") String edateTime, @Field("minimumStopTime") String stopTime, Callback<StoppageReportHeader> cb);
    //SNAPSHOT
    @FormUrlEncoded
    @POST("/snapShot/getSnapShot")
    void getAllSnapshots(@Field("assetID") String assetID, @Field("date") String date, @Field("hour") String hour, Callback<SnapsOfHourHeader> cb);

    /**
     * Sends the assetID and date that getAllSnapshots also takes, but without its hour field, and
     * reads the reply as GetHoursHeader. Both values are plain text, so the date string must
     * already be in the format the server reads.
     */
    @FormUrlEncoded
    @POST("/snapShot/getSnapShotByHour")
    void getHours(@Field("assetID") String assetID, @Field("date") String date, Callback<GetHoursHeader> cb);
    //GET COUNTRIES
    @FormUrlEncoded
    @POST("/globalData/getCountries")
    void getcountry(@Field("mobileNumber") String mobileNumber, Callback<CountryHeader> cb);
    //GET CITIES
    @FormUrlEncoded
    @POST("/GlobalData/getStateCities")
    void getCities(@Field("countryID") String countryID, @Field("stateID") String stateID, @Field("districtID") String districtID, @Field("search") String search, Callback<HCity> response);
    /**
     * Posts to the same path as tripDetail further down. This form adds fromDate, toDate, type and
     * page, while tripDetail sends only userID and assetID, and both read PhtripDetail. page
     * travels as text, so a caller turns page 2 into the string 2 before calling.
     */
    @FormUrlEncoded
    @POST ("/TripSummery/getCompleteDetail")
    void getTripDetail(@Field("userID") String userID, @Field("assetID") String assetID, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("type") String type, @Field("page") String page, Callback<PhtripDetail> cb );
    //CHECK IN USING RUNNING TRIP
    @FormUrlEncoded
    @POST ("/TripSummery/getRunningTrip")
    void getRunningTrip(@Field("userID") String userID, @Field("assetID") String assetID, Callback<PhtripDetail> cb);
    //getTripExtras
    @FormUrlEncoded
    @POST ("/TripSummery/getTripExtras")
    void getTripExtras(@Field("processID") String processID, Callback<PhExtras> cb);
    //checkIN checkOUTAPIs
    @FormUrlEncoded
    @POST ("/TripSummery/setTripExtras")
    void setTripExtras(@Field("processID") String processID, @Field("tripExtras") String tripExtras, Callback<PhtripDetail> cb);
    //CHECK IN
    @FormUrlEncoded
    @POST ("/TripSummery/checkIn")
    void checkIn(@Field("inPortalReading") String inPortalReading, @Field("processID") String processID, @Field("assetID") String assetID, @Field("address") String address,@Field("Remarks") String remarks, retrofit.Callback<PojoCheckOut>cb);
    //CHECK OOUTLL
    @FormUrlEncoded
    @POST ("/TripSummery/checkOut")
    void checkOut(@Field("userID") String userID, @Field("assetID") String assetID, @Field("outportalreading") String outportalreading, @Field("place") String place, @Field("address") String address, @Field("vehicleOutTime") String vehicleOutTime, @Field("outRemarks") String outRemarks, @Field("destinationCityID") String destinationCityID, Callback<PojoCheckOut> cb);
    //USER ROLE MANAGEMENT
    //GET USER PROFILE
    @FormUrlEncoded
    @POST("/profile/getUserProfile")
    void getUserProfile(@Field("userID") String userID, @Field("accountID") String accountID, Callback<UserProfileResponse> response);
    //GET PROFILE ACCOUNT LIST
    @FormUrlEncoded
    @POST("/profile/getProfileAccountList")
    void getProfileAccountList(@Field("userID") String userID, @Field("accountID") String accountID, @Field("profileID") String profileID, Callback<AccountsResponse> response);
    //LINK PROFILE ACCOUNT
    @FormUrlEncoded
    @POST("/profile/setProfileAccount")
    void linkProfile(@Field("userID") String userID, @Field("accountID") String accountID, @Field("profileName") String profileName, @Field("username") String username, @Field("password") String password, @Field("accountUsername") String accountUsername, @Field("accountPassword") String accountPassword, @Field("profileID") String profileID, Callback<BaseResponse> response);
    //REMOVE PROFILE ACCOUNT
    @FormUrlEncoded
    @POST("/profile/removeProfileAccount")
    void removeProfileAccount(@Field("userID") String userID, @Field("accountID") String accountID, @Field("profileID") String profileID, @Field("relationID") String relationID, Callback<BaseResponse> response);
    //GET TRIP STATUS
    @FormUrlEncoded
    @POST("/TripSummery/getTripAssetStatusList")
    void getTripStatuses(@Field("countryID") String countryID, Callback<HTripStatuses> response);
    //SET STATUS
    @FormUrlEncoded
    @POST("/TripSummery/updateAssetStatus")
    void setStatus(@Field("assetID") String assetID, @Field("statusCode") String statusCode, Callback<HTripStatuses> response);

    //COUPONS
    //CREATE COUPON
    @FormUrlEncoded
    @POST("/coupon/createCoupon")
    void createCoupon(@Field("deviceID") String deviceID, @Field("assetID") String assetID, @Field("enddatetime") String enddatetime, @Field("mobileNumber") String mobileNumber, @Field("userName") String userName, @Field("accountID") String accountID, @Field("emailID") String emailID, @Field("startdatetime") String startdatetime, Callback<CreateCouponResponse> response);
    //VIEW COUPON
    @FormUrlEncoded
    @POST("/coupon/viewCoupons")
    void getAllCoupons(@Field("deviceID") String deviceID, @Field("assetID") String assetID, @Field("username") String username, @Field("accountID") String accountID, @Field("status") String status, Callback<CouponHeader> response);
    //UPDATE COUPON STATIS
    @FormUrlEncoded
    @POST("/coupon/updateCoupon")
    void updateStatusOfCoupon(@Field("couponID") String couponID, @Field("assetID") String assetID, @Field("accountID") String accountID, @Field("deviceID") String deviceID, @Field("status") String status, Callback<SetAlertResponse> response);
    //UPDATE COUPON DETAIL
    @FormUrlEncoded
    @POST("/coupon/updateCouponDetail")
    void updateCouponDetail(@Field("accountID") String accountID, @Field("validtill") String validtill, @Field("assetID") String assetID, @Field("couponID") String couponID, Callback<SetAlertResponse> response);
    //PREFFERED ADDRESS
    @FormUrlEncoded
    @POST("/TripSummery/getPrefferedAddress")
    void preferAddress(@Field("userID") String userID, Callback<PhPreferAdrss> response);
    //weather API
    @GET("/data/2.5/weather")
    void getWeather(@Query("units")String units,@Query("lat")String lat,@Query("lon")String lon, @Query("appid")String appid,  Callback<WeatherMain> cb);
    //
    //GLOBAL DATA
    //
    //GET ALL FUELS
    @FormUrlEncoded
    @POST("/globalData/getFuel")
    void getFuel(@Field("assetID") String assetID, @Field("status") String status, @Field("accountID") String accountID, Callback<FuelResponse> response);
    //ADD FUEL
    @FormUrlEncoded
    @POST("/globalData/setFuel")
    void addFuel(@Field("accountID") String  accountID, @Field("assetID") String assetID, @Field("fuelDate") String fuelDate, @Field("refillDateTime") String refillDateTime, @Field("FuelLtr") String FuelLtr, @Field("FuelRate") String FuelRate, @Field("TotalAmount") String TotalAmount, @Field("recipetNumber") String recipetNumber, @Field("Comment") String Comment, @Field("manualMetreReading") String manualMetreReading,@Field("paymentMode") String paymentMode,@Field("fuelID") String fuelID,@Field("approvedStatus") String approvedStatus,@Field("approvedBy") String approvedBy,@Field("approvedAmount") String approvedAmount,Callback<AddFuelResponse> response);
    //GET FUEL DETAILS
    @FormUrlEncoded
    @POST("/globalData/GetfuelDetailByID")
    void getFuelDetals(@Field("id") String id,@Field("accountID") String accountID, Callback<FuelDetailsResponse> response);
    //GET ALL EXPENSES
    @FormUrlEncoded
    @POST("/globalData/getExpenses")
    void getExpense(@Field("assetID") String assetID,@Field("status") String status, @Field("accountID") String accountID, Callback<ExpenseResponse> response);
    //GET EXPENSE DETAILS
    @FormUrlEncoded
    @POST("/globalData/getExpenseDetailById")
    void getExpenseDetails(@Field("id") String id, @Field("accountID")String accountID, Callback<ExpenseDetailsResponse> response);
    //GET EXPENSE OPTIONS
    @FormUrlEncoded
    @POST("/globalData/getExpenceType")
    void getExpenseOptions(@Field("options") String options, Callback<ExpenseOptionsH> response);
    //ADD EXPENSE
    @FormUrlEncoded
    @POST("/globalData/setExpense")
    void addExpense(@Field("deviceID") String deviceID, @Field("accountID") String accountID, @Field("date") String date, @Field("option") String option, @Field("timeOriented") String timeOriented, @Field("distanceOriented") String distanceOriented, @Field("price") String price, @Field("recipetNumber") String recipetNumber, @Field("comment") String comment, @Field("expencetype") String expencetype, @Field("paymentMode") String paymentMode, Callback<BaseResponse> response);
    //UPDATE EXPENSE
    @FormUrlEncoded
    @POST("/globalData/updateExpense")
    void updateExpense(@Field("id") String id, @Field("deviceID") String deviceID, @Field("accountID") String accountID, @Field("date") String date, @Field("option") String option, @Field("timeOriented") String timeOriented, @Field("distanceOriented") String distanceOriented, @Field("price") String price, @Field("recipetNumber") String recipetNumber, @Field("comment") String comment, @Field("expencetype") String expencetype, @Field("paymentMode") String paymentMode, @Field("approvedStatus") String approvedStatus, @Field("approvedAmount") String approvedAmount, @Field("approvedBy") String approvedBy, Callback<BaseResponse> response);
    // GET LANGUAGE API

    @FormUrlEncoded
    @POST("/globalData/getLanguage")
    void getLanguage(@Field("langID") String langID, Callback<LanguageContentHeader> response);
    //
    //NOTIFICATION
    //
    //GET NOTIFICATION TYPES
    @FormUrlEncoded
    @POST("/GlobalData/getNotificationType")
    void getNotificationType(@Field("accountID") String accountID, Callback<HNotificationType> response);
    //SwitchUser Notification
    @FormUrlEncoded
    @POST("/GlobalData/switchUserNotification")
    void controlNotifications(@Field("userID") String userID, @Field("value") String value, Callback<ContorlNotificationHeader> response);
    //
    //REPORTS
    //
    //GET MILEAGE REPORT
    @FormUrlEncoded
    @POST("/report/mileageReport")
    void mileageReport(@Field("assetid") String assetid, @Field("todate") String todate, Callback<MileageReportHeader> response);
    //GET DISTANCE REPORT

    @FormUrlEncoded
    @POST("/report/GetDistanceReportByTrip")
    void distanceReport(@Field("assetID") String assetID, @Field("selectdate") String todate, @Field("todate") String fromdate, Callback<DistanceReportHeader> response);


    //GET FUEL REPORT

    @FormUrlEncoded
    @POST("/report/GetDailyFuelReport")
    void fuelReport(@Field("assetID") String assetID, @Field("userID") String userID, @Field("todate") String todate, @Field("fromdate") String fromdate, Callback<FuelReportHeader> response);


    //GET FuelCalibration

    @FormUrlEncoded
    @POST("/report/GetFuelCallibrationdata")
    void fuelCalibration(@Field("assetID") String assetID, @Field("userID") String userID, Callback<FuelCalibrationHeader> response);

    //GET IGNITION REPORT
    @FormUrlEncoded
    @POST("/report/ignitionReport")
    void ignitionReport(@Field("assetid") String assetid, @Field("fromdate") String fromdate, @Field("todate") String todate, Callback<IgnitionReportHeader> response);
    //IMMOBALIZER
    @FormUrlEncoded
    @POST("/assets/imobalizer")
    void immobilizer(@Field("assetID") String assetID, @Field("action") String action, @Field("imobalizerType") String imobalizerType, Callback<ImmobilizerHeader> response);
    //GET LIVE TRACKING DETAILS
    @FormUrlEncoded
    @POST("/track/liveStatus")
    void getLiveTracking(@Field("accountID") String accountID, @Field("userEmail") String userEmail, @Field("userPassword") String userPassword, @Field("assetID") String assetID, Callback<LiveTrackingHeader> response);
    //GET VEHICLE LIST
    @FormUrlEncoded
    @POST("/Assets/getAllAssetsLiveData")
    void getAllAssetsLiveData(@Field("accountID") String accountID, @Field("userEmail") String userEmail, @Field("userPassword") String userPassword, @Field("deviceID") String deviceID, Callback<AssetsResponse> response);
    //GET ALL ASSETS GROUPS
    @FormUrlEncoded
    @POST("/assets/getAssetSubasset")
    void getAllAssetsGroup(@Field("accountID") String accountID, @Field("useremail") String useremail, Callback<AllAssetsGroupResponse> response);
    //GET NEAREST ASSET
    @FormUrlEncoded
    @POST("/assets/getNearestAsset")
    void getNearestAsset(@Field("accountID") String accountID, @Field("assetID") String assetID, @Field("assetLatitude") String assetLatitude, @Field("assetLongitude") String assetLongitude, @Field("radius") String radius, Callback<HNearestVehicle> response);
    //DAILY REPORT
    @FormUrlEncoded
    @POST("/report/GetDailyReportsByAccount")
    void dailyReport(@Field("assetID") String assetID, @Field("fromDate") String date, @Field("reportDate") String time, Callback<DailyReportHeader> response);
    //GET LOCK STATUS
    @FormUrlEncoded
    @POST("/assets/getLockStatus")
    void getLockStatus(@Field("assetID") String assetID, Callback<ELockHead> response);
    //GET WEEKLY/FORTNIGHT/MONTHLY detailed report
    @FormUrlEncoded
    @POST("/report/getMonthlyReport")
    void monthlyDetailedReport(@Field("assetID") String assetID, @Field("fromDate") String fromdate, @Field("toDate") String todate, @Field("accountID") String accountID,  Callback<MonthlyReportH> response);
    //GET WEEKLY/FORTNIGHT/MONTHLY status report
    @FormUrlEncoded
    @POST("/report/getMonthlyStatusReport")
    void monthlyStatusReport(@Field("assetID") String assetID, @Field("fromDate") String fromdate, @Field("toDate") String todate, @Field("accountID") String accountID,  Callback<WeeklyStatusReportH> response);
    //GET ASSET DVR DETAIL
    @FormUrlEncoded
    @POST("/Asset/getAssetDvrDetail")
    void dvrDetail(@Field("assetID") String assetID, @Field("userType") String userType,  Callback<HDvrDetail> response);
    //GET DAILY SUMMARB REPORT
    @FormUrlEncoded
    @POST("/report/dailySummaryReport")
    void dailySummaryReport(@Field("assetID") String assetID,@Field("reportDate") String date, @Field("fromTime") String fromtime, @Field("toTime") String toTime, @Field("timeSlot") String timeslot, @Field("page") String page, Callback<HSummary> response);
    //GET AC REPORT
    @FormUrlEncoded
    @POST("/report/GetACReport")
    void acReport(@Field("assetid") String assetid, @Field("fromdate") String datetime, @Field("todate") String todatetime, Callback<AcReportHeader> response);
    //GET ALL ASSETS REPORT DAILY
    @FormUrlEncoded
    @POST("/ReportNew/getAllAssetsDailyReport")
    void getAllAssetsDailyReport(@Field("date") String date, @Field("accountID") String accountID, @Field("userID") String userID, @Field("assetGroupID") String assetGroupID, Callback<AllVehiclesReportH> response);

    //GPS OFFERS AND SERVICES
    //GET ORDERS
    @FormUrlEncoded
    @POST("/Order/getOrders")
    void getOrders(@Field("accountID") String accountID, @Field("userID") String userID, @Field("packageType") String packageType, Callback<HMyGPSOfferService> response);
    //RENEW ORDER
    @FormUrlEncoded
    @POST("/Order/RenewOrder")
    void renewOrder(@Field("accountID") String accountID, @Field("userID") String userID, @Field("orderID") String orderID, @Field("packageID") String packageID, Callback<HSetOrder> response);
    //GET PACKAGES
    @FormUrlEncoded
    @POST("/Packages/getPackages")
    void getPackages(@Field("accountID") String accountID, @Field("userID") String userID,@Field("parentID") String parentID,@Field("packageType") String packageType, @Field("action") String action, Callback<HPackage> response);
    //SET ORDER
    @FormUrlEncoded
    @POST("/order/placeOrder")
    void placeOrder(@Field("packageID") String packageID, @Field("accountID") String accountID, @Field("addons") String addons, @Field("orderdate") String orderdate, @Field("assetLimit") String assetLimit, Callback<HSetOrder> response);
    /**
     * Uses the same path and first five fields as placeOrder, plus assetIDs, and both read
     * HSetOrder. assetIDs is one string, so a list of IDs must be joined into a single value by
     * the caller. Passing null leaves the key out and makes the form match placeOrder's.
     */
    @FormUrlEncoded
    @POST("/order/placeOrder")
    void placeOrderWithAssets(@Field("packageID") String packageID, @Field("accountID") String accountID, @Field("addons") String addons, @Field("orderdate") String orderdate, @Field("assetLimit") String assetLimit, @Field("assetIDs") String assetIDs, Callback<HSetOrder> response);
    //GET TRANSACTION STATUS
    @FormUrlEncoded
    @POST("/order/checkTransactionStatus")
    void getTransactionStatus(@Field("transactionNumber") String transactionNumber, Callback<HTransactionStatus> response);
    //IDLETIME REPORT
    @FormUrlEncoded
    @POST("/Report/idleTimeReport")
    void idleReport(@Field("assetID") String assetID,@Field("sdate") String sdate,@Field("edate") String edate,@Field("timeSlotInSec") String time, Callback<IdleReportResponse> response);

    /**
     * Reads the fences tied to one asset, filtered by fenceType, into AreafenceByIdH. Both values
     * are posted as form text with no checks on the client side.
     */
    @FormUrlEncoded
    @POST("/GeoFence/getAreafenceByAssetID")
    void getAreafenceById(@Field("assetID") String assetID, @Field("fenceType") String fenceType,  Callback<AreafenceByIdH> response);

    /**
     * Posts parentID and mobileNo to the wizard's account check and reads AccountInfoResponse. The
     * mobile number is sent exactly as passed, with no formatting or trimming here.
     */
    @FormUrlEncoded
    @POST("/Wizard/checkAccount")
    void getAccountInfo(@Field("parentID") String parentID, @Field("mobileNo") String mobileNo, Callback<AccountInfoResponse> response);

    /**
     * Lists fences for the owner named by the accountType and accountTypeValue pair, together with
     * areafenceID and page. Because null fields are dropped from the form, a caller can leave out
     * areafenceID or page by passing null.
     */
    @FormUrlEncoded
    @POST("/geoFence/getAreaFenceList")
    void getAreafence(@Field("accountType") String accountType, @Field("accountTypeValue") String accountTypeValue, @Field("areafenceID") String areafenceID, @Field("page") String page, Callback<AreafenceResponse> response);

    /**
     * Uses the same owner pair and areafenceID as getAreafence but has no paging. It reads the
     * reply as GetAreafencePointsResponse rather than AreafenceResponse.
     */
    @FormUrlEncoded
    @POST("/geoFence/getAreafencePoints")
    void getAreafencePoints(@Field("accountType") String accountType, @Field("accountTypeValue") String accountTypeValue, @Field("areafenceID") String areafenceID, Callback<GetAreafencePointsResponse> response);

    /**
     * Posts one fence as seven text fields. waypoints and assetIDs are each a single string, so
     * the caller serialises the point list and the asset list into one value each before the call.
     * The reply is read as SetAreafenceResponse.
     */
    @FormUrlEncoded
    @POST("/geoFence/setAreaFence")
    void setAreafence(@Field("areafenceName") String areafenceName, @Field("accountType") String accountType, @Field("accountTypeValue") String accountTypeValue,
                      @Field("address") String address, @Field("waypoints") String waypoints, @Field("areafenceID") String areafenceID,
                      @Field("assetIDs") String assetIDs, Callback<SetAreafenceResponse> response);

    /**
     * Sends the owner pair, the fence ID and the new status as text. The reply is read only as the
     * generic BaseResponse that several other write calls here share.
     */
    @FormUrlEncoded
    @POST("/geoFence/changeStatus")
    void changeAreafenceStatus(@Field("accountType") String accountType, @Field("accountTypeValue") String accountTypeValue, @Field("areafenceID") String areafenceID,
                               @Field("status") String status, Callback<BaseResponse> response);

    /**
     * The form keys are fromdate and a lower-case assetid, unlike the assetID used by most report
     * calls. Retrofit sends each key exactly as written, so this spelling is what the server
     * receives.
     */
    @FormUrlEncoded
    @POST("/report/sosReport")
    void sosReport(@Field("fromdate") String fromdate, @Field("assetid") String assetid, Callback<SosResponse> response);

    /**
     * Posts a host name to the validation endpoint and reads HHostName. The request itself still
     * goes to the adapter's current endpoint, whatever host name is passed.
     */
    @FormUrlEncoded
    @POST("/globalData/validateHost")
    void changeHostName(@Field("hostName") String hostName, Callback<HHostName> response);

    /**
     * Sends account, user, voucher, mobile number and name. This call and the next three all parse
     * their replies as HMyUnit, so one callback implementation can serve each of them.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/resetVoucherCode")
    void resetVoucherCode(@Field("accountID") String accountID, @Field("userID") String userID, @Field("voucherID") String voucherID, @Field("mobileNumber") String mobileNumber, @Field("name") String name, Callback<HMyUnit> response);

    /**
     * units is posted as a string: a count of 5 goes out as the text 5, and nothing on the client
     * checks its range or that it is numeric.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/createVouchers")
    void createVouchers(@Field("accountID") String accountID, @Field("userID") String userID, @Field("orderID") String orderID, @Field("units") String units, @Field("mobileNumber") String mobileNumber, @Field("name") String name, Callback<HMyUnit> response);

    /**
     * Lists the vouchers of one order by posting accountID, userID and orderID, and reads the same
     * HMyUnit type as the voucher writes around it.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/getVouchers")
    void getVouchers(@Field("accountID") String accountID, @Field("userID") String userID, @Field("orderID") String orderID, Callback<HMyUnit> response);

    /**
     * Unlike resetVoucherCode, this call sends no mobile number or name, only the account, user
     * and voucher IDs.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/resetDevice")
    void resetDevice(@Field("accountID") String accountID, @Field("userID") String userID, @Field("voucherID") String voucherID, Callback<HMyUnit> response);

    /**
     * The method name differs from the path setOrderAsset. getaddedAsset below posts the same
     * orderID and assetID keys to a different endpoint and reads PhgetAddedAsset.
     */
    @FormUrlEncoded
    @POST("/Order/setOrderAsset")
    void addAssetGPS(@Field("orderID") String orderID, @Field("assetID") String assetID, Callback<PojoAddAssetGPs> response);

    /**
     * The path starts with lower-case order while setOrderAsset uses Order. Retrofit sends both
     * paths verbatim and does no case folding.
     */
    @FormUrlEncoded
    @POST("/order/getOrderAssets")
    void getaddedAsset(@Field("orderID") String orderID, @Field("assetID") String assetID, Callback<PhgetAddedAsset> response);

    /**
     * Reports a pushed message by phone number and message ID. The reply reuses
     * PojoRemoveAssociation, the same type that removeDriverAssociation reads.
     */
    @FormUrlEncoded
    @POST("/user/deliveryreport")
    void deliveryreportGCM(@Field("phoneNumber") String phoneNumber, @Field("messageID") String messageID, Callback<PojoRemoveAssociation> response);

    /**
     * Reads the wizard's operator list for one parent ID into NetworkTypesResponse. It takes only
     * the parentID field.
     */
    @FormUrlEncoded
    @POST("/Wizard/getNetworkOperators")
    void networkType(@Field("parentID") String parentID, Callback<NetworkTypesResponse> response);

    /**
     * Posts the IMEI under the key imeiNo. addDevice and addSimDetail send the same value under
     * IMEINumber, so the key depends on the endpoint.
     */
    @FormUrlEncoded
    @POST("/Wizard/checkImeiNumber")
    void checkImei(@Field("parentID") String parentID, @Field("imeiNo") String imeiNo, Callback<CheckImeiResponse> response);

    /**
     * Posts nine form fields; the Java parameter imeiNo goes out under the key IMEINumber. An
     * empty string still sends the key with no value, while null omits the key altogether.
     */
    @FormUrlEncoded
    @POST("/Wizard/setDevice")
    void addDevice(@Field("parentID") String parentID, @Field("IMEINumber") String imeiNo, @Field("simPhoneNumber") String simPhoneNumber,
                   @Field("mobileNumber") String mobileNumber, @Field("accountID") String accountID, @Field("assetName") String assetName,
                   @Field("assetGroupID") String assetGroupID, @Field("networkOperator") String networkOperator, @Field("couponCode") String couponCode, Callback<DeviceResponse> response);

    /**
     * The reply is parsed as AddSimResponse, so the callback must declare that type.
     */
    @FormUrlEncoded
    @POST("/Wizard/addSimDetail")
    void addSimDetail(@Field("IMEINumber") String imeiNo, @Field("simPhoneNumber") String simPhoneNumber, @Field("operatorID") String operatorID, Callback<AddSimResponse> response);

    /**
     * The reply type is written with its package path, response.ApiResponse, because it is not
     * among the imports. The first name, last name and password are posted as ordinary form
     * fields.
     */
    @FormUrlEncoded
    @POST("/Wizard/updateAccountUserDetail")
    void updateDetail(@Field("userID") String userID, @Field("firstName") String firstName, @Field("lastName") String lastName, @Field("password") String password, Callback<response.ApiResponse> response);

    /**
     * The voucher calls below identify the phone by mobileNumber and androidKey. setVoucherCode
     * adds voucherCode, and getVoucherSettings and Driver/getAssets send all three keys.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/checkVoucherCode")
    void checkVoucherCode(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, Callback<HAddVoucher> response);

    /**
     * Sends the same two identifying fields as checkVoucherCode plus voucherCode. It reads the
     * same HAddVoucher type.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/setVoucherCode")
    void setVoucherCode(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("voucherCode") String voucherCode, Callback<HAddVoucher> response);

    /**
     * Posts serviceType and serviceTypeValue as a pair of plain strings for one voucher. The reply
     * is also read as HAddVoucher.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/setServices")
    void setServices(@Field("accountID") String accountID, @Field("userID") String userID, @Field("voucherID") String voucherID, @Field("serviceType") String serviceType, @Field("serviceTypeValue") String serviceTypeValue, Callback<HAddVoucher> response);

    /**
     * The method name differs from the path: it posts to getVoucherSettings and reads the reply as
     * HDriverPrivacy.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/getVoucherSettings")
    void getDriverPrivacySettings(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("voucherCode") String voucherCode, Callback<HDriverPrivacy> response);

    /**
     * Posts the voucher triple to Driver/getAssets and reads HGetAssets. asset/getAssets further
     * down is a separate endpoint that takes account and group filters instead.
     */
    @FormUrlEncoded
    @POST("/Driver/getAssets")
    void getVehicleList(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("voucherCode") String voucherCode, Callback<HGetAssets> response);

    /**
     * Reads the list of language codes for a parent into LanguageCodeResponse. getLanguage above
     * instead fetches content for a single langID.
     */
    @FormUrlEncoded
    @POST("/globalData/getLang")
    void getLanguageCodes(@Field("parentID") String parentID, Callback<LanguageCodeResponse> response);

    /**
     * This is the only call that takes doubles. Retrofit turns each double into text with its
     * toString form, so 28.6 is sent as 28.6 and 12.0 as 12.0. A value below 0.001, such as
     * 0.0005, becomes 5.0E-4, and one of 10,000,000 or more uses the same E notation.
     */
    @FormUrlEncoded
    @POST("/attendance/setAttendance")
    void setLocationOnDemand(@Field("mobileNumber") String mobileNumber, @Field("action") String action, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("accuracy") double accuracy, Callback<HNextJob> response);

    /**
     * Shares its path and both fields with getAttendanceDailyMTracker; only the callback type
     * differs. The same reply is converted into StopAttendanceResponse here and into
     * DailyAttendanceResponse there.
     */
    @FormUrlEncoded
    @POST("/attendance/getDailyAttendance")
    void getAttendanceDetailsMTracker(@Field("mobileNumber") String mobileNumber, @Field("date") String date, Callback<StopAttendanceResponse> response);

    /**
     * Posts only assetID to the installation certificate check and reads the reply as
     * HDownloadCertificate.
     */
    @FormUrlEncoded
    @POST("/asset/checkInstallationCertificate")
    void checkCertificate(@Field("assetID") String assetID, Callback<HDownloadCertificate> response);

    /**
     * Posts four filters to asset/getAssets and reads HAllAssetsValidTill. A filter passed as null
     * is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/asset/getAssets")
    void getAllAssetsWithValidity(@Field("accountID") String accountID, @Field("assetID") String assetID, @Field("assetGroupID") String assetGroupID, @Field("subscriptionType") String subscriptionType, Callback<HAllAssetsValidTill> response);


    /**
     * Reads the jobs for one route plan and way point into HJobInfo, the same reply type that
     * setJobCompletion uses.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/getRouteJobs")
    void getRouteJobs(@Field("routePlanID") String routePlanID, @Field("routeWayPointID") String routeWayPointID, Callback<HJobInfo> response);

    /**
     * Lists route plans for an account into HCreatedRoute, the same type that associateRouteAsset
     * reads.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/getRoutePlans")
    void getRoutePlans(@Field("accountID") String accountID, Callback<HCreatedRoute> response);

    /**
     * Identifies the caller by mobileNumber and androidKey rather than by account, adds the
     * routeID, and reads PHWayPoint.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/getRouteWayPoints")
    void getRouteWayPoints(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("routeID") String routeID, Callback<PHWayPoint> response);

    /**
     * Posts a single elementID and reads its parents into HParentEle.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/getElementParents")
    void getElementParents(@Field("elementID") String elementID, Callback<HParentEle> response);

    /**
     * Sends regdID, the OTP, the route plan and the coordinates as strings. Here the caller
     * formats latitude and longitude, unlike setLocationOnDemand, which takes doubles.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/matchRideFinishOTP")
    void driverOTPVerify(@Field("regdID") String regdID, @Field("otp") String otp, @Field("routePlanID") String routePlanID, @Field("latitude") String latitude, @Field("longitude") String longitude, Callback<HJobHist> response);

    /**
     * The method name differs from the path finishRide. It sends the route plan, regdID and type,
     * and reads HNextJob.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/finishRide")
    void finishTrip(@Field("routePlanID") String routePlanID, @Field("regdID") String regdID, @Field("type") String type, Callback<HNextJob> response);

    /**
     * Posts ten text fields: start and end coordinates with their addresses, the route name,
     * account, distance and userID. updateRoute and finishRoute below instead take a routeID.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/createNewRoute")
    void createRout(@Field("routeName") String routeName, @Field("accountID") String accountID, @Field("sLatitude") String sLatitude, @Field("sLongitude") String sLongitude,
                    @Field("sourceAddress") String sourceAddress, @Field("dLatitude") String dLatitude, @Field("dLongitude") String dLongitude, @Field("destinationAddress") String destinationAddress, @Field("distance") String distance, @Field("userID") String userID, Callback<PhCreateRoute> response);

    /**
     * listwaypoints is one string, so the caller serialises the whole way point list into a single
     * form value before posting it.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/updateRoute")
    void updateRoute(@Field("routeID") String routeID, @Field("listwaypoints") String listwaypoints, Callback<PhUpdateWayPoints> response);

    /**
     * The method name differs from the path setRouteDestination. It sends the destination, its
     * coordinates and the distance for one routeID.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/setRouteDestination")
    void finishRoute(@Field("routeID") String routeID, @Field("destination") String destination, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("distance") String distance, Callback<PojoFinishRoute> response);

    /**
     * Sends fromDate with a noDays count instead of an end date, and deviceRouteID under the same
     * key that getDeviceRoute takes. All values are text.
     */
    @FormUrlEncoded
    @POST("/report/areaFenceReport")
    void areaFenceReport(@Field("assetID") String assetID, @Field("fromDate") String fromDate, @Field("noDays") String noDays, @Field("deviceRouteID") String deviceRouteID, Callback<HCheckInOut> response);

    /**
     * The start and end dates and times go as four separate strings. isOverride is also text, so
     * the flag is whatever string the caller passes.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/associateRouteAsset")
    void associateRouteAsset(@Field("routeID") String routeID, @Field("assetID") String assetID, @Field("startDate") String startDate, @Field("endDate") String endDate, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("userID") String userID, @Field("isOverride") String isOverride, Callback<HCreatedRoute> response);

    /**
     * The path begins with lower-case routePlan, unlike the other RoutePlan calls. Retrofit sends
     * it verbatim.
     */
    @FormUrlEncoded
    @POST("/routePlan/getDeviceRoute")
    void getDeviceRoute(@Field("assetID") String assetID, @Field("accountID") String accountID, @Field("fenceType") String fenceType, @Field("status") String status, @Field("deviceRouteID") String deviceRouteID, Callback<HDeviceRoute> response);

    /**
     * Sends exactly the same request as getAttendanceDetailsMTracker, but converts the reply into
     * DailyAttendanceResponse.
     */
    @FormUrlEncoded
    @POST("/attendance/getDailyAttendance")
    void getAttendanceDailyMTracker(@Field("mobileNumber") String mobileNumber, @Field("date") String date, Callback<DailyAttendanceResponse> response);

    /**
     * Reads the same AttendanceReportResponse type as getAttendanceMonthly. That call posts a
     * category and account, while this one posts a mobile number.
     */
    @FormUrlEncoded
    @POST("/attendance/getMonthlyAttendance")
    void getAttendanceMonthlyMTracer(@Field("mobileNumber") String mobileNumber, @Field("date") String date, Callback<AttendanceReportResponse> response);

    /**
     * dateTime is formatted by the caller. No date type appears anywhere in this interface, so
     * every timestamp crosses as plain text.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/setJobCompletion")
    void setJobCompletion(@Field("assocID") String assocID, @Field("regdID") String regdID, @Field("type") String type, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("dateTime") String dateTime, @Field("isOverride") String isOverride, Callback<HJobInfo> response);

    /**
     * The Java parameters mobile and authKey are posted under the keys mobileNumber and
     * androidKey. The reply is read as PHGetRoute.
     */
    @FormUrlEncoded
    @POST("/Asset/getAssetRoutes")
    void getAssetRoutes(@Field("mobileNumber") String mobile, @Field("androidKey") String authKey, @Field("assetID") String assetID, Callback<PHGetRoute> response);

    /**
     * Posts only accountID and reads the driver list into PhviewDriver.
     */
    @FormUrlEncoded
    @POST("/Driver/getDriverDetailByAccount")
    void getDriver(@Field("accountID") String accountID, Callback<PhviewDriver> response);

    /**
     * Shares its path and field with createdBy. The same reply is read as PhelemntDetail here and
     * as PhCreatedBy there.
     */
    @FormUrlEncoded
    @POST("/element/getElementDetail")
    void getElementDetail(@Field("mobileNumber") String mobileNumber, Callback<PhelemntDetail> response);
    /**
     * Sends the same mobileNumber request as getElementDetail, but converts the reply into
     * PhCreatedBy.
     */
    @FormUrlEncoded
    @POST("/element/getElementDetail")
    void createdBy(@Field("mobileNumber") String mobileNumber, Callback<PhCreatedBy> response);
    /**
     * Posts categoryID, accountID and date, and reads AttendanceReportResponse.
     */
    @FormUrlEncoded
    @POST("/Attendance/getCurrentMonthStudentAttendanceReport")
    void getAttendanceMonthly(@Field("categoryID") String categoryID, @Field("accountID") String accountID, @Field("date") String date,Callback<AttendanceReportResponse> response);
    /**
     * The Java parameter categoryID is sent under the key date, and accountID under elementID.
     * Callers therefore pass a date first and an element ID second.
     */
    @FormUrlEncoded
    @POST("/Attendance/getAttendanceReportByAssocID")
    void getAttendanceMonthlyDetails(@Field("date") String categoryID, @Field("elementID") String accountID,Callback<StopAttendanceResponse> response);
    /**
     * Sends date, accountID, categoryID and deviceRouteID, and reads DailyAttendanceResponse.
     * Retrofit writes the fields in parameter order.
     */
    @FormUrlEncoded
    @POST("/Attendance/getDailyStudentAttendanceReport")
    void getAttendanceDaily(@Field("date") String date, @Field("accountID") String accountID,@Field("categoryID") String categoryID, @Field("deviceRouteID") String deviceRouteID,Callback<DailyAttendanceResponse> response);
    /**
     * The latitude and longitude parameters are posted as sLatitude and sLongitude. The reply is
     * read as PhAddJob.
     */
    @FormUrlEncoded
    @POST("/jobPlan/createJob")
    void createJob(@Field("accountID") String accountID, @Field("jobText") String jobText,@Field("createdBy") String createdBy, @Field("sLatitude") String latitude, @Field("sLongitude") String longitude, @Field("address") String address, @Field("customerID") String customerID,@Field("jobDate") String jobDate,@Field("priority") String priority, Callback<PhAddJob> response);
    /**
     * Posts seven text fields, including both employeeID and assignedTo, and reads pojoAssignJob.
     * Every argument is a String, so the compiler cannot catch two values passed in the wrong
     * positions.
     */
    @FormUrlEncoded
    @POST("/jobPlan/assignJob")
    void assignJob(@Field("employeeID") String employeeID, @Field("jobID") String jobID, @Field("estimatedTimeMin") String estimatedTimeMin, @Field("adminID") String adminID, @Field("feedback") String feedback, @Field("jobTime") String jobTime,@Field("assignedTo") String assignedTo, Callback<pojoAssignJob> response);
    /**
     * Posts a jobID and an action string and reads PhviewAssignJobList.
     */
    @FormUrlEncoded
    @POST("/jobPlan/getAssignJobsList")
    void getAssignJobList(@Field("jobID") String jobID,@Field("action") String action , Callback<PhviewAssignJobList> response);
    /**
     * There are two getJobs overloads. This one posts elementID, accountID and action to getJobs
     * and reads PhViewJob. Java picks between them by the number of arguments and the callback
     * type.
     */
    @FormUrlEncoded
    @POST("/jobPlan/getJobs")
    void getJobs(@Field("elementID") String elementID, @Field("accountID") String accountID, @Field("action") String action , Callback<PhViewJob> response);
    /**
     * This overload posts the voucher triple and action to getMyJobs and reads PhMyJobs, a
     * different endpoint and type from the three-field form above.
     */
    @FormUrlEncoded
    @POST("/jobPlan/getMyJobs")
    void getJobs(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("voucherCode") String voucherCode, @Field("action") String action , Callback<PhMyJobs> response);
    /**
     * Sends the start coordinates, feedback and distance as strings and reads PStartJob.
     */
    @FormUrlEncoded
    @POST("/jobPlan/startAssignJob")
    void startJob(@Field("employeeID") String employeeID, @Field("jobID") String jobID,@Field("startLat") String startLat,@Field("startLong") String startLong,@Field("empFeedback") String empFeedback,@Field("distance") String distance , Callback<PStartJob> response);
    /**
     * The three-string cancelJob posts to cancelJob and reads pojoCancelAssignJob.
     */
    @FormUrlEncoded
    @POST("/jobPlan/cancelJob")
    void cancelJob(@Field("adminID") String adminID, @Field("jobID") String jobID,@Field("cancelReason") String cancelReason , Callback<pojoCancelAssignJob> response);
    /**
     * The five-string cancelJob overload posts to cancelAssignJobByEmp and reads PCancelJob.
     */
    @FormUrlEncoded
    @POST("/jobPlan/cancelAssignJobByEmp")
    void cancelJob(@Field("employeeID") String employeeID, @Field("jobID") String jobID,@Field("cancelReason") String cancelReason , @Field("assignmentID") String assignmentID, @Field("cancelBy") String cancelBy,  Callback<PCancelJob> response);
    /**
     * Takes assignmentID before cancelReason, whereas the employee overload takes cancelReason
     * first. Because every argument is a String, swapping them compiles and sends the values under
     * the wrong keys.
     */
    @FormUrlEncoded
    @POST("/jobPlan/cancelAssignJobByAdmin")
    void cancelAssignmentJob(@Field("adminID") String adminID, @Field("jobID") String jobID,@Field("assignmentID") String assignmentID,@Field("cancelReason") String cancelReason,@Field("cancelBy") String cancelBy , Callback<pojoCancelAssignJob> response);

    /**
     * Has the same shape as the employee cancel and reads PCancelJob, but posts to
     * rejectAssignJobByEmp.
     */
    @FormUrlEncoded
    @POST("/jobPlan/rejectAssignJobByEmp")
    void rejectJob(@Field("employeeID") String employeeID, @Field("jobID") String jobID,@Field("cancelReason") String cancelReason , @Field("assignmentID") String assignmentID, @Field("cancelBy") String canceBy,  Callback<PCancelJob> response);

    /**
     * Sends the completion coordinates, feedback and assignmentID for one job and employee, and
     * reads PfinshJob.
     */
    @FormUrlEncoded
    @POST("/jobPlan/finishAssignJob")
    void finishJob(@Field("employeeID") String employeeID, @Field("jobID") String jobID, @Field("compLat") String compLat,@Field("compLong") String compLong, @Field("empFeedback") String empFeedback,@Field("assignmentID") String assignmentID, Callback<PfinshJob> response);
    /**
     * This call and the next two post feedback on one assignment under different keys:
     * customerFeedback here, empFeedback and adminFeedback in the others.
     */
    @FormUrlEncoded
    @POST("/jobPlan/setClientFeedbackOnAssignJob")
    void clientFeedback(@Field("employeeID") String employeeID, @Field("jobID") String jobID, @Field("customerFeedback") String customerFeedback, @Field("assignmentID") String assignmentID, Callback<PojoClientFed> response);
    /**
     * Posts empFeedback with employeeID and reads PempFeedback. The feedback text of finishJob
     * uses the same key.
     */
    @FormUrlEncoded
    @POST("/jobPlan/setEmployeeFeedbackOnAssignJob")
    void empFeedback(@Field("employeeID") String employeeID, @Field("jobID") String jobID, @Field("empFeedback") String empFeedback, @Field("assignmentID") String assignmentID, Callback<PempFeedback> response);
    /**
     * The admin variant posts adminID rather than employeeID and reads pojoFeedback.
     */
    @FormUrlEncoded
    @POST("/jobPlan/setAdminFeedbackOnAssignJob")
    void adminFeedback(@Field("adminID") String adminID, @Field("jobID") String jobID, @Field("adminFeedback") String adminFeedback, @Field("assignmentID") String assignmentID, Callback<pojoFeedback> response);
    /**
     * Posts the account, asset and driver IDs and reads the reply as PojoAssociateDriver.
     */
    @FormUrlEncoded
    @POST("/Driver/AddDriverAssetAssociation")
    void addAssociateDriver(@Field("accountID") String accountID, @Field("assetID") String assetID, @Field("driverID") String driverID, Callback<PojoAssociateDriver> response);
    /**
     * This is a multipart request. Retrofit writes each String as a text part and each TypedFile
     * as a file part carrying its own mime type and file name. A null argument, including a
     * missing image, is left out of the body.
     */
    @Multipart
    @POST("/Driver/AddDriverDetails")
    void addDriver(@Part("accountID") String accountID, @Part("driverCode") String driverCode, @Part("dateOfBirth") String dateOfBirth, @Part("joiningDate") String joiningDate,
                   @Part("driverLicenseRenewalDate") String driverLicenseRenewalDate, @Part("salaryIssueDate") String salaryIssueDate, @Part("contactNumber") String contactNumber,
                   @Part("driverName") String driverName, @Part("driverSalary") String driverSalary, @Part("driverImage") TypedFile driverImage, @Part("driverLicense") TypedFile driverLicense, Callback<PojoAddDriver> response);
    /**
     * Posts associationID and accountID and reads PojoRemoveAssociation, the same type that
     * deliveryreportGCM reads.
     */
    @FormUrlEncoded
    @POST("/Driver/removeDriverAssetAssociation")
    void removeDriverAssociation(@Field("associationID") String associationID, @Field("accountID") String accountID, Callback<PojoRemoveAssociation> response);
    /**
     * Lists the drivers not associated with any asset for one account into PhNonAssociateDriver.
     */
    @FormUrlEncoded
    @POST("/Driver/NonAssociatedDriverList")
    void nonAssocDriver(@Field("accountID") String accountID, Callback<PhNonAssociateDriver> response);
    /**
     * Lists the assets not associated with any driver for the account into PhnonAssocAsset.
     */
    @FormUrlEncoded
    @POST("/Driver/NonAssociatedAssetList")
    void nonAssocAsset(@Field("accountID") String accountID, Callback<PhnonAssocAsset> response);
    /**
     * Reads categories for an account into PhCategoryType. selectClient below takes a categoryID.
     */
    @FormUrlEncoded
    @POST("/GlobalData/getCategories")
    void selectCategory(@Field("accountID") String accountID, Callback<PhCategoryType> response);
    /**
     * Posts one categoryID and reads the element list as PhSelectClient.
     */
    @FormUrlEncoded
    @POST("/element/getElementList")
    void selectClient(@Field("categoryID") String categoryID, Callback<PhSelectClient> response);
    /**
     * page is sent as text, so the caller converts page numbers to strings.
     */
    @FormUrlEncoded
    @POST("/Driver/getAssociatedDriverList")
    void getAssociatedDriverList( @Field("accountID") String accountID,@Field("page") String page, Callback<PhgetAssociatedDriver> response);
    /**
     * Posts accountID and reads PhunAsccAssest.
     */
    @FormUrlEncoded
    @POST("/asset/getUnAssocAssets")
    void getunassociateAsset(@Field("accountID") String accountID, Callback<PhunAsccAssest> response);
    /**
     * The Java parameter accountID is sent as the elementID part. The document itself is the
     * single TypedFile part.
     */
    @Multipart
    @POST("/jobPlan/uploadDocument")
    void uploadDoc(@Part("docID") String docID, @Part("document") TypedFile data
            , @Part("elementID") String accountID, @Part("assignmentID") String assignmentID, Callback<PojoUploadDoc> cb);
    /**
     * Sends five text parts with the TypedFile last. Null parts are skipped, so an absent
     * assignmentID simply leaves that part out.
     */
    @Multipart
    @POST("/Complaints/uploadDocument")
    void uploadComplaintDoc(@Part("docID") String docID, @Part("complaintID") String complaintID, @Part("type") String type
            , @Part("uploadBy") String uploadBy, @Part("assignmentID") String assignmentID, @Part("document") TypedFile data, Callback<PojoUploadDoc> cb);
    /**
     * Reads back by the same docID, elementID and assignmentID keys that uploadDoc sends.
     */
    @FormUrlEncoded
    @POST("/jobPlan/getUploadDocument")
    void getuploadDocList(@Field("docID") String docID, @Field("elementID") String elementID, @Field("assignmentID") String assignmentID, Callback<PhMyUploadDoc> response);
    /**
     * Posts a complaintID and reads its assignments into AssignmentResponse.
     */
    @FormUrlEncoded
    @POST("/Complaints/getAssignments")
    void getAssignments(@Field("complaintID") String complaintID, Callback<AssignmentResponse> response);
    /**
     * Posts the type and useFor strings and reads the document type list as Phuploadlist.
     */
    @FormUrlEncoded
    @POST("/globalData/getDocumentLists")
    void getuploadType(@Field("type") String type, @Field("useFor") String useFor, Callback<Phuploadlist> response);
    /**
     * The parameter named mobileNumber is posted under the key androidKey. isDebug and appOSType
     * are plain text flags.
     */
    @FormUrlEncoded
    @POST("/globalData/checkVersionCode")
    void checkversion(@Field("version") String version, @Field("androidKey") String mobileNumber, @Field("packageName") String packageName, @Field("hostname") String hostname, @Field("appOSType") String appOSType, @Field("isDebug") String isDebug, Callback<GetVersionResponse> response);
    /**
     * Sends the account, the last updatedTime and the user's credentials as form fields, and reads
     * SetAlertResponse.
     */
    @FormUrlEncoded
    @POST("/globalData/checkAccountUpdate")
    void checkAccountUpdate(@Field("accountID") String accountID, @Field("updatedTime") String updatedTime, @Field("userid") String userid, @Field("username") String username, @Field("password") String password, Callback<SetAlertResponse> response);
    /**
     * Posts useremail and userpass and reads the device list into GetBleResponse.
     */
    @FormUrlEncoded
    @POST("/BLEDevices/GetBLEDevices")
    void getBle(@Field("useremail") String useremail, @Field("userpass") String userpass, Callback<GetBleResponse> response);
    /**
     * Sends the same two credential fields as getBle plus bleKey, and reads AddBleResponse.
     */
    @FormUrlEncoded
    @POST("/BLEDevices/AddBLEDevices")
    void addBle(@Field("useremail") String useremail, @Field("userpass") String userpass, @Field("bleKey") String bleKey, Callback<AddBleResponse> response);
    /**
     * Writes a typeID onto one asset. Both this call and getAssetIcons read HAssetIcon.
     */
    @FormUrlEncoded
    @POST("/Asset/setAssetType")
    void changeAssetIcons(@Field("typeID") String typeID, @Field("assetID") String assetID, @Field("accountID") String accountID, Callback<HAssetIcon> response);
    /**
     * Posts a parentTypeID and reads the icon types as HAssetIcon.
     */
    @FormUrlEncoded
    @POST("/globalData/getAssetType")
    void getAssetIcons(@Field("parentTypeID") String parentTypeID, Callback<HAssetIcon> response);
    /**
     * sdate is posted as todate and edate as fromdate. The path getFuelReport also differs from
     * fuelReport's GetDailyFuelReport.
     */
    @FormUrlEncoded
    @POST("/report/getFuelReport")
    void getfuelReport(@Field("assetID") String assetID,@Field("todate") String sdate,@Field("fromdate") String edate, Callback<FuelReportH> response);
    /**
     * The parameter named sdate is posted as assetID. This call shares its path with getTripDetail
     * but sends only two fields.
     */
    @FormUrlEncoded
    @POST("/TripSummery/getCompleteDetail")
    void tripDetail(@Field("userID") String userID,@Field("assetID") String sdate, Callback<PhtripDetail> response);
    /**
     * Posts userID and reads ReminderListResponse.
     */
    @FormUrlEncoded
    @POST("/reminder/getReminder")
    void getReminders(@Field("userID") String userID, Callback<ReminderListResponse> response);
    /**
     * Posts eleven text fields under snake_case keys such as reminder_title and till_date. A null
     * argument leaves its key out, so optional repeat settings can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("/reminder/addReminder")
    void addReminder(@Field("userID") String userID,@Field("reminder_title") String title, @Field("reminder_date") String date,@Field("reminder_cat") String cat,
                     @Field("reminder_time") String time, @Field("repeat_type") String repeatType,@Field("days") String days,
                     @Field("till_date") String tillDate,@Field("interval_from") String intervalFrom,@Field("interval_to") String intervalTo,
                     @Field("interval") String interval, Callback<BaseResponse> response);
    /**
     * Posts userID and reads the reminder categories as CategoryListResponse.
     */
    @FormUrlEncoded
    @POST("/reminder/reminderCategories")
    void getRemindersCategories(@Field("userID") String userID, Callback<CategoryListResponse> response);
    /**
     * Removes one reminder by posting userID and reminderID, and reads BaseResponse.
     */
    @FormUrlEncoded
    @POST("/reminder/removeReminder")
    void removeReminder(@Field("userID") String userID,@Field("reminderID") String reminderID, Callback<BaseResponse> response);
    /**
     * Posts assetID and reads ApprovalDocsH.
     */
    @FormUrlEncoded
    @POST("/Installation/getAssetDocumentLists")
    void getApprovalDocs(@Field("assetID") String assetID, Callback<ApprovalDocsH> response);
    /**
     * speedLimit is posted as text alongside reportDate, fromTime and toTime, and the reply is
     * read as HOverSpeed.
     */
    @FormUrlEncoded
    @POST("/report/overSpeedReport")
    void overSpeedReport(@Field("assetID") String assetID,@Field("reportDate") String date,@Field("fromTime") String time,@Field("toTime") String totime,@Field("speedLimit") String limit, Callback<HOverSpeed> response);
    /**
     * The Java parameter userID is posted under the key username. platformType is a free text
     * field.
     */
    @FormUrlEncoded
    @POST("/user/gcmRegister")
    void gcmRegister(@Field("username") String userID, @Field("password") String password,@Field("gcmID") String gcmID,@Field("platformType") String platformType , Callback<GCMRegisterResponse> response);
    /**
     * Posts notifyID, email and sentAt and reads NotificationResponse.
     */
    @FormUrlEncoded
    @POST("/Notification/getClientNotificationMsg")
    void getNotificationResponse(@Field("notifyID") String notifyID,@Field("email") String email,@Field("sentAt") String sentAt, Callback<NotificationResponse> response);

    /**
     * The parameter named useremail is posted under the key accountID.
     */
    @FormUrlEncoded
    @POST("/Complaints/getComplaints")
    void viewComplaints(@Field("accountID") String useremail, Callback<ComplaintsResponse> response);

    /**
     * Posts nine text fields, with the coordinates under sLatitude and sLongitude as in createJob,
     * and reads BaseResponse.
     */
    @FormUrlEncoded
    @POST("/Complaints/createComplaint")
    void createComplaints(@Field("accountID") String accountID, @Field("assetID") String assetID, @Field("createdBy") String createdBy,
                          @Field("complaintText") String complaintText, @Field("sLatitude") String sLatitude, @Field("sLongitude") String sLongitude,
                          @Field("address") String address, @Field("priority") String priority, @Field("complaintDate") String complaintDate, Callback<BaseResponse> response);

    /**
     * The parameters are posted under other keys: useremail as userID, assetID as assignmentID,
     * and type as feedback.
     */
    @FormUrlEncoded
    @POST("/complaints/setFeedbackOnAssignComplaint")
    void setFeedback(@Field("userID") String useremail,@Field("assignmentID") String assetID,@Field("feedback") String type, Callback<BaseResponse> response);

    /**
     * The parameter named assetID is posted under the key type. The other three keys match their
     * names.
     */
    @FormUrlEncoded
    @POST("/Complaints/getUploadDocument")
    void getComplaintDocuments(@Field("complaintID") String complaintID,@Field("type") String assetID,@Field("docID") String docID,@Field("assignmentID") String assignmentID, Callback<ComplaintDocumentResponse> response);

    //OTP LOGIN
    @FormUrlEncoded
    @POST("/User/registerlogin")
    void loginUser(@Field("androidKey") String androidKey, @Field("parentID") String parentID, @Field("mobileNumber") String mobileNumber, @Field("userName") String userName, @Field("platformType") String platformType, Callback<HNextJob> response);

    /**
     * Repeats loginUser's androidKey, parentID, mobileNumber and platformType, with otpCode in
     * place of userName, and reads HOtp.
     */
    @FormUrlEncoded
    @POST("/User/matchotp")
    void checkOTP(@Field("androidKey") String androidKey, @Field("parentID") String parentID, @Field("mobileNumber") String mobileNumber, @Field("otpCode") String otpCode, @Field("platformType") String platformType, Callback<HOtp> response);

    /**
     * Posts only the mobileNumber and reads HNextJob, the same type that loginUser reads.
     */
    @FormUrlEncoded
    @POST("/User/resendotp")
    void resendotp(@Field("mobileNumber") String mobileNumber, Callback<HNextJob> response);

    //PERSON TRACKER
    @FormUrlEncoded
    @POST("/PersonTracker/uploadgpsstatuslog")
    void doGpsUpdate(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("key") String key, @Field("gpsflag") String gpsflag, @Field("time") String time, Callback<ModelRegister> response);

    /**
     * doRegister and doSleepUpdate send the same four keys, including statusflag, to different
     * PersonTracker paths, and both read ModelRegister.
     */
    @FormUrlEncoded
    @POST("/PersonTracker/syncDevice")
    void doRegister(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("key") String key, @Field("statusflag") String statusflag, Callback<ModelRegister> response);

    /**
     * Has the same fields as doRegister but posts to updatetrackerchangestatus.
     */
    @FormUrlEncoded
    @POST("/PersonTracker/updatetrackerchangestatus")
    void doSleepUpdate(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("key") String key, @Field("statusflag") String statusflag, Callback<ModelRegister> response);

    /**
     * Posts eleven text fields for one fix, including coordinates, device time, speed, battery and
     * mileage. Every number is preformatted by the caller, and the reply is read as ModelUpload.
     */
    @FormUrlEncoded
    @POST("/PersonTracker/uploadtrackerdata")
    void doTrackingWork(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("api") String api, @Field("latitude") String latitude, @Field("longitude") String longitude,
                        @Field("devicetime") String devicetime, @Field("speed") String speed, @Field("battery") String battery, @Field("rawinput") String rawinput,
                        @Field("validity") String validity, @Field("mileage") String mileage, Callback<ModelUpload> response);


}
