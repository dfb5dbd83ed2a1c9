// Stand-in for the unserved camera library's sticker base: something drawn on the sticker layer.
package com.zero.magicshow.stickers;

import android.graphics.Canvas;

public abstract class Sticker {
    abstract void draw(Canvas canvas);
}
