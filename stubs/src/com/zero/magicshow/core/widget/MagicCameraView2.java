// Stand-in for the unserved camera library's preview view: the camera device is not available here.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.callback.camera.InitFilterListener;
import com.zero.magicshow.callback.camera.TakePhotoListener;
import com.zero.magicshow.engine.camera.CameraEngine;
import com.zero.magicshow.engine.filter.type.FilterType;

public class MagicCameraView2 extends SurfaceView {
    private final CameraEngine engine = new CameraEngine(this);
    private boolean back = true;
    private float ratio;
    private InitFilterListener initListener;

    public MagicCameraView2(Context context) {
        super(context);
    }

    /** Height over width of the preview. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (ratio > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratio));
        }
    }

    public void setIsBackCamera(boolean back) {
        this.back = back;
    }

    public void setFilter(FilterType filter) {
        engine.filter = filter;
    }

    public void setInitFilterListener(InitFilterListener listener) {
        initListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initListener != null) {
            initListener.onInitFinished();
        }
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        engine.listener = listener;
    }

    /** True when the back camera was left for the front one. */
    public boolean switchCamera() {
        // Only a flag flips here; no camera is opened or swapped.
        back = !back;
        return !back;
    }

    public CameraEngine getCameraEngine2() {
        return engine;
    }
}
