/*
 * Builds a toolbar as a vertical LinearLayout. From top to bottom it holds an optional status-bar
 * spacer, a RelativeLayout row with an optional left icon, a centered title, an optional right
 * text button and an optional right icon, and an optional bottom line. Settings start as field
 * defaults, are overridden by XML attributes in the constructor, and are then used once to create
 * the child views. Changing the public config fields after construction does not touch the views
 * already built. Each setter and listener method acts only on a view that was actually created and
 * does nothing otherwise.
 */
package com.allevo.libraryui;

import unnamed.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import unnamed.ClickDispatcher6;
import unnamed.Resettable2;
import unnamed.SafeAreaHelper;

public class AppToolBarLychee extends LinearLayout {

    /**
     * Used as the bottom line's default color when attributes are read from XML. Without XML
     * attributes, the field default of black applies.
     */
    public static final int whiteColor = Color.parseColor("#ffffff");
    public static final int defaultTextColor = Color.parseColor("#3e3e3e");

    /**
     * The row that holds the icons and titles. The constructor always creates it, so it is never
     * null after construction.
     */
    public final RelativeLayout contentContainer;
    public TextView titleView;
    public TextView rightTitleView;
    public ImageView leftImageView;
    public ImageView rightImageView;
    public View lineView;
    public View statusBarView;

    /**
     * The constructor always replaces 44 with 44dp converted by DisplayUtils.dpToPx.
     */
    public int toolBarHeight = 44;
    public Drawable backgroundDrawable = null;

    // 左侧图片
    public boolean showLeftImage = true;
    /**
     * Applied to the view after it is created. Whether the view exists at all is decided
     * separately by showLeftImage.
     */
    public int leftImageVisibility = VISIBLE;
    public int leftImageResId = R.drawable.uilib_arrow_left_lemon;
    /**
     * Raw pixels, passed to setMarginStart.
     */
    public int leftImageMarginStart = 30;
    public int leftImagePadding = 0;

    //中间标题
    public int titleMargin = 0;
    /**
     * Pixels, applied with COMPLEX_UNIT_PX. Without XML attributes it stays 34px; with attributes
     * the fallback is 17dp converted to pixels.
     */
    public float titleTextSize = 34f;
    public int titleColor = defaultTextColor;
    public String titleText = "标题";

    //右侧文字
    public boolean showRightTitle = false;
    /**
     * Like leftImageVisibility, this is applied only when showRightTitle creates the view.
     */
    public int rightTitleVisibility = VISIBLE;
    public float rightTitleTextSize = 30f;
    public int rightTitleColor = defaultTextColor;
    public String rightTitleText = "标题";
    public int rightTitleMarginEnd = 30;
    public int rightTitlePadding = 0;

    //右侧图片
    public boolean showRightImage = false;
    public int rightImageVisibility = VISIBLE;
    public int rightImageResId = 0;
    public int rightImageMarginEnd = 30;
    public int rightImagePadding = 0;

    //底部线线
    public boolean showLine = true;
    public int lineColor = Color.BLACK;
    /**
     * Pixel height of the bottom line's layout params.
     */
    public int lineHeight = 2;
    public int lineMarginStart = 0;
    public int lineMarginEnd = 0;

    //状态栏
    public boolean showStatusBar = true;
    /**
     * Assigned exactly once in the constructor, which is why it can be final.
     */
    public final int statusBarHeight;

    public AppToolBarLychee(Context context) {
        this(context, null);
    }

