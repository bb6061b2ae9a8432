/*
 * Holds the same name-to-id table as com.chad.library.BR, with identical values.
 */
package com.ixrerix.cookbook;

public class BR {
    public static final int _all = 0;

    public static final int avatar = 1;

    public static final int item = 2;

    public static final int obj = 3;

    public static final int pic = 4;

    public static final int userInfo = 5;
}
