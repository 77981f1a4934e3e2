// Stand-in for the RecyclerView adapter library's base adapter (shrunk name g.a.a.a.a.a), under
// the shrunk member names the app's code calls: a list of items, one item layout, a click
// listener for the items.
package g.a.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import g.a.a.a.a.c.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class a<T, VH extends a.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutId;
    private final List<T> data = new ArrayList<>();
    private d_2 listener;

    public a(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** Fills one item's views. */
    protected abstract void convert(VH holder, T item);

    /** Replaces the items. */
    public void I(Collection<? extends T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    /** Sets the item click listener. */
    public void M(d_2 listener) {
        this.listener = listener;
    }

    /** The item at the position. */
    public T v(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.c(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        public BaseViewHolder setText(int id, CharSequence text) {
            ((TextView) itemView.findViewById(id)).setText(text);
            return this;
        }
    }
}
