package unnamed;

import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.core.im.custom.bean.FaceAttachment;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.micro.MicroItemView;

import java.io.File;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** R12 (dice): a seated member rolls the dice from the room's game panel; the room gets the face message with its result, and the seat shows the roll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class FaceManagerTest extends ConnectedRoomTest {

    @After
    public void forgetTheDice() {
        backend.store.settings.remove("faceSet");
        backend.store.list("games").removeIf(game -> "dice".equals(((Map<?, ?>) game).get("key")));
    }

    @Test
    public void aSeatedMemberRollsTheDice() throws Exception {
        // The operators' face set: face 24, the dice, rolls through frames 1-3 twice and ends on one of its results 4-9.
        Map<String, Object> dice = new LinkedHashMap<>();
        dice.put("id", 24);
        dice.put("animationIndexStart", 1);
        dice.put("animationIndexEnd", 3);
        dice.put("animationDuration", 300);
        dice.put("repeatCount", 2);
        dice.put("resultIndexStart", 4);
        dice.put("resultIndexEnd", 9);
        dice.put("resultCount", 1);
        dice.put("resultDuration", 2000);
        backend.store.settings.put("faceSet", Map.of("version", 3, "faces", List.of(dice)));
        backend.store.list("games").add(Map.of("key", "dice", "name", "Dice", "enName", "Dice", "skipType", 3, "icon", "", "skipUrl", ""));
        RoomInfo room = openRoom("5593001", "Dice");
        Store.User member = ImTestSupport.signInConnected("5593002");
        MicActionHandlerTest.online();
        // A complete profile, loaded as the main screen does: the face message names its sender.
        loadProfile(member, "Roller");
        // The launch asks for the client init, which hands the set to FaceManager; it fetches the set's pictures.
        ActivityController<SplashActivity> launch = Robolectric.buildActivity(SplashActivity.class).setup();
        FaceManager faces = (FaceManager) ServiceLocator.get(EmojiFaceView.class);
        waitFor(() -> faces.isFaceListReady(faces.remoteFaceList) && new File(faces.faceDir, "3/face/24_9.png").exists());
        launch.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RoomMainActivityApple screen = enter(room.getUid());
        // The member takes the second seat once the seats are laid out for the room's mic type.
        long entered = SystemClock.uptimeMillis();
        runFrames(screen, () -> SystemClock.uptimeMillis() > entered + 3000 && RoomChatManager.getInstance().isConnected());
        MicroItemView seat = screen.findViewById(R.id.mic_item_2);
        TestApp.tap(seat.micUpImage);
        runFrames(screen, () -> RoomChatState.getInstance().findSeatByUid(member.uid) == 1);
        CountdownGameDialogTest.tapGame(screen, "Dice");
        // The member's phone draws the result; the server relays the face message to the room.
        Map<?, ?>[] sent = new Map<?, ?>[1];
        waitFor(() -> (sent[0] = (Map<?, ?>) backend.store.listOrEmpty("roomMessages").stream().filter(row -> ((Number) ((Map<?, ?>) row).get("uid")).longValue() == member.uid
                && ((Number) ((Map<?, ?>) row).get("roomId")).longValue() == room.getRoomId()).findFirst().orElse(null)) != null);
        FaceAttachment face = (FaceAttachment) CustomAttachmentParser.parse((String) sent[0].get("data"));
        assertEquals(24, face.getFaceReceiveInfos().get(0).getFaceId());
        int result = face.getFaceReceiveInfos().get(0).getResultIndexes().get(0);
        assertTrue(result >= 4 && result <= 9);
        // The seat shows the roll: two passes of frames 1-3, then the result's picture, then nothing.
        ImageView shown = seat.getMicIvFaceImg();
        runFrames(screen, () -> shown.getDrawable() instanceof AnimationDrawable);
        AnimationDrawable roll = (AnimationDrawable) shown.getDrawable();
        assertEquals(8, roll.getNumberOfFrames());
        FaceFrameDrawable end = (FaceFrameDrawable) roll.getFrame(6);
        assertEquals(new File(faces.faceDir, "3/face/24_" + result + ".png").getPath(), shadowOf(end.pieces.get(0).bitmap).getCreatedFromPath());
    }

    /** A face zip that can't be fetched is reported as failed, so a later init may fetch it again; nothing is kept. */
    @Test
    public void aFailedDownloadMayBeTriedAgain() {
        FaceManager faces = (FaceManager) ServiceLocator.get(EmojiFaceView.class);
        faces.showMessage("{\"version\":4,\"faces\":[{\"id\":24}],\"zipUrl\":\"" + backend.baseUrl() + "/bucket/faces/none.zip\",\"zipMd5\":\"0\"}");
        assertTrue(faces.downloading);
        waitFor(() -> !faces.downloading);
        assertFalse(faces.faceZipFile.exists());
    }
}
