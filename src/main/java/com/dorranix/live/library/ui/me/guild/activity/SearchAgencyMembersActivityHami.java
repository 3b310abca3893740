/*
 * Searches the members of one union, whose id comes from the unionId intent extra. onCreate
 * enables edge-to-edge, checks the required views and wraps them in a CherryHost. It registers
 * with EventBus and stores the id in the view model's totalPages field, then pads the list for
 * window insets. Next it wires the cancel, text-watch, enter-key, focus, refresh, load-more,
 * item-click and back listeners and observes three view-model LiveData streams. It finishes by
 * running refreshUnionSearchMembers with the id. A GuildAdminRefreshEvent repeats that search.
 * onDestroy detaches the text watcher, unregisters and clears binding.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.adapter.SearchAgencyMembersAdapter;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.LazyKt;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity2;
import unnamed.CrashReportContinuation;
import unnamed.EnterKeyListener2;
import unnamed.GuildAdminRefreshEvent;
import unnamed.ImmersionBarHelper;
import unnamed.InsetsHelper;
import unnamed.ModeTextWatcher;
import unnamed.LiveDataObserver;
import unnamed.PaddingInsetsListener;
import unnamed.SearchAgencyMembersCallback;
import unnamed.SearchClickHandler;
import unnamed.SearchFocusListener;
import unnamed.SearchMembersProvider;
import unnamed.SearchRefreshListener;
import unnamed.CherryHost;
import androidx.core.view.ViewCompat;
import unnamed.ViewFinder;

/**
 * 搜索公会成员
 */
