package com.ixrerix.cookbook.http.app;

import com.ixrerix.cookbook.bean.app.Adver;
import com.ixrerix.cookbook.http.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 应用相关接口类
 */
public interface AppApi {

    /**
     * 获取应用相关广告信息
     */
    @GET("api/index/app_ad")
    Observable<ResponseWrapper<Adver>> getAdver();
}
