/*
 * Feeds a list of items to a banner view pager, with subclasses supplying the layout and the
 * binding of one item. The pager passes data in through setData and reads it back through getData.
 * Every bind, through onBindViewHolder or bindData, ends in bindItem. With infiniteScroll on, the
 * adapter reports a large count, and each position is passed through ReflectionInvoker.checkIndex
 * with the real size before an item is read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class InfiniteRecyclerAdapter extends BaseBannerAdapter {
    public final ArrayList items = new ArrayList<>();
    public boolean infiniteScroll;
    public CallbackDispatcher3 listener;

    @Override
    public final int getItemCount() {
        boolean infinite = infiniteScroll;
        ArrayList list = items;
        // A large fixed count lets the list appear to loop endlessly
        if (infinite && list.size() > 1) {
            return 1000;
        }
        // An empty list or a single item is reported at its real size, so it never loops.
        return list.size();
    }

    @Override
    public final int getItemViewType(int i) {
        ReflectionInvoker.checkIndex(i, items.size());
        return 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder g, int i) {
        CachingViewHolder holder = (CachingViewHolder) g;
        ArrayList list = items;
        // The adapter position goes through checkIndex with the real size before indexing items,
        // because under infinite scrolling positions run up to 999.
        Object item = list.get(ReflectionInvoker.checkIndex(i, list.size()));
        items.size();
        bindItem(holder, item);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        CachingViewHolder holder = new CachingViewHolder(view);
        // Each new view gets a click dispatcher that holds this adapter and the new holder.
        view.setOnClickListener(new ClickDispatcher3(7, this, holder));
        return holder;
    }

    public abstract void bindItem(CachingViewHolder holder, Object item);

    // The banner pager hands its data in here (create/refreshData) and reads it back through getData.
    @Override
    protected final void setData(List list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final List getData() {
        return items;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return getLayoutId();
    }

    @Override
    protected final void bindData(BaseViewHolder holder, Object data, int position, int pageSize) {
        bindItem((CachingViewHolder) holder, data);
    }

    public abstract int getLayoutId();
}
