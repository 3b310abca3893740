// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.create.GroupCreateFragment).
package io.rong.imkit.usermanage.group.create;

public class GroupCreateFragment extends androidx.fragment.app.Fragment {
}
