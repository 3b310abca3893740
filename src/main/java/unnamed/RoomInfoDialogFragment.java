/*
 * A dialog anchored to the bottom of the screen, showing three pages (room information, members,
 * activities) in a ViewPager driven by a tab indicator. onCreateView inflates and sizes the
 * window. onViewCreated makes the system bars transparent, registers with EventBus, builds the
 * titles and child fragments and wires the indicator. onResult lets a callback switch pages, and
 * either of two EventBus events dismisses the dialog. onDismissAction runs at most once, from
 * whichever of onDismiss or onDestroyView comes first, because each clears the field before
 * running it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class RoomInfoDialogFragment extends BaseDialogFragment3 implements IntCallback {
    public ImageView reportIcon;
    public MagicIndicatorApple indicator;
    public RoomActionTask onDismissAction;
    public ViewPager viewPager;
    public final ArrayList titles = new ArrayList();

    @Override
    public final void onResult(int result) {
        // The result is used as a page index from 0 to 2. It must arrive after onViewCreated has
        // assigned viewPager.
        this.viewPager.setCurrentItem(result);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.0f;
        // The value 2 is FLAG_DIM_BEHIND. With dimAmount 0, dimming is on but the content behind
        // stays undimmed.
        attributes.flags |= 2;
        window.setAttributes(attributes);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = requireDialog().getWindow();
        if (window != null) {
            CommonUtils3.setLightStatusBar(window, false);
            if (Build.VERSION.SDK_INT < 30) {
                // Below API 30, 512 is FLAG_LAYOUT_NO_LIMITS, and 768 is
                // SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                // (512), so content can draw under the bars.
                window.addFlags(512);
                window.getDecorView().setSystemUiVisibility(768);
            } else {
                // Let the dialog content extend behind the navigation bar
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.setFitInsetsTypes(attributes.getFitInsetsTypes() & ~WindowInsets.Type.navigationBars());
                window.setAttributes(attributes);
            }
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setNavigationBarColor
            // needs to take effect. Colour 0 is fully transparent.
            window.addFlags(Integer.MIN_VALUE);
            window.setNavigationBarColor(0);
            if (Build.VERSION.SDK_INT >= 29) {
                // This API 29+ call stops the system from adding its own contrast scrim over the
                // transparent navigation bar.
                window.setNavigationBarContrastEnforced(false);
            }
            View decorView = window.getDecorView();
            androidx.core.view.WindowInsetsControllerCompat animationOwner = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            // WindowInsetsControllerCompat picks the system bar controller matching the running API
            // level.
            animationOwner.setAppearanceLightNavigationBars(false);
        }
        // EventBus throws if the same subscriber registers twice, so this registration must stay
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        String string = getString(R.string.strawberry_information);
        String string2 = getString(R.string.strawberry_room_member);
        String string3 = getString(R.string.persimmon_my_activities);
        ArrayList arrayList = this.titles;
        // The list is cleared first so that recreating the view does not add the three titles
        // again.
        arrayList.clear();
        arrayList.add(string);
        arrayList.add(string2);
        arrayList.add(string3);
        this.viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        this.indicator = (MagicIndicatorApple) view.findViewById(R.id.indicator);
        this.reportIcon = (ImageView) view.findViewById(R.id.iv_report);
        RoomInfoFragment roomInfoFragment = new RoomInfoFragment();
        Fragment roomMemberFragment = new RoomMemberFragment();
        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean z = arguments.getBoolean("roomCollectStatus");
            Bundle bundle = new Bundle();
            bundle.putBoolean("roomCollectStatus", z);
            // Both fragments get the same bundle, carrying only the collect flag. Without
            // arguments, neither fragment gets any.
            roomInfoFragment.setArguments(bundle);
            roomMemberFragment.setArguments(bundle);
        }
        final ArrayList arrayList2 = new ArrayList(3);
        arrayList2.add(roomInfoFragment);
        arrayList2.add(roomMemberFragment);
        arrayList2.add(new RoomActivitySquareFragment());
        this.viewPager.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), arrayList2));
        // A limit equal to the page count (3) keeps every page alive while the others are shown.
        this.viewPager.setOffscreenPageLimit(arrayList2.size());
        MagicIndicatorBinder.bind(this.indicator, this.viewPager);
        RoomInfo errorMessageFormatter = RoomChatState.getInstance().pendingRoom;
        RoomInfo errorMessageFormatter2 = RoomChatState.getInstance().pendingRoom;
        // With no pending room, the report icon keeps its visibility from the layout.
        if (errorMessageFormatter2 != null) {
            // The report button is hidden for the current user's own room
            if (((UserSession) ServiceLocator.get(UserSession.class)).getUserId() == errorMessageFormatter2.getUid()) {
                this.reportIcon.setVisibility(View.GONE);
            } else {
                this.reportIcon.setVisibility(View.VISIBLE);
            }
        }
        this.reportIcon.setOnClickListener(new ActionClickListener3(14));
        PagerNavigator pagerNavigator = new PagerNavigator(getActivity());
        pagerNavigator.setAdapter(new MagicIndicatorAdapter(this, 1));
        this.indicator.setNavigator(pagerNavigator);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        RoomActionTask runnable = this.onDismissAction;
        // Clearing the field before running ensures the action runs once, even when onDismiss and
        // onDestroyView both fire.
        this.onDismissAction = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        RoomActionTask runnable = this.onDismissAction;
        this.onDismissAction = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeRoomEditEvent(EmptyHolder10 event) {
        // Both subscribed events just close the dialog, and they are delivered on the main thread.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomInfoDialogEvent(RoomInfoDialogEvent event) {
        dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The view is inflated against the window's content view for layout parameters, but not
        // attached (false).
        View view = inflater.inflate(R.layout.dialog_room_info_v2_papaya, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, and gravity 80 is
        // Gravity.BOTTOM, so the dialog sits full-width at the bottom.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.PineappleMyMedalStyle);
        window.setGravity(80);
        setCancelable(true);
        return view;
    }
}
