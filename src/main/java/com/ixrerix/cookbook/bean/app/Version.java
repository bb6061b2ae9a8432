/*
 * Holds three strings: version, desc and down_url, with no behaviour.
 */
package com.ixrerix.cookbook.bean.app;

public class Version {

    public String version;
    public String desc;
    public String down_url;
}
