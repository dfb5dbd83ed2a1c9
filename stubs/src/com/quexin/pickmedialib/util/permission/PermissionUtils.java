// Stand-in for the unserved pickmedialib permission helper (older package): see utils.permission.PermissionUtils.
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;

public class PermissionUtils {
    public interface PermissionListener {
        void onGranted();
    }

    public static void requestPermission(Activity activity, String purpose, PermissionListener listener, String... permissions) {
        com.quexin.pickmedialib.utils.permission.PermissionUtils.request(activity, purpose,
                new com.quexin.pickmedialib.utils.permission.PermissionUtils.Callback() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        listener.onGranted();
                    }
                }, permissions);
    }
}
