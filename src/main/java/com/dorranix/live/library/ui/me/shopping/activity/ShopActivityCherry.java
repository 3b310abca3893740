/*
 * Runs the dress-up shop screen: a toolbar, a profile avatar and headwear preview, and a four-tab
 * ViewPager of shop fragments, with SVGA playback of vehicle and entrance effects. Pressing the
 * "my mall" text removes the fourth page and switches the screen into a second mode; back restores
 * the page. `inMeMall` and the visibility of `mallMeText` together record which mode is showing,
 * and every red-dot method reads the first. Tab red dots come from pairs of preference counters,
 * "new_…" against "old_…". Marking a tab read copies new into old.
 */
package com.dorranix.live.library.ui.me.shopping.activity;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.allevo.libraryui.AppToolBarLychee;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.presenter.shopping.DressUpPresenter;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickHandler2;
import unnamed.CoreClientAnnotation;
import unnamed.GiftAnimationHandler;
import unnamed.MultiModeHandler;
import unnamed.MallNumberFragment;
import unnamed.ViewUtils;
import unnamed.UserSession;
import unnamed.ServiceLocator;
import unnamed.ImageLoader;
import unnamed.TextUtils2;
import unnamed.SvgaLoader;
import unnamed.DressUpShopFragment;
import unnamed.ImageCacheHolder;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ToastHelper;
import unnamed.RefreshHolder;
import unnamed.MallBananaFragment;
import unnamed.StoreRedDotEvent;
import androidx.lifecycle.ViewModelProvider;
import unnamed.OnItemSelectedListener;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.UserService;
import unnamed.SpUtils;
import unnamed.RoomCoreClient;
import unnamed.SdkBridge;
import unnamed.MultiTargetHandler;
import unnamed.ShopPagerAdapter;
import unnamed.BaseMvpActivity;
import unnamed.PresenterBinding;
import unnamed.MvpView;

/**
 * The annotation ties DressUpPresenter to this view through BaseMvpActivity; the
 * RoomCoreClient-annotated methods below receive the preview calls.
 */
