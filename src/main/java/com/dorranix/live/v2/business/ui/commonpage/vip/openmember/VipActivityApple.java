/*
 * Shows a membership purchase screen: onCreate inflates the layout, checks that each required view
 * exists, wraps the views in a binding, makes the system bars transparent, and sets up a level
 * banner, a four-column privilege grid and the click listeners. Data comes from a lazily created
 * view model through three LiveData observers, and bindMemberInfo writes price and validity text
 * for a member record in either renew or plain form. The gift and renew flows both read the view
 * model's memberInfo and open a confirm dialog; the gift flow starts from an EventBus event
 * delivered on the main thread. EventBus registration in onCreate is paired with unregistration in
 * onDestroy, which also clears the binding.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember;

import kotlin.Lazy;
import androidx.core.view.WindowInsetsControllerCompat;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.shape.view.ShapeTextView;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.MemberBeanRepSeed;
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed;
import com.dorranix.live.ui.widget.rtl.RtlDrawableIndicatorCherry;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.adapter.VipItemAdapterApple;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity2;
import unnamed.ViewFinder;
import unnamed.ImmersionBarHelper;
import unnamed.LiveDataObserver;
import unnamed.CrashReportContinuation;
import unnamed.DispatchTask2;
import unnamed.IndicatorSize;
import unnamed.VipActivityClickListener;
import unnamed.VipActivityHandler;
import unnamed.BannerOrVipAdapter;
import unnamed.ScaleDepthPageTransformer;
import unnamed.SendFriendsEvent;
import unnamed.AmountFormatter;
import unnamed.AnimationOwner;
import unnamed.CollectionsKt;
import unnamed.ParcelableCompat;
import unnamed.LocaleUtils2;
import unnamed.DensityUtils;
import unnamed.DensityUtil2;
import unnamed.VipBuyConfirmDialog;
import unnamed.MultiTaskRunnable2;
import unnamed.LiveRoomViews;
import unnamed.SystemUiController;
import unnamed.VipPageChangeListener;
import unnamed.VipItemClickListener;
import unnamed.VipLevelRegistry;
import unnamed.CommonUtils3;

/**
 * Holds the banner position, selected level, grid adapter and dialog type that onCreate, the
 * listeners built with this activity, and the dialog methods share.
 */
public final class VipActivityApple extends BaseActivity2 {
    public static final int none;

    /**
     * Set only after every required view is found in onCreate, and cleared in onDestroy;
     * bindMemberInfo and onCreate read it with no null check, so they must run between those two
     * points.
     */
    public LiveRoomViews binding;

    /**
     * onCreate sets this from the intent's level or falls back to VIP1_Seed, and both dialogs
     * receive it as their vipLevel; it is null until onCreate assigns it.
     */
    public VipLevelEnumSeed currentLevel;

    public String selectedText;

    public VipItemAdapterApple adapter;

    /**
     * Banner position paired with currentLevel; onCreate assigns both together.
     */
    public int currentIndex;

    public BannerOrVipAdapter bannerAdapter;
    /**
     * Created on the first getViewModel call through a ViewModelProvider scoped to this activity,
     * so the same instance survives configuration changes.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(() -> new androidx.lifecycle.ViewModelProvider(this).get(VipActivityViewModelApple.class));
    /**
     * Passed to the renew dialog and starts at 1; the gift dialog in onSendFriendsEvent always
     * uses 0 instead.
     */
    public int dialogType = 1;

    public final int kindFirst;
    public final int kindSecond;
    public final int kindThird;

    static {
        none = 0;
    }

    public VipActivityApple() {
        kindFirst = 1;
        kindSecond = 2;
        kindThird = 3;
    }

