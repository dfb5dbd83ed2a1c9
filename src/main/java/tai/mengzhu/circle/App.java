package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

import java.io.File;

import tai.mengzhu.circle.entity.PtModel;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        // The puzzle levels are seeded once: an empty table means a first start.
        if (LitePal.order("id asc").find(PtModel.class).isEmpty()) {
            PtModel.addData();
        }
    }

    /**
     * The folder where photos and downloaded wallpapers are saved; created on demand.
     */
    public String getImagePath() {
        File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
