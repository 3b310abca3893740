/*
 * Wraps one conversation-list row: bind casts the root to SwipeRevealLayoutFig, and the
 * constructor looks up every child by id from it. inflate hands attachToParent to the inflater
 * itself, so when attached the row has to be found again inside the parent.
 */
package com.dorranix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.swipereveallayout.SwipeRevealLayoutFig;

/** View binding of layout/fragment_new_msg_longan.xml, a conversation-list row. */
public final class FragmentNewMsgLonganBinding {
    public final SwipeRevealLayoutFig root;
    public final LinearLayout frontLayout;
    public final ImageView imgHead;
    public final TextView tvDateTime;
    public final TextView tvDelete;
    public final TextView tvGuildId;
    public final TextView tvMessage;
    public final TextView tvNickname;
    public final TextView tvTop;
    public final TextView tvUnreadNumberTip;

    /**
     * Children are resolved here rather than in bind; any id missing from the layout leaves its
     * field null.
     */
    private FragmentNewMsgLonganBinding(SwipeRevealLayoutFig root) {
        this.root = root;
        frontLayout = root.findViewById(R.id.front_layout);
        imgHead = root.findViewById(R.id.img_head);
        tvDateTime = root.findViewById(R.id.tv_date_time);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvGuildId = root.findViewById(R.id.tv_guild_id);
        tvMessage = root.findViewById(R.id.tv_message);
        tvNickname = root.findViewById(R.id.tv_nickname);
        tvTop = root.findViewById(R.id.tv_top);
        tvUnreadNumberTip = root.findViewById(R.id.tv_unread_number_tip);
    }

    public SwipeRevealLayoutFig getRoot() {
        return root;
    }

    public static FragmentNewMsgLonganBinding bind(View view) {
        return new FragmentNewMsgLonganBinding((SwipeRevealLayoutFig) view);
    }

    public static FragmentNewMsgLonganBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_new_msg_longan, parent, attachToParent);
        // When attached, the inflater returns the parent, so the row is taken as the parent's last
        // child: a parent that held 2 rows holds 3 after inflating, and getChildAt(2) is the new
        // one. attachToParent true needs a non-null parent.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
