/*
 * Resolves the fragment_classify views once and keeps a dirty-flag word that tracks whether a
 * rebind is pending. The static table maps each view id to a slot in the array that mapBindings
 * fills by walking the root. The private constructor then casts those slots into the parent's
 * fields in the parent's parameter order. The layout binds no variables and observes nothing, so
 * invalidateAll sets a single flag, executeBindings only clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.R;

public class FragmentClassifyBindingImpl extends FragmentClassifyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the private constructor reads. Slot 0 is the
        // root, so mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_classify_content, 1);
        sViewsWithIds.put(R.id.fl_classify_search, 2);
        sViewsWithIds.put(R.id.rv_classify_left, 3);
        sViewsWithIds.put(R.id.tv_classify_right_title, 4);
        sViewsWithIds.put(R.id.rv_classify_right, 5);
        sViewsWithIds.put(R.id.rv_classify_recommendation, 6);
        sViewsWithIds.put(R.id.line_classify, 7);
        sViewsWithIds.put(R.id.cl_classify_network_error, 8);
        sViewsWithIds.put(R.id.iv_classify_network_error, 9);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout sits in slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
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
