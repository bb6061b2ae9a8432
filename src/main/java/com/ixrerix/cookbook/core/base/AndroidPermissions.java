package com.ixrerix.cookbook.core.base;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions a screen needs: which of them are still missing, asking for those, and
 * reading the answer.
 */
public class AndroidPermissions {

    private final Activity mActivity;
    private final String[] mRequiredPermissions;
    private final List<String> mPermissionsToRequest = new ArrayList<>();

    public AndroidPermissions(Activity activity, String[] requiredPermissions) {
        mActivity = activity;
        // The array is held, not copied; changes to it show in later checks.
        mRequiredPermissions = requiredPermissions;
    }

    /**
     * True when every permission is granted; the missing ones are kept for requestPermissions.
     */
    public boolean checkPermissions() {
        // Rebuilt on each call, so a permission granted since the last check is not asked for
        // again.
        mPermissionsToRequest.clear();
        for (String permission : mRequiredPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionsToRequest.add(permission);
            }
        }
        return mPermissionsToRequest.isEmpty();
    }

    public void requestPermissions(int requestCode) {
        // Asks for the list left by the last checkPermissions. Call that first, or nothing, or a
        // stale list, is asked for.
        ActivityCompat.requestPermissions(mActivity, mPermissionsToRequest.toArray(new String[0]), requestCode);
    }

    /**
     * An empty answer means the request was interrupted, which counts as not granted.
     */
    public boolean areAllRequiredPermissionsGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            // One denied permission fails the whole request.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
