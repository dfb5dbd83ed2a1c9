/*
 * Connects CurrengtTemActivity's annotated fields to views found by id under the given root view,
 * and sends clicks on the title view to the activity's onClick. The Utils lookups throw when a
 * required view is missing or has another type, and the quoted field name is used in that error
 * message. unbind does nothing, so the fields keep their views after unbinding.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.skeomlw.lckow.cl.R;

import tai.mengzhu.circle.view.VerticalSeekBar;

public class CurrengtTemActivity_ViewBinding implements Unbinder {
    @UiThread
    public CurrengtTemActivity_ViewBinding(final CurrengtTemActivity target, View source) {
        target.shishiTher = Utils.findRequiredViewAsType(source, R.id.shishiTher, "field 'shishiTher'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view;
        // The title view is looked up once and used both for the field and for the click listener,
        // so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_main1_title, "field 'tv_main1_title' and method 'onClick'");
        target.tv_main1_title = Utils.castView(view, R.id.tv_main1_title, "field 'tv_main1_title'", TextView.class);
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the
        // clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.bannerView1 = Utils.findRequiredViewAsType(source, R.id.bannerView1, "field 'bannerView1'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.seelbar = Utils.findRequiredViewAsType(source, R.id.seelbar, "field 'seelbar'", VerticalSeekBar.class);
    }

    @Override
    public void unbind() {
    }
}
