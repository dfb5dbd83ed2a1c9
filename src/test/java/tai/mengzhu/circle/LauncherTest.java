/*
 * Builds MainActivity with the weather stub server behind it, clicks each of its nine entries in
 * turn, and builds the activity that each click asked to start from the recorded intent. The first
 * six entries must show the same label on the button and on the opened screen's top bar. The
 * seventh screen must finish when its top-bar back item is clicked, the eighth must show its empty
 * view, and the ninth must show 北京 in tv_main1_title.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.skeomlw.lckow.cl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer weather = stubserver.WeatherServer.start(0);
        System.setProperty("circle.weather.url", "http://127.0.0.1:" + weather.getAddress().getPort());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.ll_entries);
        assertEquals(9, entries.getChildCount());
        String[] shown = {"更多壁纸", "更多钓鱼选址", "饵料选择", "鱼类百科", "捕鱼技巧", "吃鱼菜谱"};
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).performClick();
            // Robolectric records started activities instead of starting them, so each click must
            // leave exactly one intent here. A click that starts nothing gives null, and the test
            // then fails inside activityClass.
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            if (i < 6) {
                assertEquals(shown[i], ((Button) entries.getChildAt(i)).getText().toString());
                QMUITopBarLayout topbar = screen.findViewById(R.id.topbar);
                assertEquals(shown[i], topbar.getTitleView().getText().toString());
            } else if (i == 6) {
                screen.findViewById(R.id.qmui_topbar_item_left_back).performClick(); // the back button init added
                assertTrue(screen.isFinishing());
            } else if (i == 7) {
                assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
            } else {
                assertEquals("北京", ((TextView) screen.findViewById(R.id.tv_main1_title)).getText().toString());
            }
        }
        weather.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
