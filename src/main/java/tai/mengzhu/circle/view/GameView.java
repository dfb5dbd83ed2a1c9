package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.VisibleForTesting;

/** The jigsaw board: tiles[position] is the tile shown at position; touch two tiles to swap them. */
public class GameView extends View {
    private Bitmap mBitmap;
    private int level;
    private int selected = -1;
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
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = i;
        }
        while (level > 1 && solved()) {
            for (int i = tiles.length - 1; i > 0; i--) {
                swap(i, (int) (Math.random() * (i + 1)));
            }
        }
        selected = -1;
        done = false;
        invalidate();
    }

    private void swap(int first, int second) {
        int tile = tiles[first];
        tiles[first] = tiles[second];
        tiles[second] = tile;
    }

    private boolean solved() {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] != i) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tiles == null || mBitmap == null) {
            return;
        }
        int width = getWidth() / level;
        int height = getHeight() / level;
        int bitmapWidth = mBitmap.getWidth() / level;
        int bitmapHeight = mBitmap.getHeight() / level;
        for (int position = 0; position < tiles.length; position++) {
            int tile = tiles[position];
            int x = position % level * width;
            int y = position / level * height;
            Rect source = new Rect(tile % level * bitmapWidth, tile / level * bitmapHeight,
                    (tile % level + 1) * bitmapWidth, (tile / level + 1) * bitmapHeight);
            Rect destination = new Rect(x, y, x + width, y + height);
            canvas.drawBitmap(mBitmap, source, destination, null);
            if (position == selected) {
                canvas.drawRect(destination, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tiles == null || done || event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        int position = (int) (event.getY() * level / getHeight()) * level + (int) (event.getX() * level / getWidth());
        if (selected < 0) {
            selected = position;
        } else {
            swap(selected, position);
            selected = -1;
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
