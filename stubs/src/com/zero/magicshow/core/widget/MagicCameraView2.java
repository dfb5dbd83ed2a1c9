// Stand-in for the unserved camera library's preview view: the camera device is not available here. (skeleton)
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.callback.camera.InitFilterListener;
import com.zero.magicshow.callback.camera.TakePhotoListener;
import com.zero.magicshow.engine.camera.CameraEngine;
import com.zero.magicshow.engine.filter.type.FilterType;

public class MagicCameraView2 extends SurfaceView {
    private final CameraEngine engine = new CameraEngine();
    private boolean back = true;

    public MagicCameraView2(Context context) {
        super(context);
    }

    public void setRatio(float ratio) {
    }

    public void setIsBackCamera(boolean back) {
        this.back = back;
    }

    public void setFilter(FilterType filter) {
    }

    public void setInitFilterListener(InitFilterListener listener) {
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
    }

    public boolean switchCamera() {
        back = !back;
        return !back;
    }

    public CameraEngine getCameraEngine2() {
        return engine;
    }
}
