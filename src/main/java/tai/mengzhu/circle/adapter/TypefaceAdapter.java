package tai.mengzhu.circle.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.skeomlw.lckow.cl.R;

public class TypefaceAdapter extends CheckAdapter<Typeface> {
    public TypefaceAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_item, "字体");
        holder.<TextView>getView(R.id.tv_item).setTypeface(item);
    }
}
