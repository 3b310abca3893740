// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GetGroupMembersOption).
package io.rong.imlib.model;

public class GetGroupMembersOption {
}
