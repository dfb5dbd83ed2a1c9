// Stand-in for the unserved camera library's text sticker. (skeleton)
package com.zero.magicshow.stickers;

import android.graphics.Typeface;

public class TextSticker extends Sticker {
    public void setTextTypeface(Typeface typeface) {
    }

    public void resizeText() {
    }

    public void setTextAlpha(int alpha) {
    }

    public void setTextColor(int color) {
    }
}
