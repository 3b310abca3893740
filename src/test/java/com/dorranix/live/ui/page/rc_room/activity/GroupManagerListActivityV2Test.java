/*
 * Checks that the admin list's add button launches the add-admin screen with a selection limit and
 * a list of members it must not offer. The group is seeded with one Owner (the signed-in user),
 * one Manager and one Normal member. Once the list's LiveData loads, the intent started by the
 * click is inspected and then used to build the add screen, which must create its fragment view.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import backend.Store;

import io.rong.imlib.IHandler;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ImTestSupport;
import unnamed.ImSignedInTest;

/** M13: the group's admin list offers to add admins up to ten, leaving out those already admins. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerListActivityV2Test extends ImSignedInTest {

    private ActivityController<GroupManagerListActivityV2> list;
    /**
     * Built only from the intent the list started, so it stays null when an earlier assertion
     * stops the test.
     */
    private ActivityController<GroupAddManagerActivityV2> add;

    @After
    public void close() {
        // The add screen is destroyed before the list screen that started it.
        if (add != null) {
            add.pause().stop().destroy();
        }
        if (list != null) {
            list.pause().stop().destroy();
        }
    }

    /**
     * Member record keyed by the uid as a string, the same form compared in the disabled list
     * below.
     */
    private static GroupMemberInfo member(long uid, GroupMemberRole role) {
        GroupMemberInfo member = new GroupMemberInfo();
        member.setUserId(String.valueOf(uid));
        member.setRole(role);
        return member;
    }

    @Test
    public void addOffersTheRemainingAdminSeats() throws Exception {
        Store store = backend.store;
        Store.User me = ImTestSupport.signInConnected("5566906");
        Store.User admin = store.newUser();
        GroupInfo group = new GroupInfo();
        group.setGroupId("g5566906");
        group.setOwnerId(String.valueOf(me.uid));
        IHandler.getInstance().putGroup(group);
        IHandler.getInstance().putGroupMembers("g5566906", Arrays.asList(member(me.uid, GroupMemberRole.Owner),
                member(admin.uid, GroupMemberRole.Manager), member(store.newUser().uid, GroupMemberRole.Normal)));

        // As the group management screen's admin row opens it.
        Bundle extras = new Bundle();
        extras.putParcelable("KEY_CONVERSATION_IDENTIFIER", new ConversationIdentifier(Conversation.ConversationType.GROUP, "g5566906"));
        list = Robolectric.buildActivity(GroupManagerListActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupManagerListActivityV2.class).putExtras(extras)).setup();
        // Waits for the manager list to load so the click sees the seeded Manager.
        waitFor(() -> list.get().fragment.getViewModel().getAllGroupManagersLiveData().getValue() != null);
        list.get().fragment.groupAddManager.performClick();

        Intent opened = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(GroupAddManagerActivityV2.class.getName(), opened.getComponent().getClassName());
        // One Manager already seated under a limit of ten leaves 9; the default of 0 makes a
        // missing extra fail rather than pass.
        assertEquals(9, opened.getIntExtra("KEY_MAX_SELECT_COUNT", 0));
        List<String> disabled = opened.getStringArrayListExtra("KEY_DISABLE_USER_IDS");
        // Only the Manager is disabled; the Owner and the Normal member must be absent, so an
        // extra owner entry would break this equality.
        assertEquals(Arrays.asList(String.valueOf(admin.uid)), disabled);
        add = Robolectric.buildActivity(GroupAddManagerActivityV2.class, opened).setup();
        assertNotNull(add.get().fragment.getView());
    }
}
