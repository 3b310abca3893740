/*
 * Binds each object of items to one ImageView that is built in code and center-cropped, loaded
 * with Glide from the photo URL when the item is a UserPhotoSeed.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorranix.live.core.user.bean.UserPhotoSeed;

import java.util.List;

/**
 * The profile header's photo row: one image a photo of the page's list (UserInfoActivityApple's
 * medalList, which UserInfoActivityCallback fills with the user's photos and then notifies).
 */
public final class MedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items;

    public MedalAdapter(List<Object> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The width equals the parent's height when that is known, and the height matches the
        // parent, so the cells come out square. Before the parent is laid out, the width wraps the
        // content.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Items that are not photos get a null URL instead of being skipped, so Glide still
        // replaces whatever request a recycled view held.
        String url = item instanceof UserPhotoSeed ? ((UserPhotoSeed) item).getPhotoUrl() : null;
        Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // The list is read live, so whoever changes it must notify the adapter.
        return items.size();
    }
}