    public AppToolBarLychee(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolBarLychee(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes, for example when the view is built in code, every field keeps its
        // declared default.
        if (attrs != null) {
            // The numeric indices below are positions in R.styleable.AppToolBarLychee. Reordering that
            // array changes which attribute each line reads.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppToolBarLychee);
            if (typedArray != null) {
                /** 通用 **/
                // 背景颜色
                backgroundDrawable = typedArray.getDrawable(0);
                // Status bar spacer is on unless the attribute turns it off.
                showStatusBar = typedArray.getBoolean(5, true);

                /** 左侧icon **/
                // 左侧图片的相关配置
                showLeftImage = typedArray.getBoolean(1, true);
                // Expects the integer values of VISIBLE, INVISIBLE or GONE, because the result
                // goes straight to setVisibility.
                leftImageVisibility = typedArray.getInt(11, VISIBLE);
                leftImageResId = typedArray.getResourceId(12,
                        R.drawable.uilib_arrow_left_lemon);
                leftImageMarginStart = typedArray.getDimensionPixelSize(6,
                        30);
                leftImagePadding = typedArray.getDimensionPixelSize(7,
                        0);


                /** 中间标题 **/
                // 标题配置
                if (typedArray.hasValue(22)) {
                    titleText = typedArray.getString(22);
                }
                titleMargin = typedArray.getDimensionPixelSize(24,
                        DisplayUtils.dpToPx(context, 40f));
                // getDimension returns a float already in pixels, which matches the
                // COMPLEX_UNIT_PX call used when the title is built.
                titleTextSize = typedArray.getDimension(25,
                        DisplayUtils.dpToPx(context, 17f));
                titleColor = typedArray.getColor(23,
                        defaultTextColor);


                /** 底部线条 **/
                // 底部线条相关的配置
                showLine = typedArray.getBoolean(2, true);
                // This fallback differs from the field's declared black, so the line color depends
                // on whether XML attributes were given.
                lineColor = typedArray.getColor(13,
                        whiteColor);
                lineHeight = typedArray.getDimensionPixelSize(14,
                        2);
                lineMarginStart = typedArray.getDimensionPixelSize(15,
                        0);
                lineMarginEnd = typedArray.getDimensionPixelSize(16,
                        0);

                /** 右侧文字按钮 **/
                // 右侧文字相关的配置
                showRightTitle = typedArray.getBoolean(4, false);
                rightTitleVisibility = typedArray.getInt(18, VISIBLE);
                if (typedArray.hasValue(19)) {
                    rightTitleText = typedArray.getString(19);
                }
                rightTitleColor = typedArray.getColor(20,
                        defaultTextColor);
                rightTitleTextSize = typedArray.getDimension(21,
                        DisplayUtils.dpToPx(context, 15f));
                rightTitleMarginEnd = typedArray.getDimensionPixelSize(26,
                        30);
                // Fallback is 5dp in pixels here, while the field default with no attributes is 0.
                rightTitlePadding = typedArray.getDimensionPixelSize(27,
                        DisplayUtils.dpToPx(context, 5f));

                /** 右侧图片按钮 **/
                // 右侧图片相关的配置
                showRightImage = typedArray.getBoolean(3, false);
                rightImageVisibility = typedArray.getInt(17,
                        VISIBLE);
                rightImageResId = typedArray.getResourceId(8,
                        0);
                rightImageMarginEnd = typedArray.getDimensionPixelSize(9,
                        30);
                rightImagePadding = typedArray.getDimensionPixelSize(10,
                        DisplayUtils.dpToPx(context, 5f));

                // Recycled only after every read, since a recycled TypedArray must not be read
                // again.
                typedArray.recycle();
            }
        }

        // 初始化……
        setOrientation(LinearLayout.VERTICAL);
        // Passing null, which is the case with no attributes or no background attribute, leaves
        // the toolbar without a background.
        setBackground(backgroundDrawable);
        toolBarHeight = DisplayUtils.dpToPx(context, 44f);
        // Status bar height looked up by resource name. A result of 0 is treated below as "not
        // found".
        statusBarHeight = SafeAreaHelper.getDimensionByName(context, "status_bar_height");

        // 1、状态栏
        if (showStatusBar) {
            statusBarView = new View(context);
            statusBarView.setId(View.generateViewId());
            // When the lookup yields 0, the spacer falls back to 44dp so the toolbar still clears
            // the system bar area.
            statusBarView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight == 0 ? DisplayUtils.dpToPx(context, 44f) : statusBarHeight));
            addView(statusBarView);
        }

