// Stand-in for the unserved camera library's countdown label. (skeleton)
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
        listener.onFinish();
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }
}
