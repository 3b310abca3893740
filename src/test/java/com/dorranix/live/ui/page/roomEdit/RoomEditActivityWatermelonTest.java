package com.dorranix.live.ui.page.roomEdit;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityEditRoomBinding;
import unnamed.ListAdapter2;
import unnamed.RoomInfo;

/** R4: the owner edits the room's profile from the room's "more" panel. */
@RunWith(RobolectricTestRunner.class)
public class RoomEditActivityWatermelonTest {

    private ActivityController<RoomEditActivityWatermelon> edit;

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @After
    public void close() {
        if (edit != null) {
            edit.pause().stop().destroy();
        }
        RoomMainActivityAppleTest.closeRoom();
    }

    /** Opens the edit screen of the signed-in owner's entered room, as the panel's "edit" tool does. */
    private ActivityEditRoomBinding openEdit(RoomInfo room) {
        RoomMainActivityApple screen = enter(room.getUid());
        RoomMorePanel.tap(screen, "edit_ed");
        Intent opened = RoomMorePanel.started(screen, RoomEditActivityWatermelon.class);
        edit = Robolectric.buildActivity(RoomEditActivityWatermelon.class, opened).setup();
        return (ActivityEditRoomBinding) edit.get().binding;
    }

    @Test
    public void ownerSavesTheProfile() throws Exception {
        RoomInfo room = openRoom("5571000401", "Old name");
        Map<String, Object> stored = RoomMorePanel.storedRoom(room);
        stored.put("avatar", "cover.png");
        ActivityEditRoomBinding form = openEdit(room);
        assertEquals("Old name", form.titleInput.getText().toString());
        form.titleInput.setText("New name");
        form.welcomeInput.setText("Say hi");
        form.noticeInput.setText("No spam\nplease");
        form.moreSettingItem.performClick();
        waitFor(() -> "New name".equals(stored.get("title")));
        assertEquals("Say hi", stored.get("playInfo"));
        // The notice goes out on one line.
        assertEquals("No spamplease", stored.get("roomNotice"));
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

    /** R18: the room settings list on the edit screen: the owner turns public chat off. */
    @Test
    public void settingsTurnPublicChatOff() throws Exception {
        RoomInfo room = openRoom("5571001803", "Quiet room");
        RecyclerView list = openEdit(room).settingsList;
        int[] chat = {-1};
        waitFor(() -> {
            ListAdapter2 rows = (ListAdapter2) list.getAdapter();
            for (int i = 0; rows != null && i < rows.getItemCount(); i++) {
                if ("chat".equals(((RoomSettingItemBeanRspSeed) rows.getItem(i)).getId())) {
                    chat[0] = i;
                }
            }
            return chat[0] >= 0 && list.findViewHolderForAdapterPosition(chat[0]) != null;
        });
        SwitchButton toggle = list.findViewHolderForAdapterPosition(chat[0]).itemView.findViewById(R.id.switch_button);
        // A new room's public chat is on.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        waitFor(() -> "1".equals(String.valueOf(RoomMorePanel.storedRoom(room).get("publicChatSwitch"))));
    }
}
