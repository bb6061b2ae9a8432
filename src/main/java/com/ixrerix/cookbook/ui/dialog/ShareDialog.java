/*
 * Presents a bottom sheet with two share targets and a close button. Each tap calls its optional
 * listener method and then dismisses the sheet. Share choices go to OnShareListener and the close
 * button goes to OnCancelListener. Either listener may be unset, in which case the tap only
 * dismisses.
 */
package com.ixrerix.cookbook.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.dialog.BaseBottomDialog;
import com.ixrerix.cookbook.databinding.DialogShareBinding;

public class ShareDialog extends BaseBottomDialog {

    private OnShareListener mListener;
    /**
     * Holds the nested interface declared below, not a platform dialog listener. It is invoked
     * only by the close button handler, so closing the sheet any other way does not reach it.
     */
    private OnCancelListener onCancelListener;

    public ShareDialog(Context context) {
        super(context);
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnShareListener(OnShareListener listener) {
        mListener = listener;
    }

    @Override
    protected void initDialogView() {
        DialogShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share,
                null, false);
        // The content view is set before the click handlers are attached. The handlers hold the
        // same binding views, so this order does not affect which views respond.
        setContentView(binding.getRoot());
        binding.tvShareToCircle.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.shareToFriendCircle();
            }
            dismiss();
        });

        binding.tvShareToWechat.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.shareToWechat();
            }
            dismiss();
        });

        binding.ibShareClose.setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.cancel();
            }
            dismiss();
        });
    }

    public interface OnShareListener {
        void shareToFriendCircle();

        void shareToWechat();
    }

    public interface OnCancelListener{
        void cancel();
    }
}
