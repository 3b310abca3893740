// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.name.GroupNameViewModel).
package io.rong.imkit.usermanage.group.name;

public class GroupNameViewModel extends androidx.lifecycle.ViewModel {
}
