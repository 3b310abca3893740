package com.dorranix.live.ui.page.me;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import backend.Store;

import org.robolectric.shadows.ShadowToast;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import unnamed.ActionSheetItem;
import unnamed.BottomPopupDialog;
import unnamed.CommonUniversalDialog;
import unnamed.ImagePreviewDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.SignedInScreenTest;

/** E1/E2: another user's profile shows their data; the follow button follows them on the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityAppleTest extends SignedInScreenTest<UserInfoActivityApple> {

    @Test
    public void profileShowsUserAndFollows() throws Exception {
        Store.User me = signIn("5560013");
        Store.User other = backend.store.newUser();
        other.nick = "Profile Owner";
        backend.store.following(me.uid).add(other.uid);
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.headerBinding != null
                && ("Profile Owner".contentEquals(page.headerBinding.tvUserName.nameView.getText())
                || "Profile Owner".contentEquals(page.headerBinding.tvUserName.gradientNameView.getText())));
        // The follow state comes from the backend (/fans/islike: I follow them); the screen starts at "not followed".
        waitFor(() -> Boolean.TRUE.equals(page.mUserInfoVM.emptyState.getValue()));
        // Unfollowing asks first; once confirmed the screen shows "not followed".
        page.findViewById(com.dorranix.live.R.id.item_follow).performClick();
        ((AlertDialog) page.getLoadingDialog().dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Boolean.FALSE.equals(page.mUserInfoVM.emptyState.getValue()));
        assertFalse(backend.store.following(me.uid).contains(other.uid));
        // Following needs no confirmation.
        page.findViewById(com.dorranix.live.R.id.item_follow).performClick();
        waitFor(() -> Boolean.TRUE.equals(page.mUserInfoVM.emptyState.getValue()));
        assertEquals(1, backend.store.fans(other.uid).size());
        // The title bar's back closes the profile.
        tap(page.binding.backButton);
        assertTrue(page.isFinishing());
    }

    /** E3: the room button of a user who has opened a room enters that room. */
    @Test
    public void roomButtonEntersTheUsersRoom() throws Exception {
        signIn("5567003");
        Store.User other = backend.store.newUser();
        Map<String, Object> room = new ConcurrentHashMap<>();
        room.put("roomId", 3_567_003L);
        room.put("uid", other.uid);
        room.put("title", "Room 5567003");
        room.put("type", 3);
        room.put("micType", 2);
        room.put("createTime", System.currentTimeMillis());
        backend.store.list("rooms").add(room);
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.mUserInfoVM.titleText.getValue() != null);
        page.binding.homeItem.performClick();
        Intent enter = shadowOf(page).getNextStartedActivity();
        assertEquals(RoomMainActivityApple.class.getName(), enter.getComponent().getClassName());
        assertEquals(other.uid, enter.getLongExtra("uid", 0L));
    }

    /** E5: the profile's "more" sheet puts the user on my blacklist, which also ends the follow; the profile then offers the unblock. */
    @Test
    public void moreSheetBlocksUser() throws Exception {
        Store.User me = signIn("5560014");
        Store.User other = backend.store.newUser();
        backend.store.following(me.uid).add(other.uid);
        UserInfoActivityApple page = open(other.uid);
        // The profile's items (/user/v2/propertyAll) have come too: their arrival closes the page's loading dialog, the sheet's holder.
        waitFor(() -> page.mUserInfoVM.itemList.getValue() != null && page.binding.moreIcon.hasOnClickListeners()
                && !((List<?>) page.mUserInfoVM.userInfoList.getValue()).isEmpty());
        tap(page.binding.moreIcon);
        waitFor(() -> page.getLoadingDialog().dialog instanceof BottomPopupDialog);
        BottomPopupDialog sheet = (BottomPopupDialog) page.getLoadingDialog().dialog;
        ((ActionSheetItem) sheet.items.get(1)).callback.perform2();
        waitFor(() -> backend.store.blockedBy(me.uid).contains(other.uid));
        assertFalse(backend.store.following(me.uid).contains(other.uid));
        // Opened again, the profile asks on its "blocked by me" dialog, whose unblock button unblocks.
        UserInfoActivityApple again = open(other.uid);
        waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("mQgxmH") instanceof CommonUniversalDialog
                && ((CommonUniversalDialog) again.getSupportFragmentManager().findFragmentByTag("mQgxmH")).getBinding() != null);
        ((CommonUniversalDialog) again.getSupportFragmentManager().findFragmentByTag("mQgxmH")).getBinding().negativeButton.performClick();
        waitFor(() -> !backend.store.blockedBy(me.uid).contains(other.uid));
    }

    /** E4: the message button opens the private chat, unless the user lets nobody message them. */
    @Test
    public void messageButtonFollowsChatPermission() throws Exception {
        signIn("5560015");
        Store.User other = backend.store.newUser();
        other.chatPermission = 2;
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.mUserInfoVM.itemList.getValue() != null);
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

    /** E1: a tap on the avatar opens its full-screen preview, which fades in over a black backdrop. */
    @Test
    public void avatarPreviewFadesInOverBlack() throws Exception {
        signIn("5560055");
        Store.User other = backend.store.newUser();
        other.avatar = "http://127.0.0.1:9/avatar.png";
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.headerBinding != null && page.mUserInfoVM.itemList.getValue() != null);
        tap(page.headerBinding.ivUserAvatar);
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ImagePreviewDialogFragment") != null);
        ImagePreviewDialog preview = (ImagePreviewDialog) page.getSupportFragmentManager().findFragmentByTag("ImagePreviewDialogFragment");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Color.BLACK, ((ColorDrawable) preview.rootView.getBackground()).getColor());
    }

    private UserInfoActivityApple open(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivityApple.class).putExtra("userId", uid);
        return open(UserInfoActivityApple.class, intent);
    }
}
