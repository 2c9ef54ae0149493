/*
 * Wraps Glide for URLs, drawables, preset avatar names and round images with a border.
 * loadNativeAvatar maps a preset name to one of the bundled drawables and otherwise falls through
 * to the URL loader. loadCircleBorderImg attaches CircleBorderTransformation, which crops the
 * image to a circle and draws a ring around it. The transformation's equals, hashCode and disk
 * cache key all include the border width and colour, so Glide keeps a separate cached result for
 * each pair.
 */
package com.brivato.football.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;


import com.brivato.football.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading through Glide.
 */
public class ImgUtils {

    /** The preset avatars, named "portrait1" to "portrait12" by the server. */
    private static final int[] PORTRAITS = {R.drawable.portrait1, R.drawable.portrait2, R.drawable.portrait3,
            R.drawable.portrait4, R.drawable.portrait5, R.drawable.portrait6, R.drawable.portrait7,
            R.drawable.portrait8, R.drawable.portrait9, R.drawable.portrait10, R.drawable.portrait11,
            R.drawable.portrait12};
    /**
     * The prefix that is removed before the number is parsed.
     */
    private static final String PORTRAIT = "portrait";

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * A preset name ("portrait1".."portrait12") loads the local drawable; anything else is loaded
     * as a URL.
     */
    public static void loadNativeAvatar(Context context, String photo, ImageView imageView) {
        if (photo != null && photo.startsWith(PORTRAIT)) {
            try {
                // The text after the prefix must be a plain integer: "portrait7" gives 7, which is
                // PORTRAITS[6]. "portrait" alone and "portraitA" throw, and "portrait13" is out of
                // range, so all three load as URLs.
                int index = Integer.parseInt(photo.substring(PORTRAIT.length()));
                if (index >= 1 && index <= PORTRAITS.length) {
                    loadImage(context, PORTRAITS[index - 1], imageView);
                    return;
                }
            } catch (NumberFormatException ignored) {
                // not a preset name
            }
        }
        // Reached for null, non-preset and out-of-range names alike.
        loadImage(context, photo, imageView);
    }

    /**
     * Loads the drawable cropped to a circle with a ring of borderWidth dp in borderColor.
     */
    public static void loadCircleBorderImg(Context context, int resId, ImageView imageView, int borderWidth, int borderColor) {
        // The width is converted from dp to px here, so the transformation works only in px.
        Glide.with(context).load(resId)
                .transform(new CircleBorderTransformation(DisplayHelper.dp2px(borderWidth), borderColor))
                .into(imageView);
    }

    private static class CircleBorderTransformation extends BitmapTransformation {
        /**
         * A fixed prefix for the cache key, kept apart from other transformations' keys.
         */
        private static final String ID = "com.brivato.football.utils.ImgUtils.CircleBorder";
        private final int mBorderWidth;
        private final int mBorderColor;

        CircleBorderTransformation(int borderWidth, int borderColor) {
            mBorderWidth = borderWidth;
            mBorderColor = borderColor;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // circleCrop scales and crops the image to outWidth x outHeight with transparent
            // corners, drawing into a bitmap taken from the pool.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            Canvas canvas = new Canvas(circle);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mBorderWidth);
            paint.setColor(mBorderColor);
            float size = Math.min(circle.getWidth(), circle.getHeight());
            // The stroke is centred on its path, so the radius is pulled in by half the stroke
            // width to keep the ring inside the bitmap. A size of 100 px with width 6 gives radius
            // 47, and the ring spans 44 to 50 px from the centre.
            canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - mBorderWidth) / 2f, paint);
            return circle;
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations to match cached results. Equal width and colour
            // produce the same output, so they count as equal.
            return o instanceof CircleBorderTransformation
                    && ((CircleBorderTransformation) o).mBorderWidth == mBorderWidth
                    && ((CircleBorderTransformation) o).mBorderColor == mBorderColor;
        }

        @Override
        public int hashCode() {
            // Combines the same fields as equals, so equal transformations hash alike.
            return ID.hashCode() + 31 * mBorderWidth + 17 * mBorderColor;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Writes the ID plus both values, so a change in either one gives a different disk
            // cache entry.
            messageDigest.update((ID + mBorderWidth + "_" + mBorderColor).getBytes(Charset.forName("UTF-8")));
        }
    }
}
