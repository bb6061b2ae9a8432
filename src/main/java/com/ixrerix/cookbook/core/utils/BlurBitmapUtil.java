package com.ixrerix.cookbook.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
    private static BlurBitmapUtil sInstance;
    /**
     * Stateless helper kept as a single shared instance.
     */
    private BlurBitmapUtil() {

    }
    public static BlurBitmapUtil instance() {
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Blurs the bitmap times + 1 times in a row.
     *
     * @param   context context
     * @param   bitmap bitmap
     * @param   radius blur radius
     * @param   width width
     * @param   height height
     * @param   times times
     */
    public Bitmap blurBitmapForTimes(Context context,Bitmap bitmap, float radius, int width, int height, int times) {
        // The loop runs from 0 to times inclusive, so times = 6 gives 7 blur passes. Each pass
        // rescales and blurs the output of the pass before.
        for (int i = 0; i <= times; i ++) {
            bitmap = blurBitmap(context, bitmap, radius, width, height);
        }
        return bitmap;
    }

    /**
     *
     * @param   context context
     * @param   bitmap bitmap
     * @param   radius blur radius
     * @param   width width
     * @param   height height
     */
    public Bitmap blurBitmap(Context context,Bitmap bitmap, float radius, int width, int height) {
        // The source is scaled to width × height first, so the result always has those dimensions.
        Bitmap tempInBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // The output bitmap is a copy of the scaled input, and the blur result is written back
        // into it.
        Bitmap tempOutBitmap = Bitmap.createBitmap(tempInBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, tempInBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, tempOutBitmap);

        // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);

        tmpOut.copyTo(tempOutBitmap);
        // Each call creates its own RenderScript context, so it frees what it made.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return tempOutBitmap;
    }
}
