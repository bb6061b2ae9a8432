/*
 * Fills ActivitySearchBinding's view fields from a LinearLayout-rooted layout that has no binding
 * expressions. mapBindings walks the root once and stores each view listed in sViewsWithIds at its
 * slot, with the root at slot 0. The private constructor then casts the slots to their view types.
 * After that the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search_keyword, 1);
        sViewsWithIds.put(R.id.ib_search_delete_keyword, 2);
        sViewsWithIds.put(R.id.btn_search_cancel, 3);
        sViewsWithIds.put(R.id.fl_search_content, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the superclass's parameter order (cancel, keyword, content,
        // delete), so slot 3 comes first. If the layout holds a view of another type at one of
        // these ids, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[2]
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
        // No variables exist, so the value is ignored and true is reported for any id.
        boolean variableSet = true;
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
