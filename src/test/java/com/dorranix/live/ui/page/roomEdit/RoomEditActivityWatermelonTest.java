package com.dorranix.live.ui.page.roomEdit;

import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;
import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialogTest;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityEditRoomBinding;
import unnamed.HomeFragmentTest;
import unnamed.ListAdapter2;
import unnamed.RoomInfo;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import unnamed.CountdownGameDialogTest;

/** R4: the owner edits the room's profile from the room's "more" panel; the open room shows it. */
@RunWith(RobolectricTestRunner.class)
public class RoomEditActivityWatermelonTest extends ConnectedRoomTest {

    private ActivityController<RoomEditActivityWatermelon> edit;
    private RoomMainActivityApple screen;

    @After
    public void close() {
        if (edit != null) {
            edit.pause().stop().destroy();
        }
    }

    /** Opens the edit screen of the signed-in owner's entered room, as the panel's "edit" tool does. */
    private ActivityEditRoomBinding openEdit(RoomInfo room) {
        screen = enter(room.getUid());
        RoomMorePanel.tap(screen, "edit_ed");
        Intent opened = RoomMorePanel.started(screen, RoomEditActivityWatermelon.class);
        edit = Robolectric.buildActivity(RoomEditActivityWatermelon.class, opened).setup();
        return (ActivityEditRoomBinding) edit.get().binding;
    }

