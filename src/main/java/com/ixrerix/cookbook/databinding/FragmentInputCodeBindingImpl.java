/*
 * Resolves the three fragment_input_code views through mapBindings and tracks pending rebinds with
 * one dirty flag. The root ScrollView fills slot 0 and is exposed directly as svAoklContent, so no
 * separate root field is kept. No variables are bound, so executeBindings only clears the flag
 * that invalidateAll sets.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.R;

public class FragmentInputCodeBindingImpl extends FragmentInputCodeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_aapl_privacy_policy, 1);
        sViewsWithIds.put(R.id.vcet_fic_codes, 2);
    }

    public FragmentInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two ids plus the root in slot 0 give 3 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.ixrerix.cookbook.core.widget.VerificationCodeEditText) bindings[2]
            );
        // Slot 0 is the root, so its tag is cleared through the parent's field.
        this.svAoklContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
