package com.dorranix.live.library.room.audio.widget;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.room.audio.activity.AudioMusicMainActivityMango;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R21: the owner opens the room's music player; with nothing picked yet, play leads to the music lists. */
@RunWith(RobolectricTestRunner.class)
public class AudioMusicPlayerRoomViewYuzuTest extends EnteredRoomTest {

    @Test
    public void playerOpensTheMusicLists() throws Exception {
        RoomInfo room = openRoom("5571002101", "Music room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        RoomMorePanel.pause();
        ((RoomMainBinding2) page.getBinding()).clSideEntrance.performClick();
        waitFor(() -> page.getAudioMusicPlayer() != null && page.getAudioMusicPlayer().getVisibility() == View.VISIBLE);
        page.getAudioMusicPlayer().findViewById(R.id.music_play_pause).performClick();
        assertNotNull(RoomMorePanel.started(screen, AudioMusicMainActivityMango.class));
    }
}
