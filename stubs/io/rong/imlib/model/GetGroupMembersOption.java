// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GetGroupMembersOption): a page of group members to fetch.
package io.rong.imlib.model;

public class GetGroupMembersOption extends PagingQueryOption {
}
