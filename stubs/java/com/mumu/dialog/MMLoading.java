/*
 * Stand-in for the MMLoading dialog of the com.mumu.dialog library (not served by any registry):
 * a modal loading dialog with a spinner and a message, written from its caller
 * (http/HttpResponse.java).
 */
package com.mumu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MMLoading extends Dialog {

    private MMLoading(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public MMLoading create() {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE0333333);
            background.setCornerRadius(8 * density);
            content.setBackground(background);
            content.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, padding / 2, 0, 0);
            text.setText(message);
            content.addView(text);

            MMLoading loading = new MMLoading(context);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.setContentView(content);
            Window window = loading.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loading.setCancelable(cancelable);
            loading.setCanceledOnTouchOutside(cancelOutside);
            return loading;
        }
    }
}
