package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.skeomlw.lckow.cl.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.entity.*;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    static MoreActivity more(int type) {
        return Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    static Intent tap(int type, int i) {
        MoreActivity more = more(type);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) more.findViewById(R.id.rv)).getChildAt(i).performClick();
        return shadowOf(more).getNextStartedActivity();
    }

    static String asset(String path) throws Exception {
        return new String(App.getContext().getAssets().open(path).readAllBytes(), "UTF-8").trim();
    }

    static String text(Intent intent, int id) {
        return ((TextView) Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get().findViewById(id)).getText().toString();
    }

    @Test
    public void wallpaperTapOpensItsImage() {
        Intent next = tap(0, 4);
        assertEquals(ImgDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BzModel.getData2().get(4), next.getStringExtra("img"));
    }

    @Test
    public void articleAndFishPages() throws Exception {
        GongNueModel article = GongNueModel.getData3().get(2);
        Intent next = tap(4, 2);
        assertEquals(article.title, text(next, R.id.tv_title));
        assertEquals(asset(article.url), text(next, R.id.tv_content));

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) more(3).findViewById(R.id.rv)).getAdapter();
        assertEquals(20, adapter.getItemCount());
        String[] lines = asset("fish.txt").split("\n");
        for (int i = 0; i < 20; i++) {
            assertEquals(lines[i].split("\\|")[0], ((FishModel) adapter.getItem(i)).name);
        }
        assertEquals(((FishModel) adapter.getItem(1)).des, text(tap(3, 1), R.id.tv_content));
    }

    @Test
    public void downloadSavesServedBytesOnlyOnSuccess() throws Exception {
        byte[] png = new byte[5000];
        new Random(7).nextBytes(png);
        int[] got = {0};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            boolean ok = ex.getRequestURI().getPath().equals("/w.png");
            if (String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")).startsWith("okhttp")) got[0]++;
            ex.sendResponseHeaders(ok ? 200 : 404, ok ? png.length : -1);
            if (ok) ex.getResponseBody().write(png);
            ex.close();
        });
        server.start();
        shadowOf(App.getContext()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        File dir = new File(App.getContext().getImagePath());
        try {
            for (String name : new String[]{"w.png", "gone.png"}) {
                String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
                ImgDetailActivity img = Robolectric.buildActivity(ImgDetailActivity.class, new Intent().putExtra("img", url)).setup().get();
                img.findViewById(R.id.ivDownload).performClick();
                for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++, Thread.sleep(20)) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
                if (name.equals("w.png")) {
                    assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
                    File[] saved = dir.listFiles();
                    assertEquals(1, saved.length);
                    assertTrue(saved[0].getName().endsWith(".png"));
                    assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
                    saved[0].delete();
                    ShadowToast.reset();
                    got[0] = 0;
                } else {
                    assertEquals(1, got[0]);
                    assertNull(ShadowToast.getTextOfLatestToast());
                    assertEquals(0, dir.list().length);
                }
            }
        } finally {
            server.stop(0);
        }
    }
}
