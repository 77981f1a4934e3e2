/*
 * A list adapter that binds each brand name string to the name text view of an item_brand row.
 */
package tools.qoeiroa.six.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tools.qoeiroa.six.R;

/** The brand names of one appliance kind. */
public class BrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BrandAdapter() {
        // No list is passed, so the adapter starts without items of its own until data is
        // supplied.
        super(R.layout.item_brand, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.name, item);
    }
}
