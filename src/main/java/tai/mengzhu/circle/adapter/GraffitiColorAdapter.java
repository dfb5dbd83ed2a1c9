package tai.mengzhu.circle.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.skeomlw.lckow.cl.R;

import java.util.Arrays;

/** Text colours for the stickers. */
public class GraffitiColorAdapter extends CheckAdapter<Integer> {
    public GraffitiColorAdapter() {
        super(0);
        setList(Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA));
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        super.convert(holder, item);
        holder.setBackgroundColor(R.id.tv_item, item);
    }
}
