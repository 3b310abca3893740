package com.dorranix.live.ui.page.roomEdit;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import backend.BackendServer;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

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
        Map<String, Object> stored = row(room);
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
        assertEquals("Bare room", row(room).get("title"));
        assertNull(row(room).get("avatar"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> row(RoomInfo room) throws Exception {
        return BackendServer.shared().store.list("rooms").stream().map(row -> (Map<String, Object>) row)
                .filter(row -> row.get("roomId").equals(room.getRoomId())).findFirst().get();
    }
}
