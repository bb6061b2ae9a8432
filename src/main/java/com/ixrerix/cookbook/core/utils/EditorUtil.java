package com.ixrerix.cookbook.core.utils;

import android.content.SharedPreferences;
import android.os.Build;

public class EditorUtil {
    public static void fastCommit(SharedPreferences.Editor editor) {
        // API 17 and below use the asynchronous apply(). Newer versions use the synchronous
        // commit(), which blocks the caller until the write finishes.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            GingerbreadCompatLayer.fastCommit(editor);
        } else {
            editor.commit();
        }
    }

    private static class GingerbreadCompatLayer {
        static void fastCommit(SharedPreferences.Editor editor) {
            editor.apply();
        }
    }
}
