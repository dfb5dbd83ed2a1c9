// Stand-in for the unserved pickmedialib media helper (root package): see utils.MediaUtils.
package com.quexin.pickmedialib;

import android.content.Context;

public class MediaUtils {
    public static void refreshMedia(Context context, String path) {
        com.quexin.pickmedialib.utils.MediaUtils.refreshGallery(context, path);
    }
}
