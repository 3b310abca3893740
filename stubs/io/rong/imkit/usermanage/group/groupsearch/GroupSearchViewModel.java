// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.groupsearch.GroupSearchViewModel).
package io.rong.imkit.usermanage.group.groupsearch;

public class GroupSearchViewModel extends androidx.lifecycle.ViewModel {
}
