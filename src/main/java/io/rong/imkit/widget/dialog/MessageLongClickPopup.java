/*
 * Shows a message's long-press actions as a grid of icon-and-title cells in a focusable
 * PopupWindow. It is built once from a fixed option list, then shown next to an optional anchor
 * view. The constructor inflates the layout and wires an OptionsAdapter to the list. show()
 * measures the content and places the popup above or below the anchor, clamped to the screen. It
 * then moves and rotates a triangle so that it points at the anchor. A cell click reports its
 * index to the item listener and dismisses the popup, and a dismiss from any cause reaches the
 * dismiss listener.
 */
package io.rong.imkit.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.IMKitThemeManager;

import java.util.List;

/**
 * 消息长按弹窗
 */
public class MessageLongClickPopup {

    private Context mContext;
    private PopupWindow mPopupWindow;
    /**
     * Held by reference and shared with the adapter, so a clicked cell's index is an index into
     * this list.
     */
    private List<OptionItem> mOptionItems;
    private OptionsPopupDialog.OnOptionsItemClickedListener mItemClickedListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * When null, show() centres the popup on the Activity's decor view and hides the triangle.
     */
    private View mAnchorView;
    /**
     * The triangle and content container are looked up once in initPopupWindow and repositioned by
     * adjustTriangleIndicator on every anchored show.
     */
    private ImageView mTriangleIndicator;
    private View mContentContainer;

    /**
     * The options must be non-null and non-empty. The window is built here, so the layout's column
     * count is fixed for the life of this instance.
     */
    public MessageLongClickPopup(Context context, List<OptionItem> options) {
        this.mContext = context;
        this.mOptionItems = options;
        initPopupWindow();
    }

