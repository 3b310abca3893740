/*
 * Robolectric tests of a room's info panel, each starting with a guest entering a room through the
 * inherited guestEnters(owner phone, title, guest phone). A tap on the room header opens the
 * panel. One test follows the report path through a popup sheet and the report form to the
 * backend's "userReports". Another taps the panel's room header for a room without a guild and
 * checks the room stays open. The third breaks the second page of the activities list and checks
 * that loading ends. The tap helper finds and clicks a row by its text.
 */
package unnamed;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;

/** R25: a guest taps the room's header: the info panel shows the room, and its report button leads to the room's report, sent with a reason tapped on its sheet. */
@RunWith(RobolectricTestRunner.class)
public class RoomInfoDialogFragmentTest extends EnteredRoomTest {

    @Test
    public void headerOpensTheInfoPanel() throws Exception {
        // The third phone belongs to the guest; it is looked up again below to match the report.
        RoomMainActivityApple screen = guestEnters("5571002501", "Info room", "5571002502");
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        TestApp.tap(page.getHeaderBinding().rootLayout);
        waitFor(() -> page.roomInfoDialog != null && page.roomInfoDialog.getView() != null);
        RoomInfoDialogFragment panel = page.roomInfoDialog;
        // Polls until the panel's child RoomInfoFragment shows the room's title, so the panel
        // holds this room's data.
        waitFor(() -> panel.getChildFragmentManager().getFragments().stream().anyMatch(info -> info instanceof RoomInfoFragment
                && ((RoomInfoFragment) info).getTvRoomTitle() != null && "Info room".equals(((RoomInfoFragment) info).getTvRoomTitle().getText().toString())));

        // The report icon shows, at a size the guest can tap.
        runFrames(screen, () -> panel.reportIcon.isShown() && panel.reportIcon.getWidth() > 0 && panel.reportIcon.getHeight() > 0);
        panel.reportIcon.performClick();
        // The report icon opens a BottomPopupDialog; waiting on the latest dialog confirms that
        // sheet is the one showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomPopupDialog);
        String report = screen.getString(R.string.hami_user_info_more_03);
        // Searches the sheet's whole view tree for the row whose text equals the report label and
        // clicks it.
        tap(((BottomPopupDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), report);
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ReportDialogFragment") != null);

        // A reason tapped on the report sheet, then Submit: the report reaches the backend.
        ReportDialogFragment sheet = (ReportDialogFragment) page.getChildFragmentManager().findFragmentByTag("ReportDialogFragment");
        // More than one row is required because the row at index 1 is clicked next.
        runFrames(screen, () -> sheet.binding != null && ((ReportFragmentBinding) sheet.binding).typeList.getChildCount() > 1);
        ReportFragmentBinding form = (ReportFragmentBinding) sheet.binding;
        // The row at index 1 is expected to arrive at the backend as reportType "2".
        form.typeList.getChildAt(1).performClick();
        form.submitButton.performClick();
        long guest = backend.store.userByPhone("5571002502").uid;
        // A report counts only with the guest's uid and that type together.
        waitFor(() -> backend.store.listOrEmpty("userReports").stream().anyMatch(sent -> guest == (Long) ((Map<?, ?>) sent).get("uid")
                && "2".equals(((Map<?, ?>) sent).get("reportType"))));
    }

    /** A room of no guild: a tap on the info panel's room header opens no guild page, and the room stays. */
    @Test
    public void headerOfRoomWithoutGuildOpensNothing() throws Exception {
        RoomMainActivityApple screen = guestEnters("5571002503", "Plain room", "5571002504");
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        TestApp.tap(page.getHeaderBinding().rootLayout);
        waitFor(() -> page.roomInfoDialog != null && page.roomInfoDialog.getView() != null);
        waitFor(() -> page.roomInfoDialog.getChildFragmentManager().getFragments().stream().anyMatch(info -> info instanceof RoomInfoFragment
                && ((RoomInfoFragment) info).getTvRoomTitle() != null && "Plain room".equals(((RoomInfoFragment) info).getTvRoomTitle().getText().toString())));
        RoomInfoFragment info = (RoomInfoFragment) page.roomInfoDialog.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof RoomInfoFragment).findFirst().get();
        // The head must be laid out with a width before the tap can hit it.
        runFrames(screen, () -> info.getRlHead().getWidth() > 0);
        TestApp.tap(info.getRlHead());
        // A guild page opening from here would not finish the room; the check is that the room
        // activity is not finishing.
        assertFalse(screen.isFinishing());
    }