    /**
     * Opens the gift screen only when the view model holds member info with a user member, passing
     * that member's id as a string extra under "goodsId"; otherwise it does nothing.
     */
    public final void openSendFriends() {
        if (getViewModel().memberInfo != null) {
            MemberBeanRepSeed memberInfo = getViewModel().memberInfo;
            Integer id = null;
            if ((memberInfo != null ? memberInfo.userMember : null) != null) {
                MemberBeanRepSeed currentInfo = getViewModel().memberInfo;
                if (currentInfo != null) {
                    UserMemberBeanRepSeed userMember = currentInfo.userMember;
                    if (userMember != null) {
                        id = userMember.getId();
                    }
                }

                // String.valueOf on the boxed id gives its decimal text, so an id of 42 is sent as
                // "42".
                String goodsId = String.valueOf(id);
                Intent intent = new Intent(this, VipSendFriendsActivityBanana.class);
                intent.putExtra("goodsId", goodsId);
                this.startActivity(intent);
            }
        }
    }

    /**
     * Builds a confirm dialog from the current dialogType, level and member info, with an empty
     * nickname, and shows it tagged with the dialog's simple class name; without a user member
     * nothing is shown.
     */
    public final void showRenewDialog() {
        MemberBeanRepSeed memberInfo = getViewModel().memberInfo;
        UserMemberBeanRepSeed userMember = memberInfo != null ? memberInfo.userMember : null;
        if (userMember != null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            int type = this.dialogType;
            VipLevelEnumSeed level = this.currentLevel;
            MemberBeanRepSeed currentInfo = getViewModel().memberInfo;
            // The confirm callback is bound to this activity and to the user member read at this
            // moment, not one read again when the dialog confirms.
            DispatchTask2 onConfirm = new DispatchTask2(14, this, userMember);
            VipBuyConfirmDialog dialog = new VipBuyConfirmDialog();
            dialog.dialogType = type;
            dialog.setNickname("");
            dialog.vipLevel = level;
            dialog.memberInfo = currentInfo;
            dialog.setHostCallback(onConfirm);
            dialog.show(supportFragmentManager, VipBuyConfirmDialog.class.getSimpleName());
        }

    }

