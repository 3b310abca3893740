/*
 * Acts as one Function1 whose tag picks a callback used around a gift panel, a room fragment and a
 * store activity. Tag 0 turns a gift record into a GiftItemUiModel. Tag 1 handles one countdown
 * tick and opens a dialog when the count reaches 1. Tag 5 hands its argument to a SwitchLambda,
 * and any other tag shows a purchase-success dialog. The receiver, index and payload fields hold
 * per-tag inputs that each branch casts to fixed types, so the constructor used must match the
 * tag.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed;
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

import java.io.Serializable;
import java.util.LinkedHashMap;
import android.view.View;

public final class GiftPanelAction implements Function1 {
    /**
     * Chooses the invoke branch. Tags 0, 1 and 2 come from their dedicated constructors, while the
     * panel constructor takes the tag from the caller.
     */
    public final int tag;
    public final Object receiver;
    /**
     * Holds a per-tag value: the number compared with each gift's trigger level for tag 0, the
     * countdown start for tag 1, and the purchased days for tag 2.
     */
    public final int index;
    public final Serializable payload;
    /** Tag 5: what receives the favourite-first result, on the panel's thread. */
    public Function1 resultConsumer;

    public GiftPanelAction(ReportHelper reportHelper, GiftCategory giftCategory, int i, LinkedHashMap linkedHashMap) {
        tag = 0;
        // The category becomes the model's category and also marks backpack and favourite gifts.
        receiver = giftCategory;
        index = i;
        // The map is looked up by gift id, and a hit marks the gift as a favourite and supplies
        // its commonId.
        payload = linkedHashMap;
    }

    public GiftPanelAction(int i, RoomFragmentLemon roomFragment, RedenvelopeInfoRspSeed redenvelopeInfoRspSeed) {
        tag = 1;
        index = i;
        receiver = roomFragment;
        payload = redenvelopeInfoRspSeed;
    }

    public GiftPanelAction(int i, com.dorranix.live.library.room.gift.GiftPanel panel, Function1 consumer) {
        tag = i;
        receiver = panel;
        payload = null;
        index = 0;
        resultConsumer = consumer;
    }

    public GiftPanelAction(StoreActivityMango storeActivity, String str, int i) {
        tag = 2;
        receiver = storeActivity;
        payload = str;
        index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String giftUrl;
        long longValue;
        Unit unit = Unit.INSTANCE;
        int i = this.tag;
        int indexValue = this.index;
        Serializable serializable = this.payload;
        Object owner = this.receiver;
        switch (i) {
            case 0:
                GiftCategory giftCategory = (GiftCategory) owner;
                LinkedHashMap linkedHashMap = (LinkedHashMap) serializable;
                GiftInfoSeed giftInfoSeed = (GiftInfoSeed) obj;
                // getClass() throws NullPointerException on a null gift before any field is read.
                giftInfoSeed.getClass();
                GiftInfoSeed giftInfoSeed2 = (GiftInfoSeed) linkedHashMap.get(giftInfoSeed.getGiftId());
                // Type 15 gifts that are not pack gifts are level-gated: with trigger level 10,
                // index 7 gives locked true, and index 10 unlocks the gift.
                boolean levelGift = giftInfoSeed.getGiftType() == 15 && !giftInfoSeed.isPackGift();
                int giftId = giftInfoSeed.getGiftId();
                int seqNo = giftInfoSeed.getSeqNo();
                String giftName = giftInfoSeed.getGiftName();
                // Null strings from the record become empty strings, so the model's four text
                // arguments are never null.
                if (giftName == null) {
                    giftName = "";
                }
                String str = giftName;
                String giftUrl2 = giftInfoSeed.getGiftUrl();
                giftUrl = giftUrl2 == null ? "" : giftUrl2;
                int goldPrice = giftInfoSeed.getGoldPrice();
                int giftType = giftInfoSeed.getGiftType();
                int giftGroupNew = giftInfoSeed.getGiftGroupNew();
                int countNum = giftInfoSeed.getCountNum();
                boolean packGift = giftCategory == GiftCategory.BACKPACK || giftInfoSeed.isPackGift();
                boolean favorite = giftCategory == GiftCategory.FAVORITES || giftInfoSeed.isCommGift() || giftInfoSeed2 != null;
                int commonId = giftInfoSeed2 != null ? giftInfoSeed2.getCommonId() : giftInfoSeed.getCommonId();
                boolean hasNewTag = giftInfoSeed.getHasNewTag() == 1;
                int triggerLevel = giftInfoSeed.getTriggerLevel();
                boolean locked = levelGift && indexValue < giftInfoSeed.getTriggerLevel();
                boolean showStreamer = giftInfoSeed.isShowStreamer();
                int panelContentType = giftInfoSeed.getPanelContentType();
                String panelContent = giftInfoSeed.getPanelContent();
                String str2 = panelContent == null ? "" : panelContent;
                int panelActionType = giftInfoSeed.getPanelActionType();
                String panelActionContent = giftInfoSeed.getPanelActionContent();
                String str3 = panelActionContent == null ? "" : panelActionContent;
                // Every model built here gets false as its last argument.
                return new GiftItemUiModel(giftCategory, giftId, seqNo, str, giftUrl, goldPrice, giftType, giftGroupNew, countNum, packGift, favorite, commonId, hasNewTag, triggerLevel, locked, showStreamer, panelContentType, str2, panelActionType, str3, false);
            case 1:
                RoomFragmentLemon roomFragment = (RoomFragmentLemon) owner;
                RedenvelopeInfoRspSeed redenvelopeInfoRspSeed = (RedenvelopeInfoRspSeed) serializable;
                Long l = (Long) obj;
                int mode = RoomFragmentLemon.MODE_DEFAULT;
                l.getClass();
                // The remaining count is the start value minus the tick value, so start 10 with
                // tick 9 gives 1, which triggers the dialog.
                longValue = indexValue - l.longValue();
                roomFragment.getRedStartBinding().tvRedStartTime.setText(longValue + "s");
                // Disposing the countdown first stops further ticks from re-entering this branch.
                if (((int) longValue) == 1) {
                    Disposable disposable = roomFragment.countdownObserver;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    RedPacketDialog redPacketDialog = new RedPacketDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("attachment", redenvelopeInfoRspSeed);
                    redPacketDialog.setArguments(bundle);
                    // The dialog is kept on the fragment even when it cannot be shown, and it is
                    // shown only while the activity is neither finishing nor destroyed.
                    roomFragment.roomMessageList = redPacketDialog;
                    FragmentActivity activity = roomFragment.getActivity();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        EventBus.getDefault().post(new RedPacketReceivedEvent());
                        BaseDialogFragment3 baseDialogFragment3 = roomFragment.roomMessageList;
                        if (baseDialogFragment3 != null) {
                            baseDialogFragment3.show(activity.getSupportFragmentManager(), "receiveRedPacketDialog");
                        }
                    }
                    // The countdown views are hidden and the animation is stopped and cleared
                    // whether or not the dialog was shown.
                    roomFragment.getRedStartBinding().rootLayout.setVisibility(View.GONE);
                    roomFragment.getRedStartBinding().ivRedStartSvga.setClearsAfterStop(true);
                    roomFragment.getRedStartBinding().ivRedStartSvga.stopAnimation();
                    roomFragment.getRedStartBinding().ivRedStartSvga.clear();
                    roomFragment.getRedStartBinding().tvRedStartTime.setVisibility(View.GONE);
                    roomFragment.getRedStartBinding().tvRedStartTime.setEnabled(true);
                }
                return unit;
            case 5:
                // The result goes to the consumer on the panel's main thread, as SwitchLambda 5 does.
                return new SwitchLambda(5, owner, resultConsumer).invoke(obj);
            default:
                StoreActivityMango storeActivity = (StoreActivityMango) owner;
                String str4 = (String) serializable;
                GiftPurchaseInfoSeed giftPurchaseInfoSeed = (GiftPurchaseInfoSeed) obj;
                int classInit = StoreActivityMango.CLASS_INIT;
                if (giftPurchaseInfoSeed == null || giftPurchaseInfoSeed.getHearwear() == null) {
                    return unit;
                }
                FragmentManager supportFragmentManager = storeActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                // The dialog takes its type from the store view model's current selection, its
                // picture URL from the payload and its days from index, with mallNumber and level
                // fixed at -1.
                int type = storeActivity.getStoreViewModel().selectedType;
                PurchaseSuccessDialog purchaseSuccessDialog = new PurchaseSuccessDialog();
                purchaseSuccessDialog.type = type;
                purchaseSuccessDialog.picUrl = str4;
                purchaseSuccessDialog.mallNumber = -1L;
                purchaseSuccessDialog.level = -1;
                purchaseSuccessDialog.days = indexValue;
                purchaseSuccessDialog.show(supportFragmentManager, PurchaseSuccessDialog.class.getSimpleName());
                return unit;
        }
    }
}
