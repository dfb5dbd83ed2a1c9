package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.skeomlw.lckow.cl.R;

import tai.mengzhu.circle.entity.GongNueModel;

public class HomeAdapter extends BaseQuickAdapter<GongNueModel, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, GongNueModel item) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_text, item.text);
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.img_default).into(holder.<ImageView>getView(R.id.iv_img));
    }
}
