/*
 * Runs CurrengtTemActivity against a fresh WeatherServer on a free port for each test, with the
 * circle.weather.url property pointing at it. Tests open the activity, poll its views while
 * pumping the main looper, and choose a place through two list dialogs opened from the title. The
 * choice is read back from the weather_radar preferences.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.skeomlw.lckow.cl.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.WeatherServer;
import tai.mengzhu.circle.activty.CurrengtTemActivity;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private HttpServer server;
    private CurrengtTemActivity a;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("circle.weather.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private CurrengtTemActivity open() {
        return a = Robolectric.buildActivity(CurrengtTemActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", 0);
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s, idling the main looper each round so work posted
     * from request threads runs. It fails only if the condition is still false at the end.
     */
    private void await(BooleanSupplier ok) throws Exception {
        for (int i = 0; i < 250 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ok.getAsBoolean());
    }

    /**
     * The title click opens the province list and a province click opens the city list, so the
     * looper is idled before each click to make the new dialog the latest one. Indexes are list
     * positions: pick(2, 1) gives 广东 then 深圳, code 101280601.
     */
    private void pick(int province, int city) {
        a.findViewById(R.id.tv_main1_title).performClick();
        for (int i : new int[]{province, city}) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnSavedCity() throws Exception {
        prefs().edit().putString("weather_city", "上海").putString("weather_city_num", "101020100").commit();
        open();
        assertEquals("上海", text(R.id.tv_main1_title));
        // The stub answers 26 for code 101020100, which shows as 26℃ and as progress 26 on the
        // seek bar.
        await(() -> text(R.id.shishiTher).equals("26℃"));
        assertEquals(26, ((SeekBar) a.findViewById(R.id.seelbar)).getProgress());
    }

    @Test
    public void knownCityIsSavedAndShown() throws Exception {
        open();
        // With empty preferences the activity starts on 北京, and 23℃ is the stub's value for
        // 101010100.
        await(() -> text(R.id.shishiTher).equals("23℃"));
        pick(2, 1);
        assertEquals("广东", prefs().getString("weather_province", null));
        assertEquals("101280601", prefs().getString("weather_city_num", null));
        assertEquals("深圳", prefs().getString("weather_city", null));
        await(() -> text(R.id.shishiTher).equals("30℃"));
        assertEquals("深圳", text(R.id.tv_main1_title));
    }

    @Test
    public void cityWithoutCodeChangesNothing() throws Exception {
        open();
        await(() -> text(R.id.shishiTher).equals("23℃"));
        ShadowToast.reset();
        pick(2, 2);
        for (int i = 0; i < 25; i++) { // time for a request, had one gone out, to be answered
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A city without a code must leave everything as it was: no toast, nothing saved, and the
        // title and temperature unchanged.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("北京", text(R.id.tv_main1_title));
        assertEquals("23℃", text(R.id.shishiTher));
    }

    @Test
    public void failedCallShowsError() throws Exception {
        // 101060101 is not in the stub's data, so the server answers 404 and the activity must
        // toast an error. With the server stopped, a new pick must fail the same way.
        prefs().edit().putString("weather_city_num", "101060101").commit();
        open();
        await(() -> "天气查询错误！".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        server.stop(0);
        pick(3, 0);
        await(() -> "天气查询错误！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
