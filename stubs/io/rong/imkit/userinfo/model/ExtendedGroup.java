// Stand-in for RongCloud IM kit (io.rong.imkit.userinfo.model.ExtendedGroup): a group with its extra data.
package io.rong.imkit.userinfo.model;

import android.net.Uri;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.GroupInfo;

public class ExtendedGroup extends Group {
    private String extra;
    private GroupInfo groupInfo;

    public ExtendedGroup(String id, String name, Uri portraitUri) {
        super(id, name, portraitUri);
    }

    public static ExtendedGroup obtain(GroupInfo groupInfo) {
        String portrait = groupInfo.getPortraitUri();
        ExtendedGroup group = new ExtendedGroup(groupInfo.getGroupId(), groupInfo.getGroupName(),
                portrait == null ? null : Uri.parse(portrait));
        group.groupInfo = groupInfo;
        return group;
    }

    public GroupInfo getGroupInfo() { return groupInfo; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }
}
