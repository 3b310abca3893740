// Stand-in for RongCloud IM kit (io.rong.imkit.KitFragmentFactory): builds the kit's group screens' fragments.
package io.rong.imkit;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;
import io.rong.imkit.usermanage.group.name.GroupNameFragment;

public class KitFragmentFactory {
    public GroupNameFragment newGroupNameFragment(Bundle args) {
        GroupNameFragment fragment = new GroupNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GroupMentionFragment newGroupMentionFragment(Bundle args) {
        GroupMentionFragment fragment = new GroupMentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GroupManagerListFragment newGroupManagerListFragment(Bundle args) {
        GroupManagerListFragment fragment = new GroupManagerListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
