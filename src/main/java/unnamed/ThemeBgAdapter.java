/*
 * Binds ChatSelectBgBean rows into ChatSelectBgBinding views. A bean with bgId "addBg" shows only
 * the add image. Other beans show the background, a use button when selected, a countdown or audit
 * text, and a confirm/cancel container driven by isShowEnsure. selectItem moves isShowEnsure from
 * the last selected row to a new one and refreshes both rows. bind records the adapter position of
 * any bean with isSelect set in pendingPosition.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;

import java.util.concurrent.TimeUnit;

public final class ThemeBgAdapter extends BindingListAdapter {
    public int pendingPosition;
    public int pendingTag;
    public final Context context2;
    public int selectedPosition;
    public int previousSelectedPosition;
    /**
     * Only the value 1 enables the audit-status texts.
     */
    public final int editMode;

    public ThemeBgAdapter(Context context, int editMode) {
        super(context, R.layout.room_edit_theme_item_layout_cherry, new ItemDiffCallback(17));
        context2 = context;
        this.editMode = editMode;
        // -1 means no position has been recorded yet.
        pendingPosition = -1;
        pendingTag = -1;
        selectedPosition = -1;
        previousSelectedPosition = -1;
    }

    @Override
    public final void bind(androidx.databinding.ViewDataBinding h, Object bean, RecyclerView.ViewHolder holder) {
        ChatSelectBgBean item = (ChatSelectBgBean) bean;
        TextView timeText = ((ChatSelectBgBinding) h).timeText;
        Group timeContainer = ((ChatSelectBgBinding) h).timeContainer;
        ImageView addImage = ((ChatSelectBgBinding) h).addImage;
        ImageView backgroundImage = ((ChatSelectBgBinding) h).backgroundImage;
        View useButton = ((ChatSelectBgBinding) h).useButton;
        ((ChatSelectBgBinding) h).setBean(item);
        // The add tile hides the background, the time row, the use button and the confirm
        // container.
        boolean addBg = ObjectsUtil.areEqual((item).getBgId(), "addBg");
        if (addBg) {
            backgroundImage.setVisibility(View.GONE);
            addImage.setVisibility(View.VISIBLE);
            addImage.setOnClickListener(new ClickActionListener2(this, 19, item, holder));
            timeContainer.setVisibility(View.GONE);
            useButton.setVisibility(View.GONE);
            ((ChatSelectBgBinding) h).useContainer.setVisibility(View.GONE);
        } else {
            backgroundImage.setVisibility(View.VISIBLE);
            addImage.setVisibility(View.GONE);
            holder.getBindingAdapterPosition();
            // If expireTime has already passed, endDate is used. If both are past, the value stays
            // at or below zero and no countdown is shown.
            long remainingTime = item.getExpireTime() - System.currentTimeMillis();
            if (remainingTime <= 0) {
                remainingTime = item.getEndDate() - System.currentTimeMillis();
            }

            if (item.isSelect) {
                // When several beans are marked selected, the last one bound sets this value.
                pendingPosition = holder.getBindingAdapterPosition();
                useButton.setVisibility(View.VISIBLE);
            } else {
                useButton.setVisibility(View.GONE);
            }

            // Audit status 0 in edit mode 1 shows the first tip text, taking precedence over any
            // countdown.
            if (item.getAuditStatus() == 0 && editMode == 1) {
                timeContainer.setVisibility(View.VISIBLE);
                timeText.setText(context2.getString(R.string.cucumber_room_bg_cus_tips_01));
            } else {
                boolean isFuture = remainingTime > 0;
                if (isFuture) {
                    timeContainer.setVisibility(View.VISIBLE);
                    if (remainingTime > 0L) {
                        // For 90,000,000 ms this gives 1 day with 3,600,000 ms left over; the text
                        // becomes days, the day word and the formatted remainder.
                        long days = TimeUnit.MILLISECONDS.toDays(remainingTime);
                        if (days > 0L) {
                            long remainder = remainingTime - TimeUnit.DAYS.toMillis(days);
                            String remainingTimeText = ListUtils.formatDuration(remainder);
                            timeText.setText(days + " " + context2.getString(R.string.durian_shadow_day) + " " + remainingTimeText);
                        } else {
                            String remainingTimeText = ListUtils.formatDuration(remainingTime);
                            timeText.setText(remainingTimeText);
                        }
                    }
                } else if (item.getAuditStatus() == 2 && editMode == 1) {
                    // An expired item with audit status 2 in edit mode 1 shows the second tip
                    // text.
                    timeContainer.setVisibility(View.VISIBLE);
                    timeText.setText(context2.getString(R.string.cucumber_room_bg_cus_tips_02));
                } else {
                    timeContainer.setVisibility(View.GONE);
                }
            }
            // isShowEnsure is set through selectItem and decides whether the confirm and cancel
            // buttons show.
            boolean getShowEnsure = item.isShowEnsure();
            View useContainer = ((ChatSelectBgBinding) h).useContainer;
            if (getShowEnsure) {
                useContainer.setVisibility(View.VISIBLE);
            } else {
                useContainer.setVisibility(View.GONE);
            }

            // Setting up click listeners
            backgroundImage.setOnClickListener(new ThemeItemClickListener((ChatSelectBgBinding) h, item, this, holder));
            ((ChatSelectBgBinding) h).okButton.setOnClickListener(new ThemeItemClickListener(this, item, holder, (ChatSelectBgBinding) h));
            ((ChatSelectBgBinding) h).cancelButton.setOnClickListener(new ClickDispatcher8(9, this, holder));
        }
    }

    /**
     * Out-of-range positions are ignored. For example, with row 2 selected, selectItem(5, true)
     * clears row 2's flag and sets row 5's, notifying both rows. selectItem(5, false) then changes
     * only row 5.
     */
    public final void selectItem(int pos, boolean showEnsure) {
        if (pos >= 0 && pos < this.helper.getCurrentList().size()) {
            previousSelectedPosition = selectedPosition;
            selectedPosition = pos;

            // The previous position is bounds-checked again because the list may have shrunk since
            // it was stored.
            if (previousSelectedPosition != -1 && previousSelectedPosition != pos
                    && previousSelectedPosition < this.helper.getCurrentList().size()) {
                ((ChatSelectBgBean) this.helper.getCurrentList().get(previousSelectedPosition)).setShowEnsure(false);
                notifyItemChanged(previousSelectedPosition);
            }

            ((ChatSelectBgBean) this.helper.getCurrentList().get(selectedPosition)).setShowEnsure(showEnsure);
            notifyItemChanged(selectedPosition);
        }
    }
}
