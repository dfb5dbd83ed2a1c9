// Stand-in for the unserved pickmedialib permission helper: asks the system for what is not yet granted.
package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import b.c.a.h0;

public class PermissionUtils {
    public interface Callback {
        void onDenied();

        void onGranted();
    }

    /** onGranted at once when all are granted; otherwise the system request, then onGranted or onDenied. */
    public static void request(Activity activity, String purpose, Callback callback, String... permissions) {
        if (h0.f(activity, permissions)) {
            callback.onGranted();
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register("permission:" + purpose,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }));
        launcher.get().launch(permissions);
    }
}
