/*
 * Holds a picture string, a url and an integer status.
 */
package com.ixrerix.cookbook.bean.app;

public class Adver {

    public String pic;
    public String url;
    public int status;
}
