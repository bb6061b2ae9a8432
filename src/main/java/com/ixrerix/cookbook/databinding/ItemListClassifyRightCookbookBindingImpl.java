/*
 * Fills a cookbook row from a Cookbook: pic_url goes to CommonBindingAdapters.loadImage, sc_num to
 * the collectors text, title to the title text, and zuo_num joined with the has_been_done string
 * resource to the done text. setItem stores the Cookbook and raises bit 0x1, invalidateAll raises
 * bit 0x2, and each requests a rebind. executeBindings takes and clears both bits under the
 * object's lock, builds every value, then writes all four bound views in one pass.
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
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.core.base.CommonBindingAdapters;

public class ItemListClassifyRightCookbookBindingImpl extends ItemListClassifyRightCookbookBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card is listed by id so mapBindings places it in slot 5; slots 1 to 4 are the image,
        // title, done text and collectors text, and slot 0 is the root.
        sViewsWithIds.put(R.id.cv_ilcr_pic, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListClassifyRightCookbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListClassifyRightCookbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivIlcrPic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIlcrCollectors.setTag(null);
        this.tvIlcrDone.setTag(null);
        this.tvIlcrTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding, so all four bound views are written even before a Cookbook
        // arrives.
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
        // A value that is not a Cookbook throws ClassCastException on the cast; any other variable
        // id returns false.
        if (BR.item == variableId) {
            setItem((Cookbook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Cookbook Item) {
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
        Cookbook item = mItem;
        String itemZuoNum = null;
        String itemScNum = null;
        String itemPicUrl = null;
        String itemZuoNumTvIlcrDoneAndroidStringHasBeenDone = null;
        String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so the image, collectors and title
                // receive null.
                if (item != null) {
                    // read item.zuo_num
                    itemZuoNum = item.zuo_num;
                    // read item.sc_num
                    itemScNum = item.sc_num;
                    // read item.pic_url
                    itemPicUrl = item.pic_url;
                    // read item.title
                    itemTitle = item.title;
                }


                // read (item.zuo_num) + (tvIlcrDone.getResources().getString(R.string.has_been_done))
                itemZuoNumTvIlcrDoneAndroidStringHasBeenDone = (itemZuoNum) + (tvIlcrDone.getResources().getString(R.string.has_been_done));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image load is requested on every rebind that passes the mask, even if pic_url
            // has not changed.
            CommonBindingAdapters.loadImage(this.ivIlcrPic, itemPicUrl);
            TextViewBindingAdapter.setText(this.tvIlcrCollectors, itemScNum);
            TextViewBindingAdapter.setText(this.tvIlcrDone, itemZuoNumTvIlcrDoneAndroidStringHasBeenDone);
            TextViewBindingAdapter.setText(this.tvIlcrTitle, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
