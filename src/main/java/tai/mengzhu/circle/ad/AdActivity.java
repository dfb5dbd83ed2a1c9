package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: inflates getLayoutId(), binds the views (the written _ViewBinding classes)
 * and runs init().
 */
public abstract class AdActivity extends AppCompatActivity {
    protected AdActivity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onPageRefresh();
    }

    /** Runs when the screen comes back to the front. */
    protected void onPageRefresh() {
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    /** A hook for screens that show a loading view; no screen here shows one yet. */
    protected void hideLoading() {
    }

    protected void showTip(View anchor, String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    /** Stand-in: no ad network is served here, so the banner containers stay empty. */
    protected void showBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
        Log.i("AdActivity", "no ad network: banner containers stay empty");
    }
}
