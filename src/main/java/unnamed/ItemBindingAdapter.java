/*
 * Binds gift messages into list rows. It fills the row from the message, strikes through the
 * title, picks a highlighted or plain background, and shows icons by status and badge. It then
 * wires the icon clicks to listeners that hold this adapter, the row's holder and the message.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

public final class ItemBindingAdapter extends BindingListAdapter {
    public int clickedPosition;
    public int markedPosition;

    public ItemBindingAdapter(Context context, int layoutId, ItemCallback config) {
        super(context, layoutId, config);
    }

    @Override
    public final void bind(ViewDataBinding binding, Object obj, RecyclerView.ViewHolder holder) {
        ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) binding;
        GiftMessage giftMessage = (GiftMessage) obj;
        ImageView imageView = itemViewHolder3.deleteIcon;
        ImageView imageView2 = itemViewHolder3.pendingIcon;
        ImageView imageView3 = itemViewHolder3.acceptedIcon;
        itemViewHolder3.bindGift(giftMessage);
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which draws the title struck through.
        itemViewHolder3.titleView.getPaint().setFlags(16);
        View view = itemViewHolder3.container;
        if (giftMessage.highlighted) {
            view.setBackgroundResource(R.drawable.banana_bg_white_coner_blue);
        } else {
            view.setBackgroundResource(R.drawable.apple_bg_white);
        }
        int status = giftMessage.status;
        // Status 0 hides both state icons, 1 shows only the accepted icon, and 2 shows only the
        // pending one. Any other status leaves both icons as the recycled row last had them.
        if (status == 0) {
            imageView3.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
        } else if (status == 1) {
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.GONE);
            // Overwritten on each bind, so it holds the position of the most recently bound
            // status-2 row.
            clickedPosition = holder.getBindingAdapterPosition();
        }
        imageView3.setOnClickListener(new ViewHolderClickListener(this, holder, giftMessage));
        if (!TextUtils.isEmpty(giftMessage.badgeUrl)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new ClickDispatcher7(giftMessage, 9));
        imageView2.setOnClickListener(new ViewHolderClickListener(this, giftMessage, holder));
    }
}
