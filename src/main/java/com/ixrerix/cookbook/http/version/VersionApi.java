/*
 * Declares the version check call, which posts the device type as a form field and yields an
 * Observable of the wrapped Version reply.
 */
package com.ixrerix.cookbook.http.version;

import com.ixrerix.cookbook.bean.app.Version;
import com.ixrerix.cookbook.http.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionApi {

    /**
     * 版本更新
     */
    @FormUrlEncoded
    @POST("api/apk/check_version")
    Observable<ResponseWrapper<Version>> checkVersion(@Field("device_type") String deviceType);

}
