/*
 * Shows a ranking list for one family: onCreate sets the layout and immersive bar styling, then
 * adds a RichManRankListFragment to main_fragment with the intent's "unionId" extra as its
 * argument. The back and tips rows get click dispatchers, and the tips dispatcher receives the
 * ranking-rule text. getTipsDialog makes one TipsDialog and returns it on later calls.
 */
package com.dorranix.live.ui.page.room.roominfo.activity;

import unnamed.TipsDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;
import unnamed.CommonHelper;
import unnamed.ImmersionBarHelper;
import unnamed.RichManRankListFragment;

public final class FamilyRankingActivityStrawberry extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    public FamilyRankingActivityStrawberry() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_family_ranking_strawberry);
        ImmersionBarHelper.Companion.with(this).init();
        // Null when the extra is absent; that null is passed on unchanged in the fragment
        // arguments.
        String unionId = getIntent().getStringExtra("unionId");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A recreated activity keeps the fragment it restored.
        if (supportFragmentManager.findFragmentByTag("FamilyRanKingFragment") == null) {
            FragmentTransaction transaction = CommonHelper.wrapWithNullCheck(supportFragmentManager, supportFragmentManager);
            Fragment fragment = new RichManRankListFragment();
            Bundle args = new Bundle();
            args.putString("unionId", unionId);
            fragment.setArguments(args);
            // The tag must match the lookup above; otherwise every recreation would stack another
            // fragment.
            transaction.add(R.id.main_fragment, fragment, "FamilyRanKingFragment");
            transaction.show(fragment);
            // This commit still runs after the state is saved, but the change may be lost on
            // restore.
            transaction.commitAllowingStateLoss();
        }
        findViewById(R.id.ll_back).setOnClickListener(new ClickDispatcher2(this, 12));
        String string = getString(R.string.strawberry_the_ranking_is_based_on_the_number_of_gift_coins_given_by_users_in_the_family);
        findViewById(R.id.ll_tips).setOnClickListener(new ClickDispatcher3(19, this, string));
    }

    /** The rules tip dialog (ClickDispatcher3 kind 19), made on first use. */
    public TipsDialog tipsDialog;

    /**
     * Creates the dialog on the first call; later calls return that same instance.
     */
    public TipsDialog getTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this);
        }
        return tipsDialog;
    }
}
