package com.dorranix.live.ui.page.me;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

import org.robolectric.shadows.ShadowToast;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import unnamed.ActionSheetItem;
import unnamed.BottomPopupDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E1/E2: another user's profile shows their data; the follow button follows them on the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityAppleTest {

    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    @Test
    public void profileShowsUserAndFollows() throws Exception {
        Store.User me = signIn("5560013");
        Store.User other = backend.store.newUser();
        other.nick = "Profile Owner";
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.headerBinding != null
                && ("Profile Owner".contentEquals(page.headerBinding.tvUserName.nameView.getText())
                || "Profile Owner".contentEquals(page.headerBinding.tvUserName.gradientNameView.getText())));
        // The visit is recorded, and the follow state comes from the backend (not followed yet).
        waitFor(() -> Boolean.FALSE.equals(page.mUserInfoVMApple.emptyState.getValue()));
        page.findViewById(com.dorranix.live.R.id.item_follow).performClick();
        waitFor(() -> backend.store.following(me.uid).contains(other.uid));
        waitFor(() -> Boolean.TRUE.equals(page.mUserInfoVMApple.emptyState.getValue()));
        assertEquals(1, backend.store.fans(other.uid).size());
    }

    /** E5: the profile's "more" sheet puts the user on my blacklist, which also ends the follow. */
    @Test
    public void moreSheetBlocksUser() throws Exception {
        Store.User me = signIn("5560014");
        Store.User other = backend.store.newUser();
        backend.store.following(me.uid).add(other.uid);
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.mUserInfoVMApple.itemList.getValue() != null);
        page.binding.moreIcon.performClick();
        waitFor(() -> page.getLoadingDialog().dialog instanceof BottomPopupDialog);
        BottomPopupDialog sheet = (BottomPopupDialog) page.getLoadingDialog().dialog;
        ((ActionSheetItem) sheet.items.get(1)).callback.perform2();
        waitFor(() -> backend.store.blockedBy(me.uid).contains(other.uid));
        assertFalse(backend.store.following(me.uid).contains(other.uid));
    }

    /** E4: the message button opens the private chat, unless the user lets nobody message them. */
    @Test
    public void messageButtonFollowsChatPermission() throws Exception {
        signIn("5560015");
        Store.User other = backend.store.newUser();
        other.chatPermission = 2;
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.mUserInfoVMApple.itemList.getValue() != null);
        page.binding.messageItem.performClick();
        String closed = page.getString(com.dorranix.live.R.string.me_chat_closed);
        waitFor(() -> closed.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page).getNextStartedActivity());

        other.chatPermission = 0;
        page.binding.messageItem.performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(RcConversationActivityFig.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(other.uid), chat.getStringExtra("targetId"));
    }

    private static UserInfoActivityApple open(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivityApple.class).putExtra("userId", uid);
        return Robolectric.buildActivity(UserInfoActivityApple.class, intent).setup().get();
    }
}
