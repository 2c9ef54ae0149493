/*
 * Turns a view into a bitmap and writes bitmaps as PNG files into the app's external pictures
 * folder.
 */
package com.brivato.football.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.brivato.football.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Draws a laid-out view into a bitmap of its size.
     */
    public static Bitmap getBitmapByView(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a PNG in the app's pictures folder and returns its path; an empty name
     * gets one from the time.
     */
    public static String saveBitmapFile(Bitmap bitmap, String name) throws IOException {
        if (TextUtils.isEmpty(name)) {
            // The name comes from the millisecond clock. An existing file of the same name is
            // overwritten.
            name = System.currentTimeMillis() + ".png";
        }
        File file = new File(MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        // try-with-resources closes the stream even if compress fails. PNG is lossless, so the
        // quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
