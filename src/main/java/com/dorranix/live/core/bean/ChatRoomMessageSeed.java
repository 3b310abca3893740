/*
 * Holds one chat-room message (room id, text, route string, sender member, custom attachment,
 * member list and message id) and picks the list item layout used to show it. getItemType,
 * required by MultiItemEntity, chooses a layout resource from route and, for "sendMessageReport",
 * from the attachment's first and second codes. Any unmatched case falls back to the empty message
 * layout. Fields are filled through the two-argument constructor or the setters, and the class is
 * Serializable so instances can travel as serialized objects.
 */
package com.dorranix.live.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorranix.live.R;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;

import java.io.Serializable;
import java.util.List;

/**
 * Layout resource ids double as view types, so each distinct layout returned by getItemType counts
 * as one item type for a multi-type adapter.
 */
public class ChatRoomMessageSeed implements MultiItemEntity, Serializable {
    /**
     * Kept fixed so that serialized instances stay readable after compatible changes to this
     * class.
     */
    private static final long serialVersionUID = 5648624201857444577L;

    private String room_id;//房间ID
    private String content;//消息内容
    private String route;//消息类型
    private IMChatRoomMemberSeed imChatRoomMember;
    /**
     * Only read by getItemType, and only when route is "sendMessageReport".
     */
    private IMCustomAttachment attachment;
    private List<IMChatRoomMemberSeed> member_list;
    private String messageId;

    /**
     * Leaves route, attachment, sender and member list null, so route must be set before
     * getItemType is called.
     */
    public ChatRoomMessageSeed(String room_id, String content) {
        this.room_id = room_id;
        this.content = content;
    }

    public IMCustomAttachment getAttachment() {
        return attachment;
    }

    public String getContent() {
        return content;
    }

    public IMChatRoomMemberSeed getImChatRoomMember() {
        return imChatRoomMember;
    }

    @Override
    public int getItemType() {
        // A switch on a String calls route.hashCode, so a null route throws NullPointerException
        // here instead of reaching the empty layout fallback.
        switch (route) {
            case "RoomGiftGuide":
                return R.layout.room_message_view_item_gift_guide;
            case "sendTextReport":
                return R.layout.room_message_view_item_general_message_mango;
            case "RoomSendPic":
                return R.layout.room_message_view_item_img_pic_message_mango;
            case "AtCustomText":
                return R.layout.room_message_view_item_at_quote_message_mango;
            case "ChatRoomWinPkTip":
                return R.layout.room_message_view_item_empty_message_mango;
            case "sendMessageReport":
                // A null attachment skips the inner switch and breaks out, which ends on the empty
                // layout at the bottom.
                if (attachment != null) {
                    first:
                    switch (attachment.getFirst()) {
                        case 1:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 2:
                        case 34:
                            second:
                            switch (attachment.getSecond()) {
                                case 1:
                                    return R.layout.room_message_view_item_finger_guessing_game_mango;
                                case 2:
                                    return R.layout.room_message_view_item_finger_guessing_game_win_mango;
                                case 3:
                                    return R.layout.room_message_view_item_finger_guessing_game_draw_mango;
                                default:
                                    return R.layout.room_message_view_item_empty_message_mango;
                            }
                        case 3:
                            return R.layout.room_message_view_item_gift_tip_message_mango;
                        case 4:
                            return R.layout.room_message_view_item_rule_message_mango;
                        case 5:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 6:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 7:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 8:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 9:
                            return R.layout.room_message_view_item_size_ratio_game_result_message_mango;
                        case 10:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 11:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 12:
                            return R.layout.room_message_view_item_gift_tip_message_mango;
                        // Case order has no effect in a switch, so placing 100000 before 31
                        // changes nothing.
                        case 100000:
                            return R.layout.room_message_view_item_prompt_entering_room_message_mango;
                        case 31:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 62:
                            return R.layout.room_message_view_item_empty_message_mango;
                        case 74:
                            return R.layout.room_message_view_item_room_activity_message_mango;
                        default:
                            return R.layout.room_message_view_item_empty_message_mango;
                    }
                }
                break;
            // Both routes fall through to the same system notice layout.
            case "RoomWealthLevel":
            case "ChatRoomTip":
                return R.layout.room_message_view_item_system_notice_message_mango;
            case "RoomActivityMsg":
                return R.layout.room_message_view_item_room_activity_message_mango;
            case "RoomUpWheat":
                return R.layout.room_message_view_item_room_up_wheat_message_mango;
            case "RoomCollect":
                return R.layout.room_message_view_item_room_collect_message_mango;
            case "SwitchRoomChat":
                return R.layout.room_message_view_item_switch_room_chat_message_mango;
            case "chatRoomMemberIn":
                return R.layout.room_message_view_item_member_in_message_mango;
        }
        // Reached for any route without a case, and for "sendMessageReport" with a null
        // attachment.
        return R.layout.room_message_view_item_empty_message_mango;
    }

    public List<IMChatRoomMemberSeed> getMember_list() {
        return member_list;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Replacing the attachment can change which layout getItemType returns for a
     * "sendMessageReport" message.
     */
    public void setAttachment(IMCustomAttachment attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImChatRoomMember(IMChatRoomMemberSeed imChatRoomMember) {
        this.imChatRoomMember = imChatRoomMember;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getMember_list.
     */
    public void setMember_list(List<IMChatRoomMemberSeed> member_list) {
        this.member_list = member_list;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    @Override
    public String toString() {
        // Concatenation prints nested objects through their own toString and prints null fields as
        // the text null.
        return "ChatRoomMessageRespect{" +
                "room_id='" + room_id + '\'' +
                ", content='" + content + '\'' +
                ", route='" + route + '\'' +
                ", imChatRoomMember=" + imChatRoomMember +
                ", attachment=" + attachment +
                ", member_list=" + member_list +
                ", messageId='" + messageId + '\'' +
                '}';
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public ChatRoomMessageSeed() {}

}
