/*
 * Declares the user account calls for Retrofit; each method posts to a path relative to the base
 * URL the service is built with and yields an RxJava Observable of a ResponseWrapper around the
 * reply data. Form-encoded methods send their arguments as named fields, while the picture upload
 * sends a single multipart part.
 */
package com.ixrerix.cookbook.http.user;

import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.http.ResponseWrapper;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserApi {

    @FormUrlEncoded
    @POST("api/tourist/login")
    Observable<ResponseWrapper<UserInfo.UserData>> phoneLogin(@Field("phone") String phone, @Field("sms_code") String code);

    @FormUrlEncoded
    @POST("api/tourist/sim_login")
    Observable<ResponseWrapper<UserInfo.UserData>> useTokenLogin(@Field("sim_token") String token);

    @FormUrlEncoded
    @POST("api/tourist/send_sms_code")
    Observable<ResponseWrapper<UserInfo.SmssCode>> obtainCode(@Field("phone") String phone);

    @POST("api/tourist/logout")
    Observable<ResponseWrapper<Object>> logout();

    @POST("api/tourist/zhuxiao")
    Observable<ResponseWrapper<Object>> logoff();

    @POST("api/user/get_info")
    Observable<ResponseWrapper<UserInfo.UserData>> getUserInfo();

    /**
     * A MultipartBody.Part carries its own form name and file body, so the caller builds it in
     * full.
     */
    @Multipart
    @POST("api/user/plupload")
    Observable<ResponseWrapper<UserInfo.UploadPictureData>> uploadPicture(@Part MultipartBody.Part photo);

    @FormUrlEncoded
    @POST("api/user/update_info")
    Observable<ResponseWrapper<Object>> saveUserAvatar(@Field("touxiang") String photo);
}
