/*
 * Walks the room owner from the room screen to the music lists and through one song download. The
 * side entrance reveals the player, and pressing play with nothing picked starts the lists screen.
 * That screen, built from the captured intent, must show a song the backend serves and mark it
 * done once its download icon is tapped. The fixed screen qualifier gives the views real sizes for
 * the taps and size checks.
 */
package com.dorranix.live.library.room.audio.widget;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.library.room.audio.activity.AudioMusicMainActivityMango;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.HomeFragmentTest;
import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R21: the owner opens the room's music player; with nothing picked yet, play leads to the music lists, whose online tab shows the room music; a song's download icon shows, and its tap downloads the song. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AudioMusicPlayerRoomViewYuzuTest extends EnteredRoomTest {

    @Test
    public void playerOpensTheMusicLists() throws Exception {
        RoomInfo room = openRoom("5571002101", "Music room");
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        RoomMorePanel.pause();
        // tap asserts a laid-out size and dispatches through the window root, so the side entrance
        // must be on screen and not covered.
        TestApp.tap(((RoomMainBinding2) page.getBinding()).clSideEntrance);
        waitFor(() -> page.getAudioMusicPlayer() != null && page.getAudioMusicPlayer().getVisibility() == View.VISIBLE);
        page.getAudioMusicPlayer().findViewById(R.id.music_play_pause).performClick();
        // The lists screen is only recorded as started here; it is built further down from this
        // intent.
        android.content.Intent lists = RoomMorePanel.started(screen, AudioMusicMainActivityMango.class);
        assertNotNull(lists);
        // Their online tab lists the room music that the backend serves.
        java.util.Map<String, Object> song = new java.util.LinkedHashMap<>();
        song.put("id", 7);
        song.put("musicName", "Blue Night");
        song.put("musicUrl", backend.putFile("blue-night.mp3", new byte[] {1, 2, 3}, "audio/mpeg"));
        // The song is added after the intent is captured but before the lists screen is built, so
        // the online tab's request can find it. putFile makes the backend serve three bytes as
        // audio/mpeg, and its result becomes the song's musicUrl.
        backend.store.list("roomMusic").add(song);
        View shown = Robolectric.buildActivity(AudioMusicMainActivityMango.class, lists).setup().get().getWindow().getDecorView();
        runFrames(screen, () -> HomeFragmentTest.withText(shown, "Blue Night") != null);
        // The download button is looked up inside the row that holds the song's name, so it
        // belongs to this song.
        View download = ((View) HomeFragmentTest.withText(shown, "Blue Night").getParent()).findViewById(R.id.btnDownload);
        assertTrue(download.getWidth() > 0 && download.getHeight() > 0);
        download.performClick();
        // Downloaded, the row shows its done mark in place of the icon.
        runFrames(screen, () -> ((View) HomeFragmentTest.withText(shown, "Blue Night").getParent()).findViewById(R.id.ivStatus).getVisibility() == View.VISIBLE);
        // Takes the row out of the backend's list so later music lists don't show it.
        backend.store.list("roomMusic").remove(song);
    }
}
