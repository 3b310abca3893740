/*
 * Screen for choosing how many mic seats a room has: 5, 10, 15 or 20. The starting type comes from
 * the launching intent and is also stored as the baseline. updateMicTypeUi swaps the preview
 * image, highlights the matching tab and option card, and records the shown type in micType. The
 * clear button is enabled only while the shown type differs from the baseline. onCreate also fits
 * the title, content and clear button to window insets and observes two states of the page's view
 * model.
 */
package com.dorranix.live.ui.page.roomEdit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;


import unnamed.BaseBindingActivity;
import unnamed.StateHolder8;
import unnamed.CallbackHandler;
import unnamed.ChangeDispatcher;
import unnamed.WheatPositionActivityHolder;
import unnamed.LiveDataObserver;
import unnamed.InsetsHelper;
import unnamed.PageStateHolder;
import unnamed.WheatPositionBinding;
import unnamed.WheatPositionInsetsListener;

public final class WheatPositionActivityBanana extends BaseBindingActivity {
    /**
     * Type currently shown, updated by updateMicTypeUi; selectedMicType keeps the value the screen
     * opened with.
     */
    public int micType = MIC_TYPE_TEN;
    public int selectedMicType = MIC_TYPE_TEN;
    public boolean isFromCreateRoomPage;
    public final WheatPositionActivityHolder helper = new WheatPositionActivityHolder(this);
    public PageStateHolder userInfoViewModel;
    public static final int MIC_TYPE_NONE = 0;
    public static final int MIC_TYPE_FIVE = 1;
    public static final int MIC_TYPE_TEN = 2;
    public static final int MIC_TYPE_FIFTEEN = 3;
    /**
     * The twenty-seat type is 5, not 4, and updateMicTypeUi matches on 5.
     */
    public static final int MIC_TYPE_TWENTY = 5;

