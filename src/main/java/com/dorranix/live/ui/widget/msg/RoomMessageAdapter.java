package com.dorranix.live.ui.widget.msg;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.data.bean.AtCustomTextBeanSeed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import unnamed.ClickDispatcher3;
import unnamed.JsonParser;
import unnamed.MessageClickCallback;
import unnamed.MessageMemberClickListener;
import unnamed.RequestParams;

/**
 * The room's public chat list (MessageViewMango): one row layout per message kind
 * (ChatRoomMessageSeed.getItemType). A row shows the sender's nick and the message text; a tap on a
 * row with a sender tells userClickListener which member was tapped, a tap on a rock-paper-scissors
 * challenge joins it, the gift guide floats hearts and opens the gift panel, the up-wheat prompt asks
 * for a seat.
 */
public final class RoomMessageAdapter extends BaseMultiItemQuickAdapter<ChatRoomMessageSeed, BaseViewHolder> {
    // Sends the requests a row starts (joining a finger-guessing PK).
    public RequestParams callback;
    public Context appContext;
    public ClipboardManager clipboardManager;
    public MessageClickCallback userClickListener;
    // Gift-guide messages whose hearts have already floated.
    private final Set<ChatRoomMessageSeed> heartShown = Collections.newSetFromMap(new IdentityHashMap<>());

    public RoomMessageAdapter(List<ChatRoomMessageSeed> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMessageSeed item) {
        ViewGroup row = (ViewGroup) helper.itemView;
        TextView text = (TextView) row.findViewWithTag(RoomMessageAdapter.class);
        if (text == null) {
            text = new TextView(row.getContext());
            text.setTag(RoomMessageAdapter.class);
            row.addView(text);
        }
        IMChatRoomMemberSeed member = item.getImChatRoomMember();
        String content = item.getContent() == null ? "" : item.getContent();
        // A mention's content is its AtCustomTextBeanSeed as JSON; the line shows its text.
        if ("AtCustomText".equals(item.getRoute()) && !content.isEmpty()) {
            content = new JsonParser().fromJson(AtCustomTextBeanSeed.class, content).getText();
        }
        String nick = member != null ? member.getNick() : null;
        text.setText(TextUtils.isEmpty(nick) ? content : nick + ": " + content);
        // A rock-paper-scissors challenge's row joins it; any other row reports its sender.
        if (helper.getItemViewType() == R.layout.room_message_view_item_finger_guessing_game_mango) {
            helper.itemView.setOnClickListener(new ClickDispatcher3(0, this, item.getAttachment()));
        } else if (helper.getItemViewType() == R.layout.room_message_view_item_gift_guide && userClickListener != null) {
            // The gift guide (no sender): hearts float up from the send-gift icon as it shows, and a
            // tap opens the gift panel. Read from the room's listener, MultiTargetListener kind 4
            // (onHotHeart has no fast-click guard, unlike its taps), as this adapter is missing in
            // the first commit. The up-wheat prompt's tap (no sender either) asks for a seat, onJoinMic.
            if (heartShown.add(item)) {
                userClickListener.onHotHeart();
            }
            helper.itemView.setOnClickListener(v -> userClickListener.onGiftClick());
        } else if (helper.getItemViewType() == R.layout.room_message_view_item_room_up_wheat_message_mango && userClickListener != null) {
            helper.itemView.setOnClickListener(v -> userClickListener.onJoinMic());
        } else {
            helper.itemView.setOnClickListener(new MessageMemberClickListener(this, item, 0));
        }
    }
}
