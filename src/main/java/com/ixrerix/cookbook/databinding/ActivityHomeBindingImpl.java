/*
 * Builds the home screen binding from a ten-slot array. mapBindings puts the root LinearLayout in
 * slot 0 and each id in the table into its listed slot. The constructor then casts the slots into
 * the base class's fields. With no variables, the single flag 0x1 means only that a pass is
 * pending, and executeBindings just clears it.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tabs interleave, with each frame followed by its text, so tab n sits in slots 2n and
        // 2n+1; for example, tab 03 is in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_home_container, 1);
        sViewsWithIds.put(R.id.fl_home_tab_01, 2);
        sViewsWithIds.put(R.id.tv_home_tab_01, 3);
        sViewsWithIds.put(R.id.fl_home_tab_02, 4);
        sViewsWithIds.put(R.id.tv_home_tab_02, 5);
        sViewsWithIds.put(R.id.fl_home_tab_03, 6);
        sViewsWithIds.put(R.id.tv_home_tab_03, 7);
        sViewsWithIds.put(R.id.fl_home_tab_04, 8);
        sViewsWithIds.put(R.id.tv_home_tab_04, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Frames come first, then texts, so the casts read slots 1, 2, 4, 6, 8 and then 3, 5, 7,
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass at once, so hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and its value dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
