/*
 * Sends a solid red 40 by 30 PNG, as base64, to BaiduRecognizer, with the host taken from the
 * circle.baidu.host system property. It checks three outcomes: a result from the local stub, the
 * token error when nothing listens on the port, and no callback at all once the owning activity is
 * destroyed.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.BaiduServer;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.recognition.*;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    static String recognize(String host, boolean destroyed) throws Exception {
        System.setProperty("circle.baidu.host", host);
        BufferedImage red = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        var g = red.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 40, 30);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(red, "png", png);
        ActivityController<MainActivity> owner = Robolectric.buildActivity(MainActivity.class).setup();
        // Both callbacks write to this one slot, errors prefixed with "error: ", so null means no
        // callback yet.
        String[] got = {null};
        BaiduRecognizer.recognize(owner.get(), Base64.getEncoder().encodeToString(png.toByteArray()), new RecognizeCallback() {
            public void onSuccess(String r) { got[0] = r; }
            public void onError(String m) { got[0] = "error: " + m; }
        });
        if (destroyed) owner.pause().stop().destroy();
        // Pumps the main looper for up to 100 rounds of 20 ms so that a result posted to it can
        // arrive.
        for (int i = 0; i < 100 && got[0] == null; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        return got[0];
    }

    @Test
    public void recognizesThroughTheStandIn() throws Exception {
        var server = BaiduServer.start(0);
        try {
            String body = recognize("http://127.0.0.1:" + server.getAddress().getPort(), false);
            assertTrue(body, body.contains("\"keyword\":\"红色\"") && body.contains("\"width\":40"));
        } finally {
            server.stop(0);
        }
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // connections there are refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        String host = "http://127.0.0.1:" + closed.getLocalPort();
        assertEquals("error: accessToken request error", recognize(host, false));
        assertNull(recognize(host, true));
    }
}
