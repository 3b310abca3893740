package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Holds the views and helpers of one screen part, chosen by kind. As a letter listener (kind 20:
 * the letter hint, the list's adapter and its layout manager) it shows the touched letter in the
 * hint and scrolls the list to the first row of that letter, when the adapter indexes its rows by
 * letter and has one.
 */
public class BindingHolder implements OnLetterChangeListener {
    public final int kind;

    public final Object target;

    public final Object second;

    public final Object third;

    /** The header views of a sticky-headers list, by header id (the header-cache form). */
    public final LongSparseArray<View> refresher = new LongSparseArray<>();

    public BindingHolder(int kind, Object target, Object second, Object third, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onLetterChanged(String letter) {
        TextView hint = (TextView) target;
        hint.setVisibility(View.VISIBLE);
        hint.setText(letter);
        if (second instanceof SectionIndexer) {
            SectionIndexer indexer = (SectionIndexer) second;
            int section = Arrays.asList(indexer.getSections()).indexOf(letter);
            int position = section < 0 ? -1 : indexer.getPositionForSection(section);
            if (position >= 0) {
                ((LinearLayoutManager) third).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /** The header-cache form (StickyHeadersDecoration): target is the list's adapter, second its orientation helper. */
    public BindingHolder(ItemCountProvider adapter, Object orientation) {
        this(0, adapter, orientation, null, false);
    }

    /** The header view of position's group, made by the adapter and measured to the list's width once per header id. */
    public View getHeader(int position, RecyclerView parent) {
        ItemCountProvider adapter = (ItemCountProvider) target;
        long headerId = adapter.getHeaderId(position);
        View header = refresher.get(headerId);
        if (header == null) {
            header = adapter.createHeaderView(parent, position);
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            refresher.put(headerId, header);
        }
        return header;
    }

    /** The pager a tab click turns (IndexedClickListener2 kind 3). */
    public Object viewPager;
}
