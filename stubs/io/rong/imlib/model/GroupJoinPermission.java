// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupJoinPermission): who lets a user join a group.
package io.rong.imlib.model;

public enum GroupJoinPermission {
    OwnerVerify, Free, OwnerOrManagerVerify, NoOneAllowed
}
