/*
 * Shows a centered, content-only dialog from the logoff success layout. It has no buttons and
 * cannot be closed by the back key or by touching outside, so only code that calls dismiss can
 * remove it.
 */
package com.ixrerix.cookbook.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.base.dialog.BaseCenterDialog;
import com.ixrerix.cookbook.databinding.DialogLogoffSuccessBinding;

public class LogoffSuccessDialog extends BaseCenterDialog {

    public LogoffSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialogView() {
        DialogLogoffSuccessBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dialog_logoff_success, null, false);

        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