        // 承载内容的容器
        contentContainer = new RelativeLayout(context);
        // Weight 1 lets the row take any extra height the parent gives the toolbar. Under
        // wrap_content it stays toolBarHeight tall.
        contentContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolBarHeight, 1));
        addView(contentContainer);

        // 2、左侧图片
        if (leftImageView == null && showLeftImage) {
            leftImageView = new ImageView(context);

            // Icons are fixed 27dp squares, and padding shrinks the image inside that box.
            int imgSize = DisplayUtils.dpToPx(getContext(), 27);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgSize, imgSize);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // Margins are zeroed first and then the start margin is set, so the spacing follows
            // layout direction (left in LTR, right in RTL).
            params.setMargins(0, 0, 0, 0);
            params.setMarginStart(leftImageMarginStart);
            if (leftImagePadding > 0) {
                leftImageView.setPadding(leftImagePadding, leftImagePadding,
                        leftImagePadding, leftImagePadding);
            }
            leftImageView.setLayoutParams(params);
            // A resource id of 0 means "no image". The view is still added and keeps its space in
            // the row.
            if (leftImageResId > 0) {
                leftImageView.setImageResource(leftImageResId);
            }
            leftImageView.setVisibility(leftImageVisibility);
            contentContainer.addView(leftImageView);
        }

        // 3、中间标题
        if (titleView == null) {
            titleView = new TextView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Centered in the whole row, not between the icons. The equal side margins together
            // with single-line end ellipsis keep a long title clear of the icons.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.setMargins(titleMargin, 0, titleMargin, 0);
            titleView.setLayoutParams(params);
            titleView.setText(titleText);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            // 使用这个API，才能用setTextSize直接设置像素单位尺寸。
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            titleView.setTextColor(titleColor);
            // Loaded from the app's assets every time a toolbar is constructed. The asset has to
            // exist in the package, or createFromAsset throws.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf");
            titleView.setTypeface(typeface);
            contentContainer.addView(titleView);
        }

        // 4、右侧文字按钮
        if (rightTitleView == null && showRightTitle) {
            rightTitleView = new TextView(context);
            // Full row height makes the whole vertical strip of the button clickable, while the
            // gravity keeps the text centered.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // Both the right text and the right icon align to the parent's end edge, and nothing
            // positions them relative to each other.
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.setMargins(0, 0, 0, 0);
            params.setMarginEnd(rightTitleMarginEnd);
            // Padding is applied even when it is 0, unlike the icons, which skip the call.
            rightTitleView.setPadding(rightTitlePadding, rightTitlePadding,
                    rightTitlePadding, rightTitlePadding);
            rightTitleView.setLayoutParams(params);
            rightTitleView.setText(rightTitleText);
            rightTitleView.setGravity(Gravity.CENTER);
            rightTitleView.setVisibility(rightTitleVisibility);
            // 使用这个API，才能用setTextSize直接设置像素单位尺寸。
            rightTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTitleTextSize);
            rightTitleView.setTextColor(rightTitleColor);
            contentContainer.addView(rightTitleView);
        }

        // 5、右侧图片按钮
        if (rightImageView == null && showRightImage) {
            rightImageView = new ImageView(context);

            int imgSize = DisplayUtils.dpToPx(getContext(), 27);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgSize, imgSize);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.setMargins(0, 0, 0, 0);
            params.setMarginEnd(rightImageMarginEnd);
            if (rightImagePadding > 0) {
                rightImageView.setPadding(rightImagePadding, rightImagePadding,
                        rightImagePadding, rightImagePadding);
            }
            rightImageView.setLayoutParams(params);
            if (rightImageResId > 0) {
                rightImageView.setImageResource(rightImageResId);
            }
            rightImageView.setVisibility(rightImageVisibility);
            contentContainer.addView(rightImageView);
        }

        // 6、底部线条
        if (lineView == null && showLine) {
            lineView = new View(context);
            // Added to the outer vertical layout, so it sits below the content row and the content
            // row's height does not include it.
            MarginLayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight);
            params.setMargins(0, 0, 0, 0);
            params.setMarginEnd(lineMarginEnd);
            params.setMarginStart(lineMarginStart);
            lineView.setLayoutParams(params);
            lineView.setBackgroundColor(lineColor);
            addView(lineView);
        }
    }

    /**
     * 获取Toolbar的左侧imageView，自行进行一些设置
     *
     * @return 当前任务栏目的左侧图标视图
     */
    public ImageView getIvLeft() {
        return leftImageView;
    }

    /**
     * 获取Toolbar的右侧imageView，自行进行一些设置
     *
     * @return 当前任务栏目的右侧图标视图
     */
    public ImageView getIvRight() {
        return rightImageView;
    }

    public View getLine() {
        return lineView;
    }

    /**
     * 获取沉浸式开关和电池栏的背景View
     *
     * @return 当前可用的保持沉浸所需的View
     */
    public View getStatusBarEmbrace() {
        return statusBarView;
    }

    /**
     * 获取ToolBar右侧TextView，自行进行一些设置
     *
     * @return 当前ToolBar可选的标题视图
     */
    public TextView getTvRightTitle() {
        return rightTitleView;
    }

    /**
     * 获取ToolBar标题TextView，自行进行一些设置
     *
     * @return 当前ToolBar的Title视图
     */
    public TextView getTvTitle() {
        return titleView;
    }

    /**
     * Marked final, which stops subclasses from changing how the toolbar is measured. It only
     * delegates to LinearLayout.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置左侧图片的可见性(VISIBLE、INVISIBLE、GONE)
     */
    public void setLeftImageVisibility(int visibility) {
        // Does nothing when the left icon was never created, that is when showLeftImage was false.
        if (leftImageView != null) {
            leftImageView.setVisibility(visibility);
        }
    }

    /**
     * 更改左侧图片的资源
     */
    public void setLeftImgResEmbrace(int resId) {
        if (leftImageView != null) {
            leftImageView.setImageResource(resId);
        }
    }

    /**
     * 设置底部线条的背景颜色
     */
    public void setLineBackgroundColor(int color) {
        if (lineView != null) {
            lineView.setBackgroundColor(color);
        }
    }

    /**
     * 设置底部线条的背景颜色资源，栗子——
     * color/xxx
     * drawable/xxx
     */
    public void setLineBackgroundResource(int resId) {
        if (lineView != null) {
            lineView.setBackgroundResource(resId);
        }
    }

    /**
     * 设置底部线条的可见性(VISIBLE、INVISIBLE、GONE)
     */
    public void setLineVisibility(int visibility) {
        if (lineView != null) {
            lineView.setVisibility(visibility);
        }
    }

    /**
     * 返回按钮事件监听器，栗子——
     * setOnBackBtnListener(view -> {
     * });
     */
    public void setOnBackBtnListener(OnClickListener listener) {
        if (leftImageView != null) {
            // A view keeps only one click listener, so this replaces any listener set through
            // setOnLeftImgBtnClickListener, and the reverse is true as well.
            leftImageView.setOnClickListener(listener);
        }
    }

    /**
     * 左侧图标点击事件
     */
    public void setOnLeftImgBtnClickListener(Resettable2 listener) {
        if (leftImageView != null) {
            leftImageView.setOnClickListener(new ClickDispatcher6(listener, 4));
        }
    }

    /**
     * 右侧按钮事件监听器(文字按钮 or 图片按钮)，栗子——
     * setOnRightBtnClickListener(view -> {
     * });
     */
    public void setOnRightBtnClickListener(OnClickListener listener) {
        // The same listener goes to both right-side views, so the handler receives whichever one
        // was tapped as its view argument.
        if (rightImageView != null) {
            rightImageView.setOnClickListener(listener);
        }

        if (rightTitleView != null) {
            rightTitleView.setOnClickListener(listener);
        }
    }

    /**
     * 右侧Icon点击事件
     */
    public void setOnRightImgBtnClickListener(Resettable2 listener) {
        if (rightImageView != null) {
            rightImageView.setOnClickListener(new ClickDispatcher6(listener, 4));
        }
    }

    /**
     * 右侧Title事件回调
     */
    public void setOnRightTitleClickListener(Resettable2 listener) {
        if (rightTitleView != null) {
            rightTitleView.setOnClickListener(new ClickDispatcher6(listener, 4));
        }
    }

    /**
     * 设置右侧图片按钮资源
     */
    public void setRightBtnImage(int resId) {
        if (rightImageView != null) {
            rightImageView.setImageResource(resId);
        }
    }

    /**
     * 设置右侧文本按钮的标题颜色
     */
    public void setRightBtnTitleColor(int color) {
        if (rightTitleView != null) {
            rightTitleView.setTextColor(color);
        }
    }

    /**
     * 设置右侧文本按钮的标题资源
     */
    public void setRightBtnTitle(int titleResId) {
        if (rightTitleView != null) {
            // The id is resolved through the context, so an unknown string id throws
            // Resources.NotFoundException.
            rightTitleView.setText(getContext().getString(titleResId));
        }
    }

    /**
     * 设置右侧文字按钮的标题大小
     */
    public void setRightBtnTitleSize(float titleSize) {
        if (rightTitleView != null) {
            // This overload interprets the size in sp, unlike the pixel sizes applied in the
            // constructor. For example, 15f here is 15sp, not 15px.
            rightTitleView.setTextSize(titleSize);
        }
    }

    /**
     * 设置右侧图片按钮的可见性
     */
    public void setRightImageBtnVisibility(int visibility) {
        if (rightImageView != null) {
            rightImageView.setVisibility(visibility);
        }
    }

    /**
     * 设置右侧文字按钮的可见性(VISIBLE、INVISIBLE、GONE)
     */
    public void setRightTitleBtnVisibility(int visibility) {
        if (rightTitleView != null) {
            rightTitleView.setVisibility(visibility);
        }
    }

    /**
     * 更新沉浸式开关和电池栏的背景色，如果需要更改的话
     */
    public void setStatusBarBackgroundColor(int color) {
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * 更新沉浸式开关和电池栏的背景资源，如果需要更改的话——
     * color/xxx
     * drawable/xxx
     */
    public void setStatusBarBackgroundRes(int resId) {
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(resId);
        }
    }

    /**
     * 设置沉浸式开关和电池栏的可见性(VISIBLE、INVISIBLE、GONE)
     */
    public void setStatusBarVisibility(int visibility) {
        if (statusBarView != null) {
            statusBarView.setVisibility(visibility);
        }
    }

    /**
     * 设置标题的颜色资源，栗子——
     * color/xxx
     */
    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    /**
     * 设置标题的文本资源，栗子——
     * string/xxx
     */
    public void setTitle(int titleResId) {
        if (titleView != null) {
            titleView.setText(getContext().getString(titleResId));
        }
    }

    /**
     * 设置标题大小
     */
    public void setTitleSize(float titleSize) {
        if (titleView != null) {
            // Units are sp here, while the constructor set the title size in pixels with
            // COMPLEX_UNIT_PX.
            titleView.setTextSize(titleSize);
        }
    }

    /**
     * 设置标题的可见性(VISIBLE、INVISIBLE、GONE)
     */
    public void setTitleVisibility(int visibility) {
        if (titleView != null) {
            titleView.setVisibility(visibility);
        }
    }

    /**
     * 设置右侧文本按钮的标题
     */
    public void setRightBtnTitle(String titleText) {
        if (rightTitleView != null) {
            rightTitleView.setText(titleText);
        }
    }

    /**
     * 设置标题的文本
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

}
