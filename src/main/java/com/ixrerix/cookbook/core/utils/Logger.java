package com.ixrerix.cookbook.core.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logcat output; info lines only in debug mode, errors always.
 */
public class Logger {

    private static boolean sDebug;

    public static void init(Context context, boolean debug) {
        // Until this runs, sDebug is false and info lines are dropped.
        sDebug = debug;
    }

    public static void i(String tag, String msg) {
        if (sDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
