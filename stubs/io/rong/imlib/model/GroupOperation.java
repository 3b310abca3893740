// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupOperation): what was done to a group.
package io.rong.imlib.model;

public enum GroupOperation {
    Create, Join, Kick, Quit, Dismiss, AddManager, RemoveManager, TransferGroupOwner
}
