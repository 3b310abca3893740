/*
 * Binds ActivityInfo entries into list rows. Each row gets its item, an icon chosen by whether
 * getAttention is 1, and the user count. The click handler is attached only while clickEnabled is
 * set.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import android.content.Context;

import com.dorranix.live.R;

public final class SubscriptionAdapter extends BindingListAdapter {
    public boolean clickEnabled;

    @Override
    public final void bind(androidx.databinding.ViewDataBinding binding, Object item, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        AdapterRoomActivityListItemLayoutBinding itemBinding = (AdapterRoomActivityListItemLayoutBinding) binding;
        ActivityInfo entry = (ActivityInfo) item;
        itemBinding.setItem(entry);
        itemBinding.attentionIcon.setImageResource(entry.getAttention() == 1 ? R.mipmap.img_currant_ic_subscription_yes
                : R.mipmap.img_longan_ic_subscription_num);
        // Concatenating with an empty string makes a String, so the CharSequence overload of
        // setText runs instead of the one that takes a resource id.
        itemBinding.countText.setText("" + entry.getUserNum());
        // The flag is read at bind time, so changing it affects only rows bound afterwards.
        if (this.clickEnabled) {
            itemBinding.clickTarget.setOnClickListener(new ClickListener2(this, entry, itemBinding));
        }

    }

    public SubscriptionAdapter(Context context, int layoutResId, ItemCallback adapterConfig) {
        super(context, layoutResId, adapterConfig);
    }
}