public final class SearchAgencyMembersActivityHami extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    public final long delayMillis = 800;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate and then used as the list adapter and item-click source.
     */
    public SearchAgencyMembersAdapter adapter;
    public CherryHost binding;
    /**
     * Kept in a field so the exact instance added in onCreate can be removed in onDestroy.
     */
    public final ModeTextWatcher searchWatcher = new ModeTextWatcher(this, 16);
    /**
     * Lazily obtained view model, cast to SearchGuildModel by getViewModel.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new SearchMembersProvider(this, 1));

    public final SearchGuildModel getViewModel() {
        return (SearchGuildModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Enabled before super.onCreate and before any content exists, so the window draws behind
        // the system bars from the start; the insets listener below keeps the list clear of them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_search_agency_members_hami, null, false);
        // i tracks the id under lookup; a null result at any level skips to the throw at the end,
        // which names that id.
        int i = R.id.cancel;
        TextView tvCancel = (TextView) ViewFinder.findViewById(i, rootView);
        if (tvCancel != null) {
            i = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findViewById(i, rootView);
            if (clTitle != null) {
                i = R.id.edi_search;
                AppCompatEditText ediSearch = (AppCompatEditText) ViewFinder.findViewById(i, rootView);
                if (ediSearch != null) {
                    i = R.id.img_edi_delete;
                    ImageView imgEdiSearch = (ImageView) ViewFinder.findViewById(i, rootView);
                    if (imgEdiSearch != null) {
                        i = R.id.iv_back;
                        ImageView ivBack = (ImageView) ViewFinder.findViewById(i, rootView);
                        if (ivBack != null) {
                            i = R.id.recycler_search;
                            RecyclerView recyclerSearch = (RecyclerView) ViewFinder.findViewById(i, rootView);
                            if (recyclerSearch != null) {
                                i = R.id.sl_editext;
                                ShadowLayout slEdiText = (ShadowLayout) ViewFinder.findViewById(i, rootView);
                                if (slEdiText != null) {
                                    i = R.id.swipe_refresh;
                                    SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) ViewFinder.findViewById(i, rootView);
                                    if (swipeRefresh != null) {
                                        i = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewFinder.findViewById(i, rootView);
                                        if (tvTitle != null) {
                                            // The layout root must be a FrameLayout.
                                            FrameLayout root = (FrameLayout) rootView;

                                            // From the casts below: photoInserter is the title
                                            // bar, database is the root FrameLayout, and cpDeleter
                                            // is the list. cpInserter is the search field,
                                            // userInfoInserter is the cancel text and titleDeleter
                                            // is the refresh layout.
                                            CherryHost binding = new CherryHost(
                                                    root,
                                                    tvCancel,
                                                    clTitle,
                                                    ediSearch,
                                                    imgEdiSearch,
                                                    ivBack,
                                                    recyclerSearch,
                                                    swipeRefresh
                                            );

                                            this.binding = binding;
                                            setContentView(root);
                                            // Registered once binding exists and paired with
                                            // unregister in onDestroy.
                                            EventBus.getDefault().register(this);

                                            SearchGuildModel searchGuildViewModel = getViewModel();
                                            Intent intent = getIntent();
                                            // The unionId extra is stored in totalPages as it
                                            // stands. It is 0 when the intent or the extra is
                                            // absent, and it later becomes the search argument, so
                                            // 57 becomes "57".
                                            searchGuildViewModel.totalPages = intent != null ? intent.getIntExtra("unionId", 0) : 0;

                                            com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.Companion.create(this);
                                            immersionBar.transparentStatusBar();
                                            // The local binding was just built and is never null,
                                            // so the title bar always gets the status-bar padding.
                                            immersionBar.titleBar(binding != null ? (ConstraintLayout) binding.photoInserter : null);
                                            immersionBar.statusBarDarkFont(true);
                                            immersionBar.navigationBarDarkIcon(true);
                                            immersionBar.fitsSystemWindows(true);
                                            immersionBar.init();

                                            CherryHost memberDetailsPageHolder2 = this.binding;
                                            if (memberDetailsPageHolder2 != null) {
                                                FrameLayout flEditext = (FrameLayout) memberDetailsPageHolder2.database;
                                                RecyclerView recyclerSearchMembers = (RecyclerView) memberDetailsPageHolder2.cpDeleter;

                                                // The list's bottom padding is read once, before any
                                                // insets arrive, and handed to the listener together
                                                // with the list.
                                                int bottomPadding = recyclerSearchMembers.getPaddingBottom();
                                                PaddingInsetsListener paddingInsetsListener = new PaddingInsetsListener(recyclerSearchMembers,bottomPadding, 6);

                                                // The listener sits on the root, so insets reaching
                                                // the root adjust the list's padding.
                                                ViewCompat.setOnApplyWindowInsetsListener(flEditext, paddingInsetsListener);
                                                // Requests a fresh insets dispatch so the listener
                                                // just attached runs without waiting for the next
                                                // system change.
                                                InsetsHelper.requestApplyInsets(flEditext);
                                            }



                                            CherryHost memberDetailsPageHolder5 = this.binding;
                                            if (memberDetailsPageHolder5 != null) {
                                                RecyclerView recyclerSearchMembers = (RecyclerView) memberDetailsPageHolder5.cpDeleter;
                                                AppCompatEditText searchEdit = (AppCompatEditText) memberDetailsPageHolder5.cpInserter;

                                                TextView cancelView = (TextView) memberDetailsPageHolder5.userInfoInserter;
                                                cancelView.setOnClickListener(new SearchClickHandler(this, 1));

                                                searchEdit.addTextChangedListener(this.searchWatcher);
                                                // The enter-key listener receives the holder as well
                                                // as this activity, so it can reach the views
                                                // directly.
                                                searchEdit.setOnKeyListener(new EnterKeyListener2(2, this, memberDetailsPageHolder5));
                                                searchEdit.setOnFocusChangeListener(new SearchFocusListener(this, 4));

                                                SmartRefreshLayout srlSearchMembers = (SmartRefreshLayout) memberDetailsPageHolder5.titleDeleter;
                                                srlSearchMembers.setOnRefreshListener(new SearchRefreshListener(this));
                                                // One listener type covers refresh and load-more,
                                                // and below also item clicks; each instance receives
                                                // this activity.
                                                srlSearchMembers.setOnLoadMoreListener(new SearchRefreshListener(this));

                                                recyclerSearchMembers.setLayoutManager(new LinearLayoutManager(this));
                                                // The adapter is built with the colour parsed from
                                                // the hex string #F6F7FB and set on the list right
                                                // away.
                                                this.adapter = new SearchAgencyMembersAdapter(Color.parseColor("#F6F7FB"));
                                                recyclerSearchMembers.setAdapter(this.adapter);
                                                SearchAgencyMembersAdapter searchAgencyMembersAdapter = this.adapter;
                                                // The adapter was assigned just above, so this check
                                                // always passes here.
                                                if (searchAgencyMembersAdapter != null) {
                                                    searchAgencyMembersAdapter.setOnItemClickListener(new SearchRefreshListener(this));
                                                }
                                                ImageView imgBack = (ImageView) memberDetailsPageHolder5.titleInserter;
                                                imgBack.setOnClickListener(new SearchClickHandler(this, 2));
                                            }



                                            // Each observer follows this activity's lifecycle.
                                            // SearchAgencyMembersCallback indices 2, 0 and 1 go to
                                            // the errors, the first page and the further pages.
                                            getViewModel().errorReporter.observe(this, new LiveDataObserver(new SearchAgencyMembersCallback(this, 2), 7));
                                            getViewModel().managersState.observe(this, new LiveDataObserver(new SearchAgencyMembersCallback(this, 0), 7));
                                            getViewModel().moreState.observe(this, new LiveDataObserver(new SearchAgencyMembersCallback(this, 1), 7));
                                            CherryHost memberDetailsPageHolder11 = this.binding;
                                            if (memberDetailsPageHolder11 != null) {
                                                ((ImageView) memberDetailsPageHolder11.photoDeleter).setOnClickListener(new SearchClickHandler(this, 0));
                                            }
                                            //刷新查找的人
                                            SearchGuildModel searchGuildViewModel1 = getViewModel();
                                            // Initial search with the stored id as a string; with
                                            // no extra this sends "0".
                                            searchGuildViewModel1.refreshUnionSearchMembers(String.valueOf(searchGuildViewModel1.totalPages));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CherryHost memberDetailsPageHolder = this.binding;
        if (memberDetailsPageHolder != null) {
            ((AppCompatEditText) memberDetailsPageHolder.cpInserter).removeTextChangedListener(this.searchWatcher);
        }
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        this.binding = null;
    }

    /**
     * MAIN mode means the reload starts on the UI thread even if the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshGuildAdminEvent(GuildAdminRefreshEvent updateLiveResultEvent) {
        // Null events are ignored. Any other admin change event reloads the member search for the
        // stored id.
        if (updateLiveResultEvent == null) {
            return;
        }
        SearchGuildModel searchGuildViewModel1 = getViewModel();
        searchGuildViewModel1.refreshUnionSearchMembers(String.valueOf(searchGuildViewModel1.totalPages));
    }


}
