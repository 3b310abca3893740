package com.dorranix.live.ui.page.rc_room.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StoreSendBus;
import com.dorranix.live.SignedInScreenTest;

/** M19: the store's send screen lists the user's friends; a friend's send button hands that friend to the store and closes. */
@RunWith(RobolectricTestRunner.class)
public class RcStoreSendActivityExplorePineappleTest extends SignedInScreenTest<RcStoreSendActivityExplorePineapple> {

    /** The picked friend is kept process-wide for the store underneath. */
    @After
    public void dropReceiver() {
        StoreSendBus.getInstance().setReceiver(null);
    }

    @Test
    public void pickedFriendGoesBackToTheStore() throws Exception {
        Store store = backend.store;
        Store.User me = TestApp.signIn("5566601");
        Store.User friend = store.newUser();
        friend.nick = "Buddy";
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);

        // As the store opens it for the item type on show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RcStoreSendActivityExplorePineapple.class).putExtra("storeType", 1);
        RcStoreSendActivityExplorePineapple picker = open(RcStoreSendActivityExplorePineapple.class, intent);
        waitFor(() -> picker.storeSendListAdapterPineapple.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView list = picker.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_send).performClick();

        assertEquals(friend.uid, StoreSendBus.getInstance().receiver.userId);
        assertTrue(picker.isFinishing());
    }
}
