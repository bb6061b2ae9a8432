/*
 * Wraps a data-binding quick adapter with its load-more module and a single empty view built once
 * per adapter. The constructor turns on automatic paging and installs the empty layout. Callers
 * then fill in the empty view's icon, text and button, and report each page result (done, failed,
 * no more) through thin methods that delegate to the module.
 */
package com.ixrerix.cookbook.core.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrerix.cookbook.databinding.AdapterEmptyViewBinding

abstract class BaseLoadMoreAdapter<T, V : ViewDataBinding>
    (private val mContext: Context, id: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<V>>(id), LoadMoreModule {

    private val emptyBinding: AdapterEmptyViewBinding

    init {
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMore = true
        // A first page too short to fill the list will not trigger another load on its own.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        emptyBinding = AdapterEmptyViewBinding.inflate(LayoutInflater.from(mContext))
        setEmptyView(emptyBinding.root)
        isUseEmpty = true
    }

    fun setEmptyViewContent(
        @DrawableRes drawableId: Int, @StringRes emptyTextId: Int,
        onClickListener: View.OnClickListener?,
    ) {
        emptyBinding.apply {
            tvAevEmpty.setText(emptyTextId)
            // Bounds must be set here because setCompoundDrawables draws the drawable at its
            // existing bounds.
            val drawable = mContext.resources.getDrawable(drawableId)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvAevEmpty.setCompoundDrawables(null, drawable, null, null)
            // A null listener hides the retry button; otherwise it is shown, and any earlier click
            // listener is replaced.
            if (onClickListener == null) btnAevEmpty.visibility = View.GONE
            else {
                btnAevEmpty.visibility = View.VISIBLE
                btnAevEmpty.setOnClickListener(onClickListener)
            }
        }
    }

    fun loadMoreFail() {
        loadMoreModule.loadMoreFail()

    }

    fun loadMoreComplete() {
        loadMoreModule.loadMoreComplete()
    }

    fun loadMoreEnd() {
        // The true argument hides the end-of-list footer while still marking that no further pages
        // exist.
        loadMoreModule.loadMoreEnd(true)
    }

    fun setEnableLoadMore(enable: Boolean) {
        loadMoreModule.isEnableLoadMore = enable
    }

    fun isLoading(): Boolean {
        return loadMoreModule.isLoading
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreModule.setOnLoadMoreListener(listener)
    }

}
