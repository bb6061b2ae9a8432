/*
 * Declares four view state callbacks: loading, content, refresh failure and empty refresh.
 */
package com.ixrerix.cookbook.core.activity;

public interface IBaseView {

    void showLoading();

    void showContent();

    void onRefreshFailure(String message);

    void onRefreshEmpty();
}