    @Override
    public final void initViews() {
        // getBindingConfig passes this field into the config, so if it ran before this method it
        // would pass null.
        userInfoViewModel = (PageStateHolder) getViewModel(PageStateHolder.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        StateHolder8 config = new StateHolder8(R.layout.activity_wheat_position_banana, userInfoViewModel);
        // Registers helper with the binding config only if that key has no value yet.
        config.putIfAbsent(7, helper);
        return config;
    }

    /**
     * Example: opened with type 2, choosing 3 enables the clear button and shows the 15-seat
     * image; choosing 2 again disables it. A type outside 1, 2, 3 and 5, such as 0, only restyles
     * the clear button and leaves micType unchanged.
     */
    public final void updateMicTypeUi(int type) {
        if (type != selectedMicType) {
            ((WheatPositionBinding) binding).clearButton.setBackgroundResource(R.drawable.cashew_switch_mic_using_bg);
            ((WheatPositionBinding) binding).clearButton.setEnabled(true);
        } else {
            ((WheatPositionBinding) binding).clearButton.setBackgroundResource(R.drawable.cashew_switch_mic_using_bg_grey);
            ((WheatPositionBinding) binding).clearButton.setEnabled(false);
        }

        if (type != 1) {
            if (type == 2) {
                ((WheatPositionBinding) binding).bigImage.setImageResource(R.drawable.img_switch_mic_bg_10);
                TextView mics10Text = ((WheatPositionBinding) binding).mics10Text;
                // getClass() here and below is a bare null check: it throws if the binding lacks
                // the view.
                mics10Text.getClass();
                highlightTab(mics10Text);
                ShadowLayout option3Layout = ((WheatPositionBinding) binding).option3Layout;
                option3Layout.getClass();
                setLayoutBackgrounds(option3Layout);
                micType = MIC_TYPE_TEN;
            } else if (type == 3) {
                ((WheatPositionBinding) binding).bigImage.setImageResource(R.drawable.img_switch_mic_bg_15);
                TextView mics15Text = ((WheatPositionBinding) binding).mics15Text;
                mics15Text.getClass();
                highlightTab(mics15Text);
                ShadowLayout option4Layout = ((WheatPositionBinding) binding).option4Layout;
                option4Layout.getClass();
                setLayoutBackgrounds(option4Layout);
                micType = MIC_TYPE_FIFTEEN;
            } else if (type == 5) {
                ((WheatPositionBinding) binding).bigImage.setImageResource(R.drawable.img_switch_mic_bg_20);
                TextView view = ((WheatPositionBinding) binding).mics20Text;
                view.getClass();
                highlightTab(view);
                ShadowLayout option5Layout = ((WheatPositionBinding) binding).option5Layout;
                option5Layout.getClass();
                setLayoutBackgrounds(option5Layout);
                micType = MIC_TYPE_TWENTY;
            }
        } else {
            ((WheatPositionBinding) binding).bigImage.setImageResource(R.drawable.img_switch_mic_bg_5);
            TextView mics5Text = ((WheatPositionBinding) binding).mics5Text;
            mics5Text.getClass();
            highlightTab(mics5Text);
            ShadowLayout option2Layout = ((WheatPositionBinding) binding).option2Layout;
            option2Layout.getClass();
            setLayoutBackgrounds(option2Layout);
            micType = MIC_TYPE_FIVE;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        ConstraintLayout titleLayout = ((WheatPositionBinding) binding).titleLayout;
        titleLayout.getClass();
        LinearLayout contentLayout = ((WheatPositionBinding) binding).contentLayout;
        contentLayout.getClass();
        TextView clearButton = ((WheatPositionBinding) binding).clearButton;
        clearButton.getClass();

        // The layout's own margins and padding are captured once, before any insets are applied,
        // and handed to the listener as base values.
        int initialHeaderTopMargin = ((ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams()).topMargin;
        int initialContentBottomPadding = contentLayout.getPaddingBottom();
        int initialFooterBottomMargin = ((ViewGroup.MarginLayoutParams) clearButton.getLayoutParams()).bottomMargin;

        WheatPositionInsetsListener listener = new WheatPositionInsetsListener(
                titleLayout,
                contentLayout,
                initialContentBottomPadding,
                clearButton,
                initialHeaderTopMargin,
                initialFooterBottomMargin
        );
        // Reading the registry makes sure its holder class is initialised.
        // The listener is attached to bottomButton but adjusts the title, the content padding and
        // the clear button.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(((WheatPositionBinding) binding).getRoot(), listener);

        // Asks for a fresh insets dispatch, so the listener runs even if insets were already
        // delivered before it was attached.
        InsetsHelper.requestApplyInsets(((WheatPositionBinding) binding).getRoot());

        // Missing extra falls back to ten seats.
        micType = getIntent().getIntExtra("micType", MIC_TYPE_TEN);
        selectedMicType = micType;
        isFromCreateRoomPage = getIntent().getBooleanExtra("isFromCreateRoomPage", false);
        // Since micType equals selectedMicType here, this call disables the clear button; the next
        // two lines then give it a different disabled background.
        updateMicTypeUi(micType);

        ((WheatPositionBinding) binding).clearButton.setBackgroundResource(R.drawable.lemon_bg_shape_cfcfcf);
        ((WheatPositionBinding) binding).clearButton.setEnabled(false);

        // requestState and resultState are observed with this activity as lifecycle owner, so the
        // callbacks stop once the activity is destroyed.
        userInfoViewModel.requestState.observe(this, new LiveDataObserver(new CallbackHandler(this, 14), 28));

        userInfoViewModel.resultState.observe(this, new ChangeDispatcher(this, 19));
    }

    /**
     * Dims all four tab labels to translucent white, then colours only the given one with the
     * primary colour, so exactly one tab stands out.
     */
    public final void highlightTab(TextView textView) {
        ((WheatPositionBinding) binding).mics5Text.setTextColor(Color.parseColor("#80FFFFFF"));
        ((WheatPositionBinding) binding).mics10Text.setTextColor(Color.parseColor("#80FFFFFF"));
        ((WheatPositionBinding) binding).mics15Text.setTextColor(Color.parseColor("#80FFFFFF"));
        ((WheatPositionBinding) binding).mics20Text.setTextColor(Color.parseColor("#80FFFFFF"));
        textView.setTextColor(getColor(R.color.primary));
    }

    /**
     * All four option cards are reset first, so a card chosen earlier loses its stronger
     * background when another is selected.
     */
    public final void setLayoutBackgrounds(ShadowLayout selected) {
        ((WheatPositionBinding) binding).option2Layout.setLayoutBackground(Color.parseColor("#1AFFFFFF"));
        ((WheatPositionBinding) binding).option3Layout.setLayoutBackground(Color.parseColor("#1AFFFFFF"));
        ((WheatPositionBinding) binding).option4Layout.setLayoutBackground(Color.parseColor("#1AFFFFFF"));
        ((WheatPositionBinding) binding).option5Layout.setLayoutBackground(Color.parseColor("#1AFFFFFF"));
        selected.setLayoutBackground(Color.parseColor("#33FFFFFF"));
    }
}
