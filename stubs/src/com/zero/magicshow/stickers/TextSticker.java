// Stand-in for the unserved camera library's text sticker: the text, centred on the layer.
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class TextSticker extends Sticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final String text;
    private int color, alpha = 255;

    TextSticker(String text) {
        this.text = text;
        paint.setTextSize(64);
    }

    public void setTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** Measures the text with the current typeface. */
    public void resizeText() {
        paint.getTextBounds(text, 0, text.length(), bounds);
    }

    public void setTextAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setTextColor(int color) {
        this.color = color;
    }

    @Override
    void draw(Canvas canvas) {
        paint.setColor(color);
        paint.setAlpha(alpha);
        canvas.drawText(text, (canvas.getWidth() - bounds.width()) / 2f - bounds.left,
                (canvas.getHeight() - bounds.height()) / 2f - bounds.top, paint);
    }
}
