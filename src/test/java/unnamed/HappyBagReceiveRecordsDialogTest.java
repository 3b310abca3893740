/*
 * Checks a lucky bag's record list. A prior grab of 120 is seeded, a guest opens the bag, and the
 * guest then taps the "Records" entry. The records dialog must list both grabs in time order and
 * give the guest an equal share of what remained. openBag and shownBag set up the bag and find its
 * view in the entered room.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialogTest.openBag;
import static com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialogTest.shownBag;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;

import backend.Store;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveRecordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** G19: a bag's record entry lists who grabbed it and how much; each grab is an equal share of what was left. */
@RunWith(RobolectricTestRunner.class)
public class HappyBagReceiveRecordsDialogTest extends EnteredRoomTest {

    @Test
    public void theRecordsListEachGrab() throws Exception {
        RoomInfo room = openRoom("5574000201", "Record room");
        // The owner opens a bag in the room; by the comment below, it holds 300.
        Map<String, Object> bag = openBag(backend.store.userByPhone("5574000201"), room);
        // Someone grabbed 120 of the 300 before.
        Store.User first = backend.store.newUser();
        // The seeded grab is dated one second in the past, so it sorts ahead of the guest's grab.
        backend.store.list("happyBagGrabs").add(Map.of("happyBagId", bag.get("happyBagId"), "uid", first.uid,
                "receiveAmount", 120L, "receiveTime", System.currentTimeMillis() - 1000));
        Store.User guest = signIn("5574000202");
        HappyBagView bagView = shownBag(enter(room.getUid()));
        bagView.findViewById(R.id.ivOpen).performClick();
        // The guest's grab must succeed before the record entry is looked for.
        waitFor(() -> bagView.hasWon);
        // The record entry shows its word, and a finger's tap on that word opens the records.
        ArrayList<View> entry = new ArrayList<>();
        bagView.findViewsWithText(entry, "Records", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the "Records" text, so the tap goes to that entry.
        assertEquals(1, entry.size());
        tap(entry.get(0));
        // The records dialog is looked up in the child fragment manager of the fragment that holds
        // the bag view.
        FragmentManager bags = FragmentManager.findFragment(bagView).getChildFragmentManager();
        HappyBagReceiveRecordsDialog[] records = new HappyBagReceiveRecordsDialog[1];
        // The wait ends only when the dialog tagged "SingleHappyBagReceiveRecordsFragment" exists
        // and its adapter holds both grabs.
        waitFor(() -> (records[0] = (HappyBagReceiveRecordsDialog) bags.findFragmentByTag("SingleHappyBagReceiveRecordsFragment")) != null
                && records[0].recordAdapter.getCurrentList().size() == 2);
        List<?> rows = records[0].recordAdapter.getCurrentList();
        assertEquals(first.uid, ((HappyBagReceiveRecordItem) rows.get(0)).getReceiverUid());
        assertEquals(guest.uid, ((HappyBagReceiveRecordItem) rows.get(1)).getReceiverUid());
        // What was left (180) shared between the two bags left: 90 each.
        assertEquals(90L, ((HappyBagReceiveRecordItem) rows.get(1)).getReceiveAmount());
    }
}
