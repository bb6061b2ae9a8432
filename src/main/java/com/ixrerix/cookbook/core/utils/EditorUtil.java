package com.ixrerix.cookbook.core.utils;

import android.content.SharedPreferences;
import android.os.Build;

public class EditorUtil {
    public static void fastCommit(SharedPreferences.Editor editor) {
        // API 9 and above use the asynchronous apply(). Older versions, which lack it, use the
        // synchronous commit(), which blocks the caller until the write finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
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
