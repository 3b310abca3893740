/*
 * Drives the message-list screen under Robolectric. The screen hosts one list fragment in
 * fl_container, chosen by the type extra, and the tests set up the backend store's follow and
 * block sets directly. The friend test makes one follow mutual and one one-way, and expects only
 * the mutual user to be listed, with its nick. The black-list test expects the one blocked user
 * and checks that the row's views do not overlap. It then checks that the avatar starts a profile
 * screen carrying the user's id, and that accepting the unblock confirmation empties the list and
 * the store's block set.
 */
package com.dorranix.live.library.ui.message.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FriendListFragment2;
import com.dorranix.live.SignedInScreenTest;

/** M15: the friend list shows the users who follow the signed-in user back, and no one followed one way. M16: the black list shows the users the signed-in user blocked, and unblocks one. */
@RunWith(RobolectricTestRunner.class)
public class BaseHomeMsgListActivityGojiTest extends SignedInScreenTest<BaseHomeMsgListActivityGoji> {

    /**
     * Wraps the type extra; the base class's open(Class, Intent) builds and tracks the screen.
     */
    private BaseHomeMsgListActivityGoji open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseHomeMsgListActivityGoji.class).putExtra("type", type);
        return open(BaseHomeMsgListActivityGoji.class, intent);
    }

    @Test
    public void friendListShowsMutualFollowsOnly() throws Exception {
        Store store = backend.store;
        Store.User me = TestApp.signIn("5566401");
        Store.User friend = store.newUser();
        friend.nick = "Friendly";
        Store.User followedOnly = store.newUser();
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);
        // A one-way follow: followedOnly never follows back, so it must be left out.
        store.following(me.uid).add(followedOnly.uid);

        Fragment page = open("friend").getSupportFragmentManager().findFragmentById(R.id.fl_container);
        FriendListFragment2 list = (FriendListFragment2) page;
        // Only waits for any data; the exact size check below then catches a one-way user loaded
        // in the same response.
        waitFor(() -> !list.listAdapterLemon.getData().isEmpty());

        assertEquals(1, list.listAdapterLemon.getData().size());
        UserModelRspSeed shown = (UserModelRspSeed) list.listAdapterLemon.getData().get(0);
        assertEquals(friend.uid, shown.getUid());
        assertEquals("Friendly", shown.getNick());
    }
    @Test
    public void blackListShowsBlockedUsers() throws Exception {
        Store store = backend.store;
        Store.User me = TestApp.signIn("5566402");
        Store.User blocked = store.newUser();
        blocked.nick = "Blocked";
        store.blockedBy(me.uid).add(blocked.uid);

        unnamed.BlackListFragment list = (unnamed.BlackListFragment) open("black_list").getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The adapter is checked for null first because the fragment may not have set it yet when
        // polling starts.
        waitFor(() -> list.adapter != null && !list.adapter.getData().isEmpty());

        assertEquals(1, list.adapter.getData().size());
        assertEquals(blocked.uid, ((UserModelRspSeed) list.adapter.getData().get(0)).getUid());
        // The row's unblock button asks; confirmed, the user leaves the blacklist and the list.
        waitFor(() -> list.recyclerView.getChildCount() == 1);
        // The row's name, id, online state and button stand apart.
        android.view.View row = list.recyclerView.getChildAt(0);
        // apart is given the name, id, online-state and action views of the first laid-out row.
        TestApp.apart(row.findViewById(R.id.mt_userName), row.findViewById(R.id.tv_erban_id),
                row.findViewById(R.id.dt_onlineStatus), row.findViewById(R.id.btn_action));
        // The row's avatar opens the user's profile.
        TestApp.tap(list.recyclerView.getChildAt(0).findViewById(R.id.avatar));
        // 0 is only the fallback for a missing extra, so it cannot match the real uid.
        assertEquals(blocked.uid, shadowOf(list.requireActivity()).getNextStartedActivity().getLongExtra("userId", 0));
        TestApp.tap(list.recyclerView.getChildAt(0).findViewById(R.id.btn_action));
        AlertDialog prompt = (AlertDialog) list.getPageConfig().dialog;
        // The dialog text names the user by the nick set above.
        assertEquals("Remove Blocked from your blacklist?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Unblocking goes through the backend, so the row disappears asynchronously and is
        // awaited.
        waitFor(() -> list.adapter.getData().isEmpty());
        assertFalse(store.blockedBy(me.uid).contains(blocked.uid));
    }
}
