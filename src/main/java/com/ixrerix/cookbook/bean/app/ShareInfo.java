package com.ixrerix.cookbook.bean.app;

import java.io.Serializable;

/**
 * Share payload with public fields, used inside Cookbook and UserInfo.UserData; any field may be
 * null.
 */
public class ShareInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * title : 分享标题
     * descr : 分享描述
     * url : 分享连接
     * logo : 分享logo地址
     */

    public String title;
    public String descr;
    public String url;
    public String logo;
}
