/*
 * Tests the "who can message me" screen: it shows the stored chat permission as its label. Picking
 * another entry from the bottom sheet saves the new value on the backend and updates the label.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import com.dorranix.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionSheetItem;
import unnamed.BottomPopupDialog;
import com.dorranix.live.BackendTest;

/** E15: "who can message me" shows the saved setting and saves the one picked on the backend. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotDisturbActivityMangoTest extends BackendTest {

    @Test
    public void savesChatPermission() throws Exception {
        Store.User me = signIn("5560010");
        // A stored value of 1 must show as the friends label.
        me.chatPermission = 1;
        MessageNotDisturbActivityMango page = Robolectric.buildActivity(MessageNotDisturbActivityMango.class).setup().get();
        String friends = page.getString(R.string.me_chat_permission_friends);
        waitFor(() -> friends.contentEquals(page.permissionText.getText()));

        page.findViewById(R.id.ll_chat_permission).performClick();
        // The sheet opened by the row click is held as the page's loading dialog. The test calls
        // item 2's callback directly instead of clicking the view.
        BottomPopupDialog sheet = (BottomPopupDialog) page.getLoadingDialog().dialog;
        ((ActionSheetItem) sheet.items.get(2)).callback.perform2();
        String nobody = page.getString(R.string.me_chat_permission_none);
        // Item 2 must save permission 2 on the user and switch the label to "none".
        waitFor(() -> me.chatPermission == 2 && nobody.contentEquals(page.permissionText.getText()));
    }
}
