/*
 * Holds the views of the Messages tab's conversation list, all handed in already looked up. There
 * are three entry rows (guild, official, system), each with its own unread-count label, and a list
 * inside a pull-to-refresh container. The constructor stores its nine arguments as given, with no
 * checks, so a null argument stays null in its field.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** View binding of layout/fragment_msg_new_blackberry.xml, the Messages tab's conversation list. */
public final class FragmentMsgNewBlackberryBinding {
    public final LinearLayout root;
    public final ConstraintLayout clGuild;
    public final ConstraintLayout clOfficial;
    public final ConstraintLayout clSystem;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout srlContainer;
    public final TextView tvGuildUnreadNumberTip;
    public final TextView tvOfficialUnreadNumberTip;
    public final TextView tvSystemUnreadNumberTip;

    public FragmentMsgNewBlackberryBinding(LinearLayout root, ConstraintLayout clGuild, ConstraintLayout clOfficial,
            ConstraintLayout clSystem, RecyclerView recyclerView, SmartRefreshLayout srlContainer,
            TextView tvGuildUnreadNumberTip, TextView tvOfficialUnreadNumberTip, TextView tvSystemUnreadNumberTip) {
        this.root = root;
        this.clGuild = clGuild;
        this.clOfficial = clOfficial;
        this.clSystem = clSystem;
        this.recyclerView = recyclerView;
        this.srlContainer = srlContainer;
        this.tvGuildUnreadNumberTip = tvGuildUnreadNumberTip;
        this.tvOfficialUnreadNumberTip = tvOfficialUnreadNumberTip;
        this.tvSystemUnreadNumberTip = tvSystemUnreadNumberTip;
    }

    /**
     * Returns the root stored by the constructor; this holder never creates or inflates views
     * itself.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
