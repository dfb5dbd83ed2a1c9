package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.skeomlw.lckow.cl.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.FishModel;
import tai.mengzhu.circle.entity.GongNueModel;
import tai.mengzhu.circle.util.AssetUtils;

/** One article (its text is the asset at the model's url path) or one fish. */
public class ArticleDetailActivity extends AdActivity {

    public static void startWithArticle(Context context, GongNueModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", model));
    }

    public static void startWithFish(Context context, FishModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("fish", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        ImageView image = findViewById(R.id.iv_img);
        GongNueModel article = (GongNueModel) getIntent().getSerializableExtra("article");
        if (article != null) {
            title.setText(article.title);
            content.setText(AssetUtils.readText(article.url));
            Glide.with(context).load(article.img).placeholder(R.mipmap.img_default).into(image);
        } else {
            FishModel fish = (FishModel) getIntent().getSerializableExtra("fish");
            title.setText(fish.name);
            content.setText(fish.des);
            image.setVisibility(View.GONE);
        }
        topbar.setTitle(title.getText().toString());
    }
}