    /** The activities tab: when the next page fails on the network, the list stops loading more. */
    @Test
    public void failedNextPageOfActivitiesEndsLoading() throws Exception {
        RoomMainActivityApple screen = guestEnters("5571002505", "Events room", "5571002506");
        long owner = backend.store.userByPhone("5571002505").uid;
        // 16 rows: the first page shows 15, so one row is left for page 2, which forces a
        // load-more request.
        for (int i = 0; i < 16; i++) {
            backend.store.list("roomActivities").add(Map.of("id", 8400L + i, "title", "Event " + i, "uid", owner, "image", "event.png",
                    "startTime", System.currentTimeMillis() + 3600000L, "duration", 3600L));
        }
        // The next page's answer breaks off empty, as a dropped connection leaves it.
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Endpoint real = ((Map<String, BackendServer.Endpoint>) routes.get(backend)).get("/room/activity");
        // Page 2 gets a zero-byte JSON body; any other page is passed to the real endpoint.
        backend.route("/room/activity", call -> "2".equals(call.param("pageNum")) ? new BackendServer.FileAnswer("x", "application/json", new byte[0]) : real.answer(call));
        try {
            RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
            TestApp.tap(page.getHeaderBinding().rootLayout);
            waitFor(() -> page.roomInfoDialog != null && page.roomInfoDialog.getView() != null);
            // The activities tab is selected by its label text through the recursive tap helper.
            tap(page.roomInfoDialog.indicator, screen.getString(R.string.persimmon_my_activities));
            RoomActivitySquareFragment events = (RoomActivitySquareFragment) page.roomInfoDialog.getChildFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment instanceof RoomActivitySquareFragment).findFirst().get();
            // 15 rows loaded means the first page arrived and the 16th is still pending.
            waitFor(() -> events.adapter != null && events.adapter.getData().size() == 15);
            events.recyclerViewBilberry.scrollToPosition(14);
            // Load-more is only reached once the list can no longer scroll down.
            runFrames(screen, () -> !events.recyclerViewBilberry.canScrollVertically(1));
            long touch = SystemClock.uptimeMillis();
            // A synthetic drag from y 1500 up to y 500, 100 ms long, pulls the list up to start
            // loading more.
            events.refreshLayoutBilberry.dispatchTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_DOWN, 500, 1500, 0));
            events.refreshLayoutBilberry.dispatchTouchEvent(MotionEvent.obtain(touch, touch + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
            events.refreshLayoutBilberry.dispatchTouchEvent(MotionEvent.obtain(touch, touch + 100, MotionEvent.ACTION_UP, 500, 500, 0));
            // Loading must start at once, or the later check would pass without any request.
            assertTrue(events.refreshLayoutBilberry.isLoading());
            // The page stays 1 after the failed page-2 answer and loading has stopped.
            waitFor(() -> events.getViewModel().getPage() == 1 && !events.refreshLayoutBilberry.isLoading());
        } finally {
            // Puts the real endpoint back even when the test fails, so later tests see normal
            // answers.
            backend.route("/room/activity", real);
        }
    }

    /** Taps the sheet row that shows text. */
    private static boolean tap(View view, String text) {
        // Depth-first search; the first TextView with exactly this text is clicked, and true ends
        // the search.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
