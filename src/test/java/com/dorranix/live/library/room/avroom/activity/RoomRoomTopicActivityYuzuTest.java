package com.dorranix.live.library.room.avroom.activity;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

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

/** R19: the owner taps the room's topic, edits title and notice, and saves them. */
@RunWith(RobolectricTestRunner.class)
public class RoomRoomTopicActivityYuzuTest extends EnteredRoomTest {

    private ActivityController<RoomRoomTopicActivityYuzu> topic;

    @After
    public void close() {
        if (topic != null) {
            topic.pause().stop().destroy();
        }
    }

    @Test
    public void ownerSavesTheTopic() throws Exception {
        RoomInfo room = openRoom("5564501", "Topic room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        ((RoomMainBinding2) page.getBinding()).tvTurntable.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomRoomTopicActivityYuzu.class.getName(), opened.getComponent().getClassName());
        topic = Robolectric.buildActivity(RoomRoomTopicActivityYuzu.class, opened).setup();
        assertEquals(topic.get().getString(R.string.blueberry_topic_title), topic.get().toolbar.titleView.getText().toString());
        topic.get().titleEdit.setText("Tonight");
        topic.get().contentEdit.setText("Jazz only");
        topic.get().toolbar.rightTitleView.performClick();
        waitFor(() -> topic.get().isFinishing());
        assertEquals("Jazz only", backend.store.list("rooms").stream().map(row -> (Map<?, ?>) row)
                .filter(row -> row.get("roomId").equals(room.getRoomId())).findFirst().get().get("roomNotice"));
    }
}
