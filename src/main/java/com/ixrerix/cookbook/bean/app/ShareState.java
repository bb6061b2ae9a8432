package com.ixrerix.cookbook.bean.app;

/**
 * States of one share attempt; NORMAL is the idle state and CANCEL, ERROR and SUCCESS end an
 * attempt.
 */
public enum ShareState {

    /**
     * 普通
     */
    NORMAL,
    /**
     * 开始分享QQ
     */
    START_TENCENT,
    /**
     * 开始分享微信
     */
    START_WECHAT,
    /**
     * 开始分享新浪微博
     */
    START_WEIBO,
    /**
     * 取消分享
     */
    CANCEL,
    /**
     * 分享错误
     */
    ERROR,
    /**
     * 分享成功
     */
    SUCCESS
}
