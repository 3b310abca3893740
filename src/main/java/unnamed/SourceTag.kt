/*
 * Lists songs as RecyclerView rows: onCreateViewHolder inflates a row layout, Row looks up its
 * five views once, and onBindViewHolder fills them from musicList entries cast to
 * LocalMusicInfoSeed. The playing mark is decided at bind time by comparing each song's id with
 * the current song of the MusicPlaylistView fetched from ServiceLocator. A row's mark therefore
 * changes only when that row is bound again.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed

/**
 * The room music player's playlist (LocalMusicListFragment): each song's number, name and length;
 * the song now playing shows the ok mark.
 */
class SourceTag(private val context: Context) : RecyclerView.Adapter<SourceTag.Row>() {

    /** The songs shown; null shows none. */
    var musicList: List<*>? = null

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.requireViewById(R.id.tv_number)
        val name: TextView = view.requireViewById(R.id.music_name)
        val duration: TextView = view.requireViewById(R.id.duration)
        val add: ImageView = view.requireViewById(R.id.add_btn)
        val playing: ImageView = view.requireViewById(R.id.ok_btn)
    }

    override fun getItemCount(): Int = musicList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(context).inflate(R.layout.list_item_local_music_grape, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val music = musicList?.get(position) as LocalMusicInfoSeed? ?: return
        // Numbers start at 1: position 0 shows "1".
        holder.number.text = (position + 1).toString()
        holder.name.text = music.songName
        holder.duration.text = DateFormatter.format(music.duration)
        holder.add.visibility = View.GONE
        val current = (ServiceLocator.get(MusicPlaylistView::class.java) as MusicPlaylistView?)?.currentMusic
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not their
        // song is playing.
        holder.playing.visibility = if (current != null && current.id == music.id) View.VISIBLE else View.INVISIBLE
    }
}
