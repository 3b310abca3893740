/*
 * Drives the group profile reached from a group chat's header icon, covering its rows, a rename by
 * an owner, the refusal shown to a plain member, and the members list. openProfile seeds a group
 * whose info edits need Owner or Manager, with the signed-in user under the given role plus a
 * second member who has only a nickname. It then walks the launcher, chat and profile screens
 * through the intents each one starts. Every controller built goes into screens so close() can
 * destroy it, and texts() flattens a view tree into its TextView strings for the content checks.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.Store;

import com.dorranix.live.R;

import io.rong.imkit.usermanage.group.name.GroupNameFragment;
import io.rong.imlib.IHandler;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperationPermission;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConversationLauncher;
import unnamed.GroupProfileV2Fragment;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupProfileViewModelV2;
import unnamed.ImTestSupport;
import unnamed.ImSignedInTest;

/**
 * M10: from the group chat's icon, the group's profile, its rows titled; its name row renames the group, for those allowed to.
 * M11: its members row lists the group's members (GroupMemberListActivityV2).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupProfileActivityV2Test extends ImSignedInTest {

    /**
     * Holds every controller a test builds, in build order; a test opens up to four screens.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** A group with me in it under my role, its chat opened as a conversation row does, then its profile from the chat's icon. */
    private GroupProfileV2Fragment openProfile(String phone, GroupMemberRole myRole) throws Exception {
        Store.User me = ImTestSupport.signInConnected(phone);
        // Deriving the group id from the phone gives each test its own group, e.g. 5575000831
        // becomes g5575000831.
        String groupId = "g" + phone;
        GroupInfo group = new GroupInfo();
        group.setGroupId(groupId);
        group.setGroupName("Guild chat");
        // Restricting edits to Owner or Manager is what separates the owner test from the plain
        // member test.
        group.setGroupInfoEditPermission(GroupOperationPermission.OwnerOrManager);
        IHandler.getInstance().putGroup(group);
        GroupMemberInfo mine = new GroupMemberInfo();
        mine.setUserId(String.valueOf(me.uid));
        mine.setRole(myRole);
        List<GroupMemberInfo> members = new ArrayList<>();
        members.add(mine);
        GroupMemberInfo other = new GroupMemberInfo();
        // The second member has a nickname and the first has none, so the members list test can
        // check both a name and the id fallback.
        other.setUserId("1");
        other.setNickname("Lina");
        members.add(other);
        IHandler.getInstance().putGroupMembers(groupId, members);

        ActivityController<Activity> from = Robolectric.buildActivity(Activity.class).setup();
        screens.add(from);
        // The chat opens through the same launcher a conversation row uses, and its intent is read
        // back from the stub activity.
        ConversationLauncher.startConversation(from.get(), Conversation.ConversationType.GROUP, groupId);
        ActivityController<RcConversationActivityFig> chat = Robolectric.buildActivity(RcConversationActivityFig.class,
                shadowOf(from.get()).getNextStartedActivity()).setup();
        screens.add(chat);
        ((View) chat.get().binding.userInfoInserter).performClick();
        ActivityController<GroupProfileActivityV2> profile = Robolectric.buildActivity(GroupProfileActivityV2.class,
                shadowOf(chat.get()).getNextStartedActivity()).setup();
        screens.add(profile);
        GroupProfileViewModelV2 model = (GroupProfileViewModelV2) profile.get().fragment.getViewModel();
        // Returns only after the group info has loaded, so callers see the seeded name and
        // permission.
        waitFor(() -> model.getGroupInfoLiveData().getValue() != null);
        return profile.get().fragment;
    }

    @Test
    public void ownerRenamesTheGroup() throws Exception {
        GroupProfileV2Fragment profile = openProfile("5575000831", GroupMemberRole.Owner);
        // containsAll ignores order and extra rows, so only these three titles are required.
        assertTrue(texts(profile.requireView()).containsAll(List.of("Group avatar", "Group name", "Group management")));
        profile.nameItem.performClick();
        Intent rename = shadowOf(profile.requireActivity()).getNextStartedActivity();
        ActivityController<GroupNameActivityV2> nameScreen = Robolectric.buildActivity(GroupNameActivityV2.class, rename).setup();
        screens.add(nameScreen);
        GroupNameFragment form = nameScreen.get().fragment;
        assertEquals("Guild chat", form.nameInput.getText().toString());
        form.nameInput.setText("Night owls");
        form.saveButton.performClick();

        // Save must both close the form and write the new name to the handler's group record.
        assertEquals(true, nameScreen.get().isFinishing());
        assertEquals("Night owls", IHandler.getInstance().getGroup("g5575000831").getGroupName());
    }

    @Test
    public void plainMemberIsToldOnlyOwnersAndAdminsMayRename() throws Exception {
        GroupProfileV2Fragment profile = openProfile("5575000832", GroupMemberRole.Normal);
        profile.nameItem.performClick();

        // A refused edit starts no activity, so the next started intent is null, and the reason is
        // shown as a toast instead.
        assertNull(shadowOf(profile.requireActivity()).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.longan_only_owners_admins_can_edit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void membersRowListsTheMembers() throws Exception {
        GroupProfileV2Fragment profile = openProfile("5575000833", GroupMemberRole.Normal);
        profile.membersContainer.performClick();
        ActivityController<GroupMemberListActivityV2> list = Robolectric.buildActivity(GroupMemberListActivityV2.class,
                shadowOf(profile.requireActivity()).getNextStartedActivity()).setup();
        screens.add(list);
        View shown = list.get().fragment.getView();
        waitFor(() -> {
            // The list fills only after layout, so each poll measures and lays out the view at a
            // fixed 1080 by 1920 size before searching its text.
            shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, 1080, 1920);
            return texts(shown).contains("Lina");
        });
        // A member without a name shows as the id.
        assertTrue(texts(shown).contains(IHandler.getInstance().getGroupMembers("g5575000833").get(0).getUserId()));
    }

    /**
     * Collects TextView text depth-first, each parent before its children, so one list covers
     * headers and rows at any nesting depth.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof android.widget.TextView) found.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
