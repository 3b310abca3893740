/*
 * Builds a guild agency screen from a single layout, checks each required child view in turn, and
 * wraps them in a binding. It then sets up a transparent status bar, a list with header and footer
 * views, and click handlers whose integer argument picks the action. Next it observes three
 * LiveData streams and starts two loads keyed by the "unionUid" intent extra. The fields binding,
 * headerBinding, footerBinding and adapter are shared by the setup steps, and onDestroy clears
 * binding. The static bindMember fills an avatar, frame, name and level view from one ranked
 * member and needs no activity state.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.library.ui.me.guild.adapter.AgencyCurrentlyOnlineAdapter;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.LazyKt;

import unnamed.CrashReportContinuation;
import unnamed.ActionClickListener3;
import unnamed.AgencyHeaderBinding;
import unnamed.BaseActivity2;
import unnamed.DisplayUtils;
import unnamed.ErrorReporter;
import unnamed.FragmentGuildAgencyBinding;
import unnamed.GlideImageLoader;
import unnamed.GuildActionClickListener;
import unnamed.GuildAgencyCallback;
import unnamed.GuildAgencyListener;
import unnamed.GuildViewModelFactory;
import unnamed.ImmersionBarHelper;
import kotlin.Lazy;
import unnamed.LiveDataObserver;
import unnamed.TaskDispatcher;
import unnamed.ViewFinder;

/**
 * The activity holds view bindings as fields so the setup code in onCreate can reach them after
 * inflation.
 */
public final class GuildAgencyActivityMango extends BaseActivity2 {

    public AgencyHeaderBinding headerBinding;
    /**
     * Wraps the footer RelativeLayout, which is read back through its target field when the footer
     * is added to the adapter.
     */
    public TaskDispatcher footerBinding;
    public FragmentGuildAgencyBinding binding;
    public AgencyCurrentlyOnlineAdapter adapter;

    public static final int DEFAULT_MODE = 0;
    /**
     * Guild id from the intent, defaulting to 0; it is passed as an int to getRoomV2Family and as
     * a string to getUnionManagers.
     */
    public int unionUid;
    /**
     * Both lazies use the same factory class and differ only in the second argument (0 here, 1
     * below); each creates its model on the first getValue call.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new GuildViewModelFactory(this, 0));
    /**
     * Its value is cast to SearchGuildModel, while the value above is cast to GuildViewModel.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(new GuildViewModelFactory(this, 1));

    /**
     * A null member returns before any view is touched; every other argument is null-checked on
     * its own, so callers may pass only the views they have.
     */
    public static void bindMember(FamilyDetailsInfoSeed.RoomFamilyRankVosDTO member, ImageFilterView heroAvatar, ImageView heroFrame, ColorNameTextViewKiwi heroName, LevelViewPeach heroGrade) {
        if (member == null) {
            return;
        }

        // The frame is made visible whenever a member is given and is never hidden here.
        if (heroFrame != null) {
            heroFrame.setVisibility(View.VISIBLE);
        }

        // Load avatar
        GlideImageLoader.load(heroAvatar != null ? heroAvatar.getContext() : null, member.getAvatar(), heroAvatar, R.drawable.ic_default_avatar_circle);

        // Set name với ColorNameTextViewKiwi
        if (heroName != null) {
            // Lấy level thành viên
            int vipLevel = member.getMemberLevel();
            // Shows the nick using the member level, the member's colour-name flag and a fixed
            // text colour resource.
            heroName.showName(member.getNick(), vipLevel, member.isColorName(), R.color.tomato_color_393939);
        }

        // Set level user
        if (heroGrade != null) {
            // The rich level (from getExLevel) and the charm level below are both written to the
            // same level view.
            heroGrade.setRichLevelPeach(member.getExLevel());
        }
        if (heroGrade != null) {
            heroGrade.setCharmLevelPeach(member.getCharmLevel());
        }
    }

