/*
 * Serializable entry with a name, pictures and integer identifiers. ClassifyList wraps a list of
 * entries, and isSelected is a local flag that is never part of the incoming data.
 */
package com.ixrerix.cookbook.bean.cookbook;

import java.io.Serializable;
import java.util.List;

public class QuicklyEntry implements Serializable {
    public static class ClassifyList {
        public List<QuicklyEntry> fenleis;
    }
    public QuicklyEntry(){}

    /**
     * 名称
     */
    public String name;
    /**
     * 图标
     */
    public String pic;
    /**
     * 二级标识
     */
    public int erji;
    /**
     * 一级标识
     */
    public int pid;
    public int id;
    public String pic_url;

    public String sousuo;
    public String big_pic;
    /**
     * Starts false for every instance, including one built through the no-arg constructor.
     */
    public boolean isSelected = false;

    private static final long serialVersionUID = 8322968498331184930L;
}
