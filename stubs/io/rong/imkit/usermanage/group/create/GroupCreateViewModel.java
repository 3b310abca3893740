// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.create.GroupCreateViewModel).
package io.rong.imkit.usermanage.group.create;

public class GroupCreateViewModel extends androidx.lifecycle.ViewModel {
}
