/*
 * A list adapter that shows each XingZuoModel in an item_xingzuo row.
 */
package tools.qoeiroa.six.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.entity.XingZuoModel;

/** The zodiac signs with their dates. */
public class XingZuoAdapter extends BaseQuickAdapter<XingZuoModel, BaseViewHolder> {
    public XingZuoAdapter(List<XingZuoModel> data) {
        super(R.layout.item_xingzuo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XingZuoModel item) {
        // The three titles go into the title1, title2 and title3 views. Each setText returns the
        // holder, which lets the calls chain.
        holder.setText(R.id.title1, item.title1).setText(R.id.title2, item.title2).setText(R.id.title3, item.title3);
    }
}
