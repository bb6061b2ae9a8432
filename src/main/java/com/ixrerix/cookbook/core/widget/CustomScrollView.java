/*
 * A NestedScrollView with no behaviour of its own; both constructors only pass their arguments on
 * to the parent class.
 */
package com.ixrerix.cookbook.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The home page's scrolling content inside its SwipeRefreshLayout.
 */
public class CustomScrollView extends NestedScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
