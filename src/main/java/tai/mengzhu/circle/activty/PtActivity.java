/*
 * Runs one level of a picture game. Level rows are loaded from LitePal in id order, the starting
 * index comes from the "pos" extra, and that level's image is loaded with Glide, turned into a
 * bitmap and handed to GameView. When GameView reports completion, the level is marked passed and
 * the next one unlocked if it exists. A RefreshEvent is then posted and a dialog offers to exit or
 * continue, where continuing goes through nextLevel.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.BitmapUtils;
import com.skeomlw.lckow.cl.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.PtModel;
import tai.mengzhu.circle.entity.RefreshEvent;
import tai.mengzhu.circle.view.GameView;

public class PtActivity extends AdActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.game_view)
    GameView gameView;
    /**
     * Indexed by level, so a level's position in this list is its index and follows ascending id.
     */
    List<PtModel> levels;

    /**
     * The initial 3 is replaced in init by the "pos" extra, which defaults to 0.
     */
    int level = 3;

    private void onBackClick(View v) {
        finish();
    }

    private void nextLevel() {
        // Stops at the last index. For example, with 10 levels, index 8 advances to 9 and loads
        // its image, while at index 9 only the toast appears.
        if (level < levels.size() - 1) {
            level++;
            loadLevelImage();
        } else {
            Toast.makeText(activity, "已经是最后一个关卡了~", Toast.LENGTH_SHORT).show();
        }

    }

    private void loadLevelImage() {
        // The image source is the img field of the row at the current level index.
        Glide.with(activity).asDrawable().load(levels.get(level).img).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                hideLoading();
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                // hideLoading runs both when the image is ready and when the target is cleared, so
                // the indicator is dismissed on either path.
                hideLoading();
                Bitmap bitmap = BitmapUtils.drawableToBitmap(resource);
                gameView.setmBitmap(bitmap);
                // GameView gets the new bitmap and then setLevel(3), the same value for every
                // level index.
                gameView.setLevel(3);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pt;
    }

    @Override
    protected void init() {
        // Must run before loadLevelImage and before any completion, because both index into
        // levels.
        levels = LitePal.order("id asc").find(PtModel.class);
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(i -> onBackClick(i));
        level = getIntent().getIntExtra("pos", 0);
        gameView.setOnFinishListener(new GameView.OnFinishListener() {
            @Override
            public void onFinish() {
                // Two separate value sets are needed: isPass=1 goes to the finished row and
                // isLock=1 goes to the following row, each updated by its own id.
                ContentValues valueNext = new ContentValues();
                ContentValues value = new ContentValues();
                value.put("isPass", 1);
                valueNext.put("isLock", 1);
                // the last level has no following level to unlock
                if (level + 1 < levels.size()) {
                    LitePal.update(PtModel.class, valueNext, levels.get(level + 1).id);
                }
                LitePal.update(PtModel.class, value, levels.get(level).id);
                // Posted after both updates so that subscribers which reload level rows see the
                // new pass and lock flags.
                EventBus.getDefault().post(new RefreshEvent());
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                builder.setTitle("标题")
                        .setMessage("恭喜完成, 是否进入下一关？")
                        .addAction("退出", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                finish();
                                dialog.dismiss();
                            }
                        }).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        nextLevel();
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        // Runs last, after the finish listener is attached, so completing the first loaded image
        // is reported.
        loadLevelImage();
    }
}
