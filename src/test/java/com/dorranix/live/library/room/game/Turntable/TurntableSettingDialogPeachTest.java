package com.dorranix.live.library.room.game.Turntable;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CountdownGameDialogTest;
import unnamed.RoomInfo;

/**
 * G13: the room's owner chooses a turntable's entry fee in the fee dialog that the room's game
 * panel opens; a fee above his coins offers a top-up and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TurntableSettingDialogPeachTest {

    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
        if (backend.store.listOrEmpty("games").stream().noneMatch(game -> "turntable".equals(((Map<?, ?>) game).get("key")))) {
            backend.store.list("games").add(Map.of("key", "turntable", "name", "Turntable", "enName", "Turntable",
                    "skipType", 6, "icon", "", "skipUrl", ""));
        }
        backend.store.configData.put("turntable_conf", Map.of("amounts", "10,50,100"));
    }

    @After
    public void close() {
        RoomMainActivityAppleTest.closeRoom();
    }

    /** Opens the fee dialog from the game panel and taps the fee's cell, then the start button. */
    private static TurntableSettingDialogPeach chooseFee(RoomMainActivityApple screen, String fee) {
        CountdownGameDialogTest.tapGame(screen, "Turntable");
        TurntableSettingDialogPeach[] setting = new TurntableSettingDialogPeach[1];
        runFrames(screen, () -> (setting[0] = (TurntableSettingDialogPeach) screen.getSupportFragmentManager()
                .findFragmentByTag("turntableSetting")) != null && setting[0].getView() != null);
        View cell = CountdownGameDialogTest.find(setting[0].recyclerView, view -> view instanceof TextView && fee.contentEquals(((TextView) view).getText()));
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        setting[0].startButton.performClick();
        return setting[0];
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