    public static MessageLongClickPopup newInstance(Context context, List<OptionItem> options) {
        return new MessageLongClickPopup(context, options);
    }

    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.rc_popup_message_long_click, null);

        RecyclerView recyclerView = popupView.findViewById(R.id.rc_recycler_message_long_click);
        mTriangleIndicator = popupView.findViewById(R.id.rc_popup_triangle_indicator);
        mContentContainer = popupView.findViewById(R.id.rc_popup_content_container);

        // Caps the grid at five columns. Three options give three columns in one row, and eight
        // give five columns over two rows. An empty list gives 0, which GridLayoutManager rejects
        // because it needs a span count of at least 1.
        int spanCount = Math.min(mOptionItems.size(), 5);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        MessageLongClickPopup.OptionsAdapter adapter = new MessageLongClickPopup.OptionsAdapter(mOptionItems);
        recyclerView.setAdapter(adapter);

        // The final true makes the popup focusable, so it takes key input such as back and can be
        // dismissed by it.
        mPopupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // A non-null background plus outside touchability lets a tap outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(android.R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);
        // Keeps the soft keyboard from interacting with the popup, so an open keyboard neither
        // covers it nor resizes the window behind it.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    // No DialogInterface exists here, so the listener always receives null for its
                    // dialog argument.
                    mOnDismissListener.onDismiss(null);
                }
            }
        });

        // Measures once at build time. show() measures again before positioning.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Also false if the window was never built.
     */
    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public MessageLongClickPopup setAnchorView(View anchorView) {
        this.mAnchorView = anchorView;
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
    }

    public MessageLongClickPopup setOptionsPopupDialogListener(OptionsPopupDialog.OnOptionsItemClickedListener listener) {
        this.mItemClickedListener = listener;
        return this;
    }

    /**
     * Places the popup in absolute screen coordinates. The anchor must be set beforehand with
     * setAnchorView, and the listeners should be set before the user can tap or dismiss.
     */
    public void show() {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // Showing a window for a finishing Activity is skipped, so the call does nothing.
            if (activity.isFinishing()) {
                return;
            }
        }

        if (mPopupWindow == null) {
            return;
        }

        if (mAnchorView != null) {
            // 获取 anchorView 在屏幕上的绝对坐标
            int[] location = new int[2];
            mAnchorView.getLocationOnScreen(location);

            // 获取弹窗的测量高度
            View contentView = mPopupWindow.getContentView();
            // An unspecified measure gives the popup's natural size, which the x and y placement
            // below depends on.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupHeight = contentView.getMeasuredHeight();
            int popupWidth = contentView.getMeasuredWidth();

            // 计算 x 坐标：水平居中于 anchorView，但不超出屏幕边界
            int popupX = location[0] + mAnchorView.getWidth() / 2 - popupWidth / 2;
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            // Keeps at least 10dp between the popup and either screen edge.
            int margin = dpToPx(10); // 边距
            
            // 左边界检查
            if (popupX < margin) {
                // Worked example at density 3 with a 1080px screen: a 600px popup over a 200px
                // anchor at x=0 gives 0+100-300=-200, which is clamped to the 30px margin. A popup
                // wider than the screen minus both margins ends up placed by the right-edge rule.
                popupX = margin;
            }
            // 右边界检查
            else if (popupX + popupWidth > screenWidth - margin) {
                popupX = screenWidth - popupWidth - margin;
            }

            // 状态栏高度
            int statusBarHeight = getStatusBarHeight();
            // The popup may not rise above the status bar plus 40dp. With a 72px status bar at
            // density 3, that limit is y=192.
            int minTopY = statusBarHeight + dpToPx(40);
            
            // 计算 y 坐标：优先放在 anchorView 上方，如果上方空间不足则放在下方
            int popupY;
            boolean showAbove = true; // 是否在上方显示
            // With the anchor top at y=500 and a 300px popup, 500-300=200≥192, so the popup sits
            // directly above at y=200. With the anchor top at y=400 it would start at 100, so it
            // goes below the anchor instead.
            if (location[1] - popupHeight >= minTopY) {
                // 上方空间足够，放在上方
                popupY = location[1] - popupHeight;
                showAbove = true;
            } else {
                // 上方空间不足，放在下方
                popupY = location[1] + mAnchorView.getHeight();
                // Below placement has no bottom-edge check, so a tall popup near the screen bottom
                // can extend past it.
                showAbove = false;
            }

            // 调整三角标志位置，使其尖端指向 itemView
            adjustTriangleIndicator(location[0], mAnchorView.getWidth(), popupX, popupWidth, showAbove);

            // 在屏幕绝对坐标处显示弹窗
            mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, popupX, popupY);
        } else {
            // 如果没有 anchorView，隐藏三角标志并使用居中显示
            if (mTriangleIndicator != null) {
                // Without an anchor there is nothing to point at.
                mTriangleIndicator.setVisibility(View.GONE);
            }
            // The centred fallback needs an Activity window. With any other Context and no anchor,
            // show() displays nothing.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                View contentView = activity.getWindow().getDecorView();
                mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * 调整三角标志位置，使其尖端指向 itemView
     */
    private void adjustTriangleIndicator(int anchorX, int anchorWidth, int popupX, int popupWidth, boolean showAbove) {
        // Either view can be missing from the layout. In that case the triangle stays as it is.
        if (mTriangleIndicator == null || mContentContainer == null) {
            return;
        }

        // Undoes the GONE that an earlier show() without an anchor may have set.
        mTriangleIndicator.setVisibility(View.VISIBLE);

        // 计算 anchorView 中心点在屏幕上的 x 坐标
        int anchorCenterX = anchorX + anchorWidth / 2;
        
        // 计算 anchorView 中心点相对于弹窗左边缘的位置
        int triangleCenterInPopup = anchorCenterX - popupX;
        
        // 三角的左边距
        int triangleLeftMargin = triangleCenterInPopup - dpToPx(8);
        
        // 左右两侧允许的范围
        int safeMargin = dpToPx(4);
        // The triangle may overhang the popup's left edge by up to 4dp and may start no later than
        // 12dp before its right edge. Continuing the earlier example at density 3: anchor centre
        // 100 minus popupX 30 is 70, and 70-24=46, which lies inside [-12, 564] and is kept.
        int minLeftMargin = -safeMargin; // 允许向左稍微超出
        int maxLeftMargin = popupWidth - dpToPx(12);
        
        // 限制在合理范围内，确保三角尖端始终可见
        if (triangleLeftMargin < minLeftMargin) {
            triangleLeftMargin = minLeftMargin;
        } else if (triangleLeftMargin > maxLeftMargin) {
            triangleLeftMargin = maxLeftMargin;
        }
        
        // 获取布局参数
        FrameLayout.LayoutParams triangleParams = (FrameLayout.LayoutParams) mTriangleIndicator.getLayoutParams();
        // The cast requires the triangle's parent to be a FrameLayout, and the next cast requires
        // the content container to have margin layout params.
        triangleParams.leftMargin = triangleLeftMargin;
        
        // 根据显示位置调整三角方向
        ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) mContentContainer.getLayoutParams();
        
        // The triangle sits on the side facing the anchor. The 7dp margin on that same side of the
        // content leaves room for the triangle.
        if (showAbove) {
            // 弹窗在上方，三角指向下方（旋转 180 度），对准 anchorView
            mTriangleIndicator.setRotation(180);
            triangleParams.gravity = Gravity.BOTTOM | Gravity.START;
            // 弹窗在上方时，内容底部保留 7dp 间距
            contentParams.topMargin = 0;
            contentParams.bottomMargin = dpToPx(7);
        } else {
            // 弹窗在下方，三角指向上方
            mTriangleIndicator.setRotation(0);
            triangleParams.gravity = Gravity.TOP | Gravity.START;
            // 弹窗在下方时，内容顶部保留 7dp 间距
            contentParams.topMargin = dpToPx(7);
            contentParams.bottomMargin = 0;
        }
        
        // The new params take effect on the next layout pass, which happens as the window is
        // shown.
        mTriangleIndicator.setLayoutParams(triangleParams);
        mContentContainer.setLayoutParams(contentParams);
    }

    /**
     * 将 dp 转换为 px
     */
    private int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5+0.5=28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Reads the platform's status_bar_height dimension and returns 0 when the resource is
        // absent. The top limit in show() then drops to 40dp.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 适配器
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
        /**
         * The same list instance the popup holds, so positions match the caller's option indices.
         */
        private List<OptionItem> items;

        public OptionsAdapter(List<OptionItem> items) {
            this.items = items;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iconView;
            TextView titleView;

            public ViewHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.rc_popup_item_icon);
                titleView = itemView.findViewById(R.id.rc_popup_item_text);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.rc_popup_message_long_click_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The adapter is an inner class, so it reads mContext and mItemClickedListener from
            // the enclosing popup.
            MessageLongClickPopup.OptionItem item = items.get(position);
            holder.titleView.setText(item.title);
            
            // 设置图标
            if (item.iconResId != 0) {
                // 通过主题属性获取图标资源ID
                int actualIconResId = IMKitThemeManager.getAttrResId(mContext, item.iconResId);
                // iconResId is a theme attribute resolved through IMKitThemeManager. If it
                // resolves to 0, the icon is hidden just as when no icon is given.
                if (actualIconResId != 0) {
                    holder.iconView.setImageResource(actualIconResId);
                    holder.iconView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setVisibility(View.GONE);
                }
            } else {
                holder.iconView.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickedListener != null) {
                        // Reports the holder's current adapter position rather than the captured
                        // position argument, so the index reflects the binding at click time.
                        mItemClickedListener.onOptionsItemClicked(holder.getAdapterPosition());
                        // The popup closes only when a listener is set. Without one, a tap does
                        // nothing.
                        MessageLongClickPopup.this.dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return items != null ? items.size() : 0;
        }
    }

    /**
     * 选项内容
     */
    public static class OptionItem {
        /**
         * Shown as the cell's text.
         */
        public String title;
        public int iconResId; // 图标资源 ID，0 表示无图标

        public OptionItem(String title, int iconResId) {
            this.title = title;
            this.iconResId = iconResId;
        }
    }
}
