/*
 * Routes both whole-item clicks and child-view clicks from a BaseQuickAdapter to the dialog's
 * toggleWearingTitle with the clicked position, so the two kinds of click act the same; adapter
 * and view are ignored.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickForwarder implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final WearingTitleDialog callback;

    public ItemClickForwarder(WearingTitleDialog callback) {
        this.callback = callback;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        callback.toggleWearingTitle(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        callback.toggleWearingTitle(position);
    }
}
