/*
 * Checks the group management screen against the test backend. A signed-in user owns a group
 * registered with the IM handler, and the screen is opened the way the group profile opens it.
 * Toggling its mute switch must flip the switch and record the group exactly once in the store's
 * muted groups. The view model's LiveData is the sync point: assertions wait on it before reading
 * the rows and again after the toggle.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.data.bean.GroupBankQueryBeanSeed;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupManagementViewModelV2;

import io.rong.imkit.widget.SettingItemView;
import io.rong.imlib.IHandler;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ImTestSupport;
import unnamed.ImSignedInTest;

/** M12: on the group management screen (its rows titled) the switch mutes the whole group, and shows the group's state. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagementActivityV2Test extends ImSignedInTest {

    /**
     * Kept so close() can tear the activity down; it stays null when the test stops before setup,
     * hence the null check.
     */
    private ActivityController<GroupManagementActivityV2> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void switchMutesTheGroup() throws Exception {
        Store store = backend.store;
        Store.User me = ImTestSupport.signInConnected("5566904");
        // The guild's group chat, as the server made it.
        GroupInfo group = new GroupInfo();
        group.setGroupId("g5566904");
        group.setGroupName("Guild chat");
        group.setOwnerId(String.valueOf(me.uid));
        // The screen loads the group from the handler, so the group must be registered before the
        // activity is built.
        IHandler.getInstance().putGroup(group);

        // As the group profile's management row opens it.
        Bundle extras = new Bundle();
        extras.putParcelable("KEY_CONVERSATION_IDENTIFIER", new ConversationIdentifier(Conversation.ConversationType.GROUP, "g5566904"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupManagementActivityV2.class).putExtras(extras);
        screen = Robolectric.buildActivity(GroupManagementActivityV2.class, intent).setup();
        GroupManagementViewModelV2 model = screen.get().fragment.getViewModel();
        // setup() returns before the asynchronous query lands, and reading the switch earlier
        // would test its default rather than the group's state.
        waitFor(() -> model.groupBankQueryBeanLiveData.getValue() != null);
        SettingItemView mute = screen.get().fragment.prohibitedItem;
        assertEquals("Group admins", ((TextView) screen.get().fragment.adminItem.getChildAt(0)).getText().toString());
        assertEquals("Mute all members", ((TextView) mute.getChildAt(0)).getText().toString());
        assertFalse(mute.isChecked());

        mute.setChecked(true);
        // Waits for the bean's stat to reach 1 after the toggle, so the checks below run on the
        // state the model received back rather than on the local click alone.
        waitFor(() -> ((GroupBankQueryBeanSeed) model.groupBankQueryBeanLiveData.getValue()).getStat() == 1);
        assertTrue(mute.isChecked());
        // Counting exact matches rather than testing membership makes a duplicate entry for the
        // group fail.
        assertEquals(1, store.listOrEmpty("mutedGroups").stream().filter("g5566904"::equals).count());
    }
}
