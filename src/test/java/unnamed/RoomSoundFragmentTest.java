/*
 * Checks, under Robolectric, that the room's sound page reopens with the choices made on it. The
 * test enters a room, picks high quality and the girl voice, dismisses the "more" panel and waits
 * for its view to go, then builds the page again through the same helper and reads the same
 * states. soundPage opens the panel and polls until both its sound page and that page's binding
 * exist, since every check reads views through the binding.
 */
package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R22: the sound page of the room's "more" panel: the chosen sound quality and voice changer stay chosen the next time. */
@RunWith(RobolectricTestRunner.class)
public class RoomSoundFragmentTest extends EnteredRoomTest {

    private static FragmentSoundsStrawberryBinding soundPage(RoomMainActivityApple screen) {
        RoomMoreDialog more = RoomMorePanel.open(screen);
        RoomSoundFragment[] sound = new RoomSoundFragment[1];
        // Each poll scans the panel's child fragments again, because the page may be added after
        // open returns. The one-slot array lets the lambda hand the found page out.
        waitFor(() -> {
            more.getChildFragmentManager().getFragments().stream().filter(page -> page instanceof RoomSoundFragment)
                    .forEach(page -> sound[0] = (RoomSoundFragment) page);
            return sound[0] != null && sound[0].binding != null;
        });
        return sound[0].binding;
    }

    @Test
    public void choicesAreKept() throws Exception {
        RoomInfo room = openRoom("5571002201", "Sound room");
        RoomMainActivityApple screen = enter(room.getUid());
        FragmentSoundsStrawberryBinding sound = soundPage(screen);
        sound.tvHigh.performClick();
        sound.lyVoiceChangerGirl.performClick();
        // The chosen quality can't be chosen again; one voice is selected.
        assertFalse(sound.tvHigh.isEnabled());
        assertTrue(sound.tvNormal.isEnabled());
        assertTrue(sound.ivVoiceChangerGirl.isSelected());
        assertFalse(sound.ivVoiceChangerOriginal.isSelected());
        RoomMoreDialog first = (RoomMoreDialog) ((androidx.fragment.app.Fragment) screen.getSupportFragmentManager()
                .findFragmentById(com.dorranix.live.R.id.room_fragment)).getChildFragmentManager().findFragmentByTag("MORE");
        first.dismiss();
        // Waiting until the dismissed panel has no view keeps the second soundPage call from
        // reading the first panel's page.
        waitFor(() -> first.getView() == null);

        FragmentSoundsStrawberryBinding again = soundPage(screen);
        assertFalse(again.tvHigh.isEnabled());
        assertTrue(again.tvVoiceChangerGirl.isSelected());
    }
}
