/*
 * getViewModel creates the screen's shared state once and caches it. Each page reports its
 * selected item as a SwitchingOperationEvent, and showItem copies that item into the header.
 * sendGift and onResume then read the same selected item. A friend picked on the send screen
 * arrives through StoreSendBus and is consumed once in onResume. EventBus registration lasts from
 * the end of onCreate until onDestroy.
 */
package com.dorranix.live.library.ui.me.shopping.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityStoreMangoBinding;
import unnamed.AppBarOffsetListener;
import unnamed.MangoActivityInvoker;
import unnamed.PageChangeListener2;
import unnamed.ReceiverInfo;
import unnamed.RedDotHelper;
import unnamed.StoreActionDispatcher;
import unnamed.StoreActivityAction;
import unnamed.StoreActivityViewModel;
import unnamed.StoreFragment;
import unnamed.StoreRedDotEvent;
import unnamed.StoreSendBus;
import unnamed.StoreSendDialogFragment;
import unnamed.SwitchingOperationEvent;
import unnamed.TaggedHolder;

/**
 * The store: vehicle, headwear, entry-effect and unique-ID pages (one StoreFragment each, in
 * StoreTypeSeed order) under a collapsing header that previews the chosen item, with its price,
 * send and buy buttons. Opened on a given page, and for a gift to a fixed receiver when the
 * caller names one.
 */
public class StoreActivityMango extends AppCompatActivity {
    // Read by the screen's helper classes on entry; they carry no value.
    public static final int stableMarker = 0;
    public static final int requestCode = 0;
    public static final int storeFlag = 0;
    public static final int classInitMarker = 0;
    public static final int CLASS_INIT = 0;
    public static final int CODE = 0;
    public static final int GoToMicAction = 0;
    public static final int staticFlag = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_TAB = 0;
    public static final int defaultFlag = 0;

    /**
     * These are the intent keys that start() writes and onCreate reads back. Missing values
     * default to 0, 0L or null.
     */
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_TARGET_TYPE = "targetType";
    public static final String EXTRA_NICK_NAME = "nickName";
    public static final String EXTRA_EXTRA = "extra";

    public ActivityStoreMangoBinding binding;
    public RedDotHelper redDotHelper;
    /** The preview animation playing now, released when the next one replaces it. */
    public SVGAVideoEntity svgaVideo;
    private StoreActivityViewModel viewModel;

    /** Opens the store on page tab (a StoreTypeSeed ordinal). */
    public static void start(Context context, int tab) {
        // Means no fixed receiver: userId 0, targetType 0, and null nickname and extra.
        start(context, tab, 0L, 0, null, null);
    }

