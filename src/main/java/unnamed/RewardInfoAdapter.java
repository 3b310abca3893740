/*
 * Rows are inflated from item_invite_reward, and each holder looks up its four text views once.
 * Binding copies one RewardInfoSeed into those views by position and sets the page's shared
 * listener on the row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.share.RewardInfoSeed;

import java.util.List;

/**
 * The invite reward rows: the invited user's ID, the reward type and gold, and when it was given.
 * A tap on a row goes to the page's click listener.
 */
public class RewardInfoAdapter extends RecyclerView.Adapter<RewardInfoAdapter.RewardHolder> {
    public final Context context;
    public final View.OnClickListener clickListener;
    public final List<RewardInfoSeed> items;

    public RewardInfoAdapter(Context context, View.OnClickListener clickListener, List<RewardInfoSeed> items) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = items;
    }

    @Override
    public RewardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new RewardHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(RewardHolder holder, int position) {
        RewardInfoSeed item = items.get(position);
        holder.erbanNoText.setText(item.getErbanNo());
        holder.typeText.setText(item.getType());
        holder.goldText.setText(item.getGold());
        // The create time is shown through DateFormatter with a fixed pattern down to seconds.
        holder.timeText.setText(DateFormatter.format(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // This is set on each bind because holders are recycled. All rows share one listener, so
        // it has to tell rows apart by the clicked view.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // The count follows the list held by reference.
        return items.size();
    }

    public static final class RewardHolder extends RecyclerView.ViewHolder {
        public final TextView erbanNoText;
        public final TextView typeText;
        public final TextView goldText;
        public final TextView timeText;

        public RewardHolder(View view) {
            super(view);
            erbanNoText = view.findViewById(R.id.tv_reward_erban_no);
            typeText = view.findViewById(R.id.tv_reward_type);
            goldText = view.findViewById(R.id.tv_reward_gold);
            timeText = view.findViewById(R.id.tv_reward_time);
        }
    }
}
