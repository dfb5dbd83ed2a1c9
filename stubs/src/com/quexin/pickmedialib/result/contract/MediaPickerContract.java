// Stand-in for the unserved pickmedialib picker: picks media through the system's content picker.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.model.MediaPickerParameter;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerContract.Result> {
    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType);
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        return new Result(resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
    }

    public static class Result {
        public final Uri uri;

        Result(Uri uri) {
            this.uri = uri;
        }

        public boolean isPicked() {
            return uri != null;
        }
    }
}
