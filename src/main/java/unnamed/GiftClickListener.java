/*
 * Handles three gift-panel click actions chosen by type. 0 toggles selection of every gift item in
 * the panel store's state flow, and 1 opens a popup for picking a send quantity. Any other value
 * dismisses the panel when its background image is invisible. Each action reads the panel's store
 * or view binding when the click happens, not when the listener is built.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.state.GiftPanelStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GiftClickListener implements View.OnClickListener {
    public final int type;
    public final GiftPanel giftPanel;

    public GiftClickListener(GiftPanel giftPanel, int i) {
        this.type = i;
        this.giftPanel = giftPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        GiftPanel giftPanel = this.giftPanel;
        switch (i) {
            case 0:
                // With a null store this click does nothing.
                GiftPanelStore giftPanelStore = giftPanel.store;
                if (giftPanelStore != null) {
                    kotlinx.coroutines.flow.MutableStateFlow<GiftState> tgNxHQN = giftPanelStore.stateFlow;
                    List serverList = tgNxHQN.getValue().items;
                    // Select all unless every item is already selected
                    boolean z = false;
                    // z becomes true at the first unselected item; an empty list leaves it false,
                    // and the rebuilt list is then simply empty.
                    if (serverList == null || !serverList.isEmpty()) {
                        Iterator it = serverList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (!((GiftItem) it.next()).isSelected) {
                                z = true;
                                break;
                            }
                        }
                    }
                    GiftState giftState = tgNxHQN.getValue();
                    // Copies every item with the same flag: [selected, unselected] both become
                    // selected, and [selected, selected] both become unselected.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(serverList, 10));
                    Iterator it2 = serverList.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(GiftItem.withSelected((GiftItem) it2.next(), z));
                    }
                    // Publishes a copy of the state that differs only in its item list, so
                    // collectors of the flow see a new value.
                    tgNxHQN.setValue(giftState.copy(giftState.categories, giftState.selectedCategory, giftState.selectedGiftId, arrayList, giftState.quantity, giftState.ordinarySortState, giftState.balance, giftState.isLoading));
                    break;
                }
                break;
            case 1:
                GiftPanelStore giftPanelStore2 = giftPanel.store;
                if (giftPanelStore2 != null) {
                    View viewInflate = giftPanel.getLayoutInflater().inflate(R.layout.dialog_gift_number_vmgja_cja, null, false);
                    // Row ids and label ids are paired by position. The first seven quantities
                    // fill them in order, and rows past the list's length keep their layout text
                    // and get no listener.
                    int[] iArr = {R.id.number_1, R.id.number_10, R.id.number_66, R.id.number_99, R.id.number_188, R.id.number_520, R.id.number_1314};
                    int[] iArr2 = {R.id.tv_number_1, R.id.tv_number_10, R.id.tv_number_66, R.id.tv_number_99, R.id.tv_number_188, R.id.tv_number_520, R.id.tv_number_1314};
                    int i2 = 0;
                    for (Object obj : kotlin.collections.CollectionsKt.take(giftPanel.quantities, 7)) {
                        int i3 = i2 + 1;
                        // Index-overflow guard: i2 only turns negative after wrapping past
                        // Integer.MAX_VALUE, which seven items cannot reach.
                        if (i2 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int iIntValue = ((Number) obj).intValue();
                        ((TextView) viewInflate.findViewById(iArr2[i2])).setText(String.valueOf(iIntValue));
                        // Tapping a row hands that quantity, the store and the panel to the click
                        // handler.
                        viewInflate.findViewById(iArr[i2]).setOnClickListener(new MultiActionClickListener(giftPanelStore2, iIntValue, giftPanel, 0));
                        i2 = i3;
                    }
                    // A popup still showing from an earlier click is dismissed first; the new one
                    // is stored at the end so the next click can close it.
                    PopupWindow popupWindow = giftPanel.popup;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Wrap-content size and focusable; with a transparent background and outside
                    // touch enabled, a tap outside closes it.
                    PopupWindow popupWindow2 = new PopupWindow(viewInflate, -2, -2, true);
                    popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
                    popupWindow2.setOutsideTouchable(true);
                    // Unspecified measure specs give the popup's natural size before it is shown,
                    // which the offsets below need.
                    viewInflate.measure(0, 0);
                    HeadwearDiscountBinding headwearDiscountBinding = giftPanel.binding;
                    if (headwearDiscountBinding == null) {
                        ObjectsUtil.throwNotInitialized("binding");
                        throw null;
                    }
                    // Centers the popup over the anchor: a 1080-pixel anchor and a 400-pixel popup
                    // give an x offset of 340.
                    int width = (((RelativeLayout) headwearDiscountBinding.headwearAnimView).getWidth() - viewInflate.getMeasuredWidth()) / 2;
                    int measuredHeight = -viewInflate.getMeasuredHeight();
                    HeadwearDiscountBinding headwearDiscountBinding2 = giftPanel.binding;
                    if (headwearDiscountBinding2 == null) {
                        ObjectsUtil.throwNotInitialized("binding");
                        throw null;
                    }
                    // Drop-down placement starts at the anchor's bottom. Subtracting popup and
                    // anchor heights (e.g. -(300 + 200) = -500) puts the popup's bottom at the
                    // anchor's top.
                    int height = measuredHeight - ((RelativeLayout) headwearDiscountBinding2.headwearAnimView).getHeight();
                    HeadwearDiscountBinding headwearDiscountBinding3 = giftPanel.binding;
                    if (headwearDiscountBinding3 == null) {
                        ObjectsUtil.throwNotInitialized("binding");
                        throw null;
                    }
                    popupWindow2.showAsDropDown((RelativeLayout) headwearDiscountBinding3.headwearAnimView, width, height, 0);
                    giftPanel.popup = popupWindow2;
                    break;
                }
                break;
            default:
                HeadwearDiscountBinding headwearDiscountBinding4 = giftPanel.binding;
                if (headwearDiscountBinding4 == null) {
                    ObjectsUtil.throwNotInitialized("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE; a visible or gone background leaves the panel open.
                if (headwearDiscountBinding4.backgroundImage.getVisibility() == 4) {
                    giftPanel.dismiss();
                    break;
                }
                break;
        }
    }
}
