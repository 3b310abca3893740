package unnamed;

import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;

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
}
