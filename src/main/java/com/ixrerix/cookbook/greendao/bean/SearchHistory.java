package com.ixrerix.cookbook.greendao.bean;

/**
 * One searched keyword of a user, of one search type.
 */
public class SearchHistory {

    /**
     * Sort key for the newest-first listing; rows with equal times fall back to insert order.
     */
    public long time;
    public String keyword;
    public String type;
    public String userId;

    public String getKeyword() {
        return keyword;
    }
}
