/*
 * Builds the list screen binding around one included layout. mapBindings fills six slots, the
 * include's own binding lands in slot 2, and setContainedBinding ties it to this parent.
 * Invalidation, pending checks, the lifecycle owner and binding passes all go through to
 * includeAlrb as well, so the nested views update in the same pass as the parent. This layout
 * binds no expressions of its own; its flags only record that a pass is due.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.BR;
import com.ixrerix.cookbook.R;

public class ActivityListRightBtnBindingImpl extends ActivityListRightBtnBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits directly in slot 1; its binding is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_refresh_recycler"}
            , new int[] {2}
            , new int[] {R.layout.layout_refresh_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_alrb_back, 3);
        sViewsWithIds.put(R.id.tv_alrb_title, 4);
        sViewsWithIds.put(R.id.cl_alrb_network_error, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityListRightBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityListRightBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included binding, known as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.flAlrbChild.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeAlrb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascading here marks the included views dirty too; without it they would keep stale
        // values after a full invalidation.
        includeAlrb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clear flags still reports pending work while the child has some.
        if (includeAlrb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        includeAlrb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAlrb((com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAlrb(com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBinding IncludeAlrb, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing first and then running the child keeps the child's pending work tied to the
        // parent's pass.
        executeBindingsOn(includeAlrb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_alrb
        flag 1 (0x2L): null
    flag mapping end*/
}
