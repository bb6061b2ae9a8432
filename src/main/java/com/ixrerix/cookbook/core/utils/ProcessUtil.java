/*
 * Static helpers that ask the system about the app and the device: the installed version name, and
 * whether a network connection is up.
 */
package com.ixrerix.cookbook.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ProcessUtil {

    /**
     * The app's version name, as the manifest gives it.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string rather than null when the package manager cannot find this
            // package.
            return "";
        }
    }

    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // False when there is no connectivity service or no active network.
        return info != null && info.isConnected();
    }
}
