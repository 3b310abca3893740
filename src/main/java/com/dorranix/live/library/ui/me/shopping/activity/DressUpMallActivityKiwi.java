/*
 * Shows a user's dress-up items on two pages behind a tab indicator labelled car and headwear.
 * onCreate reads the target uid and the own-profile flag from the intent, then initView builds the
 * views, tabs, pages and header images. The indicator and pager are bound together, and onResult
 * turns an index handed back through IntCallback into a page change. The header avatar comes from
 * the logged-in user's info, and the headwear overlay only when viewing one's own profile.
 */
package com.dorranix.live.library.ui.me.shopping.activity;

import unnamed.MvpView;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.presenter.shopping.DressUpPresenter;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher2;
import unnamed.DressListener;
import unnamed.GiftAnimationHandler;
import unnamed.ImageLoader;
import unnamed.IndicatorAdapter;
import unnamed.IntCallback;
import unnamed.MagicIndicatorBinder;
import unnamed.PagerFragmentAdapter;
import unnamed.PagerNavigator;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.TabInfo;
import unnamed.TextUtils2;
import unnamed.UserService;

/**
 * 个人装扮市场
 */
@PresenterBinding(DressUpPresenter.class)
public class DressUpMallActivityKiwi extends BaseMvpActivity implements MvpView, IntCallback {

    public AppToolBarLychee toolbar;
    public SVGAImageView carSvgaView;
    public ImageView userHeadImage;
    public ImageView headWearImage;
    public MagicIndicatorApple magicIndicator;
    public ViewPager contentPager;
    /**
     * Falls back to 0 when the intent carries no "targetUid".
     */
    public long targetUid;

    public boolean isMySelf = false;
    public boolean isPaused = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_up_mall_kiwi);


        // These extras are read before initView because both page fragments are created there with
        // targetUid and isMySelf.
        targetUid = getIntent().getLongExtra("targetUid", 0);
        isMySelf = getIntent().getBooleanExtra("isMySelf", false);


        initView();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        carSvgaView = findViewById(R.id.svga_car_try);
        // One loop, and the frame is cleared after stopping, so a finished preview leaves nothing
        // behind.
        carSvgaView.setClearsAfterStop(true);
        carSvgaView.setLoops(1);
        userHeadImage = findViewById(R.id.iv_user_head_pic);
        headWearImage = findViewById(R.id.iv_user_head_wear);
        magicIndicator = findViewById(R.id.mi_dress_type);
        contentPager = findViewById(R.id.vp_dress_content);

        DressUpPresenter presenter = (DressUpPresenter) getPresenter();

        // Stays null when the presenter has no model, so the indicator adapter then receives no
        // tab list.
        List<TabInfo> tabs = null;
        if (presenter.model != null) {
            tabs = new ArrayList<>();
            tabs.add(new TabInfo(1, ApplicationApp.appContext.getString(R.string.strawberry_setting_car)));
            tabs.add(new TabInfo(2, ApplicationApp.appContext.getString(R.string.strawberry_setting_headwear)));
        }
        IndicatorAdapter adapter = new IndicatorAdapter(this, tabs);
        adapter.mTextSize = 17;
        adapter.mSelectedColorRes = R.color.cherry_mm_theme;
        // The activity itself is handed over as the holder; its onResult moves the pager.
        adapter.mIndicatorHolder = this;

        PagerNavigator navigator = new PagerNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(adapter);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page order sets which page each tab shows: index 0 is built with 1 and index 1 with 0,
        // paired with the car and headwear labels in that order.
        fragments.add(DressListener.newInstance(1, this.targetUid, isMySelf));
        fragments.add(DressListener.newInstance(0, this.targetUid, isMySelf));
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);

        // Both the navigator and the pager adapter are in place before MagicIndicatorBinder links
        // the indicator's selection to the pager's scrolling.
        magicIndicator.setNavigator(navigator);
        contentPager.setAdapter(pagerAdapter);

        MagicIndicatorBinder.bind(magicIndicator, contentPager);

        // Uses the current user's info, not targetUid, for the avatar; a null result leaves both
        // images unset.
        UserInfoSeed userEntity = ServiceLocator.get(UserService.class).getUserInfo();
        if (userEntity != null) {
            ImageLoader.load(this, userEntity.getAvatar(), userHeadImage, R.drawable.ic_default_avatar);
            // The headwear overlay appears only on one's own profile and only when the URL is
            // non-empty.
            if (this.isMySelf && TextUtils2.isNotEmpty(userEntity.getHeadwearUrl())) {
                ImageLoader.load(this, userEntity.getHeadwearUrl(), headWearImage);
            }
        }

        carSvgaView.setCallback(new GiftAnimationHandler(this, 1));

        toolbar.setOnBackBtnListener(new ClickDispatcher2(this, 7));

    }

    @Override
    public final void onResult(int index) {
        contentPager.setCurrentItem(index);
    }

    /** Cleared when the try-on effect fails to parse (FollowHolder's SVGA completion). */
    public boolean effectReady;
}
