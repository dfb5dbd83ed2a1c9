/*
 * Connects PtActivity's top bar, game view and banner container to views under the root by id,
 * checking each view's type. A view that is missing or of the wrong class throws, and the message
 * names the field. unbind is empty, so the activity keeps its views after unbinding.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.skeomlw.lckow.cl.R;

import tai.mengzhu.circle.view.GameView;

public class PtActivity_ViewBinding implements Unbinder {
    @UiThread
    public PtActivity_ViewBinding(PtActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
