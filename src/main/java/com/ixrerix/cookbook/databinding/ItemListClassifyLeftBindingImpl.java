/*
 * Fills the left classify row from a QuicklyEntry: the name becomes the title text, and isSelected
 * both goes to the label's visibility adapter and, negated, sets whether the title is enabled.
 * setItem stores the entry and raises bit 0x1, invalidateAll raises bit 0x2, and each then
 * requests a rebind. executeBindings takes and clears both bits under the object's lock, then
 * reads the entry and writes all three view properties in one pass.
 */
package com.ixrerix.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.core.base.CommonBindingAdapters;
import com.ixrerix.cookbook.BR;

public class ItemListClassifyLeftBindingImpl extends ItemListClassifyLeftBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListClassifyLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 the title TextView and 2 the label
        // ImageView, the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListClassifyLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivIlclLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIlclTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding, so a row with no item still has its views written: the label
        // adapter gets false and the title stays enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value; 0x2 alone still passes the 0x3
                // mask.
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
        // A value that is not a QuicklyEntry throws ClassCastException on the cast; any other
        // variable id returns false.
        if (BR.item == variableId) {
            setItem((QuicklyEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QuicklyEntry Item) {
        this.mItem = Item;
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
            // Clearing before the views are touched means a setItem arriving during the write
            // raises a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        boolean itemIsSelectedViewDisable = false;
        String itemName = null;
        QuicklyEntry item = mItem;

        // Either bit in mask 0x3 triggers a full reread; no bit selects a single view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                    // read item.name
                    itemName = item.name;
                }


                // read !item.isSelected
                itemIsSelectedViewDisable = !itemIsSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapters.setVisibility(this.ivIlclLabel, itemIsSelected);
            this.tvIlclTitle.setEnabled(itemIsSelectedViewDisable);
            // A null item or name passes null as the title text.
            TextViewBindingAdapter.setText(this.tvIlclTitle, itemName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
