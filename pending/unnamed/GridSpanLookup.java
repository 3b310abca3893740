/*
 * Every item takes one span, so position 7 in a 3-column grid sits at index 1.
 */
package unnamed;

/**
 * 网格布局的 RecyclerView 的 SpanSizeLookup
 */
public final class GridSpanLookup extends SpanLookupBase {

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }

    @Override
    public final int getSpanIndex(int position, int spanCount) {
        return position % spanCount;
    }
}
