package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

/**
 * Helpers of the room-list pages under one name: the header row above the related rooms (inflate,
 * containerView), the gap between the tabs of a tab row (the Context form: setSpanCount or
 * setSpacing, applyDefaults, setHorizontal, build) and the base of RankTabFragmentHost (the int form).
 */
public class RankTabHost {
    public final int kind;
    public View containerView;
    private Context context;
    private int spanCount = 1;
    private int spacing;

    public RankTabHost(int kind) {
        this.kind = kind;
    }

    public RankTabHost(Context context) {
        this.kind = 0;
        this.context = context;
    }

    /** The related rooms' header row, not attached to parent. */
    public static RankTabHost inflate(LayoutInflater inflater, ViewGroup parent) {
        RankTabHost host = new RankTabHost(1);
        host.containerView = inflater.inflate(R.layout.layout_related_list_header, parent, false);
        return host;
    }

    /** How many tabs make one group; the gap goes only between tabs of a group. */
    public RankTabHost setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        return this;
    }

    /** The tab row's usual gap: 5dp. */
    public RankTabHost applyDefaults() {
        spacing = DisplayUtils.dpToPx(context, 5.0F);
        return this;
    }

    /** The gap between neighbouring items, in dp. */
    public RankTabHost setSpacing(int dp) {
        spacing = DisplayUtils.dpToPx(context, dp);
        return this;
    }

    /** The items run left to right, the gap at their left: the only way these tab rows run. */
    public RankTabHost setHorizontal() {
        return this;
    }

    public RecyclerView.ItemDecoration buildDecoration() {
        return build();
    }

    public RecyclerView.ItemDecoration build() {
        final int gap = spacing;
        final int group = spanCount;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.left = position > 0 && position % group != 0 ? gap : 0;
            }
        };
    }
}