@PresenterBinding(DressUpPresenter.class)
public class ShopActivityCherry extends BaseMvpActivity implements MvpView, ViewPager.OnPageChangeListener, View.OnClickListener {
    public AppToolBarLychee toolbar;
    public ViewPager viewPager;
    public ImageView avatarView;
    public ImageView headwearIcon;
    public SVGAImageView shopHeadwearSvga;
    public UserInfoSeed userInfo;
    /**
     * Plays vehicle and entrance effects once (`setLoops(1)`) and is hidden until a load shows it.
     */
    public SVGAImageView svgaImageView;   // 商城座驾播放layout
    public TextView mallMeText;
    public TabLayout tabLayout;
    /**
     * Taken from the session uid in onCreate, not from the "sendUid" intent extra, because
     * `isOwnShop` is fixed true; 0 skips the avatar load and is passed to both DressUpShopFragment
     * pages.
     */
    public long sendUid; // 发送者uid
    public int pageType;
    /**
     * Index order must match the fragment list built in onCreate, since the adapter pairs them by
     * position.
     */
    public final String[] tabTitles = new String[4];
    public ShopPagerAdapter pagerAdapter;
    /**
     * While true, playCarAnim only shows a toast and drops the new request; it is set true in
     * playCarAnim.
     */
    public boolean animPlaying = false; // 是否在播放动效，如果正在播放，之后来的动画先不播放
    /**
     * True while the fourth page is removed; red dots are all hidden and no tab is marked read in
     * this mode.
     */
    public boolean inMeMall = false; // 是否在我的商城
    public final boolean isOwnShop = true; // 是否是查看自己的商城
    /**
     * Holds OnItemSelectedListener objects told by notifyListeners which mode was entered; guarded
     * by its own monitor.
     */
    public final HashSet listeners = new HashSet<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second registration if onCreate runs again on an instance that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) { // 注册eventbus
            EventBus.getDefault().register(this);
        }
        // Both extras default to -1 when the launching intent omits them; this uid is only stored
        // in the cache below.
        long sendUidExtra = getIntent().getLongExtra("sendUid", -1);
        pageType = getIntent().getIntExtra("pageType", -1);
        String sendNickName = getIntent().getStringExtra("sendNick");
        // The provider field is created on first use only, so other code using it gets the same
        // store.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) this);
        }
        // The nick name goes into `pathCache` and the uid extra into `colorCache`, shared through
        // the ViewModel with the fragments that read it.
        ImageCacheHolder cache = (ImageCacheHolder) viewModelProvider.get(ImageCacheHolder.class);
        cache.pathCache.setValue(sendNickName);
        cache.colorCache.setValue(sendUidExtra);

        setContentView(R.layout.activity_car_cherry);
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.vp_shop);
        avatarView = findViewById(R.id.avatar);
        headwearIcon = findViewById(R.id.iv_headwear);
        shopHeadwearSvga = findViewById(R.id.svga_shop_headwear);
        svgaImageView = findViewById(R.id.svga_imageview);
        mallMeText = findViewById(R.id.dtv_mall_me);
        tabLayout = findViewById(R.id.tabs);

        tabLayout.setupWithViewPager(viewPager);

        toolbar.setOnBackBtnListener(new ClickHandler2(
                this, 16));
        mallMeText.setOnClickListener(this);

        svgaImageView.setVisibility(View.GONE);
        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new GiftAnimationHandler(this, 5)); // 监听商城座驾动效
        tabTitles[0] = getString(R.string.pineapple_goods_car);
        tabTitles[1] = getString(R.string.pineapple_goods_head_wear);
        tabTitles[2] = getString(R.string.lychee_mall_into_tab);
        tabTitles[3] = getString(R.string.coconut_mall_number_tab);

        if (isOwnShop) { // 属于自己的仓库
            // Because `isOwnShop` is a final true, this always runs and the intent uid never
            // reaches `sendUid`.
            this.sendUid = ((UserSession)ServiceLocator.get(UserSession.class)).getUid();
        }

        // sendUid 不为空时才显示其 user info
        if (sendUid != 0) {
            userInfo = ((UserService)ServiceLocator.get(UserService.class)).getCacheUserInfo(sendUid, true);
            // getCacheUserInfo may return null or a user without an avatar; in either case the
            // layout's default image stays.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) { // 需判空
                ImageLoader.load(avatarView.getContext(),
                        userInfo.getAvatar(),
                        avatarView,
                        R.drawable.ic_default_avatar);
            }
        }

        // 设置viewpager和tab的相关绑定
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        ArrayList fragments = new ArrayList();

        // Page 0 is the vehicle list (type 1) and page 1 the headwear list (type 0), matching
        // tabTitles[0] and tabTitles[1].
        DressUpShopFragment carFragment = DressUpShopFragment.newInstance(1, sendUid, isOwnShop);
        fragments.add(carFragment);
        DressUpShopFragment headWearFragment = DressUpShopFragment.newInstance(0, sendUid, isOwnShop);
        fragments.add(headWearFragment);
        fragments.add(new MallBananaFragment());
        fragments.add(new MallNumberFragment());
        this.pagerAdapter = new ShopPagerAdapter(supportFragmentManager, 0);
        this.pagerAdapter.fragments = fragments;
        this.pagerAdapter.titles = tabTitles;
        viewPager.setAdapter(this.pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // A limit of 3 keeps all four pages alive, so switching tabs does not recreate any
        // fragment.
        viewPager.setOffscreenPageLimit(3);

        // pageType 0 opens the headwear tab. The page listener is already attached, so this
        // selection also runs onPageSelected(1), which marks headwear read.
        if (pageType == 0) {
            viewPager.setCurrentItem(1);
        }
        // Refresh first so a new vehicle count still shows its dot; markRedDotRead(0, false) then
        // stores the count as read without hiding the badge, so the dot clears on the next
        // refresh.
        refreshRedDots();
        markRedDotRead(0, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus keeps no reference to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) { // 注销eventbus
            EventBus.getDefault().unregister(this);
        }
    }

    // 显示或隐藏我的的tab
    @Override
    public void onClick(View v) {
        // The condition allows a three-entry list; then remove(3) throws and the catch lets the
        // mode switch still finish.
        if (v.getId() == R.id.dtv_mall_me && pagerAdapter.fragments.size() >= 3) {
            svgaImageView.setVisibility(View.GONE);
            svgaImageView.clearAnimation();
            try {
                pagerAdapter.fragments.remove(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0);
            // Checked before inMeMall is set below, so the vehicle count is marked read and its
            // dot hidden only when entering from the normal mode.
            if (!inMeMall) {
                markRedDotRead(0, true);
            }
            mallMeText.setVisibility(View.GONE);
            // Index 4 is passed on entering this mode and 0 on leaving it in onBackPressed.
            notifyListeners(4);
            toolbar.setTitle(getString(R.string.strawberry_shop_me)); // 标题显示为我的商城
            inMeMall = true;
            // With inMeMall now true, this hides the dots on tabs 0 to 2.
            refreshRedDots();
        }
    }

    @Override
    public final void onBackPressed() {
        // The visibility of mallMeText stands for the mode: visible means the normal shop, so back
        // closes the screen.
        if (mallMeText.getVisibility() == View.VISIBLE) { // 不在我的商城，点击后退出Activity
            super.onBackPressed();
        } else { // 在我的商城，点击后要返回
            // 重新添加我的并回到我的商城
            MallNumberFragment mallNumberFragment = new MallNumberFragment();
            // Reinserts a fresh number page at index 3; add(3, …) needs at least three entries
            // left.
            pagerAdapter.fragments.add(3, mallNumberFragment);
            pagerAdapter.notifyDataSetChanged();
            notifyListeners(0);
            mallMeText.setVisibility(View.VISIBLE);
            toolbar.setTitle(getString(R.string.pommel_me_mall)); // 标题显示为我的
            viewPager.setCurrentItem(0);
            if (!inMeMall) {
                markRedDotRead(0, true);
            }
            inMeMall = false;
            refreshRedDots();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Selecting tab n records category n as read; the vehicle count is recorded on every
        // selection but its badge is hidden only by needSelectItem.
        if (!inMeMall) {
            markRedDotRead(position, true);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    public final void notifyListeners(int fragmentIndex) {
        HashSet copyListeners;
        // Dispatch goes over a clone taken under the lock, so a listener that adds or removes
        // itself during the callback does not break the iteration.
        synchronized(listeners) {
            copyListeners = (HashSet) listeners.clone();
        }

        Iterator iterator = copyListeners.iterator();
        while(iterator.hasNext()) {
            OnItemSelectedListener listener = (OnItemSelectedListener) iterator.next();
            listener.onItemSelected(fragmentIndex);
        }
    }

    /**
     * Delivered on the main thread because the handler touches tab badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreRedDotEvent(StoreRedDotEvent event) {
        if (!inMeMall) {
            refreshRedDots();
            markRedDotRead(0, false);
        }
    }

    public final void refreshRedDots() {
        if (inMeMall) {
            hideRedDot(tabLayout.getTabAt(0));
            hideRedDot(tabLayout.getTabAt(1));
            hideRedDot(tabLayout.getTabAt(2));
        } else {
            // 座驾通知
            int oldNumber = SpUtils.getInstance("").preferences.getInt("old_store_red_dot_gift_car", 1000);
            int newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_gift_car", 1000);
            if (newNumber > oldNumber) {
                showRedDot(tabLayout.getTabAt(0));
            } else {
                hideRedDot(tabLayout.getTabAt(0));
            }
            // 头饰通知
            oldNumber = SpUtils.getInstance("").preferences.getInt("old_store_red_dot_headwear", 1000);
            newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_headwear", 1000);
            if (newNumber > oldNumber) {
                showRedDot(tabLayout.getTabAt(1));
            } else {
                hideRedDot(tabLayout.getTabAt(1));
            }
            // 入场特效通知
            oldNumber = SpUtils.getInstance("").preferences.getInt("old_store_red_dot_entrance", 1000);
            newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_entrance", 1000);
            if (newNumber > oldNumber) {
                showRedDot(tabLayout.getTabAt(2));
            } else {
                hideRedDot(tabLayout.getTabAt(2));
            }
            // 靓号通知
            oldNumber = SpUtils.getInstance("").preferences.getInt("old_store_red_dot_pretty_num", 1000);
            newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_pretty_num", 1000);
            // The number tab is only touched when four tabs exist, since getTabAt(3) returns null
            // once the page is removed.
            if (tabLayout.getTabCount() == 4) {
                if (newNumber > oldNumber) {
                    showRedDot(tabLayout.getTabAt(3));
                } else {
                    hideRedDot(tabLayout.getTabAt(3));
                }
            }
        }
    }

    public final void markRedDotRead(int nowPosition, boolean needSelectItem) {
        // 座驾通知
        int newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_gift_car", 1000);
        SpUtils.getInstance("").putInt2(newNumber, "old_store_red_dot_gift_car");
        if (needSelectItem) {
            hideRedDot(tabLayout.getTabAt(0));
        }
        // 头饰通知
        if (nowPosition == 1) {
            newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_headwear", 1000);
            SpUtils.getInstance("").putInt2(newNumber, "old_store_red_dot_headwear");
            hideRedDot(tabLayout.getTabAt(1));
        }
        // 入场特效通知
        if (nowPosition == 2) {
            newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_entrance", 1000);
            SpUtils.getInstance("").putInt2(newNumber, "old_store_red_dot_entrance");
            hideRedDot(tabLayout.getTabAt(2));
        }
        // 靓号通知
        if (nowPosition == 3) {
            newNumber = SpUtils.getInstance("").preferences.getInt("new_store_red_dot_pretty_num", 1000);
            SpUtils.getInstance("").putInt2(newNumber, "old_store_red_dot_pretty_num");
            // Same four-tab guard as in refreshRedDots, for calls made while only three pages
            // exist.
            if (tabLayout.getTabCount() == 4) {
                hideRedDot(tabLayout.getTabAt(3));
            }
        }
    }

    public final void showRedDot(TabLayout.Tab tabView) {
        if (tabView != null) {
            // getOrCreateBadge attaches a badge on first use and reuses it afterwards, so repeated
            // calls restyle one badge.
            BadgeDrawable badgeDrawable = tabView.getOrCreateBadge();
            badgeDrawable.setBackgroundColor(Color.parseColor("#D41C0A"));
            // 坐标位置: material 1.4.0 has no badge margins or paddings; the start and end margin
            // of -6 dp is its horizontal offset.
            badgeDrawable.setHorizontalOffset(ViewUtils.dpToPx(this, -6.0));
            badgeDrawable.setVisible(true);
        }
    }

    /**
     * Static because it needs no activity state; a null tab, as from getTabAt past the tab count,
     * is ignored.
     */
    public static void hideRedDot(TabLayout.Tab tabView) {
        if (tabView != null) {
            // A badge is created even just to hide it, so a tab never shown before ends with an
            // invisible badge.
            BadgeDrawable badgeDrawable = tabView.getOrCreateBadge();
            // The number is cleared, so the badge shrinks back to a plain dot before it hides.
            badgeDrawable.clearNumber();
            badgeDrawable.setVisible(false);
        }
    }

    @CoreClientAnnotation( // 监听商城座驾
            coreClientClass = RoomCoreClient.class
    )
    public void showCarAnimGoji(String carId, int isMeChairs) {
        // Any exception from playback, including a missing userInfo in the entrance branch, is
        // printed rather than passed to the caller.
        try {
            playCarAnim(isMeChairs, carId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isMeChairs 1 plays a vehicle effect through loadSvga, 2 plays an entrance effect rendered
     * with the user's avatar, and any other value does nothing.
     */
    public final void playCarAnim(int isMeChairs, String carId) { // 播放商城座驾动效
        if (animPlaying) { // 正在播放商城动效，给出提示
            if (isMeChairs == 1) {
                ToastHelper.show(R.string.cherry_txt_dress_up_car_try);
            } else if (isMeChairs == 2) {
                ToastHelper.show(R.string.longan_show_into_tips);
            }
            return;
        }
        if (TextUtils2.isNotEmpty(carId)) {
            if (svgaImageView != null) {
                if (isMeChairs == 1) {
                    animPlaying = true;
                    loadSvga(carId, svgaImageView);
                } else if (isMeChairs == 2) {
                    animPlaying = true;
                    SVGAParser sharedDownloader = SvgaLoader.downloader;
                    String avatar = userInfo.getAvatar();
                    // The handler passed on as the RefreshHolder callback.
                    MultiTargetHandler callback = new MultiTargetHandler(this, 4);
                    if (!TextUtils.isEmpty(carId)) {
                        try {
                            SVGAParser downloader = SvgaLoader.downloader;
                            if (downloader != null) {
                                // The raw id goes through SdkBridge.normalizeUrl before it is
                                // parsed; a malformed result is caught below.
                                URL url = new URL(SdkBridge.normalizeUrl(carId));
                                RefreshHolder parseCallback = new RefreshHolder(23, avatar, svgaImageView, callback, false);
                                AtomicInteger counter = SVGAParser.counter;
                                downloader.download(url, parseCallback);
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @CoreClientAnnotation(
            coreClientClass = RoomCoreClient.class
    )
    public void showHeadWearGoji(String headWearIcon, String headWearId) {
        // An SVGA id wins over a static icon: with both present, the icon is hidden and the
        // animation loads instead.
        if (!TextUtils.isEmpty(headWearId)) {
            headwearIcon.setVisibility(View.GONE);
            loadSvga(headWearId, shopHeadwearSvga);
        } else if (!TextUtils.isEmpty(headWearIcon)) {
            headwearIcon.setVisibility(View.VISIBLE);
            shopHeadwearSvga.setVisibility(View.GONE);
            // Passing 0 as the placeholder resource.
            ImageLoader.load(headwearIcon.getContext(),
                    headWearIcon,
                    headwearIcon,
                    0);
        }
    }

    public final void loadSvga(String svgaUrl, SVGAImageView svgaImageView) { // 加载svga动画
        // Each call builds a new parser, unlike the shared downloader used for entrance effects.
        SVGAParser svgaParser = new SVGAParser(this);
        try {
            // Keeps the decoded frames when the view is detached, so the preview can still show if
            // the view is attached again.
            svgaImageView.setClearsAfterDetached(false);
            svgaParser.download(
                    new URL(SdkBridge.normalizeUrl(svgaUrl)), new MultiModeHandler(this,26,svgaImageView, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
