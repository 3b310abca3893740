/*
 * Shows a list of strings as numbered rows, writing "position+1." into one TextView and the string
 * into another. The constructor fixes viewType and the list, and each method switches on that
 * field, but both branches do the same work with the same layout and holder. The viewType
 * parameter of onCreateViewHolder is ignored in favour of the field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Numbered text list; the view type picks which view holder class is used
public final class TextListAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final List items;

    public TextListAdapter(List items, int type) {
        super();
        this.viewType = type;
        // getClass throws NullPointerException at once for a null list; the list is then stored as
        // given.
        items.getClass();
        switch (type) {
            case 0:
                this.items = items;
                break;
            default:
                this.items = items;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // The count is the list size in both branches, so an empty list shows no rows.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                BindingViewHolder vh = (BindingViewHolder) holder;
                vh.getClass();
                List list = this.items;
                // Each element must be a String, or this cast throws ClassCastException when the
                // row is bound.
                String text = (String) list.get(position);
                // Numbering starts at 1: position 0 shows "1." and position 4 shows "5.".
                DatabaseHolder binding = vh.binding;
                ((TextView) binding.tertiary).setText(position + 1 + ".");
                ((TextView) binding.secondary).setText(text);
                return;
            }
            default: {
                BindingViewHolder vh = (BindingViewHolder) holder;
                vh.getClass();
                List list = this.items;
                String text = (String) list.get(position);
                DatabaseHolder binding = vh.binding;
                ((TextView) binding.tertiary).setText(position + 1 + ".");
                ((TextView) binding.secondary).setText(text);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field fixed in the constructor, so every holder is created the same way
        // whatever viewType RecyclerView passes in.
        switch (this.viewType) {
            case 0: {
                parent.getClass();
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                DatabaseHolder binding;
                // Both types inflate the same layout into the same holder class, and
                // onBindViewHolder casts to it by the same viewType.
                binding = DatabaseHolder.inflateHappyBagRule(inflater, parent);
                return new BindingViewHolder(binding);
            }
            default: {
                // parent.getClass throws NullPointerException for a null parent before anything is
                // inflated.
                parent.getClass();
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                DatabaseHolder binding;
                binding = DatabaseHolder.inflateHappyBagRule(inflater, parent);
                return new BindingViewHolder(binding);
            }
        }
    }
}
