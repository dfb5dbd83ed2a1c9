package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.skeomlw.lckow.cl.R;
import com.zero.magicshow.engine.filter.type.FilterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The camera filters; "no filter" is a separate button, so NONE is not listed. */
public class CameraFilterAdapter extends CheckAdapter<FilterType> {
    public CameraFilterAdapter(int checked) {
        super(checked);
        List<FilterType> filters = new ArrayList<>(Arrays.asList(FilterType.values()));
        filters.remove(FilterType.NONE);
        setList(filters);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterType item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_item, item.name());
    }
}
