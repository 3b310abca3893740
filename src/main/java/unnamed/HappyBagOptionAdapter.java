package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of a happy-bag option popup (HappyBagOptionSelector): one 40 dp row per option showing
 * its text; a tap hands the row's position to the listener, which selects it and closes the popup.
 */
public final class HappyBagOptionAdapter extends RecyclerView.Adapter<HappyBagOptionAdapter.Row> {
    public final List options;
    public final ItemFunction listener;

    public HappyBagOptionAdapter(List options, ItemFunction listener) {
        this.options = options;
        this.listener = listener;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView text;

        public Row(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(40.0F)));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        return new Row(text);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        row.text.setText(((HappyBagOptionItem) options.get(position)).text);
        row.text.setOnClickListener(v -> listener.invoke(row.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
