/*
 * Runs the crop screen in BaseActivity's steps. initView sets the layout, and setListener wires
 * the cancel and confirm buttons. setOthers reads the destination and loads the source picture
 * from the launching intent. crop writes the framed part to the destination. crop relies on the
 * destination that setOthers stored. addActivity and removeActivity register and unregister the
 * screen with AppManager.
 */
package com.ixrerix.cookbook.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.databinding.ActivityCropAvatarBinding;
import com.ixrerix.cookbook.helpers.UCrop;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The crop screen that helpers.UCrop opens: the picture under a square frame; confirming writes the
 * part inside the frame to the destination and returns it, cancelling returns nothing.
 */
public class CropAvatarActivity extends BaseActivity {
    private ActivityCropAvatarBinding binding;
    private Uri destination;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_avatar);
    }

    @Override
    public void setListener() {
        binding.btnAcaCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.btnAcaSure.setOnClickListener(v -> crop());
    }

    @Override
    public void setOthers() {
        Intent intent = getIntent();
        destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            // If the picture can't be read, the screen ends with RESULT_CANCELED and no data, so
            // UCrop.getOutput gives the caller null.
            binding.imageViewCrop.setImageUri(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        } catch (IOException e) {
            toastMsg("无法读取图片");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        AppManager.getAppManager().finishActivity(this);
    }

    private void crop() {
        Bitmap cropped = binding.imageViewCrop.getCroppedBitmap();
        // With no bitmap, confirm does nothing and the screen stays open.
        if (cropped == null) {
            return;
        }
        // Written as JPEG at quality 90 whatever the destination's name; the stream is closed
        // before the result is set.
        try (OutputStream out = getContentResolver().openOutputStream(destination)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            toastMsg("保存图片失败");
            return;
        }
        // The destination goes back in the extra that UCrop.getOutput reads.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        finish();
    }
}
