// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupMemberRole): a member's role in a group.
package io.rong.imlib.model;

public enum GroupMemberRole {
    Undef, Normal, Manager, Owner
}
