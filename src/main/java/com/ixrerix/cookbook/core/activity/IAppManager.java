/*
 * Declares four no-argument callbacks: initViews, setData, addActivity and removeActivity.
 */
package com.ixrerix.cookbook.core.activity;

public interface IAppManager {

    /**
     * 初始化view
     */
    void initViews();

    /**
     * 设置数据
     */
    void setData();

    /**
     * management activity
     */
    void addActivity();

    void removeActivity();

}
