// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.mention.GroupMentionViewModel).
package io.rong.imkit.usermanage.group.mention;

public class GroupMentionViewModel extends androidx.lifecycle.ViewModel {
}
