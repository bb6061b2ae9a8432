/*
 * Serializable user record with an id, name, touxiang and phone. Its nested holders are not
 * Serializable and stand alone.
 */
package com.ixrerix.cookbook.bean.user;

import com.ixrerix.cookbook.bean.app.ShareInfo;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private static final long serialVersionUID = -3049430853680710668L;

    public String id;
    public String name;
    public String touxiang;
    public String phone;

    /**
     * Bundles a UserInfo with an access_token string and a ShareInfo.
     */
    public static class UserData {
        public UserInfo user_info;
        public String access_token;
        public ShareInfo share_info;
    }
    public static class UploadPictureData {
        public String key;
        public String url;
    }
    public static class SmssCode {
        public String second;
        public int cishu;
    }
}
