/*
 * Handles clicks for two screens, the happy-bag creation dialog and the explore page, with type
 * choosing the action. Each constructor fills exactly one of dialog and explore, and onClick
 * routes to onExploreClick whenever explore is set. For the dialog, type 0 sends a bag. It reads
 * the per-tab selections held on the dialog (amount id, count, countdown, blessing text), builds a
 * SendType, and then either asks the view model to send it or opens the charge dialog. Types 1 to
 * 3 close the dialog, show the rules or clear a pending send, and any other type swaps the dialog
 * for the record dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.home.find.ExploreFragment;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.room.happybag.model.HappyBagAmountConfig;
import com.dorranix.live.ui.page.room.happybag.model.HappyBagConfigResponse;
import com.dorranix.live.ui.page.room.happybag.model.HappyBagSendConfig;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagBlessInputView;

import java.util.Iterator;
import java.util.UUID;

import kotlin.collections.EmptyList;

public final class ClickListener implements View.OnClickListener {
    /**
     * Action code whose meaning depends on which of dialog or explore is set.
     */
    public final int type;
    public final CreateHappyBagDialog dialog;
    /** Set for the explore page's buttons, whose types are listed at onExploreClick. */
    public final ExploreFragment explore;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Explore listeners have a null dialog, so this check must come before any use of it.
        if (explore != null) {
            onExploreClick();
            return;
        }
        SendType bag = null;
        HappyBagAmountConfig happyBagAmountConfig;
        HappyBagSendConfig happyBagSendConfig;
        Object candidate;
        boolean isWorld = false;
        int blessMode = 0;
        int which = this.type;
        CreateHappyBagDialog createHappyBagDialog = this.dialog;
        switch (which) {
            case 0:
                // Tab 1 is the world tab, as it selects the world config and sets isWorld; a world
                // bag cannot be sent from a password-protected room.
                if (createHappyBagDialog.currentTab == 1) {
                    RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                    if (currentRoom != null && currentRoom.hasRoomPassword()) {
                        ToastHelper.show(R.string.happy_bag_world_locked_room_not_allowed);
                        return;
                    }
                }
                // A click while a send request is pending only clears that request and sends
                // nothing.
                if (createHappyBagDialog.getViewModel().getPendingSendRequest() != null) {
                    createHappyBagDialog.getViewModel().setPendingSendRequest(null);
                    return;
                }
                RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                if (roomInfo != null) {
                    // Tab 0 takes the room config and any other tab the world config; a missing
                    // config response leaves no amount and so no bag.
                    if (createHappyBagDialog.currentTab == 0) {
                        HappyBagConfigResponse happyBagConfigResponse = createHappyBagDialog.config;
                        happyBagSendConfig = happyBagConfigResponse != null ? happyBagConfigResponse.getRoomConfig() : null;
                    } else {
                        HappyBagConfigResponse happyBagConfigResponse2 = createHappyBagDialog.config;
                        happyBagSendConfig = happyBagConfigResponse2 != null ? happyBagConfigResponse2.getWorldConfig() : null;
                    }
                    if (happyBagSendConfig != null) {
                        Long selectedId = (Long) createHappyBagDialog.selectedAmountIds.get(createHappyBagDialog.currentTab);
                        Iterable amounts = happyBagSendConfig.getAmounts();
                        if (amounts == null) {
                            amounts = EmptyList.INSTANCE;
                        }
                        // Linear search for the amount whose id equals the tab's selected id; with
                        // no selection or no match, candidate ends as null and the click does
                        // nothing.
                        Iterator it = amounts.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                candidate = it.next();
                                if (selectedId != null && ((HappyBagAmountConfig) candidate).getId() == selectedId.longValue()) {
                                    break;
                                }
                            } else {
                                candidate = null;
                                break;
                            }
                        }
                        happyBagAmountConfig = (HappyBagAmountConfig) candidate;
                    } else {
                        happyBagAmountConfig = null;
                    }
                    if (happyBagAmountConfig != null) {
                        // Count and countdown must both be selected for this tab, otherwise bag
                        // stays null.
                        Integer selectedCount = (Integer) createHappyBagDialog.selectedCounts.get(createHappyBagDialog.currentTab);
                        if (selectedCount != null) {
                            int count = selectedCount.intValue();
                            Integer selectedCountdown = (Integer) createHappyBagDialog.selectedCountdowns.get(createHappyBagDialog.currentTab);
                            if (selectedCountdown != null) {
                                int countdown = selectedCountdown.intValue();
                                if (createHappyBagDialog.currentTab == 1) {
                                    isWorld = true;
                                }
                                String blessText = StringUtils3.trim(((HappyBagBlessInputView) createHappyBagDialog.getBinding().blessInputView).getText()).toString();
                                CharSequence hintText = ((HappyBagBlessInputView) createHappyBagDialog.getBinding().blessInputView).getHintText();
                                String hint = null;
                                String hintString;
                                if (hintText != null && (hintString = hintText.toString()) != null) {
                                    hint = StringUtils3.trim(hintString).toString();
                                }
                                if (hint == null) {
                                    hint = "";
                                }
                                // Only world bags carry a blessing. Typed text gives mode 1 if
                                // isBlessingSelected, else 2, while empty text gives mode 1 and
                                // falls back to the trimmed hint. For example, typing " hi " with
                                // isBlessingSelected false gives mode 2 and text "hi", and typing
                                // nothing with hint "Good luck" gives mode 1 and text "Good luck".
                                if (isWorld) {
                                    blessMode = blessText.length() > 0 ? createHappyBagDialog.isBlessingSelected ? 1 : 2 : 1;
                                    if (blessText.length() <= 0) {
                                        blessText = hint;
                                    }
                                } else {
                                    // Room bags send an empty blessing with mode 0.
                                    blessText = "";
                                }
                                long roomId = roomInfo.getRoomId();
                                long currentTimeMillis = System.currentTimeMillis();
                                String uuid = UUID.randomUUID().toString();
                                // Example: room 42 at 5000 ms gives "rp-42-5000-" followed by the
                                // first 8 characters of a random UUID, so two bags made in the
                                // same room and millisecond still get different ids.
                                String bagId = "rp-" + roomId + "-" + currentTimeMillis + '-' + StringUtils3.take(8, uuid);
                                // The bag id must not contain ':' and must fit in 64 bytes
                                if (StringUtils3.containsChar(bagId, ':')) {
                                    RongLogWriter.throwIllegalState("Check failed.");
                                    return;
                                }
                                // The limit is counted in UTF-8 bytes, not in characters.
                                byte[] bytes = bagId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                                if (bytes.length > 64) {
                                    RongLogWriter.throwIllegalState("Check failed.");
                                    return;
                                } else {
                                    // Bag type is 2 for a world bag and 1 for a room bag.
                                    bag = new SendType(bagId, roomInfo.getRoomId(), isWorld ? 2 : 1, happyBagAmountConfig.getAmount(), count, countdown, blessMode, blessText);
                                }
                            }
                        }
                    }
                }
                if (bag != null) {
                    // With too little gold, the charge dialog opens for the bag amount and nothing
                    // is sent.
                    if (createHappyBagDialog.goldNum < bag.totalAmount) {
                        createHappyBagDialog.showRoomChargeDialog(bag.totalAmount);
                        return;
                    } else {
                        createHappyBagDialog.getViewModel().sendHappyBag(bag);
                        return;
                    }
                }
                return;
            case 1:
                createHappyBagDialog.dismiss();
                return;
            case 2:
                // The rules dialog is not shown once state is saved, where a fragment transaction
                // would throw, nor when one with this tag already exists, so repeated taps open
                // only one.
                FragmentManager childFragmentManager = createHappyBagDialog.getParentFragmentManager();
                if (!childFragmentManager.isStateSaved() && childFragmentManager.findFragmentByTag("HappyBagRulesDialog") == null) {
                    new HappyBagRulesDialog().show(childFragmentManager, "HappyBagRulesDialog");
                    return;
                }
                return;
            case 3:
                // Clears a pending send request without sending anything.
                createHappyBagDialog.getViewModel().setPendingSendRequest(null);
                return;
            default:
                // isDataReady works as a one-shot guard here: it is set before dismissing, so
                // further clicks of this type do nothing.
                if (!createHappyBagDialog.isDataReady) {
                    createHappyBagDialog.isDataReady = true;
                    // The manager is fetched before dismiss(), while the dialog is still attached
                    // to it.
                    FragmentManager childFragmentManager2 = createHappyBagDialog.getParentFragmentManager();
                    createHappyBagDialog.dismiss();
                    // If a record dialog is already shown under this tag, the creation dialog is
                    // only dismissed.
                    if (childFragmentManager2.findFragmentByTag("UserHappyBagRecordDialog") == null) {
                        HappyBagRecordDialog userHappyBagRecordDialog = new HappyBagRecordDialog();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("restore_create_dialog", true);
                        userHappyBagRecordDialog.setArguments(bundle);
                        userHappyBagRecordDialog.show(childFragmentManager2, "UserHappyBagRecordDialog");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Dialog listener; explore stays null, so onClick takes the happy-bag branch.
     */
    public ClickListener(CreateHappyBagDialog createHappyBagDialog, int i) {
        this.type = i;
        this.dialog = createHappyBagDialog;
        this.explore = null;
    }

    /**
     * Explore listener; dialog is null, so every click goes to onExploreClick.
     */
    public ClickListener(ExploreFragment exploreFragment, int i) {
        this.type = i;
        this.dialog = null;
        this.explore = exploreFragment;
    }

    /**
     * 0 opens the main page's rank tab and 1 its CP rank tab; 2 and 3 turn the pager to the
     * official and the room events; any other type opens the event creation page.
     */
    private void onExploreClick() {
        switch (type) {
            case 0:
            case 1:
                // The tab only switches when the fragment is hosted by that main activity;
                // otherwise the click is ignored.
                if (explore.getActivity() instanceof MainActivityApple) {
                    ((MainActivityApple) explore.getActivity()).switchTab(type == 0 ? 6 : 7);
                }
                return;
            case 2:
            case 3:
                // Does nothing while the fragment's binding is null.
                if (explore.binding != null) {
                    explore.binding.vpExplore.setCurrentItem(type == 2 ? 0 : 1);
                }
                return;
            default:
                explore.startActivity(new Intent(explore.requireContext(), CreateActivityActivityBlackberry.class));
        }
    }
}
