/*
 * Serializable data holder for one cookbook entry. It refers to its own type through cainixihuan,
 * and it carries a ShareInfo and a list of Ingredient. Its nested classes HomepageData and
 * CookbookList group Cookbook lists for a page and are not Serializable themselves.
 */
package com.ixrerix.cookbook.bean.cookbook;

import com.ixrerix.cookbook.bean.app.ShareInfo;

import java.io.Serializable;
import java.util.List;

public class Cookbook implements Serializable {
    private static final long serialVersionUID = -7530182246861932016L;
    public static class HomepageData {
        public List<QuicklyEntry> fenleis;
        public List<Cookbook> remens;
        public List<Cookbook> banners;
    }

    /**
     * title : 标题
     * sc_num : 收藏数
     * pic_url : 首页图片连接
     * createtime : 发布时间
     */

    public String id;
    public String param;
    public String title;
    public String zuo_num;
    public int type;
    public String sc_num;
    public String pic_url;
    public int status;
    public String createtime;

    public String buzhou;
    public boolean yishoucang;

    public int jingxuan;

    public List<Cookbook> cainixihuan;

    public static class CookbookList {
        public List<Cookbook> list;
        public int page_size;
    }
    /**
     * Ingredient must be Serializable because yongliao entries are written out with their
     * Cookbook; Java serialization rejects a non-serializable element.
     */
    public static class Ingredient implements Serializable {
        private static final long serialVersionUID = 1L;
        public String name;
        public String num;
    }

    public ShareInfo share_info;

    public List<Ingredient> yongliao;

}
