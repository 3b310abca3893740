/*
 * Adds a gift entry to a chat extension panel, supplying its icon and title. On click it opens a
 * GiftPanel for the current conversation. onClick first stores the conversation identifier and
 * builds the panel once if none is kept. It then shows the panel unless it is already showing, and
 * refreshes the panel store's state with room members looked up for the uids of the listed gift
 * items. The panel is kept in giftDialog between clicks.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.state.GiftPanelStore;

import io.rong.common.RLog;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class GiftPluginModule implements IPluginModule {

    /**
     * Set from the extension on each click, and read only when the panel is first built to obtain
     * the recipient uid.
     */
    public ConversationIdentifier conversationIdentifier;

    /**
     * Kept across clicks so the same panel is reused; being transient, Java serialization skips
     * it.
     */
    public transient GiftPanel giftDialog;

    public GiftPluginModule() {
    }

    @Override
    public final Drawable obtainDrawable(Context context) {
        // Returns null instead of throwing when the context or its resources are missing.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                return resources.getDrawable(R.mipmap.img_rambutan_rc_ext_plugin_gift_v2);
            }
        }
        return null;
    }

    @Override
    public final String obtainTitle(Context context) {
        return (context == null) ? null : context.getString(R.string.longan_send_gift);
    }

    @Override
    public final void onClick(Fragment fragment, RongExtension extension, int index) {
        // Without an extension there is no conversation to act on, so the click is logged and
        // ignored.
        if (extension == null) {
            RLog.e("FilePlugin", "extension null");
            return;
        }
        conversationIdentifier = extension.getConversationIdentifier();

        FragmentActivity fragmentActivity = fragment != null ?
                fragment.getActivity() :
                null;
        // Without an activity the panel cannot be created, so the click does nothing.
        if (fragmentActivity != null) {
            // The panel is built when none is kept (closing it drops it, GiftDismissListener), and
            // its recipient uid is taken when it is built.
            if (giftDialog == null) {
                // toUid stays 0 when there is no conversation or target id. A non-numeric target
                // id makes parseLong throw NumberFormatException.
                long toUid = 0L;
                ConversationIdentifier conversationIdentifier = this.conversationIdentifier;
                String targetId;
                if (conversationIdentifier != null
                        && (targetId = conversationIdentifier.getTargetId()) != null) {
                    toUid = Long.parseLong(targetId);
                }

                giftDialog = new GiftPanel(fragmentActivity, toUid, "", "", true, true);
                // The dispatcher and the dismiss listener are attached only when the panel is
                // created, so a reused panel keeps the ones set here.
                giftDialog.params.dispatcher = new ActionDispatcher3(8);
                giftDialog.setOnDismissListener(new GiftDismissListener(this, 0));
            }
            Dialog bottomDialog = giftDialog;
            if (bottomDialog != null) {
                // An already visible panel is left alone, so the member refresh below runs only
                // when the panel is newly shown.
                if (bottomDialog.isShowing()) {
                    return;
                }
            } else {
                return;
            }
            GiftPanel gD = giftDialog;
            if (gD != null) {
                gD.show();

                GiftPanel dLog = giftDialog;
                if (dLog != null) {
                    GiftPanelStore store = dLog.store;
                    if (store != null) {
                        MutableStateFlow<GiftState> vwExFlow = store.stateFlow;

                        // After showing the panel, the user ids of all gift items are collected.
                        // The HashSet removes duplicates before they are passed to getRoomMembers.
                        GiftState giftState = vwExFlow.getValue();
                        List<GiftItem> itemList = giftState.items;

                        // For example, items with uids 5, 5 and 9 give the set {5, 9}.
                        HashSet<Long> userId = new HashSet<>();

                        for (GiftItem value : itemList) {
                            userId.add(value.uid);
                        }

                        // The copy is built from a fresh read of the flow rather than from
                        // giftState. The getRoomMembers result is passed as its fourth argument.
                        GiftState current = vwExFlow.getValue();
                        // Only the fourth field differs from current; setValue then publishes the
                        // new state to collectors of the flow.
                        GiftState giftState2 = current.copy(current.categories, current.selectedCategory, current.selectedGiftId, store.repository.getRoomMembers(userId, true), current.quantity, current.ordinarySortState, current.balance, current.isLoading);
                        vwExFlow.setValue(giftState2);
                    }
                }
            }
        }
    }

    /**
     * Activity results are ignored by this plugin.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
