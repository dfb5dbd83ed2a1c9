// Stand-in for the unserved camera library's photo callback.
package com.zero.magicshow.callback.camera;

import android.graphics.Bitmap;

public interface TakePhotoListener {
    void onTakePhoto(Bitmap bitmap);
}
