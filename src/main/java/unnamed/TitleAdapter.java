/*
 * Serves one view type: each row is a fresh UserTitleView, bound by looking up its position in
 * dataList. The adapter reads dataList live, so any change to the list must be followed by a
 * notify or a dispatched diff. Otherwise getItemCount and onBindViewHolder disagree with what
 * RecyclerView already holds.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.ui.widget.UserTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile header's title row: the title ids in dataList, each shown by a UserTitleView.
 * UserInfoActivityApple swaps dataList and dispatches the diff, or rebinds the holders on screen
 * through attachedRecyclerView.
 */
public final class TitleAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    public final int kind;
    public final List<Integer> dataList = new ArrayList<>();
    public RecyclerView attachedRecyclerView;

    public TitleAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only while attached, so outside code can reach the holders on screen; it is null
        // before attaching and after detaching.
        this.attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.attachedRecyclerView = null;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserTitleView titleView = new UserTitleView(parent.getContext(), null, 0);
        // Wrap-content width lets each title take its own width, and match-parent height fills the
        // row.
        titleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TitleViewHolder(titleView);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        // The position must fall within dataList; if the list shrank without a notify, this get
        // throws IndexOutOfBoundsException.
        holder.titleView.showTitle(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
