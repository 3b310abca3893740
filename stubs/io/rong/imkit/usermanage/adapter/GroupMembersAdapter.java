// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.adapter.GroupMembersAdapter).
package io.rong.imkit.usermanage.adapter;

public class GroupMembersAdapter {
}
