// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.profile.GroupProfileViewModel).
package io.rong.imkit.usermanage.group.profile;

public class GroupProfileViewModel extends androidx.lifecycle.ViewModel {
}
