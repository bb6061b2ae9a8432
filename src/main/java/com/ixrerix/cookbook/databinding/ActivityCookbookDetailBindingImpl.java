/*
 * Binds one Cookbook, held in mObj, to the detail screen's picture and two texts, and passes the
 * screen's other views, found by id, to the base class. setObj and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads
 * pic_url, sc_num and title, and pushes them to the views. Every flag change runs under the
 * object's lock, so a bit set while a pass is clearing them is not lost.
 */
package com.ixrerix.cookbook.databinding;

import android.view.View;

import com.ixrerix.cookbook.BR;
import com.ixrerix.cookbook.R;

/**
 * Bit 0x1 marks a new obj and bit 0x2 a full invalidation; either one rebinds the three views.
 */
public class ActivityCookbookDetailBindingImpl extends ActivityCookbookDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views reached by id. Slots 1 to 3, the picture and the two texts, are not
     * listed here, and the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_detail_back, 4);
        sViewsWithIds.put(R.id.ib_acd_share, 5);
        sViewsWithIds.put(R.id.ib_acd_collect_state, 6);
        sViewsWithIds.put(R.id.sv_detail_content, 7);
        sViewsWithIds.put(R.id.tv_detail_has_been_done, 8);
        sViewsWithIds.put(R.id.rl_detail_adver_top, 9);
        sViewsWithIds.put(R.id.rv_detail_ingredient, 10);
        sViewsWithIds.put(R.id.wv_detail_steps, 11);
        sViewsWithIds.put(R.id.rl_detail_adver_bottom, 12);
        sViewsWithIds.put(R.id.ll_detail_guess, 13);
        sViewsWithIds.put(R.id.rv_detail_guess, 14);
        sViewsWithIds.put(R.id.cl_detail_network_error, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCookbookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots cover indexes 0 to 15, and 15 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCookbookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so slot 15 comes
        // first. The 0 means no observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[11]
            );
        this.ivAcdPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAcdCollectors.setTag(null);
        this.tvAcdTitle.setTag(null);
        setRootTag(root);
        // The first bind runs even if setObj is never called, and then it uses null values.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.obj returns false and stores nothing. A value that is not a
        // Cookbook fails the cast.
        if (BR.obj == variableId) {
            setObj((com.ixrerix.cookbook.bean.cookbook.Cookbook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(com.ixrerix.cookbook.bean.cookbook.Cookbook Obj) {
        // Written outside the lock; executeBindings copies it once, so a single pass reads one
        // Cookbook throughout.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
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
            // Reading and zeroing the flags together means a setObj that lands mid-pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrerix.cookbook.bean.cookbook.Cookbook obj = mObj;
        java.lang.String objPicUrl = null;
        java.lang.String objScNum = null;
        java.lang.String objTitle = null;

        // Example: after setObj alone the flags are 0x1, and after invalidateAll they are 0x2;
        // either value masked with 0x3 is non-zero. A null obj leaves the three strings null, and
        // they are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (obj != null) {
                    // read obj.pic_url
                    objPicUrl = obj.pic_url;
                    // read obj.sc_num
                    objScNum = obj.sc_num;
                    // read obj.title
                    objTitle = obj.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixrerix.cookbook.core.base.CommonBindingAdapters.loadImage(this.ivAcdPic, objPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcdCollectors, objScNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcdTitle, objTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
