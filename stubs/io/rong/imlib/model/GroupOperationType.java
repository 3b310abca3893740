// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupOperationType): whether something was added to or removed from a group.
package io.rong.imlib.model;

public enum GroupOperationType {
    Add, Remove
}
