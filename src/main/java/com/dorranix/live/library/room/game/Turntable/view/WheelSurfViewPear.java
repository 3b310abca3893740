/*
 * Builds a turntable screen as a RelativeLayout with a TurntableView filling the parent and a
 * centered 82×84 start button on top. Clicks on the button go to a WheelJoinClickListener.
 * onMeasure forces a square the width of the view and, on the first pass only, registers a
 * WheelLayoutListener with that width. updateStartButton switches the button's image and enabled
 * state. setConfig and setRotateListener forward values to the wheel.
 */
package com.dorranix.live.library.room.game.Turntable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorranix.live.R;

import unnamed.WheelRotateListener;
import unnamed.BillingManager;
import unnamed.SvgaLoader;
import unnamed.TurntableConfig;
import unnamed.TurntableTimer;
import unnamed.TurntableView;
import unnamed.WheelJoinClickListener;
import unnamed.WheelLayoutListener;

/**
 * 转盘页面
 */

public class WheelSurfViewPear extends RelativeLayout {

    public TurntableView wheelView;      //转盘
    public boolean firstMeasure = true;  //是否是第一次测量
    public boolean joinState;            //参与状态
    public ImageView startImageView;
    public Context context;

    public WheelRotateListener rotateListener;

    public WheelSurfViewPear(Context context) {
        super(context);
        init(context, null);
    }

    public WheelSurfViewPear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelSurfViewPear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TurntableView);
            typedArray.recycle();
        }

        //设置转盘
        wheelView = new TurntableView(this.context, attrs);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        wheelView.setLayoutParams(layoutParams);
        addView(wheelView);

        BillingManager.init(getContext());

        startImageView = new ImageView(this.context);
        // These sizes are raw pixels, since LayoutParams takes pixel values.
        LayoutParams startImgLp = new LayoutParams(82, 84);
        startImgLp.addRule(CENTER_IN_PARENT);
        startImageView.setLayoutParams(startImgLp);
        addView(startImageView);
        startImageView.setOnClickListener(new WheelJoinClickListener(this, 0));
    }

    /**
     * With until true, the button is enabled and its image depends on whether TurntableTimer
     * matches server time. With false, it shows a third image and is disabled.
     */
    public final void updateStartButton(boolean until) {
        if (until) {
            if (TurntableTimer.INSTANCE.matchesServerTime()) {
                startImageView.setImageResource(R.mipmap.img_dragon_turntable_start);
            } else {
                startImageView.setImageResource(R.mipmap.img_dragon_turntable_join);
            }
            startImageView.setEnabled(true);

        } else {
            startImageView.setImageResource(R.mipmap.img_lemon_ic_turnable_08);
            startImageView.setEnabled(false);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int widthSize = getMeasuredWidth();
        // The measured width is used as an exact spec for both dimensions, so the children are
        // laid out square. A 720-wide view measures as 720×720.
        int spec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);

        // The flag ensures the layout listener is added only once, even though onMeasure runs many
        // times.
        if (firstMeasure) {
            firstMeasure = false;
            startImageView.getViewTreeObserver().addOnGlobalLayoutListener(new WheelLayoutListener(this, widthSize));
        }

        super.onMeasure(spec, spec);
    }

    /**
     * 设置配置数据
     * @param config
     */
    public void setConfig(TurntableConfig config) {
        // Zero fields are skipped, so the wheel keeps its current values for them and a config
        // cannot set any of them to 0.
        if (config.minTimes != 0) {
            wheelView.setMinTimes(config.minTimes);
        }
        if (config.type != 0) {
            wheelView.setType(config.type);
        }
        if (config.typeNum != 0) {
            wheelView.setTypeNum(config.typeNum);
        }
    }

    /**
     * 设置用户参与状态
     *
     * @param join
     */
    public void setJoinState(boolean join) {
        // The state is only stored here; nothing in this class reads joinState.
        joinState = join;
    }

    public void setRotateListener(WheelRotateListener l) {
        wheelView.setRotateListener(l);
        // The same listener is kept here as well as on the wheel.
        this.rotateListener = l;
    }
}
