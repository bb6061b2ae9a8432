/*
 * A base dialog that subclasses fill by implementing initDialogView, with initDialogData as an
 * optional hook. onCreate runs view setup, then data setup, then docks the window at the bottom at
 * full screen width.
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

public abstract class BaseBottomDialog extends Dialog {

    //抽象方法 由继承类重写
    protected abstract void initDialogView();
    protected void initDialogData(){}

    public BaseBottomDialog(Context context) {
        super(context,R.style.transparentFrameWindowStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built before data is bound, so initDialogData can use views made in
        // initDialogView; window placement comes last.
        initDialogView();
        initDialogData();
        setDialogLocation();
    }

    protected void setDialogLocation() {
        /*
         * 获取对话框的窗口对象及参数对象以修改对话框的布局设置
         */
        Window dialogWindow = getWindow();
        //获得屏幕尺寸大小
        int screenWidth = ScreenTools.instance(getContext()).getScreenWidth();
        // getWindow can return null, and then the dialog keeps its default animation, gravity and
        // width.
        if(dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);//加载动画
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = screenWidth;
            dialogWindow.setAttributes(lp);
        }

    }
}
