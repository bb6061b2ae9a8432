/*
 * Binds fragment_cookbook and also drives the binding of its included refresh layout. mapBindings
 * fills four slots: the root at 0, the content frame at 1, the included binding at 2 and the title
 * bar at 3. It uses sIncludes to place the include and sViewsWithIds for the id lookup.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are each passed on to
 * includeCookbook, so parent and child rebind together. Changes in the child arrive through
 * onFieldChange as local field 0 and set dirty bit 0x1.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.BR;
import com.ixrerix.cookbook.R;

public class FragmentCookbookBindingImpl extends FragmentCookbookBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slot count. The include lives under the view in slot 1 and receives
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"layout_refresh_recycler"}
            , new int[] {2}
            , new int[] {R.layout.layout_refresh_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_cookbook_titlebar, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCookbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCookbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing includeCookbook.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.flCookbookContent.setTag(null);
        // Registers the included binding as contained in this one.
        setContainedBinding(this.includeCookbook);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the general bit 0x2 and leaves the include bit 0x1 clear. The child is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includeCookbook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the include counts as pending here even when
        // this binding's own flags are 0.
        if (includeCookbook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include observes lifecycle-aware data with the same owner.
        includeCookbook.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCookbook((com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCookbook(com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBinding IncludeCookbook, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to one named property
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the include does its pending work even when this
        // binding had nothing of its own to bind.
        executeBindingsOn(includeCookbook);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_cookbook
        flag 1 (0x2L): null
    flag mapping end*/
}