    /** Opens the store on page tab with userId as the fixed receiver of a gift (0: none). */
    public static void start(Context context, int tab, long userId, int targetType, String nickName, String extra) {
        Intent intent = new Intent(context, StoreActivityMango.class);
        intent.putExtra(EXTRA_TAB, tab);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(EXTRA_NICK_NAME, nickName);
        intent.putExtra(EXTRA_EXTRA, extra);
        // Starting an activity from a non-Activity context, such as the application, throws unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Static shortcut only; the private constructor prevents instances.
     */
    public static final class Companion {
        private Companion() {
        }

        public static void openShopTab(Context context, int tab) {
            start(context, tab);
        }
    }

    /**
     * Created by StoreActivityAction on first call and cached, so every later call returns the
     * same object.
     */
    public final StoreActivityViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (StoreActivityViewModel) new StoreActivityAction(this, 4).invoke();
        }
        return viewModel;
    }

    /**
     * This getter and the three after it are aliases that return the same cached instance.
     */
    public final StoreActivityViewModel getStoreViewModel() {
        return getViewModel();
    }

    public final StoreActivityViewModel getStoreState() {
        return getViewModel();
    }

    public final StoreActivityViewModel getStoreArgs() {
        return getViewModel();
    }

    public final StoreActivityViewModel getPurchaseInfo() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreMangoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        StoreActivityViewModel vm = getViewModel();
        // Must be assigned before the next line subscribes to its errorReporter.
        vm.requests = (StoreViewModel) new StoreActivityAction(this, 5).invoke();
        // A refused buy or send (2103: too few coins, which also offers a recharge) is told here.
        vm.requests.errorReporter.observe(this, error -> new StoreActionDispatcher(this, 2).invoke(error));
        Intent intent = getIntent();
        vm.userId = intent.getLongExtra(EXTRA_USER_ID, 0L);
        vm.targetType = intent.getIntExtra(EXTRA_TARGET_TYPE, 0);
        vm.nickName = intent.getStringExtra(EXTRA_NICK_NAME);
        vm.extra = intent.getStringExtra(EXTRA_EXTRA);
        int tab = intent.getIntExtra(EXTRA_TAB, 0);

        // The array order fixes the page order. Each page's index is passed as "storeType": 0
        // vehicle, 1 headwear, 2 entry effect, 3 unique ID.
        String[] titles = {getString(R.string.pineapple_goods_car), getString(R.string.pineapple_goods_head_wear),
                getString(R.string.lychee_mall_into_tab), getString(R.string.coconut_mall_number_tab)};
        redDotHelper = new RedDotHelper(binding.tabRow, titles, binding.viewPager);
        // With the limit equal to the page count (4), every page stays alive once created. Pages
        // that are not shown can therefore still post events, and onSwitchingOperationEvent
        // filters those out.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                StoreFragment fragment = new StoreFragment();
                Bundle args = new Bundle();
                args.putInt("storeType", position);
                fragment.setArguments(args);
                return fragment;
            }
        });
        // Every page change goes through showPage, which also clears the selected item.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // A second listener is added, so both run on each page change.
        binding.viewPager.addOnPageChangeListener(new PageChangeListener2(this, 9));
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 2));
        binding.backView.setOnClickListener(v -> finish());
        binding.sendButton.setOnClickListener(v -> new StoreActionDispatcher(this, 0).invoke(v));
        binding.buyButton.setOnClickListener(v -> new StoreActionDispatcher(this, 4).invoke(v));
        binding.tagText.setOnClickListener(v -> new StoreActionDispatcher(this, 3).invoke(v));
        // Setting the page that is already current (tab 0) does not fire onPageSelected, so
        // showPage is called directly afterwards to fill the header.
        binding.viewPager.setCurrentItem(tab, false);
        showPage(tab);
        // Registered last, so events arrive only after binding, redDotHelper and the view model
        // are ready.
        EventBus.getDefault().register(this);
    }

    /**
     * Clearing the item stops the header from still showing an item from the previous page.
     */
    private void showPage(int position) {
        getViewModel().selectTab(position);
        redDotHelper.tabAdapter.select(position);
        showItem(null);
    }

    /** Shows the chosen item's price, tag and preview animation; null clears them. */
    private void showItem(StoreGiftListBeanSeed gift) {
        // The view model records the item first, so sendGift and onResume act on the same item the
        // header shows.
        getViewModel().select(gift);
        binding.buyButton.setEnabled(gift != null);
        binding.sendButton.setEnabled(gift != null);
        // Shows unitPrice. For example, a discount of 0 with goldPriceNew 500 shows "500", and a
        // cleared item shows empty text.
        binding.priceText.setText(gift == null ? "" : String.valueOf(unitPrice(gift)));
        binding.tagText.setVisibility(gift != null && gift.getTagType() != null ? View.VISIBLE : View.GONE);
        // The previous animation stops before any new one loads. A null or empty URL leaves the
        // preview stopped.
        binding.svgaPreview.stopAnimation();
        String url = gift == null ? null : gift.getVggUrl();
        if (url != null && !url.isEmpty()) {
            TaggedHolder player = new TaggedHolder(binding.svgaPreview, 3, this, false);
            SVGAParser.shareParser().download(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity video) {
                    // The download finishes later; this check keeps the video from reaching a
                    // finishing or destroyed activity.
                    if (!isFinishing() && !isDestroyed()) {
                        player.onComplete(video);
                    }
                }

                // A failed download leaves the preview empty.
                @Override
                public void onError() {
                }
            });
        }
    }

    /** The price of one unit: the discount price, or goldPriceNew when the discount is 0. */
    public static long unitPrice(StoreGiftListBeanSeed gift) {
        Long discount = gift.getDiscountPrice();
        Long price = discount != null && discount == 0L ? gift.getGoldPriceNew() : discount;
        return price == null ? 0L : price;
    }

    /** A store page chose an item (or cleared it): shown when it belongs to the page shown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchingOperationEvent(SwitchingOperationEvent event) {
        // Items selected on pages other than the current one are ignored.
        if (event.storeType == getViewModel().storeType) {
            showItem(event.currentStoreGiftListBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreRedDotEvent(StoreRedDotEvent event) {
        // Refreshes the red dot on each entry in RedDotHelper.KEYS.
        for (int i = 0; i < RedDotHelper.KEYS.length; i++) {
            redDotHelper.tabAdapter.refreshItem(i, null);
        }
    }

    /** Sends the chosen item straight to the fixed receiver, for its usual number of days. */
    public final void sendGift(int targetType, String nickName, long userId, String extra) {
        StoreActivityViewModel vm = getViewModel();
        StoreGiftListBeanSeed gift = vm.selectedGift;
        if (gift == null) {
            return;
        }
        // A null or 0 effective time becomes 1 day. For example, 7 stays 7.
        Long effectiveTime = gift.getEffectiveTime();
        int days = effectiveTime == null || effectiveTime == 0L ? 1 : (int) effectiveTime.longValue();
        new MangoActivityInvoker(this, unitPrice(gift), 1).invoke(targetType, vm.storeType, nickName, days);
    }

    /** Back from the send screen with a friend picked (StoreSendBus): offers the chosen item to send to that friend. */
    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is consumed only when an item is selected. Otherwise it stays in
        // StoreSendBus for a later resume.
        ReceiverInfo receiver = StoreSendBus.getInstance().receiver;
        StoreActivityViewModel vm = getViewModel();
        StoreGiftListBeanSeed gift = vm.selectedGift;
        if (receiver == null || gift == null) {
            return;
        }
        // Cleared here so the dialog opens once per pick, not on every resume.
        StoreSendBus.getInstance().setReceiver(null);
        // The picked friend replaces any receiver given at launch.
        vm.userId = receiver.userId;
        vm.nickName = receiver.nick;
        StoreSendDialogFragment dialog = new StoreSendDialogFragment();
        dialog.unitPrice = unitPrice(gift);
        dialog.setStoreType(vm.storeType);
        // Store type 0 uses the car name and 1 the headwear name. Any other type uses the
        // entry-effect name.
        dialog.setLabel(vm.storeType == 0 ? gift.getCarNameStr() : vm.storeType == 1 ? gift.getHeadwearNameStr() : gift.getApproachNameStr());
        dialog.setPicUrl(gift.getPicUrl() == null ? "" : gift.getPicUrl());
        dialog.setTargetNickName(receiver.nick == null ? "" : receiver.nick);
        dialog.setTargetPicUrl(receiver.icon == null ? "" : receiver.icon);
        dialog.setTargetErbanNo((int) receiver.erbanId);
        Long days = gift.getEffectiveTime();
        // Uses the same rule as sendGift: a null or 0 effective time means 1.
        dialog.quantity = days == null || days == 0L ? 1 : days.intValue();
        // Sent for the days picked; the sent dialog shows the item's picture.
        dialog.sendListener = (views, source, count) -> new MangoActivityInvoker(this, unitPrice(gift), 1)
                .invoke(source, vm.storeType, dialog.getPicUrl(), count);
        dialog.show(getSupportFragmentManager(), StoreSendDialogFragment.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Releases the held animation's sound and drops the reference before the activity goes
        // away.
        if (svgaVideo != null) {
            svgaVideo.releaseSound();
            svgaVideo = null;
        }
        super.onDestroy();
    }
}
