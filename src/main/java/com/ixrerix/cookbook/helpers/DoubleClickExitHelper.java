package com.ixrerix.cookbook.helpers;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Back closes the screen only when pressed twice within EXIT_INTERVAL; the first press shows a
 * hint.
 */
public class DoubleClickExitHelper {

    /**
     * The window, in milliseconds, between two presses of Back.
     */
    private static final long EXIT_INTERVAL = 2000L;

    private final Activity mActivity;
    /**
     * When Back was last pressed, or 0 before the first press or after an exit.
     */
    private long mLastBackTime;

    public DoubleClickExitHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uptime is used, so it is not moved when the wall clock changes.
        long now = SystemClock.uptimeMillis();
        // The zero check keeps the first press from exiting even when uptime is under 2000 ms.
        if (mLastBackTime != 0 && now - mLastBackTime < EXIT_INTERVAL) {
            // Reset, so a third press after an exit starts the count again.
            mLastBackTime = 0;
            mActivity.finish();
        } else {
            mLastBackTime = now;
            Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
        // Consumes every key it is given; keyCode and event are not checked.
        return true;
    }
}
