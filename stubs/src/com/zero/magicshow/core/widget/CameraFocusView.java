// Stand-in for the unserved camera library's focus mark: a square around the touched point.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocusView extends View {
    private final Paint paint = new Paint();
    private float x, y;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.YELLOW);
    }

    public void startFocus(float x, float y) {
        this.x = x;
        this.y = y;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stopFocus() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(x - 40, y - 40, x + 40, y + 40, paint);
    }
}
