/*
 * Binds a list of users to 32 dp circular avatar images, each row being a bare ImageView built in
 * code; the differ matches rows by uid and rebinds a row only when its avatar URL changes.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.core.user.bean.UserInfoSeed;

/**
 * The row of friends' avatars on the activity details screens (ActivityDetailsViewModel.friendList, bound by
 * ActivityDetailsFootprintBinding / FootprintBinding2): one round avatar a user.
 */
public final class FootprintListAdapter extends ListAdapter2 {
    public final Context context;

    public FootprintListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<UserInfoSeed>() {
            @Override
            public boolean areItemsTheSame(@NonNull UserInfoSeed oldItem, @NonNull UserInfoSeed newItem) {
                // Identity is the uid alone, so two entries with the same uid count as the same
                // row when diffing.
                return oldItem.getUid() == newItem.getUid();
            }

            @Override
            public boolean areContentsTheSame(@NonNull UserInfoSeed oldItem, @NonNull UserInfoSeed newItem) {
                // Objects.equals also handles null avatars: two nulls count as unchanged, so no
                // rebind happens.
                return java.util.Objects.equals(oldItem.getAvatar(), newItem.getAvatar());
            }
        });
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView avatar = new ImageView(parent.getContext());
        // Converts 32 dp to pixels for the screen density, e.g. 64 px at density 2, giving a
        // square avatar.
        int size = DisplayUtils.dpToPx(parent.getContext(), 32.0F);
        avatar.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(avatar) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item must be a UserInfoSeed, or this cast throws; itemView is always the ImageView
        // made in onCreateViewHolder.
        UserInfoSeed user = (UserInfoSeed) getItem(position);
        SdkBridge.loadImageCircular(context, user.getAvatar(), (ImageView) holder.itemView);
    }
}
