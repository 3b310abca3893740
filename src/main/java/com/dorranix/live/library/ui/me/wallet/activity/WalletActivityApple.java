/*
 * Shows the wallet as a tabbed pager. A charge page is always present, and an exchange tab with a
 * withdraw page and a bill link is added unless the launch intent asks for the recharge-only view.
 * onCreate reads the intent flags, builds the tab titles and the matching fragment list, and binds
 * the indicator to the ViewPager. onResume and onActivityResult report back through EventBus
 * events; onResume does so when the activity was opened through a URI scheme, and then the
 * activity closes.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.wallet.presenter.IncomePresenter;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity2;
import unnamed.ChargeFragment;
import unnamed.EmptyHolder3;
import unnamed.EmptyMarker29;
import unnamed.ImmersionBarHelper;
import unnamed.MagicIndicatorBinder;
import unnamed.PagerFragmentAdapter;
import unnamed.PagerNavigator;
import unnamed.PresenterBinding;
import unnamed.TabInfo;
import unnamed.TabNavigatorAdapter;
import unnamed.WalletNavigationTask;
import unnamed.WithdrawFragment;

@PresenterBinding(IncomePresenter.class)
public class WalletActivityApple extends BaseActivity2 implements View.OnClickListener {

    public ViewPager viewPager;
    public MagicIndicatorApple magicIndicator;
    public BaseAppBarLayout appBarLayout;

    /**
     * Both values come from intent extras in onCreate. start sets neither, so launching through
     * start yields false and -1.
     */
    public boolean isInsideRecharge;
    public int paymentMethod;
    /**
     * This request code is matched in onActivityResult; the parameter there shadows this field,
     * which is why the comparison uses this.requestCode.
     */
    public final int requestCode = 4002;

    @Override
    public final void onResume() {
        super.onResume();
        // An intent with a scheme means the screen was opened from a URI, so the activity posts an
        // event and closes at once instead of staying on the wallet.
        if (!TextUtils.isEmpty(getIntent().getScheme())) {
            EventBus.getDefault().post(new EmptyHolder3());
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold, so a result for 4002 that comes with no data intent posts
        // nothing.
        if (requestCode == this.requestCode && data != null) {
            EventBus.getDefault().post(new EmptyMarker29());
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WalletActivityApple.class);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_apple);
        viewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.magicIndicator);
        appBarLayout = findViewById(R.id.base_appbar_layout);

        // Sets light status-bar icons on a fixed light background color and fits the content below
        // the system bars.
        ImmersionBar immersionBar = ImmersionBarHelper.INSTANCE.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#F6FAFC");
        immersionBar.init();
        // The same task class serves both app bar actions, told apart by the code: 0 for the left
        // button and 1 for the right text.
        appBarLayout.setOnLeftButtonClickListener(new WalletNavigationTask(this,0));

        isInsideRecharge = getIntent().getBooleanExtra("isInsideRecharge", false);
        paymentMethod = getIntent().getIntExtra("paymentMethod", -1);

        ArrayList<TabInfo> stringList = new ArrayList<>();

        String chambre = getString(R.string.pear_charge);
        // Tab ids 1 and 2 go with the titles. The tab list must stay in step with getFragmentList,
        // which adds its second page under the same isInsideRecharge condition.
        stringList.add(new TabInfo(1, chambre));

        if (!isInsideRecharge) {
            String exchange = getString(R.string.pear_exchange);
            stringList.add(new TabInfo(2, exchange));

            appBarLayout.setHasRightText(true);
            appBarLayout.setRightText(getString(R.string.mango_wallet_bill));
            appBarLayout.setOnRightTextClickListener(new WalletNavigationTask(this,1));
        } else {
            appBarLayout.setHasRightText(false);
        }

        PagerNavigator commonNavigator = new PagerNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new TabNavigatorAdapter(23, this, stringList));
        magicIndicator.setNavigator(commonNavigator);


        viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getFragmentList(isInsideRecharge, paymentMethod)));

        // A limit of 2 keeps every page alive while swiping, since there are at most two pages.
        viewPager.setOffscreenPageLimit(2);
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    /**
     * Builds the pages in the same order as the tabs: ChargeFragment first, receiving both flags
     * as arguments, then WithdrawFragment only outside recharge mode. For example,
     * isInsideRecharge true gives one tab and one page.
     */
    private List<Fragment> getFragmentList(boolean isInsideRecharge, int paymentMethod) {
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment chargeFragment = new ChargeFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isInsideRecharge", isInsideRecharge);
        arguments.putInt("paymentMethod", paymentMethod);
        chargeFragment.setArguments(arguments);
        fragmentList.add(chargeFragment);
        if (!isInsideRecharge) {
            fragmentList.add(new WithdrawFragment());
        }
        return fragmentList;
    }

    /**
     * Required by View.OnClickListener but does nothing; the app bar clicks are handled by the
     * WalletNavigationTask listeners set in onCreate.
     */
    @Override
    public void onClick(View v) {
    }
}
