/*
 * Runs the wallet recharge screen: it shows the coin balance, a grid of charge packages, a
 * recharge banner and links to help, feedback and coin sellers, then turns a package choice into a
 * payment order. Arguments read in onPrepare decide the mode: full page, dialog, inside recharge
 * or room charge. Those flags steer which adapter fills the grid, which sections stay visible and
 * which payment channels showPayDialog offers or starts at once. startPay posts the chosen package
 * to a channel-specific endpoint, with a callback object that holds this fragment. onPrepare uses
 * views bound in onFinish, so onFinish must run first; onDestroyView undoes the ServiceLocator
 * registration and clears queued handler messages.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.appframework.util.util.ChannelCherry;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;
import com.dorranix.live.library.ui.me.wallet.adapter.ChargeAdapterV1Banana;
import com.dorranix.live.library.ui.me.wallet.adapter.ChargeAdapterV3Banana;
import com.dorranix.live.library.ui.me.wallet.presenter.ChargePresenterMango;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.widget.NumberRunningTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

@PresenterBinding(ChargePresenterMango.class)
public class ChargeFragment extends BaseMvpFragment<ChargeView,
        ChargePresenterMango> implements ChargeView, View.OnClickListener {
    /**
     * Grid adapter used when the fragment is opened in a dialog mode (dialogRecharge not -1);
     * onPrepare sizes its items from the screen width.
     */
    public ChargeAdapterV1Banana dialogAdapter;
    /**
     * Grid adapter used on the full page, when dialogRecharge is -1.
     */
    public ChargeAdapterV3Banana pageAdapter;
    public LinearLayout normalContainer;
    public RecyclerView recyclerView;
    public NumberRunningTextView goldTextView;
    /**
     * Read from the "isInsideRecharge" argument. When true, showPayDialog lists one channel picked
     * by paymentMethod, and startPay sends the H5 variants of the channel names.
     */
    public boolean insideRecharge;
    public ChargeBeanSeed chargeBean;
    public String loadingText;
    public LoadingDialog loadingDialog;
    /**
     * Read from "isDialogRecharge", with -1 as the default, meaning the full page. In
     * showPayDialog, 0 starts HuaWeiPay or the encoded channel at once on certain distribution
     * channels, and 1 starts the encoded channel at once when its switch is "false".
     */
    public int dialogRecharge;
    public LinearLayout tipLayout;
    public ConstraintLayout normalLayout;
    public ConstraintLayout bannerContainer;
    public BannerViewPager bannerPager;
    public IndicatorView indicatorView;
    public TextView tipsTextView;
    public TextView feedbackTextView;
    public List payItems = new ArrayList();
    /**
     * Both switch strings are compared case-insensitively with "false", and only that value makes
     * showPayDialog add or start the matching option; the default "true" leaves it out.
     */
    public String payerMaxEnabled = "true";
    public String razerEnabled = "true";
    /**
     * Read from the "paymentMethod" argument and sent with every charge-list request. Inside
     * recharge, 0 offers the encoded channel and 1 offers RazerPay; any other value gives an empty
     * sheet.
     */
    public int paymentMethod = 0;
    /**
     * From "isRoomCharge"; when true the banner and the tip sections stay hidden.
     */
    public boolean roomCharge = false;
    public String titleText;
    public boolean chargeBlackUser = false;
    public double remainingChargeAmount = 0.0;
    public View emptyView;
    public View addCoinsView;
    public View contactSellersView;
    public ConstraintLayout walletHelpLayout;
    public final PayHelper payUtil = new PayHelper();

    /**
     * Read by updateTipVisibility, openWebUrl and onClick; while it is null or lacks a URL, those
     * entries stay hidden or do nothing.
     */
    public WalletInfoSeed walletInfo;

    /**
     * Holds the fragment only through a WeakReference, so queued messages do not keep a destroyed
     * fragment reachable; showPayError posts message 0 here and onDestroyView drops whatever is
     * left.
     */
    public final WeakTargetHandler uiHandler;

    public ChargeFragment() {
        AppContextHolder.get().getString(R.string.peach_play_success);
        WeakTargetHandler handler = new WeakTargetHandler(1);
        handler.target = new WeakReference<>(this);
        uiHandler = handler;
    }

    /**
     * Always hides the package grid and shows the empty view. The contact-sellers entry is visible
     * only on the full page outside a room; for example, dialogRecharge 0 makes noNeed false, so
     * the entry is gone even with a seller URL.
     */
    public final void updateTipVisibility() {
        int tip = View.VISIBLE;
        boolean noNeed = dialogRecharge == -1 && !roomCharge;
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The coin seller entry only shows on the normal page when a seller url is known
        if (!noNeed || walletInfo == null || TextUtils.isEmpty(walletInfo.getCoinSellerUrl())) {
            tip = View.GONE;
        }
        contactSellersView.setVisibility(tip);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_charge_mango;
    }

    @Override
    public final void onStartLoad() {
        feedbackTextView.setOnClickListener(this);
        walletHelpLayout.setOnClickListener(this);
        addCoinsView.setOnClickListener(this);
        contactSellersView.setOnClickListener(this);
    }

    @Override
    public final void onPageReady() {
        getMvpPresenter().loadWalletInfo(true);
        if (isAdded()) {
            getMvpPresenter().requestChargeList(paymentMethod, insideRecharge);
        }
    }

    /**
     * An order that could not be made: its message is shown.
     */
    public final void onPayError(int code, String message) {
        ToastHelper.show(message);
    }

    /**
     * Opens a non-cancelable loading dialog, then branches on the exact channel name. Each order
     * branch posts prodId, payChannel and paySource "0" as form fields. chargeBean must already be
     * set, which showPayDialog checks before it gets here. A name that matches no branch leaves
     * the dialog showing with no request sent.
     */
    public final void startPay(String payChannel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.cancelable = false;
        loadingDialog.canceledOnTouchOutside = false;
        getActivity();
        loadingDialog.show(loadingText);
        // GooglePay sends no order here; the dialog is only flashed and closed.
        if (payChannel.equals("GooglePay")) {
            loadingDialog.dismiss();
            return;
        }
        if (payChannel.equals("UGF5ZXJNYXg=")) {
            BasicConfig.INSTANCE_Apple.getAppContextApple();
            String mChannel = EndpointRacer.getChannel();
            // The channel sent depends on two flags. Inside recharge it is an H5 variant, chosen
            // by whether the distribution channel is Huawei. Outside recharge it is
            // "HuaWeiPayerMax" on Huawei, and otherwise the decoded form of the same key string.
            String channel = insideRecharge
                    ? (mChannel.equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry()) ? "HuaWeiPayerMaxH5" : "PayerMaxH5")
                    : (mChannel.equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry()) ? "HuaWeiPayerMax"
                            : new String(Base64.decode("UGF5ZXJNYXg=".getBytes(), Base64.DEFAULT)));
            String chargeProdId = chargeBean.chargeProdId;
            PayOrderCallback callback = new PayOrderCallback(this);
            // Each branch builds its own map with an initial capacity of 16, well above the three
            // fields it holds.
            HashMap map = new HashMap<>(16);
            map.put("prodId", chargeProdId);
            map.put("payChannel", channel);
            map.put("paySource", "0");
            OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.baseUrl.concat("/overseasCharge/payerMax"), map, callback);
        } else if (payChannel.equals("HuaWeiPay")) {
            String chargeProdId = chargeBean.chargeProdId;
            ChargeRecordCallback callback = new ChargeRecordCallback(this);
            HashMap map = new HashMap<>(16);
            map.put("prodId", chargeProdId);
            // Unlike the other branches, HuaWeiPay sends the channel name as it arrived and
            // reports through ChargeRecordCallback.
            map.put("payChannel", payChannel);
            map.put("paySource", "0");
            OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.baseUrl.concat("/overseasCharge/huawei"), map, callback);
        } else if (payChannel.equals("RazerPay")) {
            BasicConfig.INSTANCE_Apple.getAppContextApple();
            String mChannel = EndpointRacer.getChannel();
            // Four outcomes, e.g. inside recharge on Huawei gives "HuaWeiRazerH5", while outside
            // recharge on any other channel gives "Razer".
            payChannel = insideRecharge
                    ? (mChannel.equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry()) ? "HuaWeiRazerH5" : "RazerH5")
                    : (mChannel.equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry()) ? "HuaWeiRazer" : "Razer");
            String chargeProdId = chargeBean.chargeProdId;
            PaymentOrderCallback callback = new PaymentOrderCallback(this);
            HashMap map = new HashMap<>(16);
            map.put("prodId", chargeProdId);
            map.put("payChannel", payChannel);
            map.put("paySource", "0");
            OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.baseUrl.concat("/overseasCharge/razer"), map, callback);
        }
    }

    /**
     * Builds the payment action sheet for the selected package, or skips the sheet and calls
     * startPay directly. It returns without effect if no package or context is available. Each
     * option gets its own index on the shared PayOptionClickListener class. If the rules below add
     * nothing, no sheet appears. For example, the official channel with dialogRecharge -1 and both
     * switches "true" yields an empty list.
     */
    public final void showPayDialog(String payerMaxText) {
        if (chargeBean == null || context == null) return;
        ServiceLocator.get(ConfigLoader.class);
        List<ActionSheetItem> items = new ArrayList<>();
        if (insideRecharge) {
            if (paymentMethod == 0) {
                byte[] bytes = Base64.decode("UGF5ZXJNYXg=".getBytes(), Base64.DEFAULT);
                String title = new String(bytes);
                items.add(new ActionSheetItem(title, new PayOptionClickListener(this, 0)));
            } else if (paymentMethod == 1) {
                items.add(new ActionSheetItem("RazerPay", new PayOptionClickListener(this, 1)));
            }
        } else {
            BasicConfig.INSTANCE_Apple.getAppContextApple();
            String channel = EndpointRacer.getChannel();
            // On Huawei, dialogRecharge 0 pays with HuaWeiPay right away; any other mode only adds
            // it as an option and goes on to the checks below.
            if (channel.equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry())) {
                if (dialogRecharge == 0) {
                    startPay("HuaWeiPay");
                    return;
                } else {
                    items.add(new ActionSheetItem("HuaWeiPay", new PayOptionClickListener(this, 2)));
                }
            }
            if (channel.equalsIgnoreCase(ChannelCherry.XIAOMI_Cherry.getChannelCherry())
                    || channel.equalsIgnoreCase(ChannelCherry.SAMSUNG_Cherry.getChannelCherry())
                    || channel.equalsIgnoreCase(ChannelCherry.OFFICIAL_Cherry.getChannelCherry())) {
                // For these three distribution channels, dialogRecharge 0 goes straight to the
                // encoded channel, skipping the switch checks.
                if (dialogRecharge == 0) {
                    startPay("UGF5ZXJNYXg=");
                    return;
                }
            }

            if (payerMaxEnabled.equalsIgnoreCase("false")) {
                if (dialogRecharge == 1) {
                    startPay("UGF5ZXJNYXg=");
                    return;
                } else {
                    byte[] bytes = Base64.decode("UGF5ZXJNYXg=".getBytes(), Base64.DEFAULT);
                    String title = new String(bytes);
                    // With a non-empty payerMaxText the option uses the alternate button layout
                    // and shows that text as its amount; type 15 and textAppearance -1 are set
                    // only on that styled item.
                    if (TextUtils.isEmpty(payerMaxText)) {
                        items.add(new ActionSheetItem(title, new PayOptionClickListener(this, 3)));
                    } else {
                        PayOptionClickListener listener = new PayOptionClickListener(this, 4);
                        ActionSheetItem masterItem = new ActionSheetItem(title, listener);
                        masterItem.textAppearance = -1;
                        masterItem.amount = payerMaxText;
                        masterItem.type = 15;
                        masterItem.layoutRes = R.layout.blueberry_layout_common_popup_dialog_button_v1;
                        items.add(masterItem);
                    }
                }
            }
            if (razerEnabled.equalsIgnoreCase("false")) {
                items.add(new ActionSheetItem("RazerPay", new PayOptionClickListener(this, 5)));
            }
        }
        if (!items.isEmpty()) {
            // Reuses the host activity's own loading dialog when the host is one of the two base
            // activity types; otherwise a new non-cancelable one shows the sheet.
            if (context instanceof BaseActivity2) {
                LoadingDialog dialog = ((BaseActivity2) context).getLoadingDialog();
                dialog.showActionSheet(getString(R.string.pear_charge_cancel), items);
            } else if (context instanceof BaseBindingActivity) {
                LoadingDialog dialog = ((BaseBindingActivity) context).getLoadingDialog();
                dialog.showActionSheet(getString(R.string.pear_charge_cancel), items);
            } else {
                LoadingDialog dialog = new LoadingDialog(context);
                dialog.cancelable = false;
                dialog.showActionSheet(getString(R.string.pear_charge_cancel), items);
            }
        }
    }

    /**
     * Shows the message only while attached. Code 202085 also posts message 0 to uiHandler and
     * reopens the loading dialog, which is created here if startPay never made one.
     */
    public final void showPayError(int code, String msg) {
        if (isAdded()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            if (code == 202085) {
                uiHandler.sendEmptyMessage(0);
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getContext());
                }
                getActivity();
                loadingDialog.show(loadingText);
            }
        }
    }

    @Override
    public final void onLoadFailed(String text) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void showWalletInfo(WalletInfoSeed info) {
        // Wallet data is applied on the UI thread; this path and onWalletInfoUpdateMango differ
        // only in the last argument passed to GoldInfoUpdateTask (1 here, 0 there).
        getActivity().runOnUiThread(new GoldInfoUpdateTask(this, info, 1));
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onCurrentUserInfoUpdateFig(UserInfoSeed event) {
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestUserInfoFig(UserInfoSeed event) {
        event.getUid();
        ((UserService) ServiceLocator.get(UserService.class)).refreshUser();
    }

    @CoreClientAnnotation(coreClientClass = ExtendedMarkerListener.class)
    public void onWalletInfoUpdateMango(WalletInfoSeed event) {
        // Besides updating the balance, this event closes the loading dialog that startPay opened.
        requireActivity().runOnUiThread(new GoldInfoUpdateTask(this, event, 0));
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns early if the banner views are not bound, or after onDestroyView has cleared
     * bannerPager. Entries that are null or lack a picture are dropped, and the container is
     * hidden when none remain. Autoplay and looping start only with more than one entry; for
     * example, three entries with one missing picture leave two, so both are enabled. Pages change
     * every 3000 ms with an 800 ms scroll, and the indicator dots are 4 dp.
     */
    public final void showBanner(List<BannerInfoSeed> data) {
        if (bannerContainer == null || bannerPager == null || indicatorView == null) return;
        if (roomCharge || ListUtils.isEmpty(data)) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }
        List<BannerInfoSeed> newList = new ArrayList<>();
        for (BannerInfoSeed item : data) {
            if (item ==null || TextUtils.isEmpty(item.getBannerPic())){
                continue;
            }
            newList.add(item);
        }
        if (newList.isEmpty()){
            bannerContainer.setVisibility(View.GONE);
            return;
        }
        bannerContainer.setVisibility(View.VISIBLE);
        bannerPager.setAdapter(new BannerItemBinder(0));
        bannerPager.setAutoPlay(newList.size() > 1);
        bannerPager.setCanLoop(newList.size() > 1);
        bannerPager.setInterval(3000);
        bannerPager.setScrollDuration(800);
        if (indicatorView != null) {
            bannerPager.setIndicatorView(indicatorView);
        }
        bannerPager.setIndicatorVisibility(0);
        int normalColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.mango_white_alpha_30);
        int selectedColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary);
        indicatorView.setSliderColor(normalColor, selectedColor);
        int width = DensityUtils.dp(4.0F);
        indicatorView.setSliderWidth(width);
        int gap = DensityUtils.dp(4.0F);
        indicatorView.setSliderGap(gap);
        int height = DensityUtils.dp(4.0F);
        indicatorView.setSliderHeight(height);
        // Swipe direction follows the locale, so right-to-left languages scroll the other way.
        bannerPager.setRTLMode(LocaleUtils2.isRtl());
        CallbackDispatcher3 clickListener = new CallbackDispatcher3(2, this, newList);
        // The adapter exists only after setAdapter, and its listener must be set before create so
        // clicks reach the filtered list.
        InfiniteRecyclerAdapter bannerAdapter = (InfiniteRecyclerAdapter) bannerPager.getAdapter();
        if (bannerAdapter != null) {
            bannerAdapter.listener = new CallbackDispatcher3(1, bannerPager, clickListener);
        }
        bannerPager.create(newList);
        bannerPager.startLoop();
    }

    /**
     * Opens the wallet URL in the in-app web view with "isBack" set; nothing happens when
     * walletInfo or its URL is missing.
     */
    public final void openWebUrl() {
        if (walletInfo != null && !TextUtils.isEmpty(walletInfo.getUrl())) {
            Context activity = getActivity();
            String url = walletInfo.getUrl();
            Intent intent = new Intent(activity, WebCommonWebViewActivityMango.class);
            intent.putExtra("url", url);
            intent.putExtra("isBack", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onClick(View v) {
        // The add-coins row and the help layout both lead to openWebUrl; the coin-seller row opens
        // the seller URL and ignores taps when it is missing.
        if (v.getId() == R.id.tv_feedback) {
            startActivity(new Intent(getActivity(), ChargeFeedbackActivityApricot.class));
        } else if (v.getId() == R.id.llAddCoins) {
            openWebUrl();
        } else if (v.getId() == R.id.llContactCoinSellers) {
            if (walletInfo == null || TextUtils.isEmpty(walletInfo.getCoinSellerUrl())) {
                return;
            }
            WebCommonWebViewActivityMango.start(requireContext(), walletInfo.getCoinSellerUrl());
        } else if (v.getId() == R.id.vqmzptlrknxa) {
            openWebUrl();
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before super and resumed after it; the null checks cover the period
        // after onDestroyView has cleared bannerPager.
        if (bannerPager != null) {
            bannerPager.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerPager != null) {
            bannerPager.onResume();
        }
        // Reloads the wallet and charge list each time the page returns, as onPageReady does; the
        // list again needs the fragment attached.
        getMvpPresenter().loadWalletInfo(true);
        if (!isAdded()) {
            return;
        }
        getMvpPresenter().requestChargeList(paymentMethod, insideRecharge);
    }

    @Override
    public final void onFinish() {
        // Binds every view that onStartLoad, onPrepare and the other methods later use.
        goldTextView = (NumberRunningTextView) contentView.findViewById(R.id.tv_gold);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        bannerContainer = (ConstraintLayout) contentView.findViewById(R.id.charge_banner_container);
        bannerPager = (BannerViewPager) contentView.findViewById(R.id.banner_recharge_page);
        indicatorView = (IndicatorView) contentView.findViewById(R.id.indicator_recharge_page);
        tipsTextView = contentView.findViewById(R.id.tv_charge_tips);
        normalLayout = contentView.findViewById(R.id.ll_normal);
        normalContainer = contentView.findViewById(R.id.fl_normal);
        feedbackTextView = contentView.findViewById(R.id.tv_feedback);
        tipLayout = contentView.findViewById(R.id.ll_tip2);
        emptyView = contentView.findViewById(R.id.llO6lA1dC3s);
        addCoinsView = contentView.findViewById(R.id.llAddCoins);
        contactSellersView = contentView.findViewById(R.id.llContactCoinSellers);
        walletHelpLayout = contentView.findViewById(R.id.vqmzptlrknxa);
        SVGAImageView arrowImage = contentView.findViewById(R.id.nrxqvmpkztla);
        // The arrow is mirrored with a scale of -1 in right-to-left locales.
        arrowImage.setScaleX(LocaleUtils2.isRtl() ? -1 : 1);
        getString(R.string.pear_charge);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from onPrepare.
        ServiceLocator.unregister(this);
        // Pending messages are dropped so none runs against a destroyed view.
        uiHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (bannerPager != null) {
            // bannerPager is set to null so later pause or resume calls skip it.
            bannerPager.onDestroy();
            bannerPager = null;
        }
    }

    @Override
    public final void onPrepare() {
        ServiceLocator.register(this);
        // Reads the mode flags; getArguments must not be null, and any missing key falls back to
        // the full-page defaults.
        insideRecharge = getArguments().getBoolean("isInsideRecharge", false);
        dialogRecharge = getArguments().getInt("isDialogRecharge", -1);
        paymentMethod = getArguments().getInt("paymentMethod", 0);
        roomCharge = getArguments().getBoolean("isRoomCharge", false);
        ((ConfigLoader) ServiceLocator.get(ConfigLoader.class)).load();
        loadingText = getString(R.string.cherry_loading_toast_02);
        pageAdapter = new ChargeAdapterV3Banana(R.layout.list_item_charge_v3_banana);

        Activity activity = hostActivity;
        ChargeAdapterV1Banana adapter = new ChargeAdapterV1Banana(R.layout.list_item_charge_v1_banana);
        // Example: a 1080 px wide screen at density 3 turns 30 dp into 90 px, giving (1080 - 90) /
        // 3 = 330 px per item.
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Three items per row, minus the horizontal padding
        adapter.itemSize = (displayMetrics.widthPixels - DisplayUtils.dpToPx(activity, 30.0F)) / 3;
        dialogAdapter = adapter;

        // Both modes use a three-column vertical grid; only the adapter differs.
        if (dialogRecharge == -1) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(pageAdapter);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(dialogAdapter);
        }
        // Both adapters get listeners, each with its own index, so a later change of dialog mode
        // is not needed for clicks to work.
        pageAdapter.setOnItemClickListener(new PayOptionClickListener(this, 6));
        dialogAdapter.setOnItemClickListener(new PayOptionClickListener(this, 7));
        BasicConfig.INSTANCE_Apple.getAppContextApple();
        // The audit switch is requested on every distribution channel except Google.
        if (!EndpointRacer.getChannel().equalsIgnoreCase(ChannelCherry.GOOGLE_Cherry.getChannelCherry())) {
            getMvpPresenter().requestAuditSwitch();
        }
        ChargePresenterMango presenter = getMvpPresenter();
        HashMap params = ParamMapFactory.create();
        // The sign header is computed over the full banner URL and the same params map that is
        // sent.
        Map<String, String> signHeader = OkHttpManagerCherry.getInstance()
                .getSignHeader(StringUtils2.concat(new StringBuilder(), ApiConfig.baseUrl, "/activity/rechargePageBanner"),
                        null, params);
        // The banner request runs on the io scheduler and delivers to the presenter on the main
        // thread, through a PresenterObserver built with 6.
        RewardApiClient.instance.service.getRechargeBanner(params, signHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.get())
                .subscribe(new PresenterObserver(presenter, 6));
        // Dialog modes hide the normal layout, tips and package container, leaving only the grid
        // and balance area.
        if (dialogRecharge != -1) {
            normalLayout.setVisibility(View.GONE);
            tipsTextView.setVisibility(View.GONE);
            normalContainer.setVisibility(View.GONE);
        } else {
            normalLayout.setVisibility(View.VISIBLE);
            tipsTextView.setVisibility(View.VISIBLE);
            normalContainer.setVisibility(View.VISIBLE);
        }
        // Room charge hides more on top of the mode choice above, including tipLayout, which the
        // dialog branch leaves alone.
        if (roomCharge) {
            normalContainer.setVisibility(View.GONE);
            tipsTextView.setVisibility(View.GONE);
            tipLayout.setVisibility(View.GONE);
        }
        // Runs after the mode visibilities are set, and finally decides the grid, empty view and
        // contact-sellers entry.
        updateTipVisibility();
        byte[] bytes = Base64.decode(Base64.encodeToString("UGF5ZXJNYXg=".getBytes(), Base64.DEFAULT).getBytes(), Base64.DEFAULT);
        String s = new String(bytes);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upHwMessage(EmptyMarker29 message) {
    }
}
