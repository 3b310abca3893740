/*
 * A Robolectric test that seeds one emoji set in the backend store, opens a room, and signs its
 * owner in with a connected IM. After entering the room it taps the face icon until the emoji
 * dialog shows, waits for the first pager page's grid to bind its first cell, and clicks it. It
 * then polls the backend's "roomMessages" for a row from the owner in that room whose data names
 * the emoji's faceId.
 */
package unnamed;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R12: the owner sends an emoji of the operator's set from the room's emoji panel; the backend relays it to the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomEmojiDialogTest extends ConnectedRoomTest {

    @Test
    public void ownerSendsAnEmoji() throws Exception {
        // faceId 7 is the value later looked for in the sent message's data.
        Map<String, Object> smile = new LinkedHashMap<>();
        smile.put("faceId", 7);
        smile.put("name", "Smile");
        smile.put("img", "smile.png");
        List<Object> faces = new ArrayList<>();
        faces.add(smile);
        Map<String, Object> set = new LinkedHashMap<>();
        set.put("title", "Faces");
        set.put("list", faces);
        // A set is a titled map whose "list" holds its faces; this one has a single face.
        backend.store.list("emoji").add(set);
        RoomInfo room = openRoom("5581401", "Smiles");
        // Signs in with the phone passed to openRoom above, so the signed-in user is the room's
        // owner.
        Store.User owner = ImTestSupport.signInConnected("5581401");
        MicActionHandlerTest.online();
        // A complete profile, loaded as the main screen does: the emoji names its sender.
        loadProfile(owner, "Smiler");
        // The room is entered by its uid, while the backend check below matches its roomId.
        RoomMainActivityApple screen = enter(room.getUid());
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        View face = page.requireView().findViewById(R.id.icon_room_face);
        // The first tap loads the set (the panel shows "loading"), the next opens the panel.
        waitFor(() -> {
            // The click sits inside the poll, so it repeats every round until the dialog shows;
            // the test needs no exact tap count.
            RoomMorePanel.pause();
            face.performClick();
            return page.emojiDialog != null && page.emojiDialog.isShowing();
        });
        // Each pager child is a RecyclerView whose item views are themselves RecyclerView grids of
        // faces.
        ViewPager2 pages = page.emojiDialog.findViewById(R.id.view_pager);
        // A one-slot array lets the lambda hand the found grid out, since captured locals must be
        // effectively final.
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> {
            RecyclerView.ViewHolder shown = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(0);
            grid[0] = shown == null ? null : (RecyclerView) shown.itemView;
            // Succeeds only once page 0's grid has bound its first cell, which the click below
            // needs.
            return grid[0] != null && grid[0].findViewHolderForAdapterPosition(0) != null;
        });
        // The first cell is the only face seeded, Smile.
        grid[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        // The dialog closing marks the send as done before the backend is polled.
        waitFor(() -> !page.emojiDialog.isShowing());
        Store store = backend.store;
        waitFor(() -> store.list("roomMessages").stream().anyMatch(row -> {
            Map<?, ?> sent = (Map<?, ?>) row;
            // Matches on owner uid, room id and the JSON fragment "faceId":7 inside the data
            // string.
            return ((Number) sent.get("uid")).longValue() == owner.uid && ((Number) sent.get("roomId")).longValue() == room.getRoomId()
                    && ((String) sent.get("data")).contains("\"faceId\":7");
        }));
    }
}
