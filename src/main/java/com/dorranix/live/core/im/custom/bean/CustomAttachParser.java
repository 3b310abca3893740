/*
 * Turns the JSON text of a custom message into a typed attachment, and builds such text from
 * parts. parse reads the integer "first" to pick one attachment class, builds it with "first" and
 * "second", and passes the "data" object to its fromJson, which calls that class's parseData.
 * packData is the reverse wrapper for callers that already hold a data object, producing the same
 * {"first","second","data"} shape that IMCustomAttachment.toJsonOrange writes. Any exception
 * between reading the text and filling the fields makes parse return null.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.bean.MsgAttachmentLychee;
import com.dorranix.live.core.im.custom.bean.nim.BubbleAttachment;
import com.dorranix.live.core.im.custom.bean.nim.InviteFansEnterRoomAttachment;
import com.dorranix.live.core.im.custom.bean.nim.LotteryAttachment;
import com.dorranix.live.core.im.custom.bean.nim.NimGiftAttachment;
import com.dorranix.live.core.im.custom.bean.nim.StoreSendApproachAttachment;
import com.dorranix.live.core.im.custom.bean.nim.StoreSendCarAttachment;
import com.dorranix.live.core.im.custom.bean.nim.StoreSendHeadwearAttachment;
import com.dorranix.live.core.im.custom.bean.nim.TextmsgAttachment;

import unnamed.NetworkUtils;

public class CustomAttachParser implements MsgAttachmentParser {
    private static final String TAG = "CustomAttachParser";

    /**
     * Leaves "data" out entirely when data is null; for first 14, second 1 and no data the text is
     * {"first":14,"second":1}, which parse reads back into an attachment with unfilled fields
     * because fromJson skips a null data object.
     */
    public static String packData(int first, int second, JSONObject data) {
        JSONObject json = new JSONObject();
        json.put("first", first);
        json.put("second", second);
        if (data != null) {
            json.put("data", data);
        }
        return json.toJSONString();
    }

    @Override
    public MsgAttachmentLychee parse(String content) {

        // Checked before the try block, so a null content throws NullPointerException to the
        // caller instead of giving the null result that malformed text gives.
        java.util.Objects.requireNonNull(content);
        // This stays null for an unknown first, and is set back to null for text that fails to
        // parse, so callers must handle a null result.
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(content);
            // getInteger returns an Integer; when "first" or "second" is missing, unboxing it into
            // an int throws, and the catch turns that into a null result.
            int first = object.getInteger("first");
            int second = object.getInteger("second");
            // message type is selected by "first"
            switch (first) {
                case 3:
                    attachment = new NimGiftAttachment(first, second);
                    break;
                case 6:
                    attachment = new OpenRoomNotiAttachment(first, second);
                    break;
                case 7:
                    attachment = new InviteEnterRoomAttachment(first, second);
                    break;
                case 10:
                    attachment = new NoticeAttachment(first, second);
                    break;
                //红包
                case 11:
                    attachment = new RedPacketAttachment(first, second);
                    break;
                case 13:
                    attachment = new LotteryAttachment(first, second);
                    break;
                case 14:
                    attachment = new GiftP2PAttachment(first, second);
                    break;
                case 20:
                    attachment = new ShareFansAttachment(first, second);
                    break;
                case 21:
                    attachment = new ShareActivityAttachment(first, second);
                    break;
                case 22:
                    attachment = new TextmsgAttachment(first, second);
                    break;
                case 36:
                    attachment = new BubbleAttachment(first, second);
                    break;
                // 红包 新消息
                case 46:
                case 463:
                    attachment = new RedPacketNewP2PAttachment(first, second);
                    break;
                //文本类型
                case 57:
                    attachment = new TextAttachment(first, second);
                    break;
                case 61:
                    attachment = new BecomeCpAttachment(first, second);
                    break;
                //开宝箱通知
                case 62:
                    attachment = new JewelBoxOPenMsgAttachment(first, second);
                    break;
                //PK 信息类型
                case 65:
                    attachment = new PkInfoAttachment(first, second);
                    break;
                case 68:
                    attachment = new FruitBannerAttachment(first, second);
                    break;
                //秘书通知类型
                case 70:
                    attachment = new SecretaryOpenActivityAttachment(first, second);
                    break;
                case 81:
                case 82:
                    attachment = new FruitMachineAndFishingAttachment(first, second);
                    break;
                case 83:
                    attachment = new GameKingdomAttachment(first, second);
                    break;
                case 84:
                    attachment = new SlotsAttachment(first, second);
                    break;
                case 85:
                    attachment = new SkyWheelAttachment(first, second);
                    break;
                case 86:
                    attachment = new PokerAttachment(first, second);
                    break;
                case 87:
                    attachment = new BoxAttachment(first, second);
                    break;
                case 88:
                    attachment = new LuckyGiftAllServersAttachment(first, second);
                    break;
                case 89:
                    attachment = new Lucky77GameAttachment(first, second);
                    break;
                case 90:
                    attachment = new PirateFishingGameAttachment(first, second);
                    break;
                case 91:
                    attachment = new RocketGameAttachment(first, second);
                    break;
                //水果派对类型
                case 93:
                    attachment = new FruitPartyAttachment(first, second);
                    break;
                case 190:
                    attachment = new WealthLevelAttachment(first, second);
                    break;
                case 191:
                    attachment = new WealthLevelReachAttachment(first, second);
                    break;
                case 381:
                    attachment = new CongratulateRoomAttachment(first, second);
                    break;
                case 382:
                    attachment = new CongratulateAttachment(first, second);
                    break;
                case 1000:
                    attachment = new InviteFansEnterRoomAttachment(first, second);
                    break;
                case 1101:
                    attachment = new StoreSendCarAttachment(first, second);
                    break;
                case 1102:
                    attachment = new StoreSendHeadwearAttachment(first, second);
                    break;
                case 1104:
                    attachment = new StoreSendApproachAttachment(first, second);
                    break;
                case 2001:
                    attachment = new ExtractLogAttachment(first, second);
                    break;
                default:
                    break;
            }
            // Read after the switch so the same code serves every kind; a message with no "data"
            // key gets null here and keeps the attachment's default fields.
            JSONObject data = object.getJSONObject("data");
            if (attachment != null) {
                // Exceptions thrown inside a subclass's parseData also land in the catch below;
                // for example, ExtractLogAttachment unboxes getLong("uid"), so data without "uid"
                // makes the whole message parse to null.
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Discards an attachment the switch already created, so a message whose fields failed
            // part way through is never returned; the trace is printed and nothing is rethrown.
            attachment = null;
        }

        return attachment;
    }
}
