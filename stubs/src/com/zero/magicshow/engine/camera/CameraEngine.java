// Stand-in for the unserved camera library's engine: the camera device is not available here. (skeleton)
package com.zero.magicshow.engine.camera;

public class CameraEngine {
    public interface FocusListener {
        void onFocusFinished();
    }

    public void focusOnPoint(float x, float y, FocusListener listener) {
        listener.onFocusFinished();
    }

    public void takePhoto() {
    }

    public boolean switchFlash(boolean on) {
        return on;
    }
}
