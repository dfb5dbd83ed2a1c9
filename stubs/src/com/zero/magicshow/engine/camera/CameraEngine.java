// Stand-in for the unserved camera library's engine: the camera device is not available here, frames are solid colour.
package com.zero.magicshow.engine.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.zero.magicshow.callback.camera.TakePhotoListener;
import com.zero.magicshow.engine.filter.type.FilterType;

public class CameraEngine {
    public interface FocusListener {
        void onFocusFinished();
    }

    private final View preview;
    public FilterType filter = FilterType.NONE;
    public TakePhotoListener listener;

    public CameraEngine(View preview) {
        this.preview = preview;
    }

    public void focusOnPoint(float x, float y, FocusListener listener) {
        preview.postDelayed(listener::onFocusFinished, 300);
    }

    /** Hands the listener a frame the size of the preview, tinted by the filter. */
    public void takePhoto() {
        // The photo is a solid colour picked from the filter, not a captured image, and the focus
        // and flash calls do nothing with a camera.
        Bitmap frame = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.HSVToColor(new float[]{filter.ordinal() * 60, filter == FilterType.NONE ? 0 : .5f, .5f}));
        listener.onTakePhoto(frame);
    }

    public boolean switchFlash(boolean on) {
        return on;
    }
}
