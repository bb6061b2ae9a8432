package com.ixrerix.cookbook.core.utils.strings;

import android.text.method.LinkMovementMethod;

/**
 * Passes taps on a text's ClickableSpans to the spans.
 */
public class ClickableMovementMethod extends LinkMovementMethod {

    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        // One shared instance, made on the first call; views may share it.
        if (sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }
        return sInstance;
    }
}
