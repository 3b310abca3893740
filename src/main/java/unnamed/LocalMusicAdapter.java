/*
 * Lists local songs in a RecyclerView, one row for each LocalMusicInfoSeed in musicList, using
 * activity as the inflation context. Each row shows the song name, its formatted duration and a
 * 1-based number. It also shows either an add button or an ok mark, depending on whether the song
 * is already in the player list. The adapter is the click listener for every add button, and the
 * row's seed reaches MusicPlaylistView.addMusic through the button's tag. Set musicList and
 * activity before rows are created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.room.audio.activity.AudioAddLocalMusicListActivityGrape;

import java.util.List;

public final class LocalMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener{

    public List musicList;
    public AudioAddLocalMusicListActivityGrape activity;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before musicList is set.
        return this.musicList == null ? 0 : this.musicList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        LocalMusicInfoSeed musicInfo = (LocalMusicInfoSeed) musicList.get(position);
        itemHolder.titleView.setText(musicInfo.getSongName());
        itemHolder.subtitleView.setText(DateFormatter.format(musicInfo.getDuration()));
        // Both views are set in each branch because holders are recycled and may still show the
        // other state.
        if (musicInfo.isInPlayerList()) {
            itemHolder.avatarView.setVisibility(View.GONE);
            itemHolder.arrowView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.avatarView.setVisibility(View.VISIBLE);
            itemHolder.arrowView.setVisibility(View.GONE);
        }
        itemHolder.avatarView.setTag(musicInfo);
        itemHolder.avatarView.setOnClickListener(this);
        // Layout position 0 shows "1".
        itemHolder.timeView.setText(""+(itemHolder.getLayoutPosition() + 1));
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder gives the seed of the clicked row.
        LocalMusicInfoSeed seed = (LocalMusicInfoSeed) v.getTag();
        MusicPlaylistView service = (MusicPlaylistView) ServiceLocator.get(MusicPlaylistView.class);
        service.addMusic(seed);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.list_item_local_music_grape, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.arrowView = view.findViewById(R.id.ok_btn);
        holder.avatarView = view.findViewById(R.id.add_btn);
        holder.titleView = view.findViewById(R.id.music_name);
        holder.subtitleView = view.findViewById(R.id.duration);
        holder.timeView = view.findViewById(R.id.tv_number);
        return holder;
    }

}
