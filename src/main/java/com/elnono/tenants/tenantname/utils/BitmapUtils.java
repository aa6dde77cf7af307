package com.elnono.tenants.tenantname.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    // Longest side of an avatar after scaling, in pixels.
    private static final int AVATAR_MAX_SIZE = 512;
    // Blurring is done on a copy shrunk by this factor, then stretched back by the view.
    private static final int BLUR_DOWNSCALE = 4;
    private static final int BLUR_RADIUS = 4;

    /**
     * Returns null when the uri is null or cannot be read, which callers treat as "no image".
     */
    public static Bitmap getBitmapFromUri(Uri uri, ContentResolver contentResolver) {
        if (uri == null) {
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Shrinks the bitmap so its longest side is at most AVATAR_MAX_SIZE, keeping its proportions.
     * Smaller bitmaps are returned as they are.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longestSide = Math.max(width, height);
        if (longestSide <= AVATAR_MAX_SIZE) {
            return bitmap;
        }
        float ratio = (float) AVATAR_MAX_SIZE / longestSide;
        return Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(width * ratio)), Math.max(1, Math.round(height * ratio)), true);
    }

    /**
     * Returns a blurred, smaller copy of the bitmap (box blur, run horizontally then vertically).
     * The source bitmap is left untouched; a null source gives null.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, bitmap.getWidth() / BLUR_DOWNSCALE);
        int height = Math.max(1, bitmap.getHeight() / BLUR_DOWNSCALE);
        Bitmap blurred = Bitmap.createScaledBitmap(bitmap, width, height, true)
                .copy(Bitmap.Config.ARGB_8888, true);

        int[] pixels = new int[width * height];
        blurred.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxBlur(pixels, buffer, width, height, 1, width);
        boxBlur(buffer, pixels, height, width, width, 1);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Averages each pixel with its BLUR_RADIUS neighbours along one direction. There are "lines"
     * lines of "length" pixels, "step" apart, and "lineStep" between the starts of consecutive lines.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++) {
                    int color = in[start + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                out[start + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
