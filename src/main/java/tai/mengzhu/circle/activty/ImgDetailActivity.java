/*
 * Shows a single image whose URL arrives in the "img" extra and lets the user save it to the
 * device. start packs the URL into an intent, and init reads it back, loads it with Glide and
 * wires the back and download buttons. A download first asks for write-storage permission, then
 * hands the URL to DownloadUtils. On success, the saved file is announced to the gallery and a
 * toast is shown.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.utils.MediaUtils;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;
import com.skeomlw.lckow.cl.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.DownloadListener;
import tai.mengzhu.circle.util.DownloadUtils;

public class ImgDetailActivity extends AdActivity {
    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private List<String> imgList = new ArrayList<>();
    private String imageUrl;
    /**
     * The "img" key must match the one read in init; a null URL would reach both Glide and the
     * download.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", url);
        context.startActivity(intent);
    }
    private void onBackClick(View v) {
        finish();
    }

    private void onDownloadClick(View v) {
        // If permission is refused, onDenied is empty, so nothing is downloaded and no message
        // appears.
        PermissionUtils.request(activity, "保存壁纸", new PermissionUtils.Callback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                DownloadUtils.INSTANCE.download(activity, imageUrl, new DownloadListener() {
                    @Override
                    public void onSuccess(String file_path) {
                        // The loading indicator is hidden on both success and failure.
                        // refreshGallery makes the saved file visible to gallery apps.
                        hideLoading();
                        MediaUtils.refreshGallery(activity, file_path);
                        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void init() {
        showBannerAd(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(i -> onBackClick(i));
        imageUrl = getIntent().getStringExtra("img");
        Glide.with(context).load(imageUrl).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(i -> onDownloadClick(i));
    }
}
