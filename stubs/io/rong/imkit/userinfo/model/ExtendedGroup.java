// Stand-in for RongCloud IM kit (io.rong.imkit.userinfo.model.ExtendedGroup): a group with its extra data.
package io.rong.imkit.userinfo.model;

import android.net.Uri;

import io.rong.imlib.model.Group;

public class ExtendedGroup extends Group {
    private String extra;

    public ExtendedGroup(String id, String name, Uri portraitUri) {
        super(id, name, portraitUri);
    }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }
}
