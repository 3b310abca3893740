/*
 * Checks how UserIdView shows IDs: the signed-in user's own number in full on the Me tab, with a
 * copy button that works, and another user's as a mask on their profile. The main activity is
 * built step by step and switched to its fourth tab. idOf is polled until the header's id view is
 * bound. The profile is opened through the base class's open.
 */
package com.dorranix.live.ui.widget;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import backend.Store;

import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MineFragment;
import unnamed.NormalUserIdView;
import com.dorranix.live.SignedInScreenTest;

/** X4: the Me tab shows my ID, whose copy button copies it; another user's profile shows theirs masked. */
@RunWith(RobolectricTestRunner.class)
public class UserIdViewTest extends SignedInScreenTest<MainActivityApple> {

    @Test
    public void myIdIsCopiedAndOthersAreMasked() throws Exception {
        Store.User me = signIn("5611401");
        // A returning user with a complete profile (the app shows only such a profile).
        me.isNew = false;
        me.nick = "Id Owner";
        me.avatar = "a.png";
        // Built step by step instead of with setup, stopping after resume.
        page = Robolectric.buildActivity(MainActivityApple.class).create().start().postCreate(null).resume();
        // Index 3 is the fourth tab, the one that holds MineFragment.
        page.get().switchTab(3);
        // Each part of the chain is null-checked, so while the fragment or its binding is not yet
        // made the check just fails and is tried again rather than throwing.
        waitFor(() -> String.valueOf(me.erbanNo).equals(idOf(mine() == null || mine().binding == null ? null : (UserIdView) mine().binding.header.userIdView)));
        NormalUserIdView row = (NormalUserIdView) ((UserIdView) mine().binding.header.userIdView).getChildAt(0);
        // The row shows an "ID: " prefix; currentId and the clipboard carry the bare number.
        assertEquals("ID: " + me.erbanNo, row.idTextView.getText().toString());
        row.copyButton.performClick();
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the bare number on the system clipboard.
        assertEquals(String.valueOf(me.erbanNo), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Store.User other = backend.store.newUser();
        // A user made directly in the store, opened through the profile screen by its userId
        // extra.
        UserInfoActivityApple profile = open(UserInfoActivityApple.class, new Intent(app, UserInfoActivityApple.class).putExtra("userId", other.uid));
        // For another user the bound id is the literal "***", not their number.
        waitFor(() -> "***".equals(idOf(profile.headerBinding == null ? null : profile.headerBinding.userIdView)));
    }

    private MineFragment mine() {
        // Returns null until the Me tab's fragment has been added under this tag.
        return (MineFragment) page.get().getSupportFragmentManager().findFragmentByTag("MeFragmentHami");
    }

    /** The ID that a bound id view shows, or null before it is bound. */
    private static String idOf(UserIdView view) {
        // The first child is cast to NormalUserIdView, and currentId is read instead of its text
        // so no prefix has to be stripped.
        return view == null || view.getChildCount() == 0 ? null : ((NormalUserIdView) view.getChildAt(0)).currentId;
    }
}
