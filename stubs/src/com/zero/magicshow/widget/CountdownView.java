// Stand-in for the unserved camera library's countdown label: shows the seconds left, one tick a second.
package com.zero.magicshow.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {
    private CountdownListener listener;

    public interface CountdownListener {
        void onFinish();
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSecond(String second) {
        setText(second);
    }

    public void start(int seconds) {
        setText(String.valueOf(seconds));
        postDelayed(() -> {
            if (seconds > 1) {
                start(seconds - 1);
            } else {
                setText("");
                listener.onFinish();
            }
        }, 1000);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }
}
