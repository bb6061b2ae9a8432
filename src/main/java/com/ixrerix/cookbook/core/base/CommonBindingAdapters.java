/*
 * Static data binding adapters bound to XML attributes. Three of them load an image url with
 * Glide: two with a cross-fade and one through a GlideBlurformation bitmap transform. Each image
 * adapter clears the view when the url is empty. The fourth adapter maps a Boolean to a
 * visibility.
 */
package com.ixrerix.cookbook.core.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixrerix.cookbook.core.utils.GlideBlurformation;

public class CommonBindingAdapters {

    @BindingAdapter("app:src")
    public static void loadImage(ImageView view, String url) {
        // An empty or null url clears the image and cancels the load still under way, so a
        // recycled view never shows a stale picture.
        if(!TextUtils.isEmpty(url)){
            Glide.with(view.getContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);
        } else {
            Glide.with(view.getContext()).clear(view);
            view.setImageBitmap(null);
        }
    }
    /**
     * Same logic as the ImageView adapter, but bound to the app:url attribute and to
     * ImageFilterView targets.
     */
    @BindingAdapter("app:url")
    public static void loadImage(ImageFilterView view, String url) {
        if(!TextUtils.isEmpty(url)){
            Glide.with(view.getContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);
        } else {
            Glide.with(view.getContext()).clear(view);
            view.setImageBitmap(null);
        }
    }

    @BindingAdapter("app:blur")
    public static void loadBlurImage(ImageView view, String url) {
        if(!TextUtils.isEmpty(url)){
            // No cross-fade here; the blur transform is applied to the loaded bitmap before
            // display.
            Glide.with(view.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new GlideBlurformation(view.getContext())))
                    .into(view);
        } else {
            // Clearing before nulling the bitmap stops an earlier request from filling the view
            // afterwards.
            Glide.with(view.getContext()).clear(view);
            view.setImageBitmap(null);
        }
    }
    @BindingAdapter("app:showGone")
    public static void setVisibility(View view, Boolean visible) {
        // True shows the view; false uses GONE, so the view also gives up its layout space rather
        // than staying invisible in place.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
