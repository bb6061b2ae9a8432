/*
 * Binds one Cookbook entry to a list row showing a picture, a title, a collector count and a
 * "done" count. setItem and invalidateAll set bits in mDirtyFlags and schedule a rebind. Bit 0x1
 * means the item changed and bit 0x2 means a full refresh. Later, executeBindings takes and clears
 * those bits under the object lock, reads the item's fields and pushes them into the views through
 * binding adapters. Either bit triggers the same full update of all four views.
 */
package com.ixrerix.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.BR;
import com.ixrerix.cookbook.R;

public class ItemListCollectionBindingImpl extends ItemListCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card view is found by its id and stored in slot 5 because no expression binds to it;
        // the other slots are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_ilc_pic, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the image and the three text views, and 5 is
        // the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIlcPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIlcCollectors.setTag(null);
        this.tvIlcDone.setTag(null);
        this.tvIlcTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set) and becomes 0x2 here, so the first rebind fills
        // the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 is dropped; 0x2
                // alone already makes executeBindings refresh every view.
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
        // Only the item variable is known. Any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.ixrerix.cookbook.bean.cookbook.Cookbook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixrerix.cookbook.bean.cookbook.Cookbook Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flags are 0x2, setItem makes them 0x3, and one
            // executeBindings pass consumes both bits.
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
            // The flags are copied and reset inside one lock. A setItem that arrives while the
            // views are being written then sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrerix.cookbook.bean.cookbook.Cookbook item = mItem;
        java.lang.String itemDoneText = null;
        java.lang.String itemPicUrl = null;
        java.lang.String itemScNum = null;
        java.lang.String itemTitle = null;
        java.lang.String itemZuoNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null. String concatenation then makes the done
                // text the word null followed by the resource string.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.sc_num
                    itemScNum = item.sc_num;
                    // read item.zuo_num
                    itemZuoNum = item.zuo_num;
                    // read item.pic_url
                    itemPicUrl = item.pic_url;
                }


                // item.zuo_num followed by the "has been done" text
                itemDoneText = itemZuoNum + tvIlcDone.getResources().getString(R.string.has_been_done);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded by the app's shared adapter, which may receive a null URL.
            com.ixrerix.cookbook.core.base.CommonBindingAdapters.loadImage(this.ivIlcPic, itemPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIlcCollectors, itemScNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIlcDone, itemDoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIlcTitle, itemTitle);
        }
    }
}
