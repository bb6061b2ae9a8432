/*
 * Drives a topic row from a QuicklyEntry: the entry's big_pic URL goes to the image through the
 * shared image adapter, and its name goes to the title. setItem sets bit 0x1 and invalidateAll
 * sets 0x2 in mDirtyFlags, and each requests a rebind. executeBindings then swaps the flags to
 * zero under the lock and rewrites both views if either bit was set.
 */
package com.ixrerix.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.BR;

public class ItemListCookbookTopicBindingImpl extends ItemListCookbookTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three slots are found through binding tags.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListCookbookTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListCookbookTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used leaves the views' tags free for other code.
        this.ivIlctImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIlctTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 and becomes 0x2 here, so the first pass runs even with no entry
        // and binds null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than item returns false without touching state.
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
        synchronized(this) {
            // The OR keeps a pending 0x2, and the 0x3 mask in executeBindings covers both bits.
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
            // Resetting inside the same lock as the read means no bit set by a concurrent setItem
            // is wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrerix.cookbook.bean.cookbook.QuicklyEntry item = mItem;
        java.lang.String itemBigPic = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both strings stay null, so the image adapter gets null and the
                // title is set to null.
                if (item != null) {
                    // read item.big_pic
                    itemBigPic = item.big_pic;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrerix.cookbook.core.base.CommonBindingAdapters.loadImage(this.ivIlctImage, itemBigPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIlctTitle, itemName);
        }
    }
}
