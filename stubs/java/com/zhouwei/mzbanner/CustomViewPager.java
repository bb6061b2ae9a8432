/*
 * Stand-in for the pager of the com.zhouwei.mzbanner library (not served by any registry): the
 * ViewPager that its layouts (stubs/res/layout/mz_banner_*_layout.xml) hold.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
