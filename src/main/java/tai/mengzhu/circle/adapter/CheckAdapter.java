package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.skeomlw.lckow.cl.R;

/** A list with one checked item, shown by the item's check mark. */
public abstract class CheckAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int checked;

    public CheckAdapter(int checked) {
        super(R.layout.item_check);
        this.checked = checked;
    }

    /** Moves the check to position (-1 clears it); true only when the check moved. */
    public boolean updateCheck(int position) {
        if (position == checked) {
            return false;
        }
        int old = checked;
        checked = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
        return true;
    }

    public T getBaseCheckData() {
        return getItemOrNull(checked);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        holder.setVisible(R.id.iv_check, holder.getLayoutPosition() == checked);
    }
}
