/*
 * Runs an eight-slot reward panel: the constructor inflates the layout and orders the slot views
 * into panelItems, setData fills the slots with gift images, and startSpin resets isSpinning,
 * isDecelerating and speed before passing this view to an ImmersionBarTask on a new thread.
 * getInterruptTime, reached through interruptTimeOf, computes each step's delay from the shared
 * public fields tickCount, speed and isDecelerating. Detaching from the window clears both flags.
 */
package com.dorranix.live.ui.widget.signinturntable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;

import java.util.List;

import unnamed.ImmersionBarTask;
import unnamed.ListUtils;
import unnamed.OnEndListener;

public class LuckyMonkeyPanelViewDragon extends FrameLayout {
    public final PanelItemViewPepino slotOne;
    public final PanelItemViewPepino slotTwo;
    public final PanelItemViewPepino slotThree;
    public final PanelItemViewPepino slotFour;
    public final PanelItemViewPepino slotSix;
    public final PanelItemViewPepino slotSeven;
    public final PanelItemViewPepino slotEight;
    public final PanelItemViewPepino slotNine;

    /**
     * Holds eight entries, one per slot view; no view with id item5 is looked up. Its length is
     * the lap size that getInterruptTime divides by.
     */
    public final PanelItemViewPepino[] panelItems = new PanelItemViewPepino[8];

    public int lastSpinIndex = 0;
    public int tickCount = 0;
    public int spinStep = 0;
    public boolean isSpinning = false;
    public boolean isDecelerating = false;
    public int speed = 100;
    public OnEndListener onEndListener;


    public LuckyMonkeyPanelViewDragon(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelViewDragon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelViewDragon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_lucky_mokey_panel_vjire_bjoe, this);
        slotOne = findViewById(R.id.item1);
        slotTwo = findViewById(R.id.item2);
        slotThree = findViewById(R.id.item3);
        slotFour = findViewById(R.id.item4);
        slotSix = findViewById(R.id.item6);
        slotSeven = findViewById(R.id.item7);
        slotEight = findViewById(R.id.item8);
        slotNine = findViewById(R.id.item9);
        // Order in which the spin visits the panel slots
        panelItems[0] = slotFour;


        panelItems[1] = slotOne;

        panelItems[2] = slotTwo;

        panelItems[3] = slotThree;

        panelItems[4] = slotSix;

        panelItems[5] = slotNine;

        panelItems[6] = slotEight;

        panelItems[7] = slotSeven;

    }

    /**
     * Static entry to the private delay step; every call advances tickCount by one, so call it
     * exactly once per step.
     */
    public static long interruptTimeOf(LuckyMonkeyPanelViewDragon dragon) {
        return dragon.getInterruptTime();
    }

    /**
     * Returns the next delay and updates speed. While decelerating, speed rises by 10 but is
     * capped at 100. Otherwise, once tickCount reaches 8 (one lap), speed drops by 10 and is then
     * floored at 100: at tick 8 with speed 100, it becomes 90 and is raised back to 100.
     */
    private long getInterruptTime() {
        int self = ++tickCount;
        if (isDecelerating) {
            speed += 10;
            if (speed > 100) speed = 100;
        } else {
            if (self / panelItems.length > 0) {
                speed -= 10;
            }

            if (speed < 100) speed = 100;
        }
        return speed;
    }

    public final void startSpin() {
        isSpinning = true;
        isDecelerating = false;
        speed = 100;
        new Thread(new ImmersionBarTask(this, 27)).start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        isSpinning = false;
        isDecelerating = false;
        super.onDetachedFromWindow();
    }

    /**
     * Maps gifts by list position, not spin order: index 0 goes to slotTwo and index 6 to slotOne,
     * and slotSeven always gets a fixed resource. An empty list returns early, but a list with
     * fewer than seven entries makes get throw. Each URL goes through the type-coded
     * setImage(String).
     */
    public void setData(List<MengCoinBeanSeed> gifts) {
        if (ListUtils.isEmpty(gifts))
            return;
        slotTwo.setImage(gifts.get(0).getPicUrl());
        slotFour.setImage(gifts.get(1).getPicUrl());
        slotSix.setImage(gifts.get(2).getPicUrl());
        slotEight.setImage(gifts.get(3).getPicUrl());
        slotThree.setImage(gifts.get(4).getPicUrl());
        slotNine.setImage(gifts.get(5).getPicUrl());
        slotOne.setImage(gifts.get(6).getPicUrl());
        slotSeven.setImage(R.mipmap.img_banana_ic_sign_in_gift_7);
    }

    public void setOnEnd(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }
}