    /** Also picks one of the operators' room tags (Store list "roomTags") from the screen's tag list. */
    @Test
    public void ownerSavesTheProfile() throws Exception {
        Map<String, Object> tag = new java.util.HashMap<>();
        tag.put("id", 1);
        tag.put("name", "Sing");
        tag.put("nameEN", "Sing");
        backend.store.list("roomTags").add(tag);
        RoomInfo room = openRoom("5571000401", "Old name");
        Map<String, Object> stored = RoomMorePanel.storedRoom(room);
        stored.put("avatar", "cover.png");
        ActivityEditRoomBinding form = openEdit(room);
        assertEquals("Old name", form.titleInput.getText().toString());
        form.titleInput.setText("New name");
        form.welcomeInput.setText("Say hi");
        form.noticeInput.setText("No spam\nplease");
        // The room tag row, scrolled to, opens the tag list.
        form.changeCoverText.requestRectangleOnScreen(new android.graphics.Rect(0, 0, form.changeCoverText.getWidth(), form.changeCoverText.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(form.changeCoverText);
        waitFor(() -> form.tabList.getAdapter() != null && form.tabList.findViewHolderForAdapterPosition(0) != null);
        android.widget.TextView row = (android.widget.TextView) form.tabList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sing", row.getText().toString());
        row.performClick();
        // The tag list's OK shows on it; the background row says what it opens.
        tap(form.micSettingItem);
        assertEquals("Sing", form.coverPathText.getText().toString());
        assertNotNull(HomeFragmentTest.withText(form.tagSettingItem, edit.get().getString(R.string.tomato_room_bg_theme)));
        form.moreSettingItem.performClick();
        waitFor(() -> "New name".equals(stored.get("title")));
        assertEquals("Say hi", stored.get("playInfo"));
        assertEquals("1", String.valueOf(stored.get("tagId")));
        // The notice goes out on one line.
        assertEquals("No spamplease", stored.get("roomNotice"));
        backend.store.list("roomTags").remove(tag);
    }

    /** The open room shows the saved title and notice at once: the room is told (ChatRoomInfoUpdated). */
    @Test
    public void theOpenRoomShowsTheSavedProfile() throws Exception {
        RoomInfo room = openRoom("5571000403", "Before");
        RoomMorePanel.storedRoom(room).put("avatar", "cover.png");
        unnamed.ImTestSupport.signInConnected("5571000403");
        com.dorranix.live.ui.page.room.main.MicActionHandlerTest.online();
        ActivityEditRoomBinding form = openEdit(room);
        form.titleInput.setText("After");
        form.noticeInput.setText("Be kind");
        form.moreSettingItem.performClick();
        waitFor(() -> "After".equals(unnamed.RoomChatState.getInstance().currentRoom.title));
        assertEquals("Be kind", unnamed.RoomChatState.getInstance().currentRoom.getRoomNotice());
        waitFor(() -> "After".equals(CountdownGameDialogTest.page(screen).getHeaderBinding().nick.getText().toString()));
    }

    /** A room without a cover can't be saved: the screen asks for one and sends nothing. */
    @Test
    public void noCoverNoSave() throws Exception {
        RoomInfo room = openRoom("5571000402", "Bare room");
        ActivityEditRoomBinding form = openEdit(room);
        form.titleInput.setText("Renamed");
        form.moreSettingItem.performClick();
        assertEquals(edit.get().getString(R.string.mulberry_room_cover_empty_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("Bare room", RoomMorePanel.storedRoom(room).get("title"));
        assertNull(RoomMorePanel.storedRoom(room).get("avatar"));
    }

    /** The settings row of key on the edit screen, once the list shows it. */
    private static View settingsRow(RecyclerView list, String key) {
        int[] at = {-1};
        waitFor(() -> {
            ListAdapter2 rows = (ListAdapter2) list.getAdapter();
            for (int i = 0; rows != null && i < rows.getItemCount(); i++) {
                if (key.equals(((RoomSettingItemBeanRspSeed) rows.getItem(i)).getId())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0 && list.findViewHolderForAdapterPosition(at[0]) != null;
        });
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    /** R18: the room settings list on the edit screen: the owner turns public chat off. */
    @Test
    public void settingsTurnPublicChatOff() throws Exception {
        RoomInfo room = openRoom("5571001803", "Quiet room");
        RecyclerView list = openEdit(room).settingsList;
        SwitchButton toggle = settingsRow(list, "chat").findViewById(R.id.switch_button);
        // A new room's public chat is on.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        waitFor(() -> "1".equals(String.valueOf(RoomMorePanel.storedRoom(room).get("publicChatSwitch"))));
    }

    /** R23: the settings row "clear charm", once confirmed, resets the seats' charm. */
    @Test
    public void settingsClearSeatCharm() throws Exception {
        RoomInfo room = openRoom("5571002303", "Charmed room");
        settingsRow(openEdit(room).settingsList, "clear_charm").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String cleared = edit.get().getString(R.string.pineapple_room_clear_success_toast);
        waitFor(() -> cleared.equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(RoomMorePanel.storedRoom(room).get("charmResetTime"));
    }

    /** The screen that the edit screen started, built as the system would. */
    private <A extends android.app.Activity> A next(Class<A> type) {
        Intent intent = org.robolectric.Shadows.shadowOf(edit.get()).getNextStartedActivity();
        while (!type.getName().equals(intent.getComponent().getClassName())) {
            intent = org.robolectric.Shadows.shadowOf(edit.get()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** R17: the owner takes a manager off from the room's manager list (the settings row "admin list"). */
    @Test
    public void ownerRemovesAManager() throws Exception {
        long manager = TestApp.signIn("5581302").uid;
        RoomInfo room = openRoom("5581301", "Staffed room");
        Map<String, Object> appointed = new java.util.LinkedHashMap<>();
        appointed.put("roomId", room.getRoomId());
        appointed.put("uid", manager);
        java.util.List<Object> managersKept = backend.store.list("roomManagers");
        managersKept.add(appointed);
        settingsRow(openEdit(room).settingsList, "admin_list").performClick();
        RecyclerView managers = next(RoomRoomManagerListActivityFig.class).recyclerView;
        waitFor(() -> managers.findViewHolderForAdapterPosition(0) != null);
        managers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_manager_remove).performClick();
        waitFor(() -> !managersKept.contains(appointed));
    }

    /** R17: the owner lets the managers change the seats (a switch of "admin permissions", labelled with it). */
    @Test
    public void ownerLetsManagersChangeTheSeats() throws Exception {
        RoomInfo room = openRoom("5581303", "Ruled room");
        settingsRow(openEdit(room).settingsList, "Admin_permissions").performClick();
        SwitchButton micType = next(AdminPermissionsActivityFig.class).findViewById(R.id.sw_managerPermMicType);
        // The switch shows beside it the permission it grants.
        assertNotNull(HomeFragmentTest.withText((View) micType.getParent(), edit.get().getString(R.string.admin_perm_mic_type)));
        micType.performClick();
        waitFor(() -> "1".equals(String.valueOf(RoomMorePanel.storedRoom(room).get("managerPermMicType"))));
    }

    /** R17: each switch of "admin permissions" shows its own permission as the room holds it, and saves that one. */
    @Test
    public void eachPermissionSwitchShowsAndSavesItsOwn() throws Exception {
        RoomInfo room = openRoom("5581307", "Ruled room");
        Map<String, Object> stored = RoomMorePanel.storedRoom(room);
        stored.put("managerPermApplyMicType", 1);
        settingsRow(openEdit(room).settingsList, "Admin_permissions").performClick();
        AdminPermissionsActivityFig perms = next(AdminPermissionsActivityFig.class);
        SwitchButton applyMic = perms.findViewById(R.id.sw_managerPermApplyMicType);
        assertTrue(applyMic.isChecked());
        for (int other : new int[] {R.id.sw_managerPermBlacklist, R.id.sw_managerPermMicType, R.id.sw_managerPermMuteList,
                R.id.sw_managerPermPublicChat, R.id.sw_managerPermShowCharm}) {
            assertFalse(((SwitchButton) perms.findViewById(other)).isChecked());
        }
        applyMic.performClick();
        waitFor(() -> "2".equals(String.valueOf(stored.get("managerPermApplyMicType"))));
        assertNull(stored.get("managerPermPublicChat"));
    }

    /** R17 from a user's card: the owner's manage opens the role sheet, a guest's "Visitor" picked; its OK sends it and closes the sheet. */
    @Test
    public void ownerConfirmsAGuestsRoleFromHisCard() throws Exception {
        RoomInfo room = openRoom("5581305", "Card room");
        UserInfoCardDialog card = UserInfoCardDialogTest.guestsCard(room, "5581305", "5581306");
        androidx.fragment.app.FragmentManager page = card.requireParentFragment().getChildFragmentManager();
        tap(card.getView().findViewById(R.id.imgMoreManagement));
        waitFor(() -> page.findFragmentByTag("UserInfoMoreManagerDialog") != null && page.findFragmentByTag("UserInfoMoreManagerDialog").getView() != null);
        page.findFragmentByTag("UserInfoMoreManagerDialog").getView().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> page.findFragmentByTag("UserInfoMoreManagerDialog") == null);
    }
}
