/*
 * Drives the owner's topic and play-rules editors. The topic screen opens from the room's topic
 * view; its title and notice fields are filled, and the toolbar's right title saves them. The
 * screen then finishes, and the room's stored notice must equal the new text. The rules screen is
 * built with no intent, filled and saved the same way, and the stored room's playInfo is checked.
 * Teardown closes both screens.
 */
package com.dorranix.live.library.room.avroom.activity;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R19: the owner taps the room's topic, edits title and notice, and saves them; he saves the play rules too. */
@RunWith(RobolectricTestRunner.class)
public class RoomRoomTopicActivityYuzuTest extends EnteredRoomTest {

    /**
     * Fields rather than locals, so teardown can close a screen that a failing test left open.
     */
    private ActivityController<RoomRoomTopicActivityYuzu> topic;
    private ActivityController<RoomRoomPlayTipActivity> rules;

    @After
    public void close() {
        if (topic != null) {
            topic.pause().stop().destroy();
        }
        if (rules != null) {
            rules.pause().stop().destroy();
        }
    }

    @Test
    public void ownerSavesTheTopic() throws Exception {
        RoomInfo room = openRoom("5564501", "Topic room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        // Tapping the room's topic view only records the topic screen as started; it is built
        // below from that intent.
        TestApp.tap(((RoomMainBinding2) page.getBinding()).tvTurntable);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomRoomTopicActivityYuzu.class.getName(), opened.getComponent().getClassName());
        topic = Robolectric.buildActivity(RoomRoomTopicActivityYuzu.class, opened).setup();
        assertEquals(topic.get().getString(R.string.blueberry_topic_title), topic.get().toolbar.titleView.getText().toString());
        topic.get().titleEdit.setText("Tonight");
        topic.get().contentEdit.setText("Jazz only");
        topic.get().toolbar.rightTitleView.performClick();
        // The screen finishing shows the save completed, and the stored row is read only after
        // that.
        waitFor(() -> topic.get().isFinishing());
        // The notice is read back from the backend's rooms list by roomId; the title is set but
        // not checked.
        assertEquals("Jazz only", backend.store.list("rooms").stream().map(row -> (Map<?, ?>) row)
                .filter(row -> row.get("roomId").equals(room.getRoomId())).findFirst().get().get("roomNotice"));
    }

    /** R19 play rules (opened by class name: no screen of the first commit starts it): the owner types them and taps Save. */
    @Test
    public void ownerSavesThePlayRules() throws Exception {
        RoomInfo room = openRoom("5564503", "Rules room");
        enter(room.getUid());
        // Built with no intent, after the room has been entered.
        rules = Robolectric.buildActivity(RoomRoomPlayTipActivity.class).setup();
        rules.get().playTipInput.setText("One song each");
        // The right title reads Save, so the click below is the save action.
        assertEquals(rules.get().getString(R.string.save), rules.get().toolbar.rightTitleView.getText().toString());
        rules.get().toolbar.rightTitleView.performClick();
        waitFor(() -> rules.get().isFinishing());
        assertEquals("One song each", RoomMorePanel.storedRoom(room).get("playInfo"));
    }
}
