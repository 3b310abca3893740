package com.dorranix.live.library.room.game.Turntable;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfirmDialog;
import unnamed.CountdownGameDialogTest;
import unnamed.ImTestSupport;
import unnamed.RoomInfo;
import unnamed.TurntableDialogFragment;

/**
 * G13: the room's owner opens a turntable for one of the entry fees that the room's game panel
 * offers, and the room shows its wheel; a guest who enters joins it for the same fee. A fee above
 * the owner's coins offers a top-up and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TurntableSettingDialogTest extends ConnectedRoomTest {

    @BeforeClass
    public static void start() throws Exception {
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "turntable".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "turntable", "name", "Turntable", "enName", "Turntable",
                    "skipType", 6, "icon", "", "skipUrl", ""));
        }
        backend.store.configData.put("turntable_conf", Map.of("amounts", "10,50,100"));
    }

    /** Opens the fee dialog from the game panel and taps the fee's cell, then the start button. */
    static TurntableSettingDialog chooseFee(RoomMainActivityApple screen, String fee) {
        CountdownGameDialogTest.tapGame(screen, "Turntable");
        TurntableSettingDialog[] setting = new TurntableSettingDialog[1];
        runFrames(screen, () -> (setting[0] = (TurntableSettingDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("turntableSetting")) != null && setting[0].getView() != null);
        View cell = GiftPanelTest.find(setting[0].recyclerView, view -> view instanceof TextView && fee.contentEquals(((TextView) view).getText()));
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        setting[0].startButton.performClick();
        return setting[0];
    }

    /** The room's turntable dialog once its wheel is shown, or null. */
    static TurntableDialogFragment wheel(RoomMainActivityApple screen) {
        TurntableDialogFragment dialog = (TurntableDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("turntable");
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    static Map<?, ?> turntable(RoomInfo room) {
        return (Map<?, ?>) backend.store.listOrEmpty("turntables").stream()
                .filter(row -> ((Number) ((Map<?, ?>) row).get("roomUid")).longValue() == room.getUid()).findFirst().get();
    }

    @Test
    public void ownerOpensATurntableForAFee() throws Exception {
        RoomInfo room = openRoom("5582001", "Wheel");
        Store.User owner = ImTestSupport.signInConnected("5582001");
        MicActionHandlerTest.online();
        owner.gold = 80;
        RoomMainActivityApple screen = enter(room.getUid());
        chooseFee(screen, "50");
        runFrames(screen, () -> wheel(screen) != null && "1/9".contentEquals(wheel(screen).personNumText.getText()));
        assertEquals(30.0, owner.gold, 0.0);
        assertEquals(50L, ((Number) turntable(room).get("turntablePond")).longValue());
        assertEquals(owner.uid, ((Number) ((Map<?, ?>) ((List<?>) turntable(room).get("turnplateMember")).get(0)).get("uid")).longValue());
    }

    /** A guest in the room sees the wheel that the owner opens on his phone, and joins from its button for the fee. */
    @Test
    public void aGuestJoinsTheRoomsTurntable() throws Exception {
        RoomInfo room = openRoom("5582002", "Wheel to join");
        backend.store.user(room.getUid()).gold = 10;
        Store.User guest = ImTestSupport.signInConnected("5582003");
        MicActionHandlerTest.online();
        guest.gold = 25;
        RoomMainActivityApple screen = enter(room.getUid());
        // The owner's phone opens the turntable.
        java.net.HttpURLConnection create = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/turnplate/create/v2").openConnection();
        create.setDoOutput(true);
        create.getOutputStream().write(("uid=" + room.getUid() + "&roomUid=" + room.getUid() + "&goldNum=10").getBytes());
        assertEquals(200, create.getResponseCode());
        runFrames(screen, () -> wheel(screen) != null && wheel(screen).wheelView.startImageView.hasOnClickListeners());
        wheel(screen).wheelView.startImageView.performClick();
        ConfirmDialog[] confirm = new ConfirmDialog[1];
        runFrames(screen, () -> (confirm[0] = (ConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("chargeEnterRoom")) != null
                && confirm[0].getView() != null);
        confirm[0].getView().findViewById(R.id.tv_confirm_ok).performClick();
        runFrames(screen, () -> ((List<?>) turntable(room).get("turnplateMember")).size() == 2);
        assertEquals(15.0, guest.gold, 0.0);
        assertEquals(20L, ((Number) turntable(room).get("turntablePond")).longValue());
    }

    /** A fee kept from the last draw is only chosen ahead: nothing opens before the start button, so another fee can be taken. */
    @Test
    public void aKeptFeeWaitsForTheStartButton() throws Exception {
        RoomInfo room = openRoom("5582005", "Old fee");
        backend.store.user(room.getUid()).gold = 150;
        RoomMainActivityApple screen = enter(room.getUid());
        CountdownGameDialogTest.page(screen).lastAdmissionFee = "50";
        chooseFee(screen, "100");
        runFrames(screen, () -> backend.store.listOrEmpty("turntables").stream()
                .anyMatch(row -> ((Number) ((Map<?, ?>) row).get("roomUid")).longValue() == room.getUid()));
        assertEquals(100L, ((Number) turntable(room).get("goldNum")).longValue());
    }

    /** A fee above the owner's coins offers a top-up instead, and opens nothing. */
    @Test
    public void aFeeAboveTheCoinsOffersATopUp() throws Exception {
        RoomInfo room = openRoom("5573022", "Short wheel");
        Store.User owner = backend.store.user(room.getUid());
        owner.gold = 20;
        RoomMainActivityApple screen = enter(room.getUid());
        chooseFee(screen, "50");
        runFrames(screen, () -> screen.getSupportFragmentManager().findFragmentByTag("chargeEnterRoom") != null);
        assertEquals(20.0, owner.gold, 0.0);
        assertTrue(backend.store.listOrEmpty("turntables").stream()
                .noneMatch(row -> ((Number) ((Map<?, ?>) row).get("roomUid")).longValue() == room.getUid()));
    }
}
