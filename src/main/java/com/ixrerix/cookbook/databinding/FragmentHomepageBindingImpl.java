/*
 * Resolves the fragment_homepage views once and tracks pending rebinds with a single dirty flag.
 * The static table maps each view id to a slot that mapBindings fills while walking the root. The
 * private constructor casts the slots into the parent's fields, so the table and the constructor's
 * indices must stay in step. No variables or observed objects exist, so invalidateAll sets flag
 * 0x1, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from this table and slot 0 is the root, so mapBindings is asked for
        // 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_homepage_search, 1);
        sViewsWithIds.put(R.id.srl_homepage_parent, 2);
        sViewsWithIds.put(R.id.sv_homepage_scroll, 3);
        sViewsWithIds.put(R.id.mzbv_homepage_banner, 4);
        sViewsWithIds.put(R.id.rv_homepage_quickly_entry, 5);
        sViewsWithIds.put(R.id.rv_homepage_hot_cookbook, 6);
        sViewsWithIds.put(R.id.rv_homepage_recommendation, 7);
        sViewsWithIds.put(R.id.rv_homepage_adver_bottom, 8);
        sViewsWithIds.put(R.id.cl_homepage_network_error, 9);
        sViewsWithIds.put(R.id.iv_homepage_network_error, 10);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent constructor's parameter list, not the slot
        // order. For example, slot 9, the error panel, comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.ixrerix.cookbook.core.widget.CustomScrollView) bindings[3]
            );
        // The root FrameLayout in slot 0 is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so a later bind on it can find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
