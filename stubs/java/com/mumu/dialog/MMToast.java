/*
 * Stand-in for the MMToast of the com.mumu.dialog library (not served by any registry): a toast
 * with a message on a green (success) or red (failure) plate, written from its caller
 * (http/HttpResponse.java).
 */
package com.mumu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class MMToast extends Toast {

    private MMToast(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean success;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MMToast create() {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (16 * density);

            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setPadding(padding, padding / 2, padding, padding / 2);
            text.setText(message);
            GradientDrawable background = new GradientDrawable();
            background.setColor(success ? 0xFF2E7D32 : 0xFFC62828);
            background.setCornerRadius(8 * density);
            text.setBackground(background);

            MMToast toast = new MMToast(context);
            toast.setView(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            return toast;
        }
    }
}
