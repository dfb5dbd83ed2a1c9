/*
 * Shows the current temperature for a chosen city, both as text and as the position of a disabled
 * vertical seek bar. The province, city name and city code live in a preferences store named
 * "weather_radar". init and onResume read them from the store, and a city picked from the title is
 * written back before a new fetch. fetchWeather builds a Retrofit client whose callbacks are
 * posted to the main looper, so showWeather can update views directly.
 */
package tai.mengzhu.circle.activty;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.skeomlw.lckow.cl.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.util.CityCodeUtils;
import tai.mengzhu.circle.util.SpUtils;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.view.VerticalSeekBar;

public class CurrengtTemActivity extends AdActivity {
    @BindView(R.id.shishiTher)
    TextView shishiTher;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_main1_title)
    TextView tv_main1_title;
    @BindView(R.id.bannerView1)
    FrameLayout bannerView1;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.seelbar)
    VerticalSeekBar seelbar;
    /**
     * Created in init and created again in onResume; the three weather keys are read from and
     * written to it.
     */
    private SpUtils prefs;
    /**
     * Fallback values used until saved ones are read; cityCode is what fetchWeather sends, with
     * "weathercn:" in front of it.
     */
    private String cityCode = "101010100";
    private String province = "北京";
    private String city = "北京";

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only the province and city names are kept; the county is ignored because the picker runs in
     * mode 1, and the city name alone decides the code in saveWeatherCity.
     */
    private void onCityPicked(ProvinceEntity provinceItem,
                                  CityEntity cityItem,
                                  CountyEntity countyItem) {
        province = provinceItem.getName();
        city = cityItem.getName();
        saveWeatherCity();
    }

    /**
     * Looks up the code by city name only. If the lookup gives null or empty, nothing is stored
     * and no fetch runs: the province and city fields already hold the new names, but cityCode and
     * the stored values keep the old ones.
     */
    private void saveWeatherCity() {
        String code = CityCodeUtils.getCityCode(city);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        cityCode = code;
        // Storing before fetching keeps the stored code equal to cityCode, so the comparison in
        // onResume finds no change and does not fetch a second time.
        prefs.putString("weather_province", province);
        prefs.putString("weather_city_num", cityCode);
        prefs.putString("weather_city", city);
        fetchWeather();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main1;
    }

    @Override
    protected void init() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(i1 -> onBackClick(i1));
        prefs = new SpUtils(activity, "weather_radar");
        // Each read uses the current field as its fallback, so the defaults above remain when
        // nothing has been saved yet.
        province = prefs.getString("weather_province", province);
        cityCode = prefs.getString("weather_city_num", cityCode);
        city = prefs.getString("weather_city", city);
        tv_main1_title.setText(city);
        // The seek bar only displays the temperature; all four calls stop the user from moving it.
        seelbar.setClickable(false);//设置为不可点击
        seelbar.setEnabled(false);//设置为不可用
        seelbar.setSelected(false);//设置为不被选中
        seelbar.setFocusable(false);//设置为焦点消失
        fetchWeather();
        showBannerAd(bannerView1, bannerView2);
    }

    private void fetchWeather() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property circle.weather.url, when set, replaces the built-in base URL.
        builder.baseUrl(System.getProperty("circle.weather.url", "https://weatherapi.market.xiaomi.com"));
        builder.addConverterFactory(GsonConverterFactory.create());
        // Responses are delivered through a Handler on the main looper, so onResponse and
        // onFailure can show toasts and set views.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        WeatherApi service = builder.build().create(WeatherApi.class);
        service
                .getWeather("0", "0", "weathercn:" + cityCode, "1", "YOUR_APP_KEY", "YOUR_SIGN", "false", "zh_cn")
                .enqueue(new Callback<XmWeatherModel>() {
                    @Override
                    public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                        Log.i("", "response =" + response);
                        // A non-2xx response shows the same error toast as a network failure.
                        if (response.isSuccessful()) {
                            showWeather(response.body());
                        } else {
                            Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();

                        }
                    }
                });

    }

    /**
     * Only the current temperature is shown; the feels-like unit and value and the air-quality
     * model are just logged. For example, a value of "23" sets the text to "23℃" and the seek bar
     * progress to 23.
     */
    private void showWeather(XmWeatherModel weatherModel) {
        XmWeatherModel.CurrentModel.TemperatureModel temperature = weatherModel.getCurrent().getTemperature();
        XmWeatherModel.FeelsLikeModel feelsLike = weatherModel.getCurrent().getFeelsLike();
        XmWeatherModel.ApiModel apiModel = weatherModel.getAqi();
        Log.d("TAG", "apiModel: "+apiModel);
        Log.d("TAG", "co: "+apiModel.getCo());
        String unit = feelsLike.getUnit();
        String value = feelsLike.getValue();
        String temperatureValue = temperature.getValue();
        shishiTher.setText(temperatureValue+"℃");
        seelbar.setProgress(Integer.parseInt(temperatureValue));
        tv_main1_title.setText(city);
        Log.d("TAG", "unit: " + unit);
        Log.d("TAG", "unit: " + value);
    }

    /**
     * Reached through the debounced listener set in the view binding; the switch leaves room for
     * more ids, but only the title opens the city picker.
     */
    @OnClick(R.id.tv_main1_title)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main1_title:
                showCityPicker();
                break;
        }
    }
    private void showCityPicker() {
        AddressPicker picker = new AddressPicker(activity);
        picker.setAddressMode(1);
        picker.setOnAddressPickedListener((provinceItem,
                                                  cityItem, countyItem) -> {
            onCityPicked(provinceItem, cityItem, countyItem);
        });
        picker.show();
    }

    /**
     * Reloads the stored values and fetches only when the stored code differs from the one in
     * memory; in that case the city and title are replaced first, so showWeather then displays the
     * new name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        prefs = new SpUtils(activity, "weather_radar");
        province = prefs.getString("weather_province", province);
        String savedCity = prefs.getString("weather_city", city);
        tv_main1_title.setText(city);
        String city_num = prefs.getString("weather_city_num", cityCode);
        if (!city_num.equals(cityCode)) {
            cityCode = city_num;
            city = savedCity;
            tv_main1_title.setText(savedCity);
            fetchWeather();
        }

    }
}
