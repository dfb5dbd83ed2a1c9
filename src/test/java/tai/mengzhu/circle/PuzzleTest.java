/*
 * Tests the jigsaw game: levels are PtModel rows read through LitePal in id order, PtActivity
 * opens the level given by the pos extra, and its GameView keeps in tiles the tile number now at
 * each board position. play gives every level the same blank image, opens one, waits for the board
 * and solves it by pairs of taps. The tests then read back pass and lock flags, the RefreshEvent
 * count, the dialog and toast, and the board's own rules.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Bitmap;
import android.os.*;
import android.view.*;

import com.skeomlw.lckow.cl.R;

import java.io.*;
import java.util.*;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.*;

import tai.mengzhu.circle.activty.PtActivity;
import tai.mengzhu.circle.entity.*;
import tai.mengzhu.circle.view.GameView;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    /**
     * Counts RefreshEvents delivered while this instance is registered with the default EventBus.
     */
    int events;

    @Subscribe
    public void onRefresh(RefreshEvent e) {
        events++;
    }

    static List<PtModel> levels() {
        return LitePal.order("id asc").find(PtModel.class);
    }

    /**
     * Taps the centre of the cell for board position pos on an n by n grid, at column pos % n and
     * row pos / n. With n = 3 on a 300 by 300 view, pos 5 is column 2, row 1, so x = 250 and y =
     * 150.
     */
    static void tap(View v, int pos, int n) {
        float x = (pos % n + .5f) * v.getWidth() / n, y = (pos / n + .5f) * v.getHeight() / n;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Places tiles in order: for each position p it finds where tile p sits and swaps it in with
     * two taps. Positions before p already hold their own tiles, so q is never below p.
     */
    static void solve(GameView g, int n) {
        for (int p = 0; p < n * n; p++) {
            int q = 0;
            while (g.tiles[q] != p) q++;
            if (q != p) {
                tap(g, p, n);
                tap(g, q, n);
            }
        }
    }

    GameView play(int pos) throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "t.png");
        try (OutputStream o = new FileOutputStream(png)) {
            Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        ContentValues v = new ContentValues();
        v.put("img", png.getPath());
        for (PtModel m : levels()) LitePal.update(PtModel.class, v, m.id);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PtActivity.class).putExtra("pos", pos);
        GameView g = Robolectric.buildActivity(PtActivity.class, i).setup().get().findViewById(R.id.game_view);
        // The board is filled off the main looper, so this waits up to 250 rounds of 20 ms, idling
        // the looper each round so posted work runs. It then solves the board as 3 by 3.
        for (int t = 0; t < 250 && g.tiles == null; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        solve(g, 3);
        return g;
    }

    @Test
    public void solvingALevelPassesItAndUnlocksTheNext() throws Exception {
        EventBus.getDefault().register(this);
        play(0);
        EventBus.getDefault().unregister(this);
        List<PtModel> l = levels();
        // In this code isLock = 1 marks a playable level: level 0 is seeded with it, and passing
        // level 0 sets it on level 1 only.
        assertEquals(1, l.get(0).isPass);
        assertEquals(1, l.get(1).isLock);
        assertEquals(0, l.get(1).isPass);
        assertEquals(0, l.get(2).isLock);
        assertEquals(1, events);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void okOnTheLastLevelShowsToast() throws Exception {
        // Index 10 is the last of the eleven seeded levels, so OK in its pass dialog has no next
        // level and shows a toast instead.
        play(10);
        assertEquals(1, levels().get(10).isPass);
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已经是最后一个关卡了~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boardRules() {
        GameView g = new GameView(RuntimeEnvironment.getApplication(), null);
        int[] done = {0};
        g.setOnFinishListener(() -> done[0]++);
        g.setmBitmap(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        g.layout(0, 0, 300, 300);
        // A 2 by 2 board is shuffled 100 times, and the shuffle must never leave it in solved
        // order.
        for (int k = 0; k < 100; k++) {
            g.setLevel(2);
            assertFalse(Arrays.equals(new int[]{0, 1, 2, 3}, g.tiles));
        }
        g.setLevel(3);
        int a = g.tiles[0], b = g.tiles[8];
        // A single tap only selects a tile, and the swap happens on the second tap. Once the board
        // is finished, taps no longer move tiles or call the listener again.
        tap(g, 0, 3);
        assertEquals(a, g.tiles[0]);
        tap(g, 8, 3);
        assertEquals(b, g.tiles[0]);
        assertEquals(a, g.tiles[8]);
        solve(g, 3);
        assertEquals(1, done[0]);
        tap(g, 0, 3);
        tap(g, 1, 3);
        assertEquals(0, g.tiles[0]);
        assertEquals(1, done[0]);
    }

    @Test
    public void levelsAreSeededOnce() {
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        List<PtModel> l = levels();
        assertEquals(11, l.size());
        assertEquals(1, l.get(0).isLock);
        assertEquals(0, l.get(1).isLock);
    }
}
