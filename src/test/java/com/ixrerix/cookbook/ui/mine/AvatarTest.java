/*
 * Drives the Mine tab's avatar change end to end, logging in through the Backend rule before
 * HomeActivity is built. Robolectric starts no activity by itself, so the test takes each intent
 * the app asked to start from HomeActivity's shadow, builds the crop screen from its intent by
 * hand, and replays each result with receiveResult. getNextStartedActivity and
 * getNextStartedActivityForResult each remove the intent they return, so each must come right
 * after the click that started it. The final checks compare the user info held by AppApplication
 * with the avatar variable of Mine's binding.
 */
package com.ixrerix.cookbook.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.databinding.FragmentMineBinding;
import com.ixrerix.cookbook.helpers.UCrop;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.dialog.SelectPhotoDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics make Bitmap compress and decode work on real pixels, which the width and height
 * checks on the cropped file depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {

    /**
     * As a JUnit rule, backend is set up around each test, and every login and server lookup below
     * goes through this one instance.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Permissions (refused once), the photo dialog, an album pick, the square crop, the upload and
     * the save: Mine shows the new avatar, also after it resumes.
     */
    @Test
    public void albumPickBecomesTheAvatar() throws Exception {
        // The login comes before HomeActivity is built, so the app already holds a user whose
        // touxiang field is read before and after the upload.
        backend.login("13800138000");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Tab 04 is Mine; idling the main looper runs the queued work of the tab switch so that
        // Mine's views can be found.
        home.findViewById(R.id.fl_home_tab_04).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The order here must match the order of the grant results passed with it: camera first,
        // then storage.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

        home.findViewById(R.id.ifv_mine_avatar).performClick();
        // Request code 1 must be the one the permission callbacks below are given, or the app
        // would not take them as its own.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // One refusal out of two is enough for the app to send the user to the app details
        // settings screen instead of showing the photo dialog.
        home.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        home.findViewById(R.id.ifv_mine_avatar).performClick();
        // Granting on the shadow application too means a permission check the app makes after the
        // callback also finds both granted.
        shadowOf(home.getApplication()).grantPermissions(permissions);
        home.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectPhotoDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_album).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 120 by 80 picture has a shorter side of 80, so a square crop of it is expected to come
        // out 80 by 80, as checked below.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pick result carries a file URI pointing at the PNG just written to the cache
        // directory, as the album would return one.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult toCrop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, toCrop.requestCode);
        // Built from the intent HomeActivity started, the crop screen gets the source and output
        // the app put in it.
        CropAvatarActivity crop = Robolectric.buildActivity(CropAvatarActivity.class, toCrop.intent).setup().get();
        crop.findViewById(R.id.btn_aca_sure).performClick();
        Uri cropped = UCrop.getOutput(shadowOf(crop).getResultIntent());
        Bitmap square = BitmapFactory.decodeFile(cropped.getPath());
        assertEquals(80, square.getWidth());
        assertEquals(80, square.getHeight());

        // The old avatar is read before the crop result is delivered, so the condition below holds
        // only once the upload and save have replaced it.
        String oldAvatar = AppApplication.sApplication.getUserInfo().touxiang;
        shadowOf(home).receiveResult(toCrop.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Backend.waitFor(() -> !oldAvatar.equals(AppApplication.sApplication.getUserInfo().touxiang));
        // The Mine binding is looked up on the parent of the settings label; getBinding gives a
        // binding only for a binding's root view, so this relies on that parent being the root.
        FragmentMineBinding binding = DataBindingUtil.getBinding((View) home.findViewById(R.id.tv_mine_setting).getParent());
        String avatar = AppApplication.sApplication.getUserInfo().touxiang;
        assertTrue(avatar.contains("/upload/touxiang/"));
        assertEquals(avatar, binding.getAvatar());
        // Pausing and resuming runs Mine's resume path again, and the binding must still show the
        // uploaded avatar after it.
        controller.pause().resume();
        assertEquals(avatar, binding.getAvatar());
        assertNotEquals(oldAvatar, avatar);
    }
}
