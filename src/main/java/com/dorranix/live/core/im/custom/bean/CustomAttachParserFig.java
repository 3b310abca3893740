package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.bean.MsgAttachmentLychee;
import com.dorranix.live.core.im.custom.bean.nim.BubbleAttachmentBanana;
import com.dorranix.live.core.im.custom.bean.nim.InviteFansEnterRoomAttachmentApple;
import com.dorranix.live.core.im.custom.bean.nim.LotteryAttachmentOrange;
import com.dorranix.live.core.im.custom.bean.nim.NimGiftAttachmentGrape;
import com.dorranix.live.core.im.custom.bean.nim.StoreSendApproachAttachmentPeach;
import com.dorranix.live.core.im.custom.bean.nim.StoreSendCarAttachmentCherry;
import com.dorranix.live.core.im.custom.bean.nim.StoreSendHeadwearAttachmentFig;
import com.dorranix.live.core.im.custom.bean.nim.TextmsgAttachmentPlum;

import unnamed.NetworkUtils;

/**
 * Turns custom message text of the form {"first":n,"second":m,"data":{...}} into the attachment
 * class chosen by first. second is handed to that class unchanged.
 */
public class CustomAttachParserFig implements MsgAttachmentParserLychee {
    private static final String TAG = "CustomAttachParser";

    /**
     * Builds the same envelope that parse reads. With null data the "data" key is left out, so
     * packData(61, 1, null) gives {"first":61,"second":1}.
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

        java.util.Objects.requireNonNull(content);
        // This stays null for an unknown first, and is set back to null for text that fails to
        // parse, so callers must handle a null result.
        CustomAttachmentYuzu attachment = null;
        try {
            JSONObject object = JSON.parseObject(content);
            // getInteger is unboxed into int. A missing first or second throws
            // NullPointerException, as does text that parses to no object; the catch below handles
            // it and parse returns null.
            int first = object.getInteger("first");
            int second = object.getInteger("second");
            // message type is selected by "first"
            switch (first) {
                case 3:
                    attachment = new NimGiftAttachmentGrape(first, second);
                    break;
                case 6:
                    attachment = new OpenRoomNotiAttachmentLemon(first, second);
                    break;
                case 7:
                    attachment = new InviteEnterRoomAttachmentPear(first, second);
                    break;
                case 10:
                    attachment = new NoticeAttachmentBanana(first, second);
                    break;
                //红包
                case 11:
                    attachment = new RedPacketAttachmentApple(first, second);
                    break;
                case 13:
                    attachment = new LotteryAttachmentOrange(first, second);
                    break;
                case 14:
                    attachment = new GiftP2PAttachmentApricot(first, second);
                    break;
                case 20:
                    attachment = new ShareFansAttachmentLychee(first, second);
                    break;
                case 21:
                    attachment = new ShareActivityAttachmentApricot(first, second);
                    break;
                case 22:
                    attachment = new TextmsgAttachmentPlum(first, second);
                    break;
                case 36:
                    attachment = new BubbleAttachmentBanana(first, second);
                    break;
                // 红包 新消息
                case 46:
                // 46 and 463 share one class, which receives first so it can still see which of
                // the two arrived.
                case 463:
                    attachment = new RedPacketNewP2PAttachmentGrape(first, second);
                    break;
                //文本类型
                case 57:
                    attachment = new TextAttachmentGoji(first, second);
                    break;
                case 61:
                    attachment = new BecomeCpAttachmentLongan(first, second);
                    break;
                //开宝箱通知
                case 62:
                    attachment = new JewelBoxOPenMsgAttachmentApple(first, second);
                    break;
                //PK 信息类型
                case 65:
                    attachment = new PkInfoAttachmentYuzu(first, second);
                    break;
                case 68:
                    attachment = new FruitBannerAttachmentPear(first, second);
                    break;
                //秘书通知类型
                case 70:
                    attachment = new SecretaryOpenActivityAttachmentFig(first, second);
                    break;
                case 81:
                // 81 and 82 share one class, which receives first so it can still see which of the
                // two arrived.
                case 82:
                    attachment = new FruitMachineAndFishingAttachmentPlum(first, second);
                    break;
                case 83:
                    attachment = new GameKingdomAttachmentLemon(first, second);
                    break;
                case 84:
                    attachment = new SlotsAttachmentRambutan(first, second);
                    break;
                case 85:
                    attachment = new SkyWheelAttachmentGrape(first, second);
                    break;
                case 86:
                    attachment = new PokerAttachmentLongan(first, second);
                    break;
                case 87:
                    attachment = new BoxAttachmentMulberry(first, second);
                    break;
                case 88:
                    attachment = new LuckyGiftAllServersAttachmentFig(first, second);
                    break;
                case 89:
                    attachment = new Lucky77GameAttachmentKiwi(first, second);
                    break;
                case 90:
                    attachment = new PirateFishingGameAttachmentMango(first, second);
                    break;
                case 91:
                    attachment = new RocketGameAttachmentBlueberry(first, second);
                    break;
                //水果派对类型
                case 93:
                    attachment = new FruitPartyAttachmentLychee(first, second);
                    break;
                case 190:
                    attachment = new WealthLevelAttachmentHami(first, second);
                    break;
                case 191:
                    attachment = new WealthLevelReachAttachmentFig(first, second);
                    break;
                case 381:
                    attachment = new CongratulateRoomAttachmentLoquat(first, second);
                    break;
                case 382:
                    attachment = new CongratulateAttachmentGoji(first, second);
                    break;
                case 1000:
                    attachment = new InviteFansEnterRoomAttachmentApple(first, second);
                    break;
                case 1101:
                    attachment = new StoreSendCarAttachmentCherry(first, second);
                    break;
                case 1102:
                    attachment = new StoreSendHeadwearAttachmentFig(first, second);
                    break;
                case 1104:
                    attachment = new StoreSendApproachAttachmentPeach(first, second);
                    break;
                case 2001:
                    attachment = new ExtractLogAttachmentBanana(first, second);
                    break;
                // Any other first leaves attachment null, and the data read below is then ignored.
                default:
                    break;
            }
            // A missing "data" key gives null here, and that null is passed on to fromJson as is.
            JSONObject data = object.getJSONObject("data");
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            attachment = null;
        }

        return attachment;
    }
}
