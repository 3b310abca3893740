// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.mention.GroupMentionFragment).
package io.rong.imkit.usermanage.group.mention;

public class GroupMentionFragment extends androidx.fragment.app.Fragment {
}
