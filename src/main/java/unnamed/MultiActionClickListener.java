/*
 * One click listener class that serves four screens; actionType picks the behaviour, and primary,
 * secondary and position carry that case's objects. Case 0 sets a gift quantity and closes the
 * popup. Case 1 handles a gift-category tab: it cycles the sort, scrolls the pager, or selects the
 * category. Case 2 deletes a picked image or video from a feedback form's grid. Any other type
 * marks a turntable amount as selected. Each case casts its fields to fixed types, so each
 * constructor must be paired with the matching case.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.library.room.gift.state.GiftPanelStore;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 actionType 分发的多用途点击监听
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 is gift quantity, 1 is category tab, 2 is media delete, and any other value takes the
     * turntable branch in onClick.
     */
    public final int actionType;
    /**
     * Per case: the gift store, the clicked category, the image adapter, or the turntable adapter.
     */
    public final Object primary;
    /**
     * Per case: the gift panel, the gift panel again, the media view holder, or the turntable item
     * holder.
     */
    public final Object secondary;
    /**
     * Per case: the quantity, the tab index, the media position, or the turntable row.
     */
    public final int position;

    /**
     * 删除图片或视频回调接口
     *
     * @param imageGridAdapter   图片列表 adapter
     * @param memberViewHolder   被点击条目的 ViewHolder
     * @param localMediaPosition 条目位置
     */
    public MultiActionClickListener(ImageGridAdapter imageGridAdapter, MemberViewHolder memberViewHolder, int localMediaPosition) {
        this.actionType = 2;
        this.primary = imageGridAdapter;
        this.secondary = memberViewHolder;
        this.position = localMediaPosition;
    }

    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // Sets the quantity through the store first, then closes the panel's popup if one
                // is open.
                GiftPanelStore giftPanelStore = (GiftPanelStore) this.primary;
                GiftPanel giftPanel = (GiftPanel) this.secondary;
                int quantity = this.position;
                giftPanelStore.setQuantity(quantity);
                PopupWindow popupWindow = giftPanel.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            case 1:
                GiftPanel panel = (GiftPanel) this.secondary;
                GiftCategory clickedCategory = (GiftCategory) this.primary;
                int clickedPosition = this.position;
                List<GiftCategoryUiModel> categoryUiModels = panel.categories;

                // 1. 获取 ViewPager 当前选中的页面索引
                HeadwearDiscountBinding bindingFragment = panel.binding;
                if (bindingFragment == null) {
                    // The throw null after this call makes the branch end for the compiler; if the
                    // call returned, it would raise a NullPointerException.
                    ObjectsUtil.throwUninitialized("binding");
                    throw null;
                }
                // This index is read again below instead of reusing this value.
                int currentPosition = ((RtlViewPagerPlum) bindingFragment.storeTimeImage).getCurrentItem();

                // 2. 获取当前选中位置对应的数据模型
                GiftCategoryUiModel currentModel = (GiftCategoryUiModel) kotlin.collections.CollectionsKt.getOrNull(categoryUiModels, currentPosition);

                // 3. 获取当前选中页面的 GiftCategory 枚举值
                GiftCategory currentCategory = currentModel != null ? currentModel.category : null;

                // 4. 判断：是否点击的是当前已选中的分类（且该分类是“普通”类别）
                boolean isSameAndOrdinary = (clickedCategory == GiftCategory.ORDINARY) && (currentCategory == clickedCategory);

                // Only ORDINARY has a second-click action. Clicking another category, even the
                // current one, falls to the else branch. So does the case where the pager index
                // has no model, because getOrNull gave null.
                if (isSameAndOrdinary) {
                    // === 场景 A：已选中“普通”分类，再次点击 -> 触发排序切换 ===
                    GiftPanelStore gfGiftPanelStoreApricotPlum = panel.store;
                    if (gfGiftPanelStoreApricotPlum != null) {
                        // cycleSort's return value is kept on the panel as its sort label; with no
                        // store, the click does nothing.
                        panel.sortLabel = gfGiftPanelStoreApricotPlum.cycleSort();
                    }
                    return;
                } else {
                    // === 场景 B：未选中该分类，或点击的是非“普通”分类 ===
                    // 检查 ViewPager 当前页是否就是被点击的 Tab 对应位置
                    HeadwearDiscountBinding headwearDiscountBinding = panel.binding;
                    if (headwearDiscountBinding == null) {
                        ObjectsUtil.throwUninitialized("binding");
                        throw null;
                    }
                    int currentAdapterPosition = ((RtlViewPagerPlum) headwearDiscountBinding.storeTimeImage).getCurrentItem();

                    // The first click on a tab only moves the pager. The store is told to select
                    // the category only when the pager already shows that tab. Example: pager on 0
                    // and tab 2 clicked gives setCurrentItem(2); a later click on tab 2 calls
                    // selectCategory.
                    if (currentAdapterPosition != clickedPosition) {
                        // 如果没选中该 Tab，先滚动 ViewPager 到对应位置
                        HeadwearDiscountBinding headwearDiscountBinding1 = panel.binding;
                        if (headwearDiscountBinding1 == null) {
                            ObjectsUtil.throwUninitialized("binding");
                            throw null;
                        }
                        ((RtlViewPagerPlum) headwearDiscountBinding1.storeTimeImage).setCurrentItem(clickedPosition);
                    } else {
                        // 已在该页时直接选中该分类
                        GiftPanelStore store = panel.store;
                        if (store != null) {
                            store.selectCategory(clickedCategory);
                        }
                    }
                    return;
                }
            case 2:
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter) this.primary;
                MemberViewHolder memberViewHolder = (MemberViewHolder) this.secondary;
                int position = this.position;

                ArrayList<LocalMedia> data = imageGridAdapter.items;
                // Uses the holder's live position, not the stored one, so the right entry is
                // removed even if earlier removals shifted the rows. -1 means the holder is no
                // longer bound, and the size check covers a stale index; in either case the click
                // is ignored.
                int adapterPosition = memberViewHolder.getAbsoluteAdapterPosition();
                if (adapterPosition != -1 && data.size() > adapterPosition) {
                    LocalMedia media = (LocalMedia) data.get(adapterPosition);
                    TaggedDispatcher taggedDispatcher = imageGridAdapter.listener;
                    // Read before the entry is removed, because the video state further down
                    // depends on it.
                    boolean isHasVideo = PictureMimeType.isHasVideo(media.getMimeType());

                    ChargeFeedbackActivityApricot activity = (ChargeFeedbackActivityApricot) taggedDispatcher.target;

                    ImageGridAdapter ImageGridAdapterApricot = activity.mAdapterApricot;
                    if (ImageGridAdapterApricot == null) {
                        ObjectsUtil.throwUninitialized("mAdapterApricot");
                        throw null;
                    }
                    // Computed from the size before removal, so the counter shows the count after
                    // it; for example, 3 items gives "2/4".
                    int newTotal = (ImageGridAdapterApricot.items.size() - 1);

                    // 更新已选数量
                    ((FeedbackActivityBinding) activity.binding).tvPhotoSize.setText(newTotal + "/4");

                    // 从列表中移除
                    activity.selectedMedia.remove(adapterPosition);

                    // 如果是视频，重置视频相关状态
                    if (isHasVideo) {
                        activity.videoPath = "";
                        activity.isPendingSubmit = false;
                        StateViewModel3 StateViewModel3Apricot = activity.mViewModelApricot;
                        if (StateViewModel3Apricot == null) {
                            ObjectsUtil.throwUninitialized("mViewModelApricot");
                            throw null;
                        }
                        StateViewModel3Apricot.errorState.setValue(Boolean.TRUE);
                    }

                    // This removal must happen after the label and the activity's selectedMedia
                    // are updated. Range-changed follows so the rows after the gap are rebound
                    // with their new positions.
                    data.remove(adapterPosition);
                    imageGridAdapter.notifyItemRemoved(adapterPosition);
                    imageGridAdapter.notifyItemRangeChanged(adapterPosition, data.size());
                    return;
                }
                return;
            default:
                TurntableSettingDialog.TurntableAdapterPeach turntableAdapter = (TurntableSettingDialog.TurntableAdapterPeach) this.primary;
                TurntableSettingDialog.TurntableAdapterPeach.TurntableItemHolder holder = (TurntableSettingDialog.TurntableAdapterPeach.TurntableItemHolder) this.secondary;
                int position2 = this.position;

                // notifyDataSetChanged redraws every row, so the old selection mark clears and the
                // new one shows.
                turntableAdapter.selectedPosition = position2;
                turntableAdapter.notifyDataSetChanged();
                TurntableSettingDialog turntableSettingDialog = turntableAdapter.dialog;
                // The dialog keeps the row's displayed gold text as the chosen amount, and the
                // start button stays disabled until a row is picked here.
                turntableSettingDialog.selectedAmount = holder.goldText.getText().toString();
                turntableSettingDialog.startButton.setEnabled(true);
                return;
        }
    }

    /**
     * 礼物分类 Tab 点击事件
     *
     * @param panel    礼物面板
     * @param position Tab 位置
     * @param category 被点击的分类
     */
    public MultiActionClickListener(GiftPanel panel, int position, GiftCategory category) {
        // Category tab: the panel goes into secondary and the category into primary, which is the
        // order case 1 expects.
        this.actionType = 1;
        this.secondary = panel;
        this.position = position;
        this.primary = category;
    }

    /**
     * Generic form, used for case 0 and the turntable case; the caller must pass objects whose
     * types match actionType.
     */
    public MultiActionClickListener(Object primary, int position, Object secondary, int actionType) {
        this.actionType = actionType;
        this.primary = primary;
        this.position = position;
        this.secondary = secondary;
    }
}
