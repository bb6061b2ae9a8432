/*
 * A Glide bitmap transformation that passes the source through BitmapUtil.cutMiddleOfPicture for
 * the target size, then blurs it with radius 25. blurBitmapForTimes runs times plus one passes, so
 * the argument 6 gives seven blurs in a row.
 */
package com.ixrerix.cookbook.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideBlurformation extends BitmapTransformation {

    /**
     * 25 is the largest radius ScriptIntrinsicBlur accepts, so a stronger blur comes from
     * repeating passes.
     */
    private static final int BLURRADIUS = 25;
    private Context context;

    public GlideBlurformation(Context context) {
        this.context = context;
    }

    /**
     *
     * @param   bitmap bitmap
     * @param   pool bitmabPool
     * @param    width width
     * @param    height height
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        Bitmap tempBitmap = BitmapUtil.cutMiddleOfPicture(bitmap, width, height);
        return BlurBitmapUtil.instance().blurBitmapForTimes(context, tempBitmap, BLURRADIUS, width, height, 6);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
