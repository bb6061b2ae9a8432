/*
 * Shows a centered confirmation prompt with two buttons. The logoff button calls a caller-supplied
 * listener and then closes the dialog, while cancel only closes it. The click handler reads the
 * listener field at tap time, so the listener can be set any time before a click.
 */
package com.ixrerix.cookbook.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.dialog.BaseCenterDialog;
import com.ixrerix.cookbook.databinding.DialogLogoffPromptBinding;

public class LogoffPromptDialog extends BaseCenterDialog {

    private OnLogoffClickListener onLogoffClickListener;

    public LogoffPromptDialog(Context context) {
        super(context);
    }

    public void setOnLogoffClickListener(OnLogoffClickListener onLogoffClickListener) {
        this.onLogoffClickListener = onLogoffClickListener;
    }

    @Override
    protected void initDialogView() {
        DialogLogoffPromptBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dialog_logoff_prompt, null, false);

        binding.btnDlpLogoff.setOnClickListener(v -> {
            // With no listener set, the tap is still consumed and the dialog still closes, but no
            // logoff action runs.
            if (null != onLogoffClickListener) onLogoffClickListener.logoff();
            dismiss();
        });

        binding.btnDlpCancel.setOnClickListener(v -> dismiss());

        setContentView(binding.getRoot());
    }

    public interface OnLogoffClickListener {
        void logoff();
    }
}
