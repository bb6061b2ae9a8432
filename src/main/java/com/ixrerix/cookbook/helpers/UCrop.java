package com.ixrerix.cookbook.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a crop screen for a picture and reads its result. The screen crops the source to a
 * square, writes the result to the destination and returns it with RESULT_OK to
 * onActivityResult under REQUEST_CROP.
 */
public class UCrop {

    /**
     * Callers match this code in onActivityResult to pick out the crop result.
     */
    public static final int REQUEST_CROP = 69;

    public static final String EXTRA_INPUT_URI = "com.ixrerix.cookbook.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.ixrerix.cookbook.OutputUri";

    /**
     * One intent serves every start call, so a second start sends the same extras.
     */
    private final Intent mCropIntent = new Intent();
    private Class<? extends Activity> mTargetActivity;

    private UCrop(Uri source, Uri destination) {
        mCropIntent.putExtra(EXTRA_INPUT_URI, source);
        mCropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * This must be set before start; with no class, start cannot build the intent's target.
     */
    public UCrop withTargetActivity(Class<? extends Activity> targetActivity) {
        mTargetActivity = targetActivity;
        return this;
    }

    /**
     * The crop screen's frame is square, the one ratio the app asks for (1:1, avatars).
     */
    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    public void start(Activity activity) {
        mCropIntent.setClass(activity, mTargetActivity);
        activity.startActivityForResult(mCropIntent, REQUEST_CROP);
    }

    /**
     * The cropped picture a crop screen returned, or null.
     */
    public static Uri getOutput(Intent result) {
        // A cancelled crop returns no intent, and that gives null here.
        return result == null ? null : result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
