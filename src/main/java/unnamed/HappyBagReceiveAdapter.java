/*
 * A RecyclerView ListAdapter that shows who received a happy bag and when. onCreateViewHolder
 * inflates a row, looks up its avatar, coin, date and nickname views in turn, and wraps them in an
 * ApplyMicInviteBinding held by a ReceiveRecordHolder. onBindViewHolder casts each item to
 * HappyBagReceiveRecordItem and writes its avatar, nickname, formatted receive time and formatted
 * amount into that binding. List diffing uses the callback given to the constructor. DIFF_CALLBACK
 * is a shared ItemDiffCallback that callers can pass in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveRecordItem;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

public final class HappyBagReceiveAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(22);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must come from onCreateViewHolder and each item must be a
        // HappyBagReceiveRecordItem. Any other type throws ClassCastException.
        ReceiveRecordHolder receiveHolder = (ReceiveRecordHolder) holder;

        Object item = getItem(position);
        HappyBagReceiveRecordItem receiveRecordItem = (HappyBagReceiveRecordItem) item;

        // Each binding field is cast back to the widget type that onCreateViewHolder put into that
        // slot, so the two methods must keep the same slot order.
        ApplyMicInviteBinding binding = receiveHolder.binding;
        ((AvatarImageView) binding.avatarView).setCircleAvatar(receiveRecordItem, 0, 0);
        ((ColorNameTextViewKiwi) binding.nicknameView).resetAndShowName(0, receiveRecordItem.getReceiverNick(), receiveRecordItem.getColorName());
        ((TextView) binding.dateView)
                .setText(DateFormatter.formatTime(receiveRecordItem.getReceiveTime()));
        ((TextView) binding.coinView)
                .setText(AmountFormatter.formatAmount(String.valueOf(receiveRecordItem.getReceiveAmount())));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int viewId;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_happy_bag_receive_record, parent, false);
        // viewIdFromStatus always holds the id of the lookup in progress. When a lookup returns
        // null it names the missing view; for example, a row without tvDate leaves it at
        // R.id.tvDate.
        int viewIdFromStatus = R.id.ivReceiverAvatar;
        AvatarImageView ivReceiverAvatar = (AvatarImageView) ViewFinder.findChildViewById(R.id.ivReceiverAvatar, itemView);
        if (ivReceiverAvatar != null) {
            viewIdFromStatus = R.id.tvCoinNum;
            TextView tvCoinNum = (TextView) ViewFinder.findChildViewById(R.id.tvCoinNum, itemView);
            if (tvCoinNum != null) {
                viewIdFromStatus = R.id.tvDate;
                TextView tvDate = (TextView) ViewFinder.findChildViewById(R.id.tvDate, itemView);
                if (tvDate != null) {
                    viewIdFromStatus = R.id.tvReceiverNickname;
                    ColorNameTextViewKiwi tvReceiverNickname = (ColorNameTextViewKiwi) ViewFinder.findChildViewById(R.id.tvReceiverNickname, itemView);
                    if (tvReceiverNickname != null) {
                        // The row's root view must be a LinearLayout for this cast to succeed.
                        ApplyMicInviteBinding binding = new ApplyMicInviteBinding((LinearLayout) itemView, ivReceiverAvatar, tvCoinNum, tvDate, tvReceiverNickname, 15);
                        return new ReceiveRecordHolder(binding);
                    }
                }
            }
            viewId = viewIdFromStatus;
        } else {
            viewId = viewIdFromStatus;
        }
        // The missing view's resource name, such as the one for R.id.tvDate, is appended to the
        // message passed to CrashReportContinuation.throwNullPointer.
        String prefix = "Missing required view with ID: ";
        String resourceName = itemView.getResources().getResourceName(viewId);
        CrashReportContinuation.throwNullPointer(prefix.concat(resourceName));
        return null;
    }

    public HappyBagReceiveAdapter(DiffUtil.ItemCallback<Object> config) {
        super(config);
    }
}
