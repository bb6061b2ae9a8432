/*
 * Shows a QuicklyEntry's pic through the image loader and its name as text. setItem stores the
 * entry, ORs bit 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and zeroes the bits; if either was set, it reads both fields and
 * writes both views. The entry's fields are not observed, so changing them in place has no effect
 * until setItem or invalidateAll runs again.
 */
package com.ixrerix.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.BR;

/**
 * Bit 0x1 marks a new item and bit 0x2 a full invalidation; either rebinds both views.
 */
public class ItemGridQuicklyEntryBindingImpl extends ItemGridQuicklyEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, the icon and name are found without ids in slots 1 and 2, with the
        // root layout in 0.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGridQuicklyEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridQuicklyEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Mapping is complete, so the view's tag is reset to null.
        this.ivIgqePic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIgqeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; that costs nothing because 0x2 drives the same full
                // rebind.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.ixrerix.cookbook.bean.cookbook.QuicklyEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixrerix.cookbook.bean.cookbook.QuicklyEntry Item) {
        this.mItem = Item;
        // Taken under the lock so the OR does not interleave with executeBindings clearing the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrerix.cookbook.bean.cookbook.QuicklyEntry item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPic = null;

        // Mask 0x3 is either bit. A null entry leaves name and pic null, so the loader gets a null
        // source and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.pic
                    itemPic = item.pic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrerix.cookbook.core.base.CommonBindingAdapters.loadImage(this.ivIgqePic, itemPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIgqeName, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
