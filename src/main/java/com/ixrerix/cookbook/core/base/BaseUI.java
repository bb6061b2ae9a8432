package com.ixrerix.cookbook.core.base;

/**
 * User Interface 接口和页面的基础回调
 */
public interface BaseUI {
    /**
     * 初始化view
     */
    void initView();

    /**
     * 初始化监听事件
     */
    void setListener();

    /**
     * 初始化各种其它操作
     */
    void setOthers();

    /**
     * 页面管理的时候添加页面
     */
    void addActivity();

    /**
     * 页面管理的时候移除页面
     */
    void removeActivity();

}
