package com.ixrerix.cookbook.http.app;

import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.http.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 食谱相关接口类
 */
public interface CookbookApi {
    /**
     * 获取首页数据
     */
    @POST("api/index/index")
    Observable<ResponseWrapper<Cookbook.HomepageData>> getHomepageData();

    /**
     * 获取首页（精选）列表数据
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/index/jingxuan")
    Observable<ResponseWrapper<Cookbook.CookbookList>> getHomepageList(@Field("page") String page);

    /**
     * 搜索食谱
     *
     * @param page   页数
     * @param typeId 种类id
     * @param keywd  搜索关键字
     */
    @FormUrlEncoded
    @POST("api/index/sousuo")
    Observable<ResponseWrapper<Cookbook.CookbookList>> getCookbookList(@Field("page") String page,
                                                                       @Field("fenlei_id") String typeId,
                                                                       @Field("keyword") String keywd);

    /**
     * 分类列表数据
     */
    @POST("api/index/fenlei_list")
    Observable<ResponseWrapper<QuicklyEntry.ClassifyList>> getClassifyList();

    /**
     * 按父分类id分页获取分类列表数据
     */
    @FormUrlEncoded
    @POST("api/index/fenlei_list")
    Observable<ResponseWrapper<QuicklyEntry.ClassifyList>> getCookbookClassifyList(@Field("page") String page,
                                                                                   @Field("pid") String pid);

    /**
     * 获取食谱详情
     *
     * @param id 食谱id
     */
    @FormUrlEncoded
    @POST("api/index/detail")
    Observable<ResponseWrapper<Cookbook>> getCookbookDetail(@Field("id") String id,
                                                            @Field("_sousuo") String keywd);

    /**
     * 收藏食谱
     *
     * @param id 收藏食谱id
     */
    @FormUrlEncoded
    @POST("api/user/shoucang")
    Observable<ResponseWrapper<Object>> collect(@Field("id") String id);

    /**
     * 取消收藏食谱
     *
     * @param id 取消收藏食谱id
     */
    @FormUrlEncoded
    @POST("api/user/qxshoucang")
    Observable<ResponseWrapper<Object>> uncollect(@Field("id") String id);

    /**
     * 获取用户收藏的食谱
     *
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("api/user/shoucang_list")
    Observable<ResponseWrapper<Cookbook.CookbookList>> getMineCollections(@Field("page") String page);

    /**
     * 发送异常信息
     */
    @FormUrlEncoded
    @POST("api/index/index")
    Observable<ResponseWrapper<Object>> sendException(@Field("exception") String e);
}
