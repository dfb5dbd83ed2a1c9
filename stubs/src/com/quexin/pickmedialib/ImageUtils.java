// Stand-in for the unserved pickmedialib image helper: merges a layer over a photo and saves images.
package com.quexin.pickmedialib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /** A copy of photo with overlay drawn over it, stretched to the photo's size. */
    public static Bitmap mergeBitmap(Bitmap photo, Bitmap overlay) {
        Bitmap merged = photo.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(merged).drawBitmap(overlay, null, new Rect(0, 0, merged.getWidth(), merged.getHeight()), null);
        return merged;
    }

    /** Writes bitmap as a JPEG into dir and returns its path, or null when it can't be written. */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
