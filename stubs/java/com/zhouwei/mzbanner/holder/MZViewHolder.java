/*
 * Stand-in for the page holder interface of the com.zhouwei.mzbanner library (not served by any
 * registry), written from its caller (ui/homepage/HomepageFragment.java): makes one banner page
 * and binds its item.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