    /**
     * Casts the lazily created value; the first call builds the view model.
     */
    public final GuildViewModel getViewModel() {
        return (GuildViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the root is attached later through setContentView once every
        // required child has been found.
        View contentView = layoutInflater.inflate(R.layout.activity_guild_agency_mango, null, false);
        // Id of the view being looked up, reported when it is missing
        int missingId = R.id.cl_title;
        // Before each lookup, missingId is set to the id being sought, so a null at any step falls
        // through to the report at the end of the method naming that view. For example, a missing
        // iv_back leaves missingId at R.id.iv_back.
        ConstraintLayout titleLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_title, contentView);
        if (titleLayout != null) {
            missingId = R.id.iv_back;
            ImageView backView = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, contentView);
            if (backView != null) {
                missingId = R.id.recyclerView;
                RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, contentView);
                if (listView != null) {
                    missingId = R.id.swipe_refresh;
                    SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.swipe_refresh, contentView);
                    if (refreshView != null) {
                        missingId = R.id.tv_apply_join;
                        TextView applyJoinView = (TextView) ViewFinder.findChildViewById(R.id.tv_apply_join, contentView);
                        if (applyJoinView != null) {
                            FrameLayout root = (FrameLayout) contentView;
                            // The views are passed in the order title, back, list, refresh,
                            // apply-join; the fields read later (source, secondary, tertiary,
                            // quaternary, quinary) are cast to those same types.
                            binding = new FragmentGuildAgencyBinding(root, titleLayout, backView, listView, refreshView, applyJoinView, 1);
                            setContentView(root);
                            // Each status-bar setting below is only applied by the final init()
                            // call, so init must stay last.
                            com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
                            immersionBar.transparentStatusBar();
                            // Passing the title layout lets ImmersionBar pad it below the
                            // transparent status bar.
                            immersionBar.titleBar(binding != null ? (ConstraintLayout) binding.source : null);
                            immersionBar.statusBarDarkFont(true);
                            immersionBar.statusBarColor(R.color.white);
                            immersionBar.init();
                            unionUid = getIntent().getIntExtra("unionUid", 0);
                            if (binding != null) {
                                RecyclerView recyclerView = (RecyclerView) binding.tertiary;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) binding.quaternary;
                                ((ImageView) binding.secondary).setOnClickListener(new GuildActionClickListener(this, 6));
                                // Inflated without a parent because the adapter attaches it as the
                                // list header.
                                headerBinding = AgencyHeaderBinding.inflate(getLayoutInflater());
                                // Add footer view
                                RelativeLayout rootView = (RelativeLayout) getLayoutInflater().inflate(R.layout.bottom_agency_view_mango, null, false);
                                if (rootView == null) {
                                    CrashReportContinuation.throwNullPointer("rootView");
                                    return;
                                }
                                // The footer view is wrapped in a TaskDispatcher built with
                                // argument 6; its target field is read back as the footer view.
                                footerBinding = new TaskDispatcher(rootView, 6);
                                adapter = new AgencyCurrentlyOnlineAdapter(
                                        R.layout.item_agency_currently_online_anchor_mango
                                );
                                // The header is added before the footer; both exist before the
                                // adapter is attached to the list.
                                adapter.addHeaderView(headerBinding != null ? headerBinding.rootView : null);
                                if (adapter != null) {
                                    adapter.addFooterView(footerBinding != null ? (RelativeLayout) footerBinding.target : null);
                                }
                                // Pull-to-refresh and load-more gestures are both turned off, even
                                // though a refresh listener is still registered.
                                refreshLayout.setEnableRefresh(false);
                                refreshLayout.setEnableLoadMore(false);
                                refreshLayout.setOnRefreshListener(new GuildAgencyListener(this));
                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                recyclerView.setAdapter(adapter);
                                if (adapter != null) {
                                    adapter.setOnItemClickListener(new GuildAgencyListener(this));
                                }

                                // The header's top padding clears the title bar and status bar:
                                // 45dp + status bar height + 13dp. At 3 px per dp with a 72 px
                                // status bar, that is 135 + 72 + 39 = 246 px.
                                if (headerBinding != null) {
                                    View topViewLayout = headerBinding.slTopView;
                                    int titleHeight = DisplayUtils.dpToPx(45.0F);
                                    int statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
                                    int topPadding = DisplayUtils.dpToPx(13.0F) + (titleHeight + statusBarHeight);
                                    topViewLayout.setPadding(0, topPadding, 0, 0);
                                }

                                // The president summary and member area are shown, while the
                                // separate president row is hidden.
                                if (headerBinding != null) headerBinding.slGuildPresident.setVisibility(View.VISIBLE);
                                if (headerBinding != null) headerBinding.llMemberView.setVisibility(View.VISIBLE);
                                if (headerBinding != null) headerBinding.rlPresidentView.setVisibility(View.GONE);
                                // The president area and the three top avatars get action codes 1
                                // to 4 on the same listener class.
                                if (headerBinding != null) {
                                    headerBinding.slGuildPresident.setOnClickListener(new GuildActionClickListener(this, 1));
                                }
                                if (headerBinding != null) {
                                    headerBinding.imgGuidStartAvatarTop1.setOnClickListener(new GuildActionClickListener(this, 2));
                                }
                                if (headerBinding != null) {
                                    headerBinding.imgGuidStartAvatarTop2.setOnClickListener(new GuildActionClickListener(this, 3));
                                }
                                if (headerBinding != null) {
                                    headerBinding.imgGuidStartAvatarTop3.setOnClickListener(new GuildActionClickListener(this, 4));
                                }
                                // set data time gone
                                if (headerBinding != null) headerBinding.llData.setVisibility(View.GONE);
                                // The data row is hidden just above, but it still gets the
                                // listener with code 5.
                                if (headerBinding != null) {
                                    headerBinding.llData.setOnClickListener(new GuildActionClickListener(this, 5));
                                }
                                // These two listeners are built without the activity, so their
                                // handlers cannot reach its state.
                                if (headerBinding != null)
                                    headerBinding.imgSearch.setOnClickListener(new ActionClickListener3(7));
                                if (headerBinding != null) headerBinding.llGuildStart.setOnClickListener(new ActionClickListener3(8));

                                if (headerBinding != null) {
                                    headerBinding.llAllMembers.setOnClickListener(new GuildActionClickListener(this, 7));
                                }

                                // The apply-join text uses code 0; the back button uses code 6 and
                                // the all-members row uses code 7.
                                if (binding != null) {
                                    ((TextView) binding.quinary).setOnClickListener(new GuildActionClickListener(this, 0));
                                }
                            }

                            ///// xử lý viewmodel
                            getViewModel().errorReporter.observe(this, new LiveDataObserver(new GuildAgencyCallback(this, 0), 18));
                            // All three observers are registered with this activity as lifecycle
                            // owner, and each callback index (0, 1, 2) selects its handler. They
                            // are registered before the loads below, so their first results are
                            // not missed.
                            getViewModel().auditGoldLiveData.observe(this, new LiveDataObserver(new GuildAgencyCallback(this, 1), 18));
                            SearchGuildModel searchModel = (SearchGuildModel) repositoryLazy.getValue();
                            searchModel.validUnionState.observe(this, new LiveDataObserver(new GuildAgencyCallback(this, 2), 18));

                            // Starts the family details load and the managers load for the same
                            // guild id.
                            getViewModel().getRoomV2Family(unionUid);
                            SearchGuildModel searchGuildRepo = (SearchGuildModel) repositoryLazy.getValue();
                            searchGuildRepo.getUnionManagers(String.valueOf(unionUid));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the report.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only binding is released here; headerBinding, footerBinding and adapter stay referenced.
        binding = null;
    }
}
