// Stand-in for the unserved pickmedialib picker parameters: the kind of media to pick.
package com.quexin.pickmedialib.model;

public class MediaPickerParameter {
    public String mimeType = "*/*";

    public MediaPickerParameter picture() {
        mimeType = "image/*";
        return this;
    }
}
