package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

/** The jigsaw board. (skeleton: filled in by the puzzle work) */
public class GameView extends View {
    private Bitmap mBitmap;
    private int level;
    private OnFinishListener onFinishListener;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
