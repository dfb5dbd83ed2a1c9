package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.VisibleForTesting;

/** The jigsaw board: tiles[pos] is the tile shown at pos; touch two tiles to swap them. */
public class GameView extends View {
    private Bitmap mBitmap;
    private int level, sel = -1;
    private boolean done;
    @VisibleForTesting
    public int[] tiles;
    private final Paint paint = new Paint();
    private OnFinishListener onFinishListener;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x80FFFFFF);
    }

    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setLevel(int level) {
        this.level = level;
        tiles = new int[level * level];
        for (int i = 0; i < tiles.length; i++) tiles[i] = i;
        while (level > 1 && solved())
            for (int i = tiles.length - 1; i > 0; i--) swap(i, (int) (Math.random() * (i + 1)));
        sel = -1;
        done = false;
        invalidate();
    }

    private void swap(int a, int b) {
        int t = tiles[a];
        tiles[a] = tiles[b];
        tiles[b] = t;
    }

    private boolean solved() {
        for (int i = 0; i < tiles.length; i++) if (tiles[i] != i) return false;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tiles == null || mBitmap == null) return;
        int w = getWidth() / level, h = getHeight() / level, bw = mBitmap.getWidth() / level, bh = mBitmap.getHeight() / level;
        for (int p = 0; p < tiles.length; p++) {
            int t = tiles[p], x = p % level * w, y = p / level * h;
            Rect d = new Rect(x, y, x + w, y + h);
            canvas.drawBitmap(mBitmap, new Rect(t % level * bw, t / level * bh, (t % level + 1) * bw, (t / level + 1) * bh), d, null);
            if (p == sel) canvas.drawRect(d, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (tiles == null || done || e.getAction() != MotionEvent.ACTION_DOWN) return true;
        int p = (int) (e.getY() * level / getHeight()) * level + (int) (e.getX() * level / getWidth());
        if (sel < 0) {
            sel = p;
        } else {
            swap(sel, p);
            sel = -1;
            if (solved()) {
                done = true;
                onFinishListener.onFinish();
            }
        }
        invalidate();
        return true;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
