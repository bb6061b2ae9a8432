/*
 * Builds the settings screen binding by finding six views with ids under a LinearLayout root in
 * one pass and passing them to ActivitySettingsBinding. The table in the static block decides the
 * slot of each view, and the constructor reads those slots back in the superclass's parameter
 * order. The layout declares no variables or observed fields, so the rebind cycle does nothing
 * visible. invalidateAll marks one dirty bit and requests a rebind, and executeBindings only
 * resets it.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 6, with 0 left for the root, which is why mapBindings is told to size the
        // array at 7.
        sViewsWithIds.put(R.id.ib_setting_back, 1);
        sViewsWithIds.put(R.id.tv_setting_privacy_policy, 2);
        sViewsWithIds.put(R.id.tv_setting_account_manage, 3);
        sViewsWithIds.put(R.id.tv_setting_logoff, 4);
        sViewsWithIds.put(R.id.tv_setting_version_code, 5);
        sViewsWithIds.put(R.id.btn_setting_sign_out, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 6 (sign-out) leads because the superclass lists
        // it first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever needs a rebind.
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
