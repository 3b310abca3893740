/*
 * Four view-model LiveData fields are each observed through an AgencyMembersResultHandler of its
 * own kind. The sections object, reachable through removeStatusFragment, holds the results, and
 * refreshList turns them into one deduplicated list for the adapter. The first load and a refresh
 * both request the managers and the first page of members, while load-more asks only for the next
 * page.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.ui.me.guild.adapter.SearchAgencyMembersAdapter;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AgencyMembersBinding;
import unnamed.AgencyMembersResultHandler;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher5;
import unnamed.LayoutUtils;
import unnamed.LiveDataObserver;

/**
 * Every member of a guild ("unionId" extra): the president first, then the managers, then the other
 * members page by page (15 a page); a tap opens the member's profile.
 */
public final class AllAgencyMembersActivityBlackberry extends BaseActivity2 {
    public static final int defaultFlag = 0;
    public static final int DEFAULT_FLAG = 0;

    /** What the list shows, by section. */
    public static final class MemberSections {
        /** The president. */
        public UnionMemberItemBeanSeed userVisible;
        /** The managers. */
        public List<UnionMemberItemBeanSeed> firstLoad;
        /** The members loaded so far. */
        public final ArrayList<UnionMemberItemBeanSeed> childIndexStack = new ArrayList<>();
    }

    public AgencyMembersBinding membersPage;
    public SearchAgencyMembersAdapter adapter;
    /**
     * One instance lasts for the activity's life and is shared by the handlers and refreshList.
     */
    private final MemberSections sections = new MemberSections();
    private SearchGuildModel viewModel;
    private String unionId;

    /**
     * The model is created on first use from a ViewModelProvider scoped to this activity, so the
     * same model is returned across configuration changes.
     */
    public final SearchGuildModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SearchGuildModel.class);
        }
        return viewModel;
    }

    /** The sections the results are written into (the list is redrawn by refreshList). */
    public final MemberSections removeStatusFragment() {
        return sections;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_all_agency_members_blackberry, null, false);
        setContentView(root);
        membersPage = AgencyMembersBinding.bind(root);
        // A missing extra reads as 0, so the requests then go out for union "0".
        unionId = String.valueOf(getIntent().getIntExtra("unionId", 0));

        membersPage.backButton.setOnClickListener(new ClickDispatcher5(this, 7));
        adapter = new SearchAgencyMembersAdapter(Color.WHITE);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // getItem can return null for a position outside the data, and the tap is then
            // ignored.
            UnionMemberItemBeanSeed member = adapter.getItem(position);
            if (member != null) {
                LayoutUtils.openUserInfo(this, member.getUid());
            }
        });
        membersPage.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        membersPage.recyclerView.setAdapter(adapter);
        // Pull to refresh repeats the full first load.
        membersPage.refreshLayout.setOnRefreshListener(refreshLayout -> load());
        // Load-more fetches only the next page of members and does not ask for the managers again.
        membersPage.refreshLayout.setOnLoadMoreListener(refreshLayout -> getViewModel().loadMoreUnionMembers(unionId));

        SearchGuildModel model = getViewModel();
        // Each stream gets its own handler kind, 0 to 3, and each handler is wrapped in
        // LiveDataObserver kind 7.
        model.errorReporter.observe(this, new LiveDataObserver(new AgencyMembersResultHandler(this, 0), 7));
        model.validUnionState.observe(this, new LiveDataObserver(new AgencyMembersResultHandler(this, 1), 7));
        model.managersState.observe(this, new LiveDataObserver(new AgencyMembersResultHandler(this, 2), 7));
        model.moreState.observe(this, new LiveDataObserver(new AgencyMembersResultHandler(this, 3), 7));
        load();
    }

    private void load() {
        getViewModel().getUnionManagers(unionId);
        getViewModel().refreshUnionMembers(unionId);
    }

    /** President, managers, then the members not already shown above them. */
    public final void refreshList() {
        // Each uid appears once, in the first section that holds it, because HashSet.add returns
        // false for a repeat. For example, with president uid 7 and managers 7 and 9, the rows are
        // 7, then 9.
        List<UnionMemberItemBeanSeed> rows = new ArrayList<>();
        Set<Long> shown = new HashSet<>();
        if (sections.userVisible != null) {
            rows.add(sections.userVisible);
            shown.add(sections.userVisible.getUid());
        }
        if (sections.firstLoad != null) {
            for (UnionMemberItemBeanSeed manager : sections.firstLoad) {
                if (shown.add(manager.getUid())) {
                    rows.add(manager);
                }
            }
        }
        for (UnionMemberItemBeanSeed member : sections.childIndexStack) {
            if (shown.add(member.getUid())) {
                rows.add(member);
            }
        }
        // The adapter's whole data is replaced each time rather than appended to.
        adapter.setNewData(rows);
    }
}
