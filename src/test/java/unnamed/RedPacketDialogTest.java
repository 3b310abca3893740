/*
 * A Robolectric test that seeds a red envelope row in the backend store and shows RedPacketDialog
 * in a bare FragmentActivity, passing a bean for the same envelope and room. It clicks the open
 * button, then checks two things: that the backend wrote the signed-in user into the stored
 * envelope's receivers with a share, and that the "openRedPacketDialog" fragment shows. The host
 * controller is destroyed after the test.
 */
package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import backend.Store;

import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** G21: the room's red packet, opened, claims a share of it and shows the opened packet. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketDialogTest extends SignedInTest {

    /**
     * Null until setup, so tearDown only destroys a host that was built.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) {
            host.destroy();
        }
    }

    @Test
    public void openingThePacketClaimsAShare() throws Exception {
        Store.User user = signIn("5565401");
        // A packet of 90 coins for three, sent to room 3000001 by another user.
        Map<String, Object> packet = new HashMap<>(Map.of("redenvelopeId", "9001", "roomId", 3000001L,
                "sendNick", "Ann", "avatar", "", "gender", 1, "money", 90, "count", 3));
        // Map.of is immutable, so it is copied into a HashMap; the backend must be able to add
        // "receivers" to this same object, which the test reads back later.
        backend.store.list("redEnvelopes").add(packet);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        // The bean's id and room match the stored row, so the claim targets that envelope.
        RedenvelopeInfoRspSeed info = new RedenvelopeInfoRspSeed();
        info.setRedenvelopeId("9001");
        info.setRoomId(3000001L);
        info.setNick("Ann");
        info.setAvater("");
        // As the room's countdown hands the packet over (GiftPanelAction kind 1).
        RedPacketDialog dialog = new RedPacketDialog();
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable argument under the key "attachment".
        bundle.putSerializable("attachment", info);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "receiveRedPacketDialog");
        // Runs pending main-looper work so the show transaction commits and openButton exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The open button shows a picture.
        assertNotNull(dialog.openButton.getDrawable());
        dialog.openButton.performClick();
        // Advances the Robolectric clock by two seconds so delayed work after the click runs
        // before polling for the opened dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("openRedPacketDialog") != null);
        List<?> receivers = (List<?>) packet.get("receivers");
        assertEquals(user.uid, ((Number) ((Map<?, ?>) receivers.get(0)).get("uid")).longValue());
        // 90 coins split over a count of 3 gives 30 per share, stored as the String "30".
        assertEquals("30", ((Map<?, ?>) receivers.get(0)).get("receiveGoldNum"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("openRedPacketDialog").getView());
    }
}
