/*
 * Offers a bottom sheet with album, camera and cancel buttons. Album and camera taps are forwarded
 * to a listener, and every tap closes the sheet. The two button labels can be set before or after
 * the view exists: each setter stores the text and also writes it to the button when the binding
 * is present. initDialogData then replays the stored texts onto the buttons.
 */
package com.ixrerix.cookbook.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.dialog.BaseBottomDialog;
import com.ixrerix.cookbook.databinding.DialogSelectPhotoBinding;

public class SelectPhotoDialog extends BaseBottomDialog {


    private OnPhotoSelectListener onPhotoSelectListener;

    /**
     * Null until initDialogView inflates the layout; the label setters check it so they can safely
     * be called earlier.
     */
    private DialogSelectPhotoBinding binding;

    private String cameraAction;
    private String albumAction;


    public SelectPhotoDialog(Context context) {
        super(context);
    }

    public void setCameraAction(String cameraAction) {
        this.cameraAction = cameraAction;
        // An empty or null label is stored but not written, so the button keeps whatever text it
        // already shows.
        if (binding != null && !TextUtils.isEmpty(cameraAction)) {
            binding.btnDialogCamera.setText(cameraAction);
        }
    }

    public void setAlbumAction(String albumAction) {
        this.albumAction = albumAction;
        if (binding != null && !TextUtils.isEmpty(albumAction)) {
            binding.btnDialogAlbum.setText(albumAction);
        }
    }

    public void setOnPhotoSelectListener(OnPhotoSelectListener onPhotoSelectListener) {
        this.onPhotoSelectListener = onPhotoSelectListener;
    }

    @Override
    protected void initDialogView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_photo, null, false);
        binding.btnSelectCancel.setOnClickListener(view -> dismiss());
        binding.btnDialogAlbum.setOnClickListener(view -> {
            if (null != onPhotoSelectListener) {
                onPhotoSelectListener.selectAlbum();
            }
            dismiss();
        });
        binding.btnDialogCamera.setOnClickListener(view -> {
            if (null != onPhotoSelectListener) {
                onPhotoSelectListener.selectCamera();
            }
            dismiss();
        });
        setContentView(binding.getRoot());
    }

    @Override
    protected void initDialogData() {
        // Reapplies labels that were set before the binding existed. If none were set, both calls
        // skip the buttons and the layout's default labels stay.
        setAlbumAction(albumAction);
        setCameraAction(cameraAction);
    }

    public interface OnPhotoSelectListener {
        void selectAlbum();
        void selectCamera();
    }
}
