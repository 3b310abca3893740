/*
 * Handles the result of a visitor-list network request for the presenter's current view, which it
 * treats as a RelationUserListFragment. A thrown exception, a null body or a response code other
 * than 200 shows a load error with the matching message. A good response stores the new-visitor
 * count on the adapter, runs the adapter's clickListener task, redraws the first row and passes
 * the visitor list to the fragment. Both callbacks do nothing when the presenter has no view, and
 * they act only while the fragment's state is 2.
 */
package com.dorranix.live.library.ui.me.visitors.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.visitors.bean.VisitorBeanResSeed;

import java.util.List;

import unnamed.FollowRelationAdapter;
import unnamed.MvpView;
import unnamed.TaskDispatchRunnable;
import unnamed.RelationUserListFragment;

final class VisitorListCallback extends OkHttpManagerCherry.ResponseCallback<VisitorBeanResSeed> {
    /**
     * The presenter's view is read fresh in each callback, so a view detached after the request
     * was sent is seen as null and the result is dropped.
     */
    public final VisPtVisitorPresenter presenter;

    public VisitorListCallback(VisPtVisitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception exception) {
        MvpView view = presenter.view;
        if (view != null) {
            RelationUserListFragment holder = (RelationUserListFragment) view;
            String message = exception.getMessage();
            if (holder.state == 2) {
                holder.showLoadError(holder.requestType, message);
            }
        }
    }

    @Override
    public final void onResponse(VisitorBeanResSeed response) {
        VisitorBeanResSeed visitorBeanResSeed = (VisitorBeanResSeed) response;
        // A null body takes the same error path as a non-200 code, but with a null message.
        if (visitorBeanResSeed == null || visitorBeanResSeed.getCode() != 200) {
            MvpView view = presenter.view;
            if (view != null) {
                RelationUserListFragment holder = (RelationUserListFragment) view;
                String message = visitorBeanResSeed != null ? visitorBeanResSeed.getMessage() : null;
                if (holder.state == 2) {
                    holder.showLoadError(holder.requestType, message);
                }
            }
            return;
        }
        MvpView currentView = presenter.view;
        if (currentView != null) {
            RelationUserListFragment holder = (RelationUserListFragment) currentView;
            if (holder.state == 2) {
                // Stays null when the response carries no data, so update still runs and receives
                // null.
                List visitorList = null;
                if (visitorBeanResSeed.getData() != null) {
                    VisitorBeanResSeed.DataBean dataBean = visitorBeanResSeed.getData();
                    FollowRelationAdapter adapter = holder.adapter;
                    // The count is stored before the task runs, so the task sees the new value.
                    adapter.spanCount = dataBean.getNewVisitorNum();
                    TaskDispatchRunnable task = adapter.clickListener;
                    if (task != null) {
                        task.run();
                    }

                    // Only row 0 is redrawn, and only when the adapter has items, so
                    // notifyItemChanged(0) is never called on an empty list.
                    if (!adapter.getData().isEmpty()) {
                        adapter.notifyItemChanged(0);
                    }

                    visitorList = dataBean.getVisitorList();
                }
                holder.update(visitorList);
            }
        }
    }
}
