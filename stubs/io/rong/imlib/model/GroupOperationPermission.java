// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupOperationPermission): who may change a group's data or members.
package io.rong.imlib.model;

public enum GroupOperationPermission {
    Owner, OwnerOrManager, Everyone
}
