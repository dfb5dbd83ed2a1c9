package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.skeomlw.lckow.cl.R;

import tai.mengzhu.circle.ad.AdActivity;

/** The launcher: one button per screen. */
public class MainActivity extends AdActivity {
    static final String[] TITLES = {
            "更多壁纸", "更多钓鱼选址", "饵料选择", "鱼类百科", "捕鱼技巧", "吃鱼菜谱", "拼图", "相机", "实时温度"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        LinearLayout entries = findViewById(R.id.ll_entries);
        for (int i = 0; i < TITLES.length; i++) {
            Button button = new Button(this);
            button.setText(TITLES[i]);
            Intent intent;
            if (i < 6) {
                intent = new Intent(this, MoreActivity.class).putExtra("type", i);
            } else if (i == 6) {
                intent = new Intent(this, PtActivity.class);
            } else if (i == 7) {
                intent = new Intent(this, CameraActivity.class);
            } else {
                intent = new Intent(this, CurrengtTemActivity.class);
            }
            button.setOnClickListener(v -> startActivity(intent));
            entries.addView(button);
        }
    }
}
