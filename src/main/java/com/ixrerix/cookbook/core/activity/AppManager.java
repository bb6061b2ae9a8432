package com.ixrerix.cookbook.core.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open screens. Each screen adds itself in onCreate (BaseUI.addActivity) and takes
 * itself off in onDestroy (BaseUI.removeActivity).
 */
public class AppManager {

    /**
     * Static and shared by all callers; Stack's methods are synchronized.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check, so a screen added twice is held twice.
        activityStack.add(activity);
    }

    /**
     * Takes the screen off the stack and finishes it, unless it is already finishing or destroyed
     * (removeActivity calls this from onDestroy).
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removes one entry, the first equal one.
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // A copy, because each finished screen takes itself off the stack in onDestroy.
        List<Activity> activities = new ArrayList<>(activityStack);
        // Cleared before finishing, so the removals from onDestroy find nothing left to remove.
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
