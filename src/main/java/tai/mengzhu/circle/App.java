package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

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
     * The app's folder in the shared pictures directory, where photos and downloaded wallpapers are saved and the
     * gallery finds them; created on demand.
     */
    public String getImagePath() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dir = new File(pictures, getPackageName());
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
