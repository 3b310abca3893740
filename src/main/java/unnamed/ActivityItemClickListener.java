package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;

/** A tap on an activity of ActivityListFragment's list opens that activity's details page. */
public final class ActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ActivityListFragment fragment;

    public ActivityItemClickListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes fragment.items, which the list's adapter shows in the same order.
        ActivityInfo activityInfo = (ActivityInfo) this.fragment.items.get(position);
        ActivityDetailsActivityRaspberry.start(this.fragment.getContext(), activityInfo.getId());
    }
}
