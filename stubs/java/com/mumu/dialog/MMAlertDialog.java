/*
 * Stand-in for the MMAlertDialog of the com.mumu.dialog library (not served by any registry): an
 * alert with a title, a message and one or two buttons that call the given listeners, written
 * from its callers (http/HttpResponse.java, http/version/VersionControl.java).
 */
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MMAlertDialog {

    private MMAlertDialog() {
    }

    /** Shows the alert; a null negativeText leaves the negative button out. */
    public static AlertDialog showDialog(Context context, String title, String message,
                                         String negativeText, String positiveText, boolean cancelable,
                                         DialogInterface.OnClickListener onNegative,
                                         DialogInterface.OnClickListener onPositive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, onPositive);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, onNegative);
        }
        return builder.show();
    }
}
