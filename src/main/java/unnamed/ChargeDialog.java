/*
 * Registration and cleanup are paired across the lifecycle: onCreate registers with ServiceLocator
 * and the default EventBus, and onDestroyView undoes both and detaches the pager. onCreateView
 * styles the window, and onViewCreated binds the views and builds one ChargeFragment page with one
 * tab linked to the indicator. onStart turns the background dimming off. onResult switches pages,
 * and each GoldUpdateEvent refreshes the coin text and the title.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.wallet.presenter.ChargePresenterMango;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

// 这是“充值弹窗”界面：包含viewPager + 指示器tab + 金币展示，并通过事件总线更新金币数。

@PresenterBinding(ChargePresenterMango.class)
public class ChargeDialog extends BaseDialogFragment3 implements View.OnClickListener, IntCallback {

    public MagicIndicatorApple indicator;

    public TextView titleText;

    public TextView goldText;



    public LinearLayout bigContainer;

    public ViewPager viewPager;



    @Override

    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Paired with ServiceLocator.unregister in onDestroyView.
        ServiceLocator.register(this);

        // From here goldNumUpdateEvent receives GoldUpdateEvent posts; the unregister in
        // onDestroyView ends this.
        EventBus.getDefault().register(this);

    }



    @Override

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();

        // Inflated with the content view as parent for its layout params but not attached (false);
        // the returned root becomes the dialog's view.
        View root = inflater.inflate(R.layout.activity_charge_dialog_cherry, (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT), false);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Full width and content height, anchored at the bottom and using the medal slide
        // animation style.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setWindowAnimations(R.style.PineappleMyMedalStyle);

        window.setGravity(Gravity.BOTTOM);

        setCancelable(true);

        return root;

    }



    @Override

    public final void onDestroyView() {

        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        // Listeners and the adapter are removed before the field is nulled, so the detached pager
        // keeps none of them.
        viewPager.clearOnPageChangeListeners();

        viewPager.setAdapter(null);

        viewPager = null;

        ServiceLocator.unregister(this);

    }


    @Override

    public final void onStart() {

        super.onStart();

        Window window = getDialog().getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // A dim amount of 0 with FLAG_DIM_BEHIND set means nothing behind the dialog is darkened.
        layoutParams.dimAmount = 0f;

        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        window.setAttributes(layoutParams);

    }



    @Override

    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.viewPager = (ViewPager)view.findViewById(R.id.view_pager);

        this.indicator = (MagicIndicatorApple)view.findViewById(R.id.indicator);

        this.titleText = (TextView)view.findViewById(R.id.tv_title);

        goldText = (TextView)view.findViewById(R.id.tv_gold_dialog);

        bigContainer = (LinearLayout)view.findViewById(R.id.ll_big);

        ArrayList<Fragment> fragments = new ArrayList<>(1);

        Fragment f = new ChargeFragment();

        Bundle bundle = new Bundle();

        // The single page gets isDialogRecharge set to 0 in its arguments.
        bundle.putInt("isDialogRecharge",0);

        f.setArguments(bundle);

        fragments.add(f);

        ArrayList<String> names = new ArrayList<>();



        BasicConfig.INSTANCE_Apple.getAppContextApple();

        String datePattern = DateFormatter.DEFAULT_PATTERN;

        names.add(getString(R.string.pear_charge));

        PagerNavigator commonNavigator = new PagerNavigator(getContext());

        // Passes this dialog, whose onResult selects a pager page, together with the one tab
        // title.
        TabNavigatorAdapter tabAdapter = new TabNavigatorAdapter(4, this, names);

        commonNavigator.setAdapter(tabAdapter);

        indicator.setNavigator(commonNavigator);

        // The value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, which draws dividers only between tabs.
        commonNavigator.getTitleContainer().setShowDividers(2);



        // The child fragment manager makes the page fragment belong to this dialog rather than to
        // the host activity.
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(this.getChildFragmentManager(), fragments);

        this.viewPager.setAdapter(pagerAdapter);

        this.viewPager.setOffscreenPageLimit(1);

        // Links the indicator and the pager, so page changes move the indicator.
        MagicIndicatorBinder.bind(this.indicator, this.viewPager);

        UserInfoSeed info = ResourceLoader.getInstance().getUserInfo();
        // The container grows only when user info is loaded and getIsFirstCharge is 0: 426 plus 20
        // gives 446 dp, converted to pixels. A null info leaves the height as inflated. The params
        // object is changed in place, without a call to setLayoutParams.
        if (info != null && info.getIsFirstCharge() == 0) {
            ViewGroup.LayoutParams layoutParams = bigContainer.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPx(getActivity(),426f+20f);
        }
    }


    @Override
    public final void onClick(View v) {

    }



    @Override

    public final void onResult(int position) {

        // ViewPager clamps positions that are out of range, so with one page any position selects
        // page 0.
        this.viewPager.setCurrentItem(position);

    }



    /**
     * Delivered on the main thread, so the views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void goldNumUpdateEvent(GoldUpdateEvent event) {

        goldText.setText(event.amount);

        // Only the exact string "0" shows the not-enough-coins title; any other text, including
        // "0.0" or an empty string, shows the recharge title. A null amount would throw here.
        if(event.amount.equals("0")){

            titleText.setText(getString(R.string.orange_not_enough_coins));

        }else {

            titleText.setText(getString(R.string.grape_recharge));

        }

    }

}
