// Stand-in for the unserved camera library's focus mark. (skeleton)
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocusView extends View {
    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFocus(float x, float y) {
        setVisibility(VISIBLE);
    }

    public void stopFocus() {
        setVisibility(GONE);
    }
}
