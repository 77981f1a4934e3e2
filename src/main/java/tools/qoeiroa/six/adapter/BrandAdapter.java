package tools.qoeiroa.six.adapter;

import g.a.a.a.a.a;

import tools.qoeiroa.six.R;

/** The brand names of one appliance kind. */
public class BrandAdapter extends a<String, a.BaseViewHolder> {
    public BrandAdapter() {
        super(R.layout.item_brand, null);
    }

    @Override
    protected void convert(a.BaseViewHolder holder, String item) {
        holder.setText(R.id.name, item);
    }
}
