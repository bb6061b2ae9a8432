package com.ixrerix.cookbook.core.base;

import androidx.annotation.NonNull;

/**
 * A screen that needs runtime permissions. The subclass sets mPermissions and hears the outcome
 * through onPermissionGranted or onPermissionDisable.
 */
public abstract class CommonAppCompatActivity extends BaseActivity {

    /**
     * Results with any other request code pass through untouched.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;

    /**
     * Must be set before justChecking, doChecking or a permission result, all of which dereference
     * it.
     */
    protected AndroidPermissions mPermissions;

    /**
     * Checks without asking the user.
     */
    protected void justChecking() {
        if (mPermissions.checkPermissions()) {
            onPermissionGranted();
        } else {
            onPermissionDisable();
        }
    }

    /**
     * Checks, and asks the user for what is missing; the answer arrives in
     * onRequestPermissionsResult.
     */
    protected void doChecking() {
        if (mPermissions.checkPermissions()) {
            onPermissionGranted();
        } else {
            // No callback now; the outcome arrives later in onRequestPermissionsResult.
            mPermissions.requestPermissions(REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Only the grant array is judged; the permissions array is not read.
            if (mPermissions.areAllRequiredPermissionsGranted(grantResults)) {
                onPermissionGranted();
            } else {
                onPermissionDisable();
            }
        }
    }

    public abstract void onPermissionGranted();

    public abstract void onPermissionDisable();
}
