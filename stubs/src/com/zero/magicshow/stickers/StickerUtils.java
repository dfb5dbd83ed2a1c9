// Stand-in for the unserved camera library's sticker helper.
package com.zero.magicshow.stickers;

import android.graphics.Typeface;

public class StickerUtils {
    public static void addTextSticker(StickerView view, String text, int color, Typeface typeface, int alpha) {
        TextSticker sticker = new TextSticker(text);
        sticker.setTextColor(color);
        sticker.setTextTypeface(typeface);
        sticker.setTextAlpha(alpha);
        sticker.resizeText();
        view.stickers.add(sticker);
        view.invalidate();
    }
}
