/*
 * Lists one content collection chosen by the int extra "type" and opens a detail screen for the
 * tapped item. Type 0 shows a three-column wallpaper grid and type 3 a fish list. Types 1, 2, 4
 * and 5 share the home list, where loadHomeList switches on type again to choose the data and
 * title. Any other value sets up no adapter, so the list stays empty and the top bar has no title.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.skeomlw.lckow.cl.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.FishAdapter;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.adapter.Tab3Adapter;
import tai.mengzhu.circle.util.DensityUtils;
import tai.mengzhu.circle.util.FishDataUtils;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BzModel;
import tai.mengzhu.circle.entity.FishModel;
import tai.mengzhu.circle.entity.GongNueModel;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private HomeAdapter homeAdapter;
    private Tab3Adapter tabAdapter;
    private FishAdapter fishAdapter;
    /**
     * Read once in init and read again by loadHomeList, so it must be set before that call.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(i -> onBackClick(i));
        type = getIntent().getIntExtra("type", 0);
        // A missing extra defaults to 0, which shows the wallpaper grid.
        switch (type) {
            case 0:
                topbar.setTitle("更多壁纸");
                setupWallpaperGrid();
                break;
            case 1:
            case 4:
            case 5:
                loadHomeList();
                break;
            case 2:
                loadHomeList();

                break;
            case 3:
                topbar.setTitle("鱼类百科");
                setupFishList();
                break;
        }
    }

    private void loadHomeList() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        homeAdapter = new HomeAdapter();
        homeAdapter.setOnItemClickListener((i, v, p) -> onHomeItemClick(i, v, p));
        rv.setAdapter(homeAdapter);
        // The titles for the list types are set here, not in init; type 2 has its own branch in
        // init but ends up in the same place.
        switch (type) {
            case 1:
                homeAdapter.setList(GongNueModel.getData());
                topbar.setTitle("更多钓鱼选址");
                break;
            case 2:
                homeAdapter.setList(GongNueModel.getData2());
                topbar.setTitle("饵料选择");
                break;
            case 4:
                homeAdapter.setList(GongNueModel.getData3());
                topbar.setTitle("捕鱼技巧");
                break;
            case 5:
                homeAdapter.setList(GongNueModel.getData4());
                topbar.setTitle("吃鱼菜谱");
                break;

        }
    }

    private void setupWallpaperGrid() {
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration is given the same column count as the layout manager (3), plus two
        // spacings of 15 dp each, converted to pixels for the current density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15)));
        tabAdapter = new Tab3Adapter(BzModel.getData2());
        tabAdapter.setOnItemClickListener((i, v, p) -> onTabItemClick(i, v, p));
        rv.setAdapter(tabAdapter);
    }
    private void setupFishList() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        fishAdapter = new FishAdapter();
        // The fish list is filled once from FishDataUtils with arguments 0 and 20; nothing loads
        // more rows later.
        fishAdapter.setList(FishDataUtils.getList(0, 20));
        fishAdapter.setOnItemClickListener((i, v, p) -> onFishItemClick(i, v, p));
        rv.setAdapter(fishAdapter);
    }
    private void onBackClick(View v) {
        finish();
    }

    /**
     * The cast holds because this listener is only set on the home adapter, which is filled with
     * GongNueModel lists.
     */
    private void onHomeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleDetailActivity.startWithArticle(context, (GongNueModel) adapter.getItem(position));
    }
    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Wallpaper items are image URL strings, passed on unchanged to ImgDetailActivity.start.
        ImgDetailActivity.start(context, (String) adapter.getItem(position));
    }
    private void onFishItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleDetailActivity.startWithFish(context, (FishModel) adapter.getItem(position));
    }
}
