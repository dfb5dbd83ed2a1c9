// Stand-in for the unserved wheel picker's address dialog: a province list, then that province's cities.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddressPicker {
    /**
     * Addresses come from this fixed short list shown in plain list dialogs, and setAddressMode
     * ignores its mode, whereas the library's AddressPicker shows wheels over its full bundled
     * address data.
     */
    static final String DATA = "北京:北京;上海:上海;广东:广州,深圳,东莞;四川:成都,绵阳";
    private final Activity activity;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    /** Only mode 1 (province + city, no county) is offered. */
    public void setAddressMode(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] provinces = DATA.split(";");
        String[] names = new String[provinces.length];
        for (int i = 0; i < provinces.length; i++) {
            names[i] = provinces[i].split(":")[0];
        }
        choose("选择省份", names, (provinceDialog, province) -> {
            String[] cities = provinces[province].split(":")[1].split(",");
            ProvinceEntity provinceEntity = new ProvinceEntity(names[province]);
            choose("选择城市", cities, (cityDialog, city) ->
                    listener.onAddressPicked(provinceEntity, new CityEntity(cities[city]), null));
        });
    }

    private void choose(String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity).setTitle(title).setItems(items, onClickListener).show();
    }
}
