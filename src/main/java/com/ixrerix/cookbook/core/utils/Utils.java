package com.ixrerix.cookbook.core.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class Utils {

    public static boolean isEmpty(String str) {
        // True for null and for ""; a string of blanks is not empty.
        return TextUtils.isEmpty(str);
    }

    /**
     * The text a field holds, without surrounding blanks.
     */
    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }
}