    /**
     * Forces the lazy field, so the view model is created on the first call.
     */
    public final VipActivityViewModelApple getViewModel() {
        return (VipActivityViewModelApple) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent so the root can go straight to setContentView below.
        View root = layoutInflater.inflate(R.layout.activity_vip_apple, null, false);
        // Holds the id of the view being looked up, so the error after the block can name the
        // resource that was missing.
        int id;
        // Every required view is looked up first; a missing one skips to the error below.
        bind:
        {
            id = R.id.clScrollContent;
            ConstraintLayout clScrollContent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clScrollContent, root);
            if (clScrollContent == null) {
                break bind;
            }
            id = R.id.drawableIndicator;
            RtlDrawableIndicatorCherry drawableIndicator = (RtlDrawableIndicatorCherry) ViewFinder.findChildViewById(R.id.drawableIndicator, root);
            if (drawableIndicator == null) {
                break bind;
            }
            id = R.id.img_service;
            ImageView imgService = (ImageView) ViewFinder.findChildViewById(R.id.img_service, root);
            if (imgService == null) {
                break bind;
            }
            id = R.id.img_vip_top_bg;
            ImageView imgVipTopBg = (ImageView) ViewFinder.findChildViewById(R.id.img_vip_top_bg, root);
            if (imgVipTopBg == null) {
                break bind;
            }
            id = R.id.iv_vip_back;
            ImageView ivVipBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_vip_back, root);
            if (ivVipBack == null) {
                break bind;
            }
            id = R.id.lay_header;
            RelativeLayout layHeader = (RelativeLayout) ViewFinder.findChildViewById(R.id.lay_header, root);
            if (layHeader == null) {
                break bind;
            }
            id = R.id.ll_double_view;
            LinearLayout llDoubleView = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_double_view, root);
            if (llDoubleView == null) {
                break bind;
            }
            // Only checked for presence and not passed to the binding, like tv_vip_title and
            // tv_vips_tips further down.
            id = R.id.ll_line;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.ll_line, root) == null) {
                break bind;
            }
            id = R.id.ll_renew_title;
            LinearLayout llRenewTitle = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_renew_title, root);
            if (llRenewTitle == null) {
                break bind;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, root);
            if (recyclerView == null) {
                break bind;
            }
            id = R.id.tv_buy;
            TextView tvBuy = (TextView) ViewFinder.findChildViewById(R.id.tv_buy, root);
            if (tvBuy == null) {
                break bind;
            }
            id = R.id.tv_original_price;
            TextView tvOriginalPrice = (TextView) ViewFinder.findChildViewById(R.id.tv_original_price, root);
            if (tvOriginalPrice == null) {
                break bind;
            }
            id = R.id.tv_original_price_days;
            TextView tvOriginalPriceDays = (TextView) ViewFinder.findChildViewById(R.id.tv_original_price_days, root);
            if (tvOriginalPriceDays == null) {
                break bind;
            }
            id = R.id.tv_send;
            TextView tvSend = (TextView) ViewFinder.findChildViewById(R.id.tv_send, root);
            if (tvSend == null) {
                break bind;
            }
            id = R.id.tv_single_send;
            TextView tvSingleSend = (TextView) ViewFinder.findChildViewById(R.id.tv_single_send, root);
            if (tvSingleSend == null) {
                break bind;
            }
            id = R.id.tv_vip_all_rights;
            ShapeTextView tvVipAllRights = (ShapeTextView) ViewFinder.findChildViewById(R.id.tv_vip_all_rights, root);
            if (tvVipAllRights == null) {
                break bind;
            }
            id = R.id.tv_vip_gold_goon;
            TextView tvVipGoldGoon = (TextView) ViewFinder.findChildViewById(R.id.tv_vip_gold_goon, root);
            if (tvVipGoldGoon == null) {
                break bind;
            }
            id = R.id.tv_vip_memberRight;
            ShapeTextView tvVipMemberRight = (ShapeTextView) ViewFinder.findChildViewById(R.id.tv_vip_memberRight, root);
            if (tvVipMemberRight == null) {
                break bind;
            }
            id = R.id.tv_vip_title;
            if ((TextView) ViewFinder.findChildViewById(R.id.tv_vip_title, root) == null) {
                break bind;
            }
            id = R.id.tv_vips_tips;
            if ((TextView) ViewFinder.findChildViewById(R.id.tv_vips_tips, root) == null) {
                break bind;
            }
            id = R.id.vip_banner;
            BannerViewPager vipBanner = (BannerViewPager) ViewFinder.findChildViewById(R.id.vip_banner, root);
            if (vipBanner == null) {
                break bind;
            }

            ConstraintLayout contentRoot;
            // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
            this.binding = new LiveRoomViews(contentRoot = (ConstraintLayout) root,
                    clScrollContent, drawableIndicator, imgService, imgVipTopBg, ivVipBack,
                    layHeader, llDoubleView, llRenewTitle, recyclerView, tvBuy,
                    tvOriginalPrice, tvOriginalPriceDays, tvSend, tvSingleSend, tvVipAllRights,
                    tvVipGoldGoon, tvVipMemberRight, vipBanner);
            this.setContentView(contentRoot);

            // Registers the header as the ImmersionBar title bar and applies the bar styles;
            // init() is the call that applies them.
            com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.INSTANCE.get(this);
            immersionBar.titleBar(this.binding.rootLayout);
            immersionBar.statusBarDarkFont(false);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
            CommonUtils3.setLightStatusBar(this.getWindow(), false);
            this.getWindow().addFlags(Integer.MIN_VALUE);
            // Zero color values make the status and navigation bars transparent.
            this.getWindow().setStatusBarColor(0);
            this.getWindow().setNavigationBarColor(0);
            int sdkInt = Build.VERSION.SDK_INT;
            // The divider color setter exists only from API 28 and contrast enforcement only from
            // API 29, so each call is guarded by its level.
            if (sdkInt >= 28) {
                this.getWindow().setNavigationBarDividerColor(0);
            }

            if (sdkInt >= 29) {
                this.getWindow().setNavigationBarContrastEnforced(false);
            }

            Window window = this.getWindow();
            View decorView = this.getWindow().getDecorView();
            AnimationOwner animationOwner = new AnimationOwner(decorView);
            int currentSdk = Build.VERSION.SDK_INT;
            // androidx chooses the insets controller by API level (35 and up, 30 to 34, older).
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
            windowInsetsController.setAppearanceLightStatusBars(false);
            windowInsetsController.setAppearanceLightNavigationBars(false);
            // Registered only after the binding exists, and unregistered in onDestroy;
            // onSendFriendsEvent is the subscriber method.
            EventBus.getDefault().register(this);

            LiveRoomViews views = this.binding;
            RecyclerView privilegeList = views.recyclerView;
            BannerViewPager banner = views.vipBanner;
            View scrollContent = views.scrollContent;
            ViewGroup.LayoutParams layoutParams = scrollContent.getLayoutParams();
            // The scroll content's params are cast without a check, so its parent must supply
            // MarginLayoutParams; the header's params are checked, and a non-margin type counts as
            // a zero top margin.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            ViewGroup.LayoutParams headerLayoutParams = this.binding.rootLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams headerMarginParams;
            if (headerLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                headerMarginParams = (ViewGroup.MarginLayoutParams) headerLayoutParams;
            } else {
                headerMarginParams = null;
            }
            int headerTopMargin = headerMarginParams != null ? headerMarginParams.topMargin : 0;
            // The top offset is 45dp plus the header's top margin as it stands after the bar setup
            // above; at density 3 with a 30px margin that is 135 + 30 = 165px.
            marginParams.setMargins(0, DensityUtils.dpToPx(45.0F) + headerTopMargin, 0, 0);
            scrollContent.setLayoutParams(marginParams);
            views.ivVipBack.setOnClickListener(new VipActivityClickListener(this, 0));
            views.imgService.setOnClickListener(new VipActivityClickListener(this, 1));

            // The banner adapter is kept in a field as well as set on the banner.
            banner.setAdapter(this.bannerAdapter = new BannerOrVipAdapter(1));
            banner.setAutoPlay(false);
            int pageMargin = DensityUtils.dpToPx(10.0F);
            banner.setPageMargin(pageMargin);
            banner.setRTLMode(LocaleUtils2.isRtl());
            // The shared level list drives the banner pages, the off-screen limit and the lookup
            // of the starting level, so all three stay in step; with the limit equal to the page
            // count, every page stays attached.
            List levels = VipLevelRegistry.levels;
            int levelCount = levels.size();
            banner.setOffScreenPageLimit(levelCount);
            banner.setScrollDuration(800);
            int endPaddingValue = DensityUtils.dpToPx(10.0F);
            int startPaddingValue = DensityUtils.dpToPx(10.0F);
            banner.setRevealWidth(startPaddingValue, endPaddingValue);
            banner.setPageStyle(8, 0.85F);
            banner.setIndicatorVisibility(8);
            ScaleDepthPageTransformer scaleDepthPageTransformer = new ScaleDepthPageTransformer();
            scaleDepthPageTransformer.minScale = 0.85F;
            scaleDepthPageTransformer.translationDistance = DensityUtils.dpToPx(10.0F);
            banner.setPageTransformer(scaleDepthPageTransformer);

            RtlDrawableIndicatorCherry indicator = views.drawableIndicator;
            // decodeResource returns null for resources that are not bitmaps, so each image then
            // falls back to drawableToBitmap, with scaling to size turned off for that image.
            indicator.normalBitmap = BitmapFactory.decodeResource(indicator.getResources(), R.mipmap.img_apple_banner_indicator_normal);
            indicator.selectedBitmap = BitmapFactory.decodeResource(indicator.getResources(), R.mipmap.img_apple_banner_indicator_selected);
            if (indicator.normalBitmap == null) {
                Context context = indicator.getContext();
                indicator.normalBitmap = RtlDrawableIndicatorCherry.drawableToBitmap(context, R.mipmap.img_apple_banner_indicator_normal);
                indicator.normalScaleToSize = false;
            }

            if (indicator.selectedBitmap == null) {
                Context context = indicator.getContext();
                indicator.selectedBitmap = RtlDrawableIndicatorCherry.drawableToBitmap(context, R.mipmap.img_apple_banner_indicator_selected);
                indicator.selectedScaleToSize = false;
            }

            // The bitmaps are scaled and redrawn here and again after the size is set below, so
            // they end up matching the new 6dp size.
            indicator.scaleBitmaps();
            indicator.postInvalidate();
            int topValue = DensityUtils.dpToPx(6.0F);
            int leftValue = DensityUtils.dpToPx(6.0F);
            int bottomValue = DensityUtils.dpToPx(6.0F);
            int rightValue = DensityUtils.dpToPx(6.0F);
            // All four dimensions are 6dp, so normal and selected dots are the same size.
            IndicatorSize sizeValue = new IndicatorSize();
            sizeValue.normalWidth = topValue;
            sizeValue.normalHeight = leftValue;
            sizeValue.selectedWidth = bottomValue;
            sizeValue.selectedHeight = rightValue;
            indicator.size = sizeValue;
            indicator.scaleBitmaps();
            indicator.postInvalidate();
            int itemSpacing = DensityUtils.dpToPx(10.0F);
            // Spacing is applied only when it is non-negative.
            if (itemSpacing >= 0) {
                indicator.itemSpacing = itemSpacing;
                indicator.postInvalidate();
            }

            // The indicator and the page-change callback are attached before create(levels) builds
            // the pages.
            banner.setIndicatorView(indicator);
            banner.registerOnPageChangeCallback(new VipPageChangeListener(this));
            banner.create(levels);
            VipLevelEnumSeed civilianLevel = VipLevelEnumSeed.CIVILIAN_Seed;
            this.binding.imgVipTopBg.setBackgroundResource(R.drawable.ic_vip_top_bg_default);
            // Privileges appear in a four-column grid; the adapter is kept in a field, and its
            // item clicks go to a listener bound to this activity.
            privilegeList.setLayoutManager(new GridLayoutManager(this, 4));
            privilegeList.setAdapter(this.adapter = new VipItemAdapterApple(R.layout.item_vip_exclusive_privileges_apple));
            BaseQuickAdapter quickAdapter = this.adapter;
            if (quickAdapter != null) {
                quickAdapter.setOnItemClickListener(new VipItemClickListener(this));
            }

            // 16 strikes through the original prices
            views.tvOriginalPriceDays.getPaint().setFlags(16);
            views.tvOriginalPrice.getPaint().setFlags(16);
            views.tvBuy.setOnClickListener(new VipActivityClickListener(this, 4));
            views.tvSend.setOnClickListener(new VipActivityClickListener(this, 3));
            views.tvSingleSend.setOnClickListener(new VipActivityClickListener(this, 2));

            // Three view-model LiveData streams are observed with this activity as the lifecycle
            // owner, so their callbacks stop once it is destroyed; each handler gets its own
            // index.
            MutableLiveData memberLiveData = this.getViewModel().errorReporter;
            VipActivityHandler memberHandler = new VipActivityHandler(this, 0);
            memberLiveData.observe(this, new LiveDataObserver(memberHandler, 19));
            MutableLiveData levelLiveData = this.getViewModel().memberDescLiveData;
            VipActivityHandler levelHandler = new VipActivityHandler(this, 1);
            levelLiveData.observe(this, new LiveDataObserver(levelHandler, 19));
            MutableLiveData goldLiveData = this.getViewModel().validityInfoLiveData;
            VipActivityHandler goldHandler = new VipActivityHandler(this, 2);
            goldLiveData.observe(this, new LiveDataObserver(goldHandler, 19));

            // The optional "vipLevel" extra picks the first banner page; the match compares member
            // levels rather than object identity.
            VipLevelEnumSeed initialLevel = (VipLevelEnumSeed) ParcelableCompat.getSerializableExtraCompat(this.getIntent(), "vipLevel", VipLevelEnumSeed.class);
            if (initialLevel != null) {
                Iterator iterator = levels.iterator();
                int pos = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextPos = pos + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE while it indexes
                    // the list.
                    if (pos < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    VipLevelEnumSeed levelEnum = (VipLevelEnumSeed) item;
                    // On a match, the banner, index, level and the view model's level text are set
                    // together and onCreate returns; a level found third in the list gives
                    // position 2.
                    if (levelEnum.getMemberLevel() == initialLevel.getMemberLevel()) {
                        this.binding.vipBanner.setCurrentItem(pos);
                        this.currentIndex = pos;
                        this.currentLevel = levelEnum;
                        VipActivityViewModelApple model = this.getViewModel();
                        VipLevelEnumSeed level = this.currentLevel;
                        // The level text is the member level number as a string, or "null" when no
                        // level is set.
                        model.setLevelText(String.valueOf(level != null ? Integer.valueOf(level.getMemberLevel()) : null));
                        return;
                    }
                    pos = nextPos;
                }
            }

            // Reached when the extra is absent or matches no level: position 0 is paired with
            // VIP1_Seed.
            this.binding.vipBanner.setCurrentItem(0);
            this.currentIndex = 0;
            this.currentLevel = VipLevelEnumSeed.VIP1_Seed;
            VipActivityViewModelApple model = this.getViewModel();
            VipLevelEnumSeed level = this.currentLevel;
            model.setLevelText(String.valueOf(level != null ? Integer.valueOf(level.getMemberLevel()) : null));
            return;
        }

        // Reached only when a lookup breaks out of the block; id then holds the resource id of the
        // missing view.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Unregistering stops event delivery, and clearing the binding drops the view references.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.binding = null;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onSendFriendsEvent(SendFriendsEvent event) {
        MemberBeanRepSeed memberInfo = this.getViewModel().memberInfo;
        UserMemberBeanRepSeed userMember = memberInfo != null ? memberInfo.userMember : null;
        if (userMember != null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            VipLevelEnumSeed level = this.currentLevel;
            MemberBeanRepSeed currentInfo = getViewModel().memberInfo;
            String targetNickName = event.targetNickName;
            // The callback captures both the user member and the event that started this gift.
            MultiTaskRunnable2 onConfirm = new MultiTaskRunnable2(this, 6, userMember, event);
            VipBuyConfirmDialog dialog = new VipBuyConfirmDialog();
            dialog.dialogType = 0;
            dialog.setNickname(targetNickName);
            dialog.vipLevel = level;
            dialog.memberInfo = currentInfo;
            dialog.setHostCallback(onConfirm);
            dialog.show(supportFragmentManager, VipBuyConfirmDialog.class.getSimpleName());
        }

    }

    /**
     * Null input is ignored. In renew mode the discounted price goes into the main text and the
     * full price into the original-price views, which are made visible; otherwise only the full
     * price is shown and those views are set to 8.
     */
    public final void bindMemberInfo(UserMemberBeanRepSeed userMemberBean, boolean isRenew) {
        if (userMemberBean == null) {
            return;
        }
        if (isRenew) {
            String renewGold;
            String gold;
            boolean rtl;
            try {
                // renewRate is a percentage: gold 1000 at rate 80 gives 1000 * 0.8 = 800, and the
                // long cast drops any fraction, so gold 999 at rate 80 gives 799.
                double renewRate01 = userMemberBean.getRenewRate() / 100.0;
                renewGold = AmountFormatter.format(String.valueOf((long) (userMemberBean.getGold() * renewRate01)));
                gold = AmountFormatter.format(String.valueOf(userMemberBean.getGold()));
                rtl = LocaleUtils2.isRtl();
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }

            try {
                // In RTL the validity comes first, so the same values read "30/800" instead of
                // "800/30".
                if (rtl) {
                    this.binding.tvVipGoldGoOn.setText(userMemberBean.getValidTime() + "/" + renewGold);
                    this.binding.tvOriginalPriceDays.setText(userMemberBean.getValidTime() + "/" + gold);
                } else {
                    this.binding.tvVipGoldGoOn.setText(renewGold + "/" + userMemberBean.getValidTime());
                    this.binding.tvOriginalPriceDays.setText(gold + "/" + userMemberBean.getValidTime());
                }

                this.binding.tvOriginalPriceDays.setVisibility(View.VISIBLE);
                this.binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }

        // Plain mode shows the full price only, with the same RTL ordering; this path has no
        // try/catch around it.
        String gold = AmountFormatter.format(String.valueOf(userMemberBean.getGold()));
        if (LocaleUtils2.isRtl()) {
            this.binding.tvVipGoldGoOn.setText(userMemberBean.getValidTime() + "/" + gold);
        } else {
            this.binding.tvVipGoldGoOn.setText(gold + "/" + userMemberBean.getValidTime());
        }

        this.binding.tvOriginalPriceDays.setVisibility(8);
        this.binding.tvOriginalPrice.setVisibility(8);
    }
}
