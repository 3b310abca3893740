/*
 * Tests that the VIP gifting screen, opened with a goods id, lists the signed-in user's mutual
 * friends and gifts only to one who still follows back. The test creates two mutual friends in the
 * backend store and waits for the adapter to hold both. It then cuts one friend's follow edge and
 * taps that row, expecting a refusal toast with the screen left open. Tapping the second row must
 * finish the screen with that friend's uid recorded.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.dorranix.live.SignedInTest;

/** P17: gift a VIP to a friend picked from my friends; one who no longer follows me back is refused. */
@RunWith(RobolectricTestRunner.class)
public class VipSendFriendsActivityBananaTest extends SignedInTest {

    /**
     * Kept in a field so tearDown can destroy the activity even when an assertion fails part way;
     * it stays null if the test never builds it.
     */
    private ActivityController<VipSendFriendsActivityBanana> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Adds a follow edge in each direction, which is what makes the new user a friend here;
     * removing either edge later breaks the friendship.
     */
    private static Store.User friendOf(Store.User user) {
        Store.User friend = backend.store.newUser();
        friend.nick = "friend" + friend.uid;
        backend.store.following(user.uid).add(friend.uid);
        backend.store.following(friend.uid).add(user.uid);
        return friend;
    }

    private static void tapSend(RecyclerView list, int position) {
        // Measures and lays the list out at a fixed 1080x1920 so view holders get bound; without a
        // layout pass findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_send).performClick();
    }

    @Test
    public void sendVipToFriend() throws Exception {
        Store.User user = signIn("5568171");
        Store.User gone = friendOf(user);
        Store.User friend = friendOf(user);
        // As the VIP page opens it for the level on show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipSendFriendsActivityBanana.class).putExtra("goodsId", "1");
        controller = Robolectric.buildActivity(VipSendFriendsActivityBanana.class, intent).setup();
        VipSendFriendsActivityBanana screen = controller.get();
        waitFor(() -> screen.vipSendFriendsAdapterBanana.getData().size() == 2);

        // The first friend stopped following back after the list came.
        backend.store.following(gone.uid).remove(user.uid);
        // The list already showed both friends, so the refusal has to come from a check made when
        // send is tapped.
        tapSend(screen.binding.recyclerView, 0);
        waitFor(() -> "VIP can only be sent to friends".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        tapSend(screen.binding.recyclerView, 1);
        waitFor(screen::isFinishing);
        // Read after the screen finishes, this confirms that the second row was taken and the
        // refused one was not.
        assertEquals(friend.uid, screen.userModelRspSeed.getUid());
    }
}
