package tai.mengzhu.circle;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.skeomlw.lckow.cl.R;
import com.zero.magicshow.core.widget.MagicCameraView2;
import com.zero.magicshow.stickers.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import tai.mengzhu.circle.activty.CameraActivity;
import tai.mengzhu.circle.adapter.CameraFilterAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences sp = app.getSharedPreferences("sp_camear", 0);

    private CameraActivity open(boolean granted) {
        if (granted) shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    private static View text(View root, String s) {
        return find(root, v -> v instanceof TextView && s.equals(((TextView) v).getText().toString()));
    }

    private static int whitePixels(File f) throws Exception {
        byte[] jpeg = Files.readAllBytes(f.toPath());
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = b.getHeight() / 2 - 40; y < b.getHeight() / 2 + 40; y++)
                if (Color.red(b.getPixel(x, y)) > 220) n++;
        return n;
    }

    @Test
    public void photoWithCountdownAndSticker() throws Exception {
        CameraActivity a = open(true);
        click(a, R.id.qib_take_photo);
        assertTrue(a.isFinishing());
        File plain = new File(App.getContext().getImagePath()).listFiles()[0];

        a = open(true);
        click(a, R.id.qib_countdown);
        click(a, R.id.qib_txt);
        click(a, R.id.tv_content);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(dialog, v -> v instanceof EditText)).setText("Hi");
        click(text(dialog, "确定"));
        click(a, R.id.qib_txt_confirm);
        click(a, R.id.qib_take_photo);
        assertEquals("3", ((TextView) a.findViewById(R.id.countdown_view)).getText().toString());
        assertFalse(a.isFinishing());
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
        assertEquals("拍照成功~，请在系统相册中查看", ShadowToast.getTextOfLatestToast());
        File[] files = new File(App.getContext().getImagePath()).listFiles();
        assertEquals(2, files.length);
        File withSticker = files[0].equals(plain) ? files[1] : files[0];
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(withSticker.getAbsolutePath()));
        assertEquals(0, whitePixels(plain));
        assertTrue(whitePixels(withSticker) > 50);
    }

    @Test
    public void settingsRestoredOnNextOpen() {
        CameraActivity a = open(true);
        click(a, R.id.qib_countdown);
        click(a, R.id.qib_switch);
        click(a, R.id.qib_filter);
        RecyclerView list = a.findViewById(R.id.recycler_camera_filter);
        click(list.findViewHolderForAdapterPosition(2).itemView);
        click(a, R.id.qib_size);
        var windows = WindowManagerGlobal.getInstance().getWindowViews();
        click(text(windows.get(windows.size() - 1), "3:4"));
        a.finish();

        a = open(true);
        list = a.findViewById(R.id.recycler_camera_filter);
        assertEquals("3", ((TextView) a.findViewById(R.id.countdown_view)).getText().toString());
        assertEquals("3:4", ((ConstraintLayout.LayoutParams) a.findViewById(R.id.fl_camera_container).getLayoutParams()).dimensionRatio);
        CameraFilterAdapter filters = (CameraFilterAdapter) list.getAdapter();
        assertEquals(filters.getItem(2), filters.getBaseCheckData());
        assertEquals(View.GONE, a.findViewById(R.id.qiv2_filter_original_check).getVisibility());
        click(a, R.id.qib_switch); // the front camera was restored, so this switches back
        assertTrue(sp.getBoolean("camera_is_back", false));
    }

    @Test
    public void emptyTextAddsNoSticker() {
        CameraActivity a = open(true);
        click(a, R.id.qib_txt);
        click(a, R.id.qib_txt_confirm);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertNull(((StickerView) a.findViewById(R.id.sticker_view)).getCurrentSticker());
    }

    @Test
    public void filterCheckRuleAndBackClosesPanelFirst() {
        CameraActivity a = open(true);
        click(a, R.id.qib_filter);
        RecyclerView list = a.findViewById(R.id.recycler_camera_filter);
        CameraFilterAdapter filters = (CameraFilterAdapter) list.getAdapter();
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, sp.getInt("camera_filter", -1));
        assertFalse(filters.updateCheck(1));
        click(a, R.id.qiv2_filter_original);
        assertNull(filters.getBaseCheckData());
        assertEquals(-1, sp.getInt("camera_filter", 0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.qiv2_filter_original_check).getVisibility());

        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.cl_filter).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedPictureClosesPage() {
        CameraActivity a = open(true);
        click(a, R.id.qib_album);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledPickReturnsToWorkingCamera() {
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        var controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity a = controller.get();
        click(a, R.id.qib_album);
        controller.pause().stop().restart().start();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        controller.resume();
        idle();
        assertFalse(a.isFinishing());
        assertTrue(((FrameLayout) a.findViewById(R.id.fl_camera)).getChildAt(0) instanceof MagicCameraView2);
    }

    @Test
    public void grantingOpensCamera() {
        CameraActivity a = open(false);
        click(a, R.id.qib_take_photo); // no camera yet
        View empty = a.findViewById(R.id.empty_view);
        click(text(empty, "去授权"));
        var request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        idle();
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(((FrameLayout) a.findViewById(R.id.fl_camera)).getChildAt(0) instanceof MagicCameraView2);
        assertTrue(a.findViewById(R.id.qib_take_photo).isClickable());
        click(a, R.id.qib_take_photo);
        assertTrue(a.isFinishing());
    }
}
