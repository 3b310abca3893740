/*
 * Result callback for a pending-salary list fragment, with the branch chosen by type. 0 handles a
 * request error, 1 a refresh result, 2 a load-more result, and any other value a boolean outcome.
 * The list branches end the matching refresh or load-more indicator and update the empty view and
 * the adapter. Several branches may also ask the view model to refresh audit to-dos and post a
 * refresh event on the default EventBus. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.even.RefreshSalaryListEnum;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryPendingAdapter;
import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PendingSalaryListCallback implements Function1 {
    public final int type;
    public final PendingSalaryFragment fragment;

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        PendingSalaryFragment pendingSalaryFragment = this.fragment;
        switch (i) {
            case 0:
                HttpApiException httpApiException = (HttpApiException) obj;
                ToastHelper.show(httpApiException.getErrorMessage());
                // Each refresh-layout call checks the binding first; with no binding those calls
                // are skipped while the rest of the branch still runs.
                FragmentSalaryListBinding refreshHolder = pendingSalaryFragment.binding;
                if (refreshHolder != null) {
                    ((SmartRefreshLayout) refreshHolder.refreshLayout).finishRefresh();
                }
                // On error, load-more is also finished with true, so neither indicator keeps
                // running.
                FragmentSalaryListBinding refreshHolder2 = pendingSalaryFragment.binding;
                if (refreshHolder2 != null) {
                    ((SmartRefreshLayout) refreshHolder2.refreshLayout).finishLoadMore(true);
                }
                // Only these two error codes also trigger the audit to-do refresh and the refresh
                // event; any other code stops after the toast.
                if (httpApiException.getErrorCode() == 20073 || httpApiException.getErrorCode() == 50020) {
                    pendingSalaryFragment.getViewModel().refreshAuditTodo();
                    EventBus.getDefault().post(new RefreshSalaryEvent(RefreshSalaryListEnum.Processed_Orange.getType()));
                }
                return unit;
            case 1:
                MessageSalaryBeanSeed messageSalaryBeanSeed = (MessageSalaryBeanSeed) obj;
                FragmentSalaryListBinding refreshHolder3 = pendingSalaryFragment.binding;
                if (refreshHolder3 != null) {
                    ((SmartRefreshLayout) refreshHolder3.refreshLayout).finishRefresh();
                }
                // A null result shows the empty view and leaves the adapter as it was.
                if (messageSalaryBeanSeed == null) {
                    pendingSalaryFragment.showEmptyView();
                } else {
                    // Posts the reported total, narrowed to int, with the constant 3 as the
                    // event's first argument.
                    EventBus.getDefault().post(new ListUpdateEvent(3, (int) messageSalaryBeanSeed.getTotal()));
                    // A null or empty list marks load-more as exhausted. A page of fewer than 15
                    // items does the same, so 12 items means no further load-more.
                    if (messageSalaryBeanSeed.getList() == null || messageSalaryBeanSeed.getList().size() == 0) {
                        pendingSalaryFragment.showEmptyView();
                        FragmentSalaryListBinding refreshHolder4 = pendingSalaryFragment.binding;
                        if (refreshHolder4 != null) {
                            ((SmartRefreshLayout) refreshHolder4.refreshLayout).finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        pendingSalaryFragment.hideEmptyView();
                        if (messageSalaryBeanSeed.getList().size() < 15) {
                            FragmentSalaryListBinding refreshHolder5 = pendingSalaryFragment.binding;
                            if (refreshHolder5 != null) {
                                ((SmartRefreshLayout) refreshHolder5.refreshLayout).finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                    // Replaces the adapter's data with this page, even when the list is empty or
                    // null.
                    pendingSalaryFragment.getSalaryAdapter().setNewData(messageSalaryBeanSeed.getList());
                }
                return unit;
            case 2:
                MessageSalaryBeanSeed messageSalaryBeanSeed2 = (MessageSalaryBeanSeed) obj;
                FragmentSalaryListBinding refreshHolder6 = pendingSalaryFragment.binding;
                if (refreshHolder6 != null) {
                    ((SmartRefreshLayout) refreshHolder6.refreshLayout).finishLoadMore(true);
                }
                // On load-more, a null result or an empty list only marks no more data and leaves
                // the adapter untouched.
                if (messageSalaryBeanSeed2 == null || messageSalaryBeanSeed2.getList() == null || messageSalaryBeanSeed2.getList().size() == 0) {
                    FragmentSalaryListBinding refreshHolder7 = pendingSalaryFragment.binding;
                    if (refreshHolder7 != null) {
                        ((SmartRefreshLayout) refreshHolder7.refreshLayout).finishLoadMoreWithNoMoreData();
                    }
                } else {
                    if (messageSalaryBeanSeed2.getList().size() < 15) {
                        FragmentSalaryListBinding refreshHolder8 = pendingSalaryFragment.binding;
                        if (refreshHolder8 != null) {
                            ((SmartRefreshLayout) refreshHolder8.refreshLayout).finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Appends the page after the existing rows, where the refresh branch replaces
                    // them.
                    pendingSalaryFragment.getSalaryAdapter().addData(messageSalaryBeanSeed2.getList());
                }
                return unit;
            // Type 3 and any other value behave the same: true triggers the audit to-do refresh
            // and the refresh event, and false does nothing.
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    pendingSalaryFragment.getViewModel().refreshAuditTodo();
                    EventBus.getDefault().post(new RefreshSalaryEvent(RefreshSalaryListEnum.Processed_Orange.getType()));
                }
                return unit;
            default:
                if (((Boolean) obj).booleanValue()) {
                    pendingSalaryFragment.getViewModel().refreshAuditTodo();
                    EventBus.getDefault().post(new RefreshSalaryEvent(RefreshSalaryListEnum.Processed_Orange.getType()));
                }
                return unit;
        }
    }

    public PendingSalaryListCallback(PendingSalaryFragment pendingSalaryFragment, int i) {
        this.type = i;
        this.fragment = pendingSalaryFragment;
    }
}
