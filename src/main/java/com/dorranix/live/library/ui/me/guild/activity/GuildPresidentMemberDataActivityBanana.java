package com.dorranix.live.library.ui.me.guild.activity;

import kotlin.text.StringsKt;
import androidx.core.view.ViewCompat;

import kotlin.Lazy;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.adapter.GuildPresidentMemberDataAdapter;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.LazyKt;

import unnamed.GuildInfoResponse;
import unnamed.BaseActivity2;
import unnamed.EmptyViewProvider;
import unnamed.GuildInfo;
import unnamed.GuildMemberCallback;
import unnamed.GuildPresidentClickListener;
import unnamed.PresidentMemberDataClickListener;
import unnamed.HeadwearDiscountBinding;
import unnamed.ImmersionBarHelper;
import unnamed.InsetsHelper;
import unnamed.InsetsPaddingListener;
import unnamed.LiveDataObserver;
import unnamed.TimeUtils;
import unnamed.ParcelableCompat;
import unnamed.StringUtils2;
import unnamed.ViewFinder;
import unnamed.ViewModelSupplier;

/**
 * Shows per-member guild data for one date range. startTime and endTime hold that range, and every
 * request passes them to refreshFindUnionEveryBodyData.
 */
public final class GuildPresidentMemberDataActivityBanana extends BaseActivity2 implements  EmptyViewProvider {
    public static final int DEFAULT_FLAG;
    /**
     * Starts empty, but onCreate sets both fields to the current month before the first request.
     * onTimeRangeSelected later replaces them.
     */
    public String startTime = "";
    public String endTime = "";
    public GuildInfoResponse guildBean;
    public GuildPresidentMemberDataAdapter memberAdapter;
    /**
     * Assigned in onCreate only after all fifteen views are found, and set to null in onDestroy.
     * That is why every use below checks it for null first.
     */
    public HeadwearDiscountBinding binding ;
    /**
     * The view model is resolved on the first getViewModel call, not when the activity is built.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelSupplier(this, 9));

    static {
        DEFAULT_FLAG = 0;
    }

    public final GuildViewModel getViewModel() {
        return (GuildViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onTimeRangeSelected(String startDate, String endDate, String startTime1, String endTime1) {
        String replacedStartDate = null;
        String replacedEndDate = null;
        // Logs the raw inputs before any conversion, so the log shows what the picker sent, not
        // what is requested.
        StringBuilder logBuilder = StringUtils2.builder("from: ", startDate, "&", startTime1, " to : ");
        logBuilder.append(endDate);
        logBuilder.append("&");
        logBuilder.append(endTime1);
        String logMessage = logBuilder.toString();
        String TAG = "range ====>>: ";

        Log.e(TAG, logMessage);

        if (startDate != null) {
            replacedStartDate = StringsKt.replace(startDate, ".", "-", false);
        }
        startTime = StringUtils2.concat(replacedStartDate, " ", startTime1);
        if (endDate != null) {
            replacedEndDate = StringsKt.replace(endDate, ".", "-", false);
        }
        endTime = StringUtils2.concat(replacedEndDate, " ", endTime1);
        // If the binding is already gone, only the labels are skipped. The request below still
        // runs with the new range.
        HeadwearDiscountBinding headwearDiscountBinding = binding;
        if (headwearDiscountBinding!= null) {
            ((TextView) headwearDiscountBinding.nameText).setText(startTime);
        }
        HeadwearDiscountBinding headwearDiscountBinding2 = binding;
        if (headwearDiscountBinding2!= null) {
            ((TextView) headwearDiscountBinding2.discountPriceText).setText(endTime);
        }
        // The fields were updated above, so this request and any later one that reads the fields
        // use the new range.
        GuildViewModel viewModel = getViewModel();
        viewModel.refreshFindUnionEveryBodyData(startTime, endTime);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent. The root is attached later through setContentView.
        View view = layoutInflater.inflate(R.layout.activity_guild_president_member_data_banana, null, false);
        // Each required view is looked up in turn; missingId tracks the first one that is absent.
        int missingId = R.id.cl_title;
        ConstraintLayout titleBar = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_title, view);
        if (titleBar != null) {
            missingId = R.id.img_guild_search;
            ImageView searchButton = (ImageView) ViewFinder.findChildViewById(R.id.img_guild_search, view);
            if (searchButton != null) {
                missingId = R.id.iv_back;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
                if (backButton != null) {
                    missingId = R.id.ll_select_time;
                    LinearLayout selectTimeView = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_select_time, view);
                    if (selectTimeView != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView memberList = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
                        if (memberList != null) {
                            missingId = R.id.sd_download;
                            ShadowLayout downloadButton = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_download, view);
                            if (downloadButton != null) {
                                missingId = R.id.sd_fast_time;
                                ShadowLayout fastTimeButton = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_fast_time, view);
                                if (fastTimeButton != null) {
                                    missingId = R.id.swipe_refresh;
                                    SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.swipe_refresh, view);
                                    if (refreshView != null) {
                                        missingId = R.id.tv_all_charm;
                                        TextView allCharmView = (TextView) ViewFinder.findChildViewById(R.id.tv_all_charm, view);
                                        if (allCharmView != null) {
                                            missingId = R.id.tv_all_diamond;
                                            TextView allDiamondView = (TextView) ViewFinder.findChildViewById(R.id.tv_all_diamond, view);
                                            if (allDiamondView != null) {
                                                missingId = R.id.tv_all_working_time;
                                                TextView allWorkingTimeView = (TextView) ViewFinder.findChildViewById(R.id.tv_all_working_time, view);
                                                if (allWorkingTimeView != null) {
                                                    missingId = R.id.tv_end_time;
                                                    TextView endTimeView = (TextView) ViewFinder.findChildViewById(R.id.tv_end_time, view);
                                                    if (endTimeView != null) {
                                                        missingId = R.id.tv_fast_time;
                                                        TextView fastTimeView = (TextView) ViewFinder.findChildViewById(R.id.tv_fast_time, view);
                                                        if (fastTimeView != null) {
                                                            missingId = R.id.tv_start_time;
                                                            TextView startTimeView = (TextView) ViewFinder.findChildViewById(R.id.tv_start_time, view);
                                                            if (startTimeView != null) {
                                                                missingId = R.id.tvTitle;
                                                                TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                                                                if (titleView != null) {
                                                                    // The layout root must be a LinearLayout, or this
                                                                    // cast throws.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    // The binding exists only once every lookup above
                                                                    // succeeded. Its arguments follow the lookup order.
                                                                    binding = new HeadwearDiscountBinding(root, titleBar, searchButton,
                                                                            backButton, selectTimeView, memberList, downloadButton,
                                                                            fastTimeButton, refreshView, allCharmView, allDiamondView,
                                                                            allWorkingTimeView, endTimeView, fastTimeView, startTimeView,
                                                                            titleView);
                                                                    setContentView(root);
                                                                    com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.forActivity(this);
                                                                    immersionBar.transparentStatusBar();
                                                                    HeadwearDiscountBinding titleBinding = binding;
                                                                    // binding was assigned just above, so the title
                                                                    // layout is always passed here.
                                                                    immersionBar.titleBar(titleBinding != null ? (ConstraintLayout) titleBinding.discountContainer : null);
                                                                    immersionBar.statusBarDarkFont(true);
                                                                    immersionBar.navigationBarDarkIcon(true);
                                                                    immersionBar.fitsSystemWindows(true);
                                                                    immersionBar.init();

                                                                    HeadwearDiscountBinding insetsBinding = binding;
                                                                    if (insetsBinding != null) {
                                                                        final LinearLayout rootLayout = insetsBinding.discountRotationLayout;
                                                                        RecyclerView recyclerView = (RecyclerView) insetsBinding.enterImage;
                                                                        // Read before the insets listener is installed, so
                                                                        // the listener receives the layout's own bottom
                                                                        // padding.
                                                                        int paddingBottom = recyclerView.getPaddingBottom();
                                                                        // Window insets on the root adjust the list's bottom padding.
                                                                        ViewCompat.setOnApplyWindowInsetsListener(rootLayout,
                                                                                new InsetsPaddingListener(recyclerView, paddingBottom, 3));
                                                                        InsetsHelper.requestApplyInsets(rootLayout);
                                                                    }
                                                                    // Without a "guildBean" extra, the whole block below
                                                                    // is skipped. That means no title, adapter, layout
                                                                    // manager, refresh hooks or click listeners apart
                                                                    // from back. The observers and the first request
                                                                    // still run.
                                                                    guildBean = (GuildInfoResponse) ParcelableCompat.getParcelableExtraCompat(getIntent(), "guildBean", GuildInfoResponse.class);
                                                                    if (guildBean != null) {
                                                                        GuildInfo data = guildBean.getData();
                                                                        // The title is set only when the response carries
                                                                        // data. A missing data object leaves the layout's
                                                                        // default text.
                                                                        if (data != null) {
                                                                            HeadwearDiscountBinding headwearDiscountBinding2 = binding;
                                                                            if (headwearDiscountBinding2 != null) {
                                                                                ((TextView) headwearDiscountBinding2.headwearSvgaView).setText(data.getName());
                                                                            }
                                                                        }
                                                                        // memberAdapter is created only here, so it stays
                                                                        // null when no guildBean extra was given.
                                                                        memberAdapter = new GuildPresidentMemberDataAdapter(R.layout.item_guild_president_member_data_coconut);

                                                                        HeadwearDiscountBinding headwearDiscountBinding3 = binding;
                                                                        if (headwearDiscountBinding3 != null) {
                                                                            ((RecyclerView) headwearDiscountBinding3.enterImage).setLayoutManager(new LinearLayoutManager(this));
                                                                        }
                                                                        HeadwearDiscountBinding headwearDiscountBinding5 = binding;
                                                                        if (headwearDiscountBinding5 != null) {
                                                                            ((RecyclerView) headwearDiscountBinding5.enterImage).setAdapter(memberAdapter);
                                                                        }
                                                                        // Always true at this point, because the adapter was
                                                                        // created a few lines above.
                                                                        if (memberAdapter != null) {
                                                                            memberAdapter.setOnItemChildClickListener(new GuildPresidentClickListener(this));
                                                                        }
                                                                        HeadwearDiscountBinding headwearDiscountBinding6 = binding;
                                                                        if (headwearDiscountBinding6 != null) {
                                                                            ((SmartRefreshLayout) headwearDiscountBinding6.headwearAnimView).setOnRefreshListener(new GuildPresidentClickListener(this));
                                                                        }
                                                                        HeadwearDiscountBinding headwearDiscountBinding7 = binding;
                                                                        if (headwearDiscountBinding7 != null) {
                                                                            ((SmartRefreshLayout) headwearDiscountBinding7.headwearAnimView).setOnLoadMoreListener(new GuildPresidentClickListener(this));
                                                                        }
                                                                        HeadwearDiscountBinding headwearDiscountBinding8 = binding;
                                                                        if (headwearDiscountBinding8 != null) {
                                                                            ((LinearLayout) headwearDiscountBinding8.goldViewLayout).setOnClickListener(new PresidentMemberDataClickListener( this, 4));
                                                                        }
                                                                        HeadwearDiscountBinding headwearDiscountBinding9 = binding;
                                                                        if (headwearDiscountBinding9 != null) {
                                                                            ((ShadowLayout) headwearDiscountBinding9.playImage).setOnClickListener(new PresidentMemberDataClickListener( this, 0));
                                                                        }
                                                                        HeadwearDiscountBinding headwearDiscountBinding10 = binding;
                                                                        if (headwearDiscountBinding10 != null) {
                                                                            headwearDiscountBinding10.backgroundImage.setOnClickListener(new PresidentMemberDataClickListener( this, 1));
                                                                        }
                                                                        HeadwearDiscountBinding headwearDiscountBinding11 = binding;
                                                                        if (headwearDiscountBinding11 != null) {
                                                                            ((ShadowLayout) headwearDiscountBinding11.storeTimeImage).setOnClickListener(new PresidentMemberDataClickListener( this, 2));
                                                                        }

                                                                    }
                                                                    // Seven observers, each a GuildMemberCallback with
                                                                    // its own index from 1 to 7. They are registered
                                                                    // before the first request so that its results
                                                                    // already have observers.
                                                                    GuildViewModel viewModel = getViewModel();
                                                                    viewModel.errorReporter.observe(this, new LiveDataObserver(new GuildMemberCallback( this,1), 26));
                                                                    GuildViewModel viewModel2 = getViewModel();
                                                                    viewModel2.gradeLiveData.observe(this, new LiveDataObserver(new GuildMemberCallback(this, 2), 26));
                                                                    GuildViewModel viewModel3 = getViewModel();
                                                                    viewModel3.applyGoldLiveData.observe(this, new LiveDataObserver(new GuildMemberCallback(this, 3), 26));
                                                                    GuildViewModel viewModel4 = getViewModel();
                                                                    viewModel4.anchorSalaryV3LiveData.observe(this, new LiveDataObserver(new GuildMemberCallback(this, 4), 26));
                                                                    GuildViewModel viewModel5 = getViewModel();
                                                                    viewModel5.unionMemberApplyCheckLiveData.observe(this, new LiveDataObserver( new GuildMemberCallback(this, 5),26));
                                                                    GuildViewModel viewModel6 = getViewModel();
                                                                    viewModel6.auditReceiveDetailLiveData.observe(this, new LiveDataObserver( new GuildMemberCallback(this, 6),26));
                                                                    GuildViewModel viewModel7 = getViewModel();
                                                                    viewModel7.canExitLiveData.observe(this, new LiveDataObserver(new GuildMemberCallback(this,7), 26));
                                                                    HeadwearDiscountBinding headwearDiscountBinding12 = binding;
                                                                    if (headwearDiscountBinding12 != null) {
                                                                        ((ImageView) headwearDiscountBinding12.carImage).setOnClickListener(new PresidentMemberDataClickListener( this, 3));
                                                                    }
                                                                    // The default range runs from the first of the
                                                                    // current month at 00:00:00 to today at 23:59:59.
                                                                    // With year Y, month M and day D this gives "Y-M-01
                                                                    // 00:00:00" and "Y-M-D 23:59:59". The parts are
                                                                    // concatenated exactly as NetworkUtils returns them,
                                                                    // so any zero padding has to come from there.
                                                                    startTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-01 00:00:00";
                                                                    endTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay() + " 23:59:59";
                                                                    HeadwearDiscountBinding headwearDiscountBinding13 = binding;
                                                                    if (headwearDiscountBinding13 != null) {
                                                                        ((TextView) headwearDiscountBinding13.nameText).setText(startTime);
                                                                    }
                                                                    HeadwearDiscountBinding headwearDiscountBinding14 = binding;
                                                                    if (headwearDiscountBinding14 != null) {
                                                                        ((TextView) headwearDiscountBinding14.discountPriceText).setText(endTime);
                                                                    }
                                                                    // The first load uses the default range. It runs
                                                                    // whether or not guildBean was present.
                                                                    GuildViewModel viewModel8 = getViewModel();
                                                                    viewModel8.refreshFindUnionEveryBodyData(startTime, endTime);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the id of the first
        // missing view, and its resource name goes into the message.
        ViewFinder.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set to null so no views are held after destroy. Callbacks that arrive late see null and
        // skip their view updates.
        binding = null;
    }

}
