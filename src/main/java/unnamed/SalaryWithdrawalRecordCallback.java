/*
 * Kotlin Function1 callback for SalaryWithdrawalRecordActivityPassion whose kind selects the reply
 * it handles: 0 for an HttpApiException, 1 for a refresh result, and anything else for the result
 * of loading the next page. Each path stops the matching refresh-layout spinner, updates the empty
 * or content state, and feeds records to the adapter, which groups them by date and rebuilds its
 * section list. The binding is re-read and null-checked at every use, and Unit.INSTANCE is always
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordActivityPassion;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryWithdrawalRecordAdapter;
import com.dorranix.live.library.ui.me.guild.bean.RecordBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.SalaryWithdrawalRecordBeanSeed;

import java.util.List;

public final class SalaryWithdrawalRecordCallback implements Function1 {

    public final int kind;
    public final SalaryWithdrawalRecordActivityPassion activity;


    public SalaryWithdrawalRecordCallback(SalaryWithdrawalRecordActivityPassion activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object member) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SalaryWithdrawalRecordActivityPassion activity = this.activity;

        switch (kind) {
            case 0:
                {
                    // Shows the server message and stops both the refresh and load-more
                    // indicators, so a failed request of either kind leaves no spinner running.
                    HttpApiException lemon = (HttpApiException) member;
                    int defaultValue = SalaryWithdrawalRecordActivityPassion.DEFAULT_VALUE;
                    ToastHelper.show(lemon.getErrorMessage());
                    MembersPageHolder binding = activity.binding;
                    if (binding != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                    MembersPageHolder binding1 = activity.binding;
                    if (binding1 != null) {
                        binding1.refreshLayout.finishLoadMore(true);
                    }
                    return unit;
                }
            case 1:
                {
                    SalaryWithdrawalRecordBeanSeed seed = (SalaryWithdrawalRecordBeanSeed) member;
                    MembersPageHolder binding = activity.binding;
                    if (binding != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                    if (seed != null) {
                        if (seed.getList() != null && seed.getList().size() != 0) {
                            activity.showContent();
                            // A page of fewer than 15 records is taken as the last one: 7 records
                            // turn off further loading, while exactly 15 leave it on.
                            if (seed.getList().size() < 15) {
                                MembersPageHolder binding1 = activity.binding;
                                if (binding1 != null) {
                                    binding1.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // An empty list shows the empty state and turns off load-more, and the
                            // adapter below is still cleared to an empty section list; a null
                            // result shows the empty state only.
                            activity.showEmpty(null);
                            MembersPageHolder binding1 = activity.binding;
                            if (binding1 != null) {
                                binding1.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        
                        SalaryWithdrawalRecordAdapter adapter = (SalaryWithdrawalRecordAdapter) activity.adapter$delegate.getValue();
                        List<RecordBeanSeed> records = seed.getList();
                        
                        // Clearing the date map first makes a refresh replace earlier pages
                        // instead of adding to them.
                        adapter.recordsByDate.clear();
                        adapter.groupByDate(records);
                        adapter.setNewData((List) adapter.buildSectionList());
                    } else {
                        activity.showEmpty(null);
                    }
                    return unit;
                }
            default:
                {
                    SalaryWithdrawalRecordBeanSeed seed = (SalaryWithdrawalRecordBeanSeed) member;
                    MembersPageHolder binding = activity.binding;
                    if (binding != null) {
                        binding.refreshLayout.finishLoadMore(true);
                    }
                    
                    List<RecordBeanSeed> records = null;
                    if (seed != null) {
                        records = seed.getList();
                    }

                    // records is null whenever seed is null, so seed.getList() is reached only
                    // with a non-null seed.
                    if (records != null && seed.getList().size() != 0) {
                        if (seed.getList().size() < 15) {
                            MembersPageHolder binding1 = activity.binding;
                            if (binding1 != null) {
                                binding1.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        
                        SalaryWithdrawalRecordAdapter adapter = (SalaryWithdrawalRecordAdapter) activity.adapter$delegate.getValue();
                        List<RecordBeanSeed> fetchedList = seed.getList();
                        
                        adapter.getClass();
                        fetchedList.getClass();
                        
                        // Unlike a refresh, the date map is not cleared here, so this page is
                        // grouped on top of the records the adapter already holds before the
                        // sections are rebuilt.
                        adapter.groupByDate(fetchedList);
                        adapter.setNewData((List) adapter.buildSectionList());
                    } else {
                        // A null or empty page ends loading with no-more-data and leaves the
                        // adapter unchanged.
                        MembersPageHolder binding1 = activity.binding;
                        if (binding1 != null) {
                            binding1.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    return unit;
                }
        }
    }
}
