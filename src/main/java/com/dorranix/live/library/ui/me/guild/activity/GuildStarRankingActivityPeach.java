package com.dorranix.live.library.ui.me.guild.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

import java.util.ArrayList;

import unnamed.GuildStarRankingFragment;
import unnamed.ApplyMicInviteBinding;
import unnamed.BaseActivity2;
import unnamed.BitmapDecoder;
import unnamed.GuildRankingClickListener;
import unnamed.ImmersionBarHelper;
import unnamed.MagicIndicatorBinder;
import unnamed.NavigatorAdapter;
import unnamed.PagerFragmentAdapter;
import unnamed.PagerNavigator;
import unnamed.ViewFinder;

/**
 * Guild star ranking with three pages, day, week and month, all loaded for the same unionId.
 */
public final class GuildStarRankingActivityPeach extends BaseActivity2 {
    public static final int DEFAULT_FLAG;
    public int unionId;
    public ApplyMicInviteBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This 0 is both the default unionId and the back button's listener index.
        int id2 = 0;
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_guild_star_ranking_peach, null, false);
        // Each required view is looked up in turn; missingId tracks the first one that is absent.
        int missingId = R.id.cl_title;
        ConstraintLayout titleBar = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_title, view);
        if (titleBar != null) {
            missingId = R.id.img_mark;
            ImageView markButton = (ImageView) ViewFinder.findChildViewById(R.id.img_mark, view);
            if (markButton != null) {
                missingId = R.id.indicator;
                MagicIndicatorApple indicatorView = (MagicIndicatorApple) ViewFinder.findChildViewById(R.id.indicator, view);
                if (indicatorView != null) {
                    missingId = R.id.iv_back;
                    ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
                    if (backButton != null) {
                        missingId = R.id.viewPager;
                        RtlViewPagerPlum pagerView = (RtlViewPagerPlum) ViewFinder.findChildViewById(R.id.viewPager, view);
                        if (pagerView != null) {
                            FrameLayout root = (FrameLayout) view;
                            binding = new ApplyMicInviteBinding(root, titleBar, markButton, indicatorView, backButton, pagerView, 2);
                            setContentView(root);
                            ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.forActivity(this);
                            immersionBar.transparentStatusBar();
                            // The binding was assigned just above, so it is used here without a
                            // null check.
                            immersionBar.titleBar((ConstraintLayout) binding.titleLayout);
                            immersionBar.statusBarDarkFont(true);
                            immersionBar.navigationBarDarkIcon(true);
                            immersionBar.fitsSystemWindows(true);
                            immersionBar.init();
                            // A missing "unionId" extra gives 0, and that 0 is still passed to all
                            // three pages.
                            unionId = getIntent().getIntExtra("unionId", id2);
                            int unionID = unionId;
                            String dayTitle = getString(R.string.watermelon_rank_day_title);
                            String weekTitle = getString(R.string.watermelon_rank_week_title);
                            String monthTitle = getString(R.string.jujube_rank_month_title);
                            ApplyMicInviteBinding findViewBindings =  binding;
                            // The title order must match the page order added below (day, week,
                            // month). Reordering one list without the other mislabels the tabs.
                            final String[] titles = new String[]{dayTitle, weekTitle, monthTitle};
                            final PagerNavigator navigator = new PagerNavigator(this);
                            navigator.setAdjustMode(true);
                            navigator.setBackgroundResource(R.drawable.grenadine_guild_star_ranking_round_indicator_bg);
                            navigator.setAdapter(new NavigatorAdapter(titles, 2, findViewBindings, this));
                            MagicIndicatorApple indicator = (MagicIndicatorApple) findViewBindings.indicator;
                            indicator.setNavigator(navigator);
                            RtlViewPagerPlum rtlViewpager = (RtlViewPagerPlum) findViewBindings.viewPager;
                            MagicIndicatorBinder.bind(indicator, rtlViewpager);
                            FragmentManager fm = getSupportFragmentManager();
                            // Each page is built from the same unionID plus its period key. Keep
                            // the keys in the same order as the titles.
                            ArrayList data = new ArrayList();
                            String dayKey = "day";
                            String weekKey = "week";
                            String monthKey = "month";
                            data.add(GuildStarRankingFragment.newInstance(unionID, dayKey));
                            data.add(GuildStarRankingFragment.newInstance(unionID, weekKey));
                            data.add(GuildStarRankingFragment.newInstance(unionID, monthKey));
                            rtlViewpager.setAdapter(new PagerFragmentAdapter(fm, data));
                            // The limit equals the page count of three. Change both together if a
                            // page is added or removed.
                            rtlViewpager.setOffscreenPageLimit(3);
                            ImageView imageView = (ImageView) binding.backImage;
                            // Back uses index 0 (id2) and the mark image uses 1.
                            // GuildRankingClickListener chooses its action by that value.
                            imageView.setOnClickListener(new GuildRankingClickListener( this,  id2));
                            imageView = (ImageView) binding.markImage;
                            imageView.setOnClickListener(new GuildRankingClickListener( this,  1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId names the first view that was not
        // found.
        ViewFinder.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set to null so the views are not held after destroy.
        binding = null;
    }



}
