// Stand-in for the unserved camera library's sticker helper. (skeleton)
package com.zero.magicshow.stickers;

import android.graphics.Typeface;

public class StickerUtils {
    public static void addTextSticker(StickerView view, String text, int color, Typeface typeface, int alpha) {
        view.current = new TextSticker();
    }
}
