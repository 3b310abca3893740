/*
 * Pages emoji groups: each list item is one page that inflates a page layout and fills a
 * five-column grid with that group's emojis. The page's inner adapter is rebuilt on every bind,
 * and item clicks go to a dispatcher given the inner adapter and the outer adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.EmojiGroupSeed;
import com.dorranix.live.library.room.face.RoomEmojiPageAdapter;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EmojiGroupAdapter extends RecyclerView.Adapter {
    public final RoomEmojiDialog host;

    public final List groups;

    public final Function1 listener;

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmojiPageViewHolder holder = (EmojiPageViewHolder) viewHolder;
        EmojiGroupSeed seed = (EmojiGroupSeed) this.groups.get(position);
        RecyclerView recyclerView = holder.recyclerView;
        EmojiGroupAdapter owner;
        // owner is the outer adapter that created this holder; its host supplies the Context for
        // the grid layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager((owner = holder.adapter).host.getContext(), 5));
        BaseQuickAdapter pageAdapter = new RoomEmojiPageAdapter(R.layout.item_room_emoji_page_kiwi);
        List emojis;
        ArrayList items;
        // A null seed or a null list gives an empty page; otherwise the emojis are copied so the
        // page adapter does not share the seed's list.
        if (seed != null && (emojis = seed.getList()) != null) {
            items = new ArrayList<>(emojis);
        } else {
            items = new ArrayList<>();
        }
        pageAdapter.setNewData(items);
        pageAdapter.setOnItemClickListener(new CallbackDispatcher9(17, pageAdapter, owner));
        recyclerView.setAdapter(pageAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflateView(parent, R.layout.fragment_room_emoji_page_kiwi, parent, false);
        // requireNonNull throws if inflation returned null rather than building a holder with no
        // view.
        return new EmojiPageViewHolder(this, Objects.requireNonNull(view));
    }

    public EmojiGroupAdapter(RoomEmojiDialog host, List groups, Function1 listener) {
        super();
        this.host = host;
        this.groups = groups;
        this.listener = listener;
    }
}
