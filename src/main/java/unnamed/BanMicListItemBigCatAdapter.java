package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/** The rows of the muted-users page: each shows the user's nickname. */
public final class BanMicListItemBigCatAdapter extends BindingListAdapter {
    public BanMicListItemBigCatAdapter(Context context, int layoutResId, ItemCallback config) {
        super(context, layoutResId, config);
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder) {
        DtOperationBinding row = (DtOperationBinding) binding;
        // The row's own pending pass clears the subtitle, so it runs before the nickname is set.
        row.executePendingBindings();
        Object nick = item instanceof Map ? ((Map) item).get("nick") : item;
        row.subtitleText.setText(nick == null ? "" : String.valueOf(nick));
    }
}
