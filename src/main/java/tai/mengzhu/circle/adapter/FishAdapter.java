package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.skeomlw.lckow.cl.R;

import tai.mengzhu.circle.entity.FishModel;

public class FishAdapter extends BaseQuickAdapter<FishModel, BaseViewHolder> {
    public FishAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, FishModel item) {
        holder.setText(R.id.tv_title, item.name).setText(R.id.tv_text, item.des).setGone(R.id.iv_img, true);
    }
}
