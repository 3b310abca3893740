package com.dorranix.live.ui.page.room.pk;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.PkEnergyViewLychee;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CountdownGameDialogTest;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import unnamed.ImTestSupport;
import unnamed.PkGiftCardBinding;
import unnamed.RoomInfo;
import unnamed.RoomMainBinding2;
import unnamed.RoomPkBinding;
import unnamed.RoomPkSelectGiftDialog;

/** G22: a room's owner offers a PK from the room's game panel, and another room takes it up. */
@RunWith(RobolectricTestRunner.class)
public class RoomPKActivityBlueberryTest extends ConnectedRoomTest {

    private static ActivityController<RoomPKActivityBlueberry> pkScreen;

    @BeforeClass
    public static void start() throws Exception {
        GiftPanelTest.start();
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "pk".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "pk", "name", "PK", "enName", "PK",
                    "skipType", 4, "icon", "", "skipUrl", ""));
        }
    }

    @After
    public void close() {
        if (pkScreen != null && !pkScreen.get().isDestroyed()) {
            pkScreen.pause().stop().destroy();
        }
        pkScreen = null;
    }

    /** Opens the PK screen from the room's game panel and returns its first page once it is bound. */
    static PkMainFragmentOlive openPk(RoomMainActivityApple screen) {
        CountdownGameDialogTest.tapGame(screen, "PK");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (!RoomPKActivityBlueberry.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        pkScreen = Robolectric.buildActivity(RoomPKActivityBlueberry.class, intent).setup();
        NavHostFragment host = (NavHostFragment) pkScreen.get().getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        PkMainFragmentOlive[] main = new PkMainFragmentOlive[1];
        waitFor(() -> (main[0] = (PkMainFragmentOlive) host.getChildFragmentManager().getPrimaryNavigationFragment()) != null
                && main[0].getBinding() != null && main[0].getBinding().statusContainer.hasOnClickListeners());
        return main[0];
    }

    /** Confirms the prompt the screen shows last. */
    static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The PK gift picker that the start button brings up. */
    static RoomPkSelectGiftDialog picker(PkMainFragmentOlive main) {
        RoomPkSelectGiftDialog[] picker = new RoomPkSelectGiftDialog[1];
        waitFor(() -> (picker[0] = (RoomPkSelectGiftDialog) main.getChildFragmentManager()
                .findFragmentByTag(RoomPkSelectGiftDialog.class.getSimpleName())) != null && picker[0].getView() != null);
        return picker[0];
    }

    @Test
    public void ownerOffersAPkWithAGiftAndCancelsIt() throws Exception {
        RoomInfo room = openRoom("5586001", "PK offer");
        loadProfile(ImTestSupport.signInConnected("5586001"), "Offerer");
        MicActionHandlerTest.online();
        GiftPanelTest.loadGiftConfig();
        RoomMainActivityApple screen = enter(room.getUid());
        PkMainFragmentOlive main = openPk(screen);
        // Only a user on the mic can offer a PK: the start button asks to take a seat first.
        main.getBinding().statusContainer.performClick();
        confirm();
        // The picker's gift list page: the host picks the Rose there.
        PkGiftCardBinding card = (PkGiftCardBinding) picker(main).binding;
        shadowOf(Looper.getMainLooper()).idle();
        com.dorranix.live.TestApp.apart(com.dorranix.live.TestApp.texts(card.getRoot()));
        card.giftListText.performClick();
        NavHostFragment host = (NavHostFragment) main.getParentFragment();
        PkGiftListFragmentLychee[] list = new PkGiftListFragmentLychee[1];
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PkGiftListFragmentLychee
                && (list[0] = (PkGiftListFragmentLychee) host.getChildFragmentManager().getPrimaryNavigationFragment()).getView() != null);
        View rose = GiftPanelTest.find(list[0].getView(), view -> view instanceof android.widget.TextView
                && "Rose".contentEquals(((android.widget.TextView) view).getText()));
        while (!rose.hasOnClickListeners()) {
            rose = (View) rose.getParent();
        }
        rose.performClick();
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PkMainFragmentOlive
                && ((Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getView() != null);
        PkMainFragmentOlive back = (PkMainFragmentOlive) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> back.getBinding().statusContainer.hasOnClickListeners());
        back.getBinding().statusContainer.performClick();
        ((PkGiftCardBinding) picker(back).binding).startPkText.performClick();
        Map<?, ?>[] pk = new Map<?, ?>[1];
        waitFor(() -> (pk[0] = (Map<?, ?>) backend.store.listOrEmpty("pkRecords").stream()
                .filter(row -> ((Number) ((Map<?, ?>) row).get("creatorRoomUid")).longValue() == room.getUid()).findFirst().orElse(null)) != null);
        assertEquals(7, ((Number) pk[0].get("giftId")).intValue());
        // The offer is listed with a cancel button for its creator; cancelling it (confirmed) ends it.
        tap(back, R.id.tv_accept_pk);
        confirm();
        waitFor(() -> ((Number) pk[0].get("pkStatus")).intValue() == 5);
    }

    /** The owner of another room takes up a waiting PK from its PK screen, taking a seat first. */
    @Test
    public void anotherRoomTakesUpTheOffer() throws Exception {
        RoomInfo offering = openRoom("5586002", "PK offered");
        offerPk(offering, "");
        RoomInfo room = openRoom("5586003", "PK taker");
        RoomMainActivityApple screen = ownerEnters("5586003", "Taker", room);
        PkMainFragmentOlive main = openPk(screen);
        // Taking it up asks to take a seat first, then to confirm.
        tap(main, R.id.tv_accept_pk);
        confirm();
        confirm();
        Map<?, ?> pk = pkOf(offering);
        waitFor(() -> ((Number) pk.get("pkStatus")).intValue() == 1);
        assertEquals(room.getUid(), ((Number) pk.get("receiverRoomUid")).longValue());
    }

    /**
     * G23: the creator gives a running PK up from the PK screen; the other room wins, and the
     * creator's room shows the result with the scores (the PK gift's coins each room received).
     */
    @Test
    public void aSurrenderEndsThePkWithTheOtherRoomWinning() throws Exception {
        RoomInfo rival = openRoom("5586005", "PK rival");
        RoomInfo room = openRoom("5586004", "PK giver-up");
        offerPk(room, "");
        takeUp(room, rival);
        // A guest's Roses in the creator's room while the PK runs.
        rosesIn(room, 3);
        RoomMainActivityApple screen = ownerEnters("5586004", "Giver-up", room);
        PkMainFragmentOlive main = openPk(screen);
        tap(main, R.id.tv_advance_closure);
        confirm();
        Map<?, ?> pk = pkOf(room);
        waitFor(() -> ((Number) pk.get("pkStatus")).intValue() == 4);
        assertEquals(rival.getUid(), ((Number) pk.get("winUid")).longValue());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof unnamed.PkWinDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("30", ((android.widget.TextView) result.findViewById(R.id.tv_left_num)).getText().toString());
        assertEquals("0", ((android.widget.TextView) result.findViewById(R.id.tv_right_num)).getText().toString());
    }

    /**
     * G23: a running PK ends when its time is up; the room whose PK gift brought more coins wins,
     * and the creator's room shows the result with both scores.
     */
    @Test
    public void timeUpEndsThePkWithTheHigherScoreWinning() throws Exception {
        RoomInfo rival = openRoom("5591001", "PK timed rival");
        RoomInfo room = openRoom("5591002", "PK timed");
        offerPk(room, "&duration=3");
        ownerEnters("5591002", "Timed", room);
        takeUp(room, rival);
        // Roses while the PK runs: 30 coins in this room, 10 in the rival's.
        rosesIn(room, 3);
        rosesIn(rival, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof unnamed.PkWinDialog && ShadowDialog.getLatestDialog().isShowing());
        Map<?, ?> pk = pkOf(room);
        assertEquals(2, ((Number) pk.get("pkStatus")).intValue());
        assertEquals(room.getUid(), ((Number) pk.get("winUid")).longValue());
        android.app.Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_win_pk_avatar_header).getVisibility());
        assertEquals("30", ((android.widget.TextView) result.findViewById(R.id.tv_left_num)).getText().toString());
        assertEquals("10", ((android.widget.TextView) result.findViewById(R.id.tv_right_num)).getText().toString());
        assertEquals("40", ((android.widget.TextView) result.findViewById(R.id.tv_pk_coins)).getText().toString());
    }

    /** X8: a running PK shows the PK bar and its countdown in its room; the PK gifts sent in either room move each side's share; its Cancel closes it. */
    @Test
    public void aRunningPkShowsTheBarWithEachSidesShare() throws Exception {
        RoomInfo rival = openRoom("5591003", "PK bar rival");
        RoomInfo room = openRoom("5591004", "PK bar");
        offerPk(room, "");
        RoomMainActivityApple screen = ownerEnters("5591004", "Bar", room);
        RoomMainBinding2 page = (RoomMainBinding2) ((com.dorranix.live.ui.page.room.main.RoomFragmentLemon) screen
                .getSupportFragmentManager().findFragmentById(R.id.room_fragment)).getBinding();
        takeUp(room, rival);
        // Taken up: the bar shows both sides even.
        waitFor(() -> page.countdownStub.isInflated() && page.countdownStub.getRoot().getVisibility() == View.VISIBLE);
        PkEnergyViewLychee bar = ((RoomPkBinding) page.countdownStub.getBinding()).energyView;
        waitFor(() -> bar.progress == 50f);
        // Its countdown ticks from the PK's end time (five minutes from the take-up).
        waitFor(() -> page.tvPkTime.getText().toString().matches("00:0[45]:\\d\\d"));
        // The countdown and the sides' scores are drawn apart, and off the room's header.
        com.dorranix.live.TestApp.apart(page.tvPkLeftNum, page.tvPkTime, page.tvPkRightNum, page.roomHeaderBinding.getRoot());
        // The rival's owner sends Roses: 3 in this room (30 coins), then 1 in his own (10 coins).
        backend.store.user(rival.getUid()).gold = 100;
        post("/gift/purse/sendGift", "uid=" + rival.getUid() + "&giftId=7&giftNum=3&targetUid=" + room.getUid() + "&roomUid=" + room.getUid());
        waitFor(() -> bar.progress == 100f);
        post("/gift/purse/sendGift", "uid=" + rival.getUid() + "&giftId=7&giftNum=1&targetUid=" + room.getUid() + "&roomUid=" + rival.getUid());
        waitFor(() -> bar.progress == 75f && "30.0".contentEquals(bar.tvLeftNum.getText()) && "10.0".contentEquals(bar.tvRightNum.getText()));
        // The bar's Cancel, tapped as a finger does: with no invitation of this room's to confirm, it closes the bar.
        com.dorranix.live.TestApp.tap(((RoomPkBinding) page.countdownStub.getBinding()).titleText);
        waitFor(() -> page.countdownStub.getRoot().getVisibility() == View.GONE);
    }

    /** The close button at the PK screen's top closes the screen. */
    @Test
    public void closeEndsThePkScreen() throws Exception {
        RoomInfo room = openRoom("5591005", "PK closed");
        PkMainFragmentOlive main = openPk(ownerEnters("5591005", "Closer", room));
        com.dorranix.live.TestApp.tap(main.getBinding().closeButton);
        assertTrue(pkScreen.get().isFinishing());
    }

    /** The room's owner, signed in with the IM connected and the profile loaded, comes on line and enters the room. */
    static RoomMainActivityApple ownerEnters(String phone, String nick, RoomInfo room) throws Exception {
        loadProfile(ImTestSupport.signInConnected(phone), nick);
        MicActionHandlerTest.online();
        return enter(room.getUid());
    }

    /** The room's owner offers a PK for the Rose (more: the form's rest, such as "&duration=3"), from another phone. */
    static void offerPk(RoomInfo room, String more) throws Exception {
        post("/room/pk/create", "uid=" + room.getUid() + "&createRoomUid=" + room.getUid() + "&giftId=7" + more);
    }

    /** A guest's Roses (10 coins each) sent to the room's owner in the room, as the backend keeps them. */
    static void rosesIn(RoomInfo room, int count) {
        backend.store.list("giftsSent").add(new java.util.LinkedHashMap<>(Map.of("uid", 1L, "targetUid", room.getUid(),
                "roomUid", room.getUid(), "giftId", 7, "giftNum", count, "gold", count * 10L, "createTime", System.currentTimeMillis())));
    }

    /** The rival room's owner takes up the room's PK, from another phone. */
    static void takeUp(RoomInfo room, RoomInfo rival) throws Exception {
        post("/room/pk/recive", "uid=" + rival.getUid() + "&createRoomUid=" + room.getUid() + "&reciveRoomUid=" + rival.getUid());
    }

    /** Another phone's call to the backend. */
    public static void post(String path, String form) throws Exception {
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
        call.setDoOutput(true);
        call.getOutputStream().write(form.getBytes());
        assertEquals(200, call.getResponseCode());
        assertTrue(new String(call.getInputStream().readAllBytes()).contains("\"code\":200"));
    }

    static Map<?, ?> pkOf(RoomInfo creator) {
        return (Map<?, ?>) backend.store.listOrEmpty("pkRecords").stream()
                .filter(row -> ((Number) ((Map<?, ?>) row).get("creatorRoomUid")).longValue() == creator.getUid()).findFirst().get();
    }

    /** Scrolls the page's lists to the first row that shows a button with this id, and taps it as a finger does. */
    static void tap(PkMainFragmentOlive page, int id) {
        View[] button = new View[1];
        waitFor(() -> (button[0] = GiftPanelTest.find(page.getView(), view -> view.getId() == id
                && view.getVisibility() == View.VISIBLE && view.hasOnClickListeners())) != null);
        button[0].requestRectangleOnScreen(new android.graphics.Rect(0, 0, button[0].getWidth(), button[0].getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        com.dorranix.live.TestApp.tap(button[0]);
    }
}
