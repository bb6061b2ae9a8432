/*
 * Launches the app's LAUNCHER activity as the system would and reports what it shows: start is a
 * manual entry point that prints the visible texts and writes a PNG, while launch, windows and
 * texts are also used by other tests. launch resolves the launcher through the package manager and
 * runs the main looper. windows collects the activity's decor view plus that of a showing dialog,
 * texts walks a view tree, and draw paints the windows into one bitmap. Native graphics mode is
 * what makes draw produce real pixels.
 */
package com.ixrerix.cookbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would, with Robolectric as its host: the backend stand-in on a free
 * 127.0.0.1 port, the base-URL setting pointed at it, the manifest's application and its LAUNCHER
 * activity, the main looper run. Prints the texts on the screen and writes it to target/screen.png.
 * <p>
 * mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend();
        backend.start();
        System.out.println("Backend stand-in at " + backend.server.getBaseUrl());
        Activity activity = launch();
        List<View> windows = windows(activity);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        for (View window : windows) {
            for (String text : texts(window, new ArrayList<>())) {
                System.out.println("  " + text);
            }
        }
        // The path is relative to the working directory, so a target directory must exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            draw(windows).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Written: target/screen.png");
        backend.stop();
    }

    /** Starts the LAUNCHER activity of the manifest and runs the main looper for a second. */
    public static Activity launch() throws Exception {
        // setPackage limits the query to this app's own activities; get(0) takes the first match
        // and throws if the manifest declares none.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Backend.idleFor(1000);
        return activity;
    }

    /** The activity's window, then the dialog shown over it, if any. */
    static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // Robolectric keeps the last dialog created even after it is dismissed, so isShowing is
        // checked before its window is added.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    /**
     * Collects non-empty texts depth first, in child order; a view that is not VISIBLE is skipped
     * together with its whole subtree, and the given list is filled and returned.
     */
    public static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static Bitmap draw(List<View> windows) {
        View screen = windows.get(0);
        // The bitmap takes the activity window's size, so that view must already be laid out with
        // a non-zero width and height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            // Each dialog dims everything under it with black at alpha 128 of 255 and is then
            // drawn centered: a 900 by 600 dialog over a 1080 by 1920 screen is moved to (90,
            // 660), and restore undoes the move for the next window.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f,
                    (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
