/*
 * Declares Retrofit calls to an ad service, each sent as a form-encoded POST whose parsed reply
 * goes to the given Callback rather than being returned. Both ad fetches post to "/User" with
 * different fields; click logging posts an apiKey and logKey to "/User/adClicked".
 */
package Retrofit;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import adnet.ContactResponse;

import ads.AdResponse;
import ads.SliderAdResponse;

public interface AdNetService {


    @FormUrlEncoded
    @POST("/User")
    void getAd(@Field("apiKey") String apiKey, @Field("adType") String adType, @Field("zoneID") String zoneID, @Field("screenType") String screenType, Callback<AdResponse> callback);

    /**
     * Same endpoint as getAd, adding coordinates and isBulk, all sent as strings, and parsed as
     * SliderAdResponse.
     */
    @FormUrlEncoded
    @POST("/User")
    void getSliderAd(@Field("apiKey") String apiKey, @Field("adType") String adType, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("zoneID") String zoneID, @Field("screenType") String screenType, @Field("isBulk") String isBulk, Callback<SliderAdResponse> callback);


    @FormUrlEncoded
    @POST("/User/adClicked")
    void contactClicked(@Field("apiKey") String apiKey, @Field("logKey") String logKey, Callback<ContactResponse> callback);
    
}
