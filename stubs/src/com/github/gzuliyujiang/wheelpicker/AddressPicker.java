// Stand-in for the unserved wheel picker's address dialog. (skeleton)
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

public class AddressPicker {
    private final Activity activity;
    private int mode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void C(int mode) {
        this.mode = mode;
    }

    public void F(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
    }
}
