/*
 * Drives the profile tab from two inputs. setAvatar and setUserInfo each store a value, set their
 * dirty bit and request a rebind. executeBindings later reads both fields, uses the bits to decide
 * which views need new values and pushes those values through the binding adapters. Slots 1 to 4
 * come from the layout's binding tags and slots 5 to 8 from ids, and the rebind touches only the
 * four tagged views.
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
 * Bits: 0x1 avatar, 0x2 userInfo, 0x4 full invalidation. The avatar feeds only the picture;
 * userInfo picks the header (not logged in while it is null) and the name, or the phone when
 * there is no name.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views that no expression writes are mapped by id here; slots 1 to 4 are found
        // through their binding tags instead.
        sViewsWithIds.put(R.id.tv_mine_user_id, 5);
        sViewsWithIds.put(R.id.tv_mine_my_collections, 6);
        sViewsWithIds.put(R.id.tv_mine_share, 7);
        sViewsWithIds.put(R.id.tv_mine_setting, 8);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the four bound views at 1 to 4 and the id-mapped rows at 5 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views found by binding tag get their tag cleared, which frees that tag once
        // mapping is done.
        this.clMineNotLogin.setTag(null);
        this.ifvMineAvatar.setTag(null);
        this.llMineUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMineName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both masks in executeBindings include, so
                // the first pass writes every bound view.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id; an unknown id leaves both values alone and returns false.
        if (BR.avatar == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.ixrerix.cookbook.bean.user.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is queued.
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.ixrerix.cookbook.bean.user.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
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
            // Copies and clears the bits in one locked step, so a setter called during the pass
            // sets fresh bits and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatar = mAvatar;
        com.ixrerix.cookbook.bean.user.UserInfo userInfo = mUserInfo;
        boolean userInfoJavaLangObjectNull = false;
        boolean userInfoJavaLangObjectNull1 = false;
        java.lang.String userInfoName = null;
        java.lang.String userInfoNameJavaLangObjectNullUserInfoNameUserInfoPhone = null;
        java.lang.String userInfoPhone = null;

        // Recomputes the userInfo values only when bit 0x2 or 0x4 is set; otherwise they keep
        // their defaults and are not applied below.
        if ((dirtyFlags & 0x6L) != 0) {



                // read userInfo == null
                userInfoJavaLangObjectNull = (userInfo) == (null);
                // read userInfo != null
                userInfoJavaLangObjectNull1 = (userInfo) != (null);
                // Guards the field reads; with a null userInfo, both name and phone stay null and
                // so does the chosen text.
                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.name;
                    // read userInfo.phone
                    userInfoPhone = userInfo.phone;
                }


                // read userInfo.name ?? userInfo.phone
                userInfoNameJavaLangObjectNullUserInfoNameUserInfoPhone = ((userInfoName) != (null)) ? (userInfoName) : (userInfoPhone);
        }
        // The mask 0x5 means avatar or full refresh, so changing userInfo alone never reloads the
        // picture.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar string is handed on as it is, null included.
            com.ixrerix.cookbook.core.base.CommonBindingAdapters.loadImage(this.ifvMineAvatar, avatar);
        }
        // Example: a userInfo with name null and phone "123" passes false for clMineNotLogin, true
        // for llMineUser and the text "123". With name "Chef" the text becomes "Chef". With
        // userInfo null, both flags flip and the text is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixrerix.cookbook.core.base.CommonBindingAdapters.setVisibility(this.clMineNotLogin, userInfoJavaLangObjectNull);
            com.ixrerix.cookbook.core.base.CommonBindingAdapters.setVisibility(this.llMineUser, userInfoJavaLangObjectNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineName, userInfoNameJavaLangObjectNullUserInfoNameUserInfoPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
