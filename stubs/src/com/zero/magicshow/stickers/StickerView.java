// Stand-in for the unserved camera library's sticker layer. (skeleton)
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerView extends FrameLayout {
    Sticker current;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public Bitmap createBitmap() {
        return Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
    }
}
