/*
 * Fills a grid cell from a Cookbook: the picture URL goes to the image loader and the title is
 * used as is. zuo_num and sc_num are each joined with a string resource read from the target
 * view's resources. setItem raises bit 0x1 and invalidateAll sets 0x2, both under the object lock
 * and followed by a rebind request. executeBindings takes and clears the bits atomically; if
 * either bit was set, it recomputes all four values and writes all four views. Nothing observes
 * the Cookbook's own fields, so later changes to them stay unseen until the next setItem or
 * invalidateAll.
 */
package com.ixrerix.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.BR;
import com.ixrerix.cookbook.R;

/**
 * Bit 0x1 marks a new item and bit 0x2 a full invalidation; either rebinds every view.
 */
public class ItemGridCookbookBindingImpl extends ItemGridCookbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGridCookbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGridCookbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run pic 1, title 2, done 3, collectors 4, while the parent takes pic, collectors,
        // done, title; that is why the casts read 1, 4, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view has now been mapped, so its tag is reset to null.
        this.ivIgcPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIgcCollectors.setTag(null);
        this.tvIgcDone.setTag(null);
        this.tvIgcTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first bind.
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
        // Any id other than item returns false with no state changed.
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
        // The lock keeps this OR from racing the snapshot-and-clear in executeBindings; a bit set
        // after the snapshot survives for the rebind this call requests.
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
        com.ixrerix.cookbook.bean.cookbook.Cookbook item = mItem;
        java.lang.String itemPicUrl = null;
        java.lang.String itemScNum = null;
        java.lang.String itemScNumTvIgcCollectorsAndroidStringCookbookCollectorsSuffix = null;
        java.lang.String itemTitle = null;
        java.lang.String itemZuoNum = null;
        java.lang.String itemZuoNumTvIgcDoneAndroidStringHasBeenDone = null;

        // Mask 0x3 matches either bit. For example, a zuo_num of "12" yields "12" directly
        // followed by the has_been_done string, with no separator added here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With item null every field stays null. String concatenation then turns each
                // count into the text "null" followed by its resource suffix, while the picture
                // and title receive null.
                if (item != null) {
                    // read item.pic_url
                    itemPicUrl = item.pic_url;
                    // read item.sc_num
                    itemScNum = item.sc_num;
                    // read item.title
                    itemTitle = item.title;
                    // read item.zuo_num
                    itemZuoNum = item.zuo_num;
                }


                // read (item.zuo_num) + (tvIgcDone.getResources().getString(R.string.has_been_done))
                itemZuoNumTvIgcDoneAndroidStringHasBeenDone = (itemZuoNum) + (tvIgcDone.getResources().getString(R.string.has_been_done));
                // read (item.sc_num) + (tvIgcCollectors.getResources().getString(R.string.cookbook_collectors_suffix))
                itemScNumTvIgcCollectorsAndroidStringCookbookCollectorsSuffix = (itemScNum) + (tvIgcCollectors.getResources().getString(R.string.cookbook_collectors_suffix));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes happen together on any pass where either bit was set; no field is
            // updated on its own.
            com.ixrerix.cookbook.core.base.CommonBindingAdapters.loadImage(this.ivIgcPic, itemPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIgcCollectors, itemScNumTvIgcCollectorsAndroidStringCookbookCollectorsSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIgcDone, itemZuoNumTvIgcDoneAndroidStringHasBeenDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIgcTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
