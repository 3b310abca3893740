/*
 * A single Function1 that serves as three callbacks for a salary-list fragment, chosen by
 * callbackType. Type 0 handles an HttpApiException, 1 a refresh result, and any other value a
 * load-more result. Each branch stops the SmartRefreshLayout through the fragment's viewBinding
 * and skips that when the binding is null. Results are grouped by date in the fragment's adapter
 * before being shown. A list with fewer than 15 records turns off further loading. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryProcessedAdapter;
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed;
import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SalaryListCallback implements Function1<Object, Object> {
    public final int callbackType;
    public final SalaryProcessedFragment presenter;

    public SalaryListCallback(SalaryProcessedFragment salaryProcessedFragment, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = salaryProcessedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackType) {
            case 0:
                HttpApiException apiException = (HttpApiException) obj;
                // Shows the server message, then ends both refresh and load-more so neither
                // spinner keeps running after a failure.
                ToastUtil.show(apiException.getErrorMessage());
                FragmentSalaryListBinding refreshHolder = this.presenter.viewBinding;
                if (refreshHolder != null) {
                    ((SmartRefreshLayout) refreshHolder.refreshLayout).finishRefresh();
                }
                FragmentSalaryListBinding refreshHolder2 = this.presenter.viewBinding;
                if (refreshHolder2 != null) {
                    ((SmartRefreshLayout) refreshHolder2.refreshLayout).finishLoadMore(true);
                }
                return Unit.INSTANCE;
            case 1:
                MessageSalaryBeanSeed messageSalaryBeanSeed = (MessageSalaryBeanSeed) obj;
                FragmentSalaryListBinding refreshHolder3 = this.presenter.viewBinding;
                if (refreshHolder3 != null) {
                    ((SmartRefreshLayout) refreshHolder3.refreshLayout).finishRefresh();
                }
                // A null result shows the empty state and returns before the adapter code below,
                // which would otherwise dereference it.
                if (messageSalaryBeanSeed == null) {
                    this.presenter.onDataEmpty();
                    return Unit.INSTANCE;
                } else if (messageSalaryBeanSeed.getList() == null || messageSalaryBeanSeed.getList().size() == 0) {
                    this.presenter.onDataEmpty();
                    FragmentSalaryListBinding refreshHolder4 = this.presenter.viewBinding;
                    if (refreshHolder4 != null) {
                        ((SmartRefreshLayout) refreshHolder4.refreshLayout).finishLoadMoreWithNoMoreData();
                    }
                } else {
                    this.presenter.onDataLoaded();
                    // For example, 12 records turns load-more off, while 15 or more leaves it on.
                    if (messageSalaryBeanSeed.getList().size() < 15) {
                        FragmentSalaryListBinding refreshHolder5 = this.presenter.viewBinding;
                        if (refreshHolder5 != null) {
                            ((SmartRefreshLayout) refreshHolder5.refreshLayout).finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                SalaryProcessedAdapter adapter = this.presenter.getAdapter();
                List<AuditSeed> list = messageSalaryBeanSeed.getList();
                // Clearing recordsByDate first makes a refresh replace the rows; the load-more
                // branch skips this clear.
                adapter.recordsByDate.clear();
                adapter.groupByDate(list);
                adapter.setNewData((List) adapter.buildSectionList());
                return Unit.INSTANCE;
            default:
                MessageSalaryBeanSeed messageSalaryBeanSeed2 = (MessageSalaryBeanSeed) obj;
                FragmentSalaryListBinding refreshHolder6 = this.presenter.viewBinding;
                if (refreshHolder6 != null) {
                    ((SmartRefreshLayout) refreshHolder6.refreshLayout).finishLoadMore(true);
                }
                // A null result or a null or empty list turns off further loading and returns.
                // With a null viewBinding it reaches the final return instead, with the same
                // result.
                if ((messageSalaryBeanSeed2 != null ? messageSalaryBeanSeed2.getList() : null) == null || messageSalaryBeanSeed2.getList().size() == 0) {
                    FragmentSalaryListBinding refreshHolder7 = this.presenter.viewBinding;
                    if (refreshHolder7 != null) {
                        ((SmartRefreshLayout) refreshHolder7.refreshLayout).finishLoadMoreWithNoMoreData();
                        return Unit.INSTANCE;
                    }
                } else {
                    // Same threshold as the refresh branch: under 15 records means no further
                    // pages.
                    if (messageSalaryBeanSeed2.getList().size() < 15) {
                        FragmentSalaryListBinding refreshHolder8 = this.presenter.viewBinding;
                        if (refreshHolder8 != null) {
                            ((SmartRefreshLayout) refreshHolder8.refreshLayout).finishLoadMoreWithNoMoreData();
                        }
                    }
                    SalaryProcessedAdapter adapterGoji2 = this.presenter.getAdapter();
                    List<AuditSeed> list2 = messageSalaryBeanSeed2.getList();
                    adapterGoji2.getClass();
                    // recordsByDate is not cleared here, unlike the refresh branch, before the
                    // section list is rebuilt.
                    adapterGoji2.groupByDate(list2);
                    adapterGoji2.setNewData((List) adapterGoji2.buildSectionList());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
