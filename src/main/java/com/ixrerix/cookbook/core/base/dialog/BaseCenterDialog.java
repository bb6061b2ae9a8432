/*
 * Shows a dialog in the middle of the screen with the transparentFrameWindowStyle style. onCreate
 * lets the subclass build its content first and only then sizes the window.
 */
package com.ixrerix.cookbook.core.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.utils.ScreenTools;

/**
 * Base for dialogs in the middle of the screen, four fifths of the screen wide. Subclasses build
 * their content in initDialogView.
 */
public abstract class BaseCenterDialog extends Dialog {

    //抽象方法 由继承类重写
    protected abstract void initDialogView();

    public BaseCenterDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialogView();
        setDialogLocation();
    }

    private void setDialogLocation() {
        Window dialogWindow = getWindow();
        int screenWidth = ScreenTools.instance(getContext()).getScreenWidth();
        // getWindow can return null, and then the dialog keeps the size its style gives it.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Integer arithmetic that multiplies first: a 1080-pixel-wide screen gives 1080 * 4 /
            // 5 = 864 pixels, with any remainder dropped.
            lp.width = screenWidth * 4 / 5;
            dialogWindow.setAttributes(lp);
        }
    }
}
