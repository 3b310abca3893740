package unnamed;

import android.widget.LinearLayout;

import com.dorranix.live.ui.widget.BaseAppBarLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * View binding of activity_admin_permissions_fig: the toolbar and one switch per manager
 * permission, found by AdminPermissionsActivityFig and handed in here.
 */
public final class ActivityAdminPermissionsFigBinding {
    public final LinearLayout rootView;
    public final SwitchButton swManagerPermApplyMicType;
    public final SwitchButton swManagerPermBlacklist;
    public final SwitchButton swManagerPermMicType;
    public final SwitchButton swManagerPermMuteList;
    public final SwitchButton swManagerPermPublicChat;
    public final SwitchButton swManagerPermShowCharm;
    public final BaseAppBarLayout toolbar;

    /** The last argument is the binding's kind; this layout has one. */
    public ActivityAdminPermissionsFigBinding(LinearLayout rootView, SwitchButton applyMicType, SwitchButton blacklist,
            SwitchButton micType, SwitchButton muteList, SwitchButton publicChat, SwitchButton showCharm,
            BaseAppBarLayout toolbar, int kind) {
        this.rootView = rootView;
        this.swManagerPermApplyMicType = applyMicType;
        this.swManagerPermBlacklist = blacklist;
        this.swManagerPermMicType = micType;
        this.swManagerPermMuteList = muteList;
        this.swManagerPermPublicChat = publicChat;
        this.swManagerPermShowCharm = showCharm;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
