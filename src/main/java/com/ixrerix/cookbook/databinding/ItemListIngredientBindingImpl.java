/*
 * Fills an ingredient row from a Cookbook.Ingredient: num goes to the dosage view and name goes to
 * the ingredient view. setItem sets flag 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings consumes the flags under the lock and rewrites both texts when either
 * bit is set.
 */
package com.ixrerix.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.BR;

public class ItemListIngredientBindingImpl extends ItemListIngredientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three slots are found through binding tags; none are looked up by id.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slot 1 the ingredient text and slot 2 the dosage text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Unlike the other rows, this one has no image view, so only the root and the two text
        // views have their tags cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIliDosage.setTag(null);
        this.tvIliIngredient.setTag(null);
        setRootTag(root);
        // This moves mDirtyFlags from -1 to 0x2, so the first pass writes null texts until an
        // ingredient arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, and that is harmless because the 0x3 mask
                // treats both alike.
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
        if (BR.item == variableId) {
            // Only the item id is accepted; a non-Ingredient value throws on the cast.
            setItem((com.ixrerix.cookbook.bean.cookbook.Cookbook.Ingredient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixrerix.cookbook.bean.cookbook.Cookbook.Ingredient Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: if the flags are 0 after a pass, this makes them 0x1, and the next pass
            // rewrites both texts.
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
            // Copying and zeroing the flags in one locked step keeps a concurrent setItem's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrerix.cookbook.bean.cookbook.Cookbook.Ingredient item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ingredient leaves both strings null, so both texts are set to null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.num
                    itemNum = item.num;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // num goes to the dosage view and name goes to the ingredient view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIliDosage, itemNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIliIngredient, itemName);
        }
    }
}
