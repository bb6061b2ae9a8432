/*
 * Declares the binding for a pull-to-refresh list layout. It gives direct access to the parent
 * ConstraintLayout, the SwipeRefreshLayout and the RecyclerView inside it. No variables are
 * declared. The static methods inflate layout_refresh_recycler or bind a view already inflated
 * from it, using the default binding component unless one is given.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerix.cookbook.R;

public abstract class LayoutRefreshRecyclerBinding extends ViewDataBinding {
    /**
     * The parent ConstraintLayout, exposed even though its name begins with rl.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlParent;
    @NonNull
    public final RecyclerView rvRecycler;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    /**
     * The subclass supplies the three views in this order: parent, recycler, refresh layout.
     */
    protected LayoutRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rlParent
        , RecyclerView rvRecycler
        , SwipeRefreshLayout srlRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlParent = rlParent;
        this.rvRecycler = rvRecycler;
        this.srlRefresh = srlRefresh;
    }

    @NonNull
    public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; otherwise root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding component argument passes straight through to inflateInternal.
        return (LayoutRefreshRecyclerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_refresh_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent.
        return (LayoutRefreshRecyclerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_refresh_recycler, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutRefreshRecyclerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRefreshRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the lookup build this binding for an existing view.
        return (LayoutRefreshRecyclerBinding)bind(bindingComponent, view, R.layout.layout_refresh_recycler);
    }
}
