/*
 * Binds a list of user photos to rows inflated from one layout, each row holding a photo image and
 * a delete icon. When showAddButton is set, position 0 becomes an add tile and the photos shift
 * down by one. Clicks on either image go to a PhotoActionListener built with this adapter, the row
 * position, and 0 for the photo or 1 for the delete icon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserPhotoSeed;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;

import java.util.ArrayList;
import java.util.List;

public final class UserPhotoAdapter extends BaseAdapter {

    public ArrayList photos;
    public UserModifyPhotosActivityLemon hostActivity;
    public UserModifyPhotosActivityLemon activity;
    public boolean showAddButton;
    /**
     * Controls the delete icon on photo rows only; the add tile always hides it.
     */
    public boolean deleteButtonVisible;

    @Override
    public final int getCount() {
        if (showAddButton) {
            // The add tile counts as a row even with no list: null photos give 1, and three photos
            // give 4.
            return photos == null ? 1 : photos.size() + 1;
        } else {
            return photos == null ? 0 : photos.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        if (convertView == null) {
            holder = new PhotoViewHolder();
            UserModifyPhotosActivityLemon activity = this.activity;
            // Inflated without a parent; the holder is stored in the tag so recycled rows skip the
            // view lookups.
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_user_photos_modify_lemon, null);
            holder.photo = (ImageView) convertView.findViewById(R.id.iv_user_photo);
            holder.delete = (ImageView) convertView.findViewById(R.id.iv_photo_delete);

            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        // Listeners are replaced on every bind because a recycled row may have served another
        // position.
        holder.photo.setOnClickListener(new PhotoActionListener(this, position, 0));
        holder.delete.setOnClickListener(new PhotoActionListener(this, position, 1));

        if (showAddButton) {
            if (position == 0) {
                holder.photo.setImageResource(R.drawable.ic_data_photo_add);
                holder.delete.setVisibility(View.GONE);
            } else {
                // The add tile takes position 0, so position 1 shows photo 0 and position 2 shows
                // photo 1.
                List photos = this.photos;
                UserModifyPhotosActivityLemon activity = this.activity;
                ImageLoader.load(activity, ((UserPhotoSeed) photos.get(position - 1)).getPhotoUrl(), holder.photo);
                if (deleteButtonVisible) {
                    holder.delete.setVisibility(View.VISIBLE);
                } else {
                    holder.delete.setVisibility(View.GONE);
                }
            }
        } else {
            List photos = this.photos;
            UserModifyPhotosActivityLemon activity = this.activity;
            ImageLoader.load(activity, ((UserPhotoSeed) photos.get(position)).getPhotoUrl(), holder.photo);
            if (deleteButtonVisible) {
                holder.delete.setVisibility(View.VISIBLE);
            } else {
                holder.delete.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
