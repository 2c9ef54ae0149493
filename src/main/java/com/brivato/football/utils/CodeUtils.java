/*
 * Builds QR code bitmaps with ZXing and can overlay a logo. The encoded module matrix is copied
 * pixel by pixel into a black-and-white bitmap, and the logo is then drawn onto a mutable copy.
 */
package com.brivato.football.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class CodeUtils {

    /**
     * A QR code of content, width x height pixels, with logo (if not null) in its middle fifth.
     * null if the content can't be encoded.
     */
    public static Bitmap createImage(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 0 drops the quiet zone, so the code fills the whole bitmap.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: pixel (x, y) is stored at y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap made from an int array is immutable, so the logo is drawn on a mutable
            // copy.
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The logo is stretched into the centre fifth of each axis: for 500 x 500 pixels that
            // is 200 to 300 on both axes.
            new Canvas(result).drawBitmap(logo, null, new Rect(width * 2 / 5, height * 2 / 5, width * 3 / 5, height * 3 / 5), null);
            return result;
        }
        return bitmap;
    }
}
