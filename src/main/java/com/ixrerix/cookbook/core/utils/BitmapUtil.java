package com.ixrerix.cookbook.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapUtil {

    /**
     * Longer side of a share thumbnail; WeChat takes thumbnails of at most 32 KB.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * The largest middle part of src that has the shape of width × height, scaled to that size.
     */
    public static Bitmap cutMiddleOfPicture(Bitmap src, int width, int height) {
        int cutWidth = src.getWidth();
        // Width and height must be positive. Example: src 1000×800 to 300×200 gives cutHeight 666,
        // which fits, so a 1000×666 band starting at y 67 is cut.
        int cutHeight = cutWidth * height / width;
        if (cutHeight > src.getHeight()) {
            cutHeight = src.getHeight();
            // Too tall: src 1000×800 to 200×300 gives 1500 > 800, so the cut becomes 533×800.
            cutWidth = cutHeight * width / height;
        }
        Bitmap middle = Bitmap.createBitmap(src, (src.getWidth() - cutWidth) / 2,
                (src.getHeight() - cutHeight) / 2, cutWidth, cutHeight);
        return Bitmap.createScaledBitmap(middle, width, height, true);
    }

    /**
     * Downloads the image and scales it to a thumbnail of at most THUMB_SIZE pixels a side. It
     * blocks, so it runs off the main thread.
     */
    public static Bitmap createImageFromUrlThumb(String url) throws IOException {
        Bitmap bitmap;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // decodeStream returns null for data it cannot decode.
        if (bitmap == null) {
            throw new IOException("not an image: " + url);
        }
        float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // 600×400 gives scale 0.25 and 150×100. The max(1, …) keeps a very thin side from rounding
        // to 0, which createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
