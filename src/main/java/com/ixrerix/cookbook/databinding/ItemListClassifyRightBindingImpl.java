/*
 * Fills the right classify row from a QuicklyEntry, handing its pic to
 * CommonBindingAdapters.loadImage for the image and writing its name into the title. setItem
 * stores the entry and raises bit 0x1, invalidateAll raises bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the object's lock and then writes both views;
 * the card view is located but never written.
 */
package com.ixrerix.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrerix.cookbook.BR;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.core.base.CommonBindingAdapters;

public class ItemListClassifyRightBindingImpl extends ItemListClassifyRightBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card is listed by id so mapBindings places it in slot 3; slot 0 is the root, slot 1
        // the image and slot 2 the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_ilcr_pic, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListClassifyRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot index, 3, plus one; adding another id-only view would
        // need both this count and the map to grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListClassifyRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivIlcrPic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIlcrTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding, so the image and title are written even before any item arrives,
        // with null values.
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
            // Clearing before the views are written lets a setItem arriving mid-write raise a
            // fresh bit for its own rebind.
            mDirtyFlags = 0;
        }
        QuicklyEntry item = mItem;
        String itemName = null;
        String itemPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both pic and name null, so loadImage and the title receive
                // null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.pic
                    itemPic = item.pic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image load is requested on every rebind that passes the mask, even if the pic
            // value has not changed.
            CommonBindingAdapters.loadImage(this.ivIlcrPic, itemPic);
            TextViewBindingAdapter.setText(this.tvIlcrTitle, itemName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
