// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.adapter.GroupListAdapter).
package io.rong.imkit.usermanage.adapter;

public class GroupListAdapter {
}
