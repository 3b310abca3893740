/*
 * Turns incoming JSON payloads into CustomAttachment objects. parseBalance reads the integer keys
 * "first" and "second", picks a subclass by "first", and has that subclass fill itself from the
 * nested "data" object. The congratulation providers call it on RCFlowNoticeMessage data, then
 * test the returned type or its first value. parseGameStreamer and parseHappyBagStreamer each
 * build one fixed attachment type straight from top-level keys. Every method converts the org.json
 * input to a fastjson object through its string form, and returns null instead of throwing when
 * parsing fails.
 */
package com.dorranix.live.ui.page.rc_room.message

import com.alibaba.fastjson.JSON
import com.dorranix.live.core.im.custom.bean.BecomeCpAttachment
import com.dorranix.live.core.im.custom.bean.BoxAttachment
import com.dorranix.live.core.im.custom.bean.CongratulateAttachment
import com.dorranix.live.core.im.custom.bean.CongratulateRoomAttachment
import com.dorranix.live.core.im.custom.bean.CustomAttachment
import com.dorranix.live.core.im.custom.bean.ExtractLogAttachment
import com.dorranix.live.core.im.custom.bean.FruitBannerAttachment
import com.dorranix.live.core.im.custom.bean.FruitMachineAndFishingAttachment
import com.dorranix.live.core.im.custom.bean.FruitPartyAttachment
import com.dorranix.live.core.im.custom.bean.GameKingdomAttachment
import com.dorranix.live.core.im.custom.bean.GameStreamerAttachment
import com.dorranix.live.core.im.custom.bean.GiftP2PAttachment
import com.dorranix.live.core.im.custom.bean.HappyBagStreamerAttachment
import com.dorranix.live.core.im.custom.bean.InviteEnterRoomAttachment
import com.dorranix.live.core.im.custom.bean.JewelBoxOPenMsgAttachment
import com.dorranix.live.core.im.custom.bean.Lucky77GameAttachment
import com.dorranix.live.core.im.custom.bean.LuckyGiftAllServersAttachment
import com.dorranix.live.core.im.custom.bean.NoticeAttachment
import com.dorranix.live.core.im.custom.bean.OpenRoomNotiAttachment
import com.dorranix.live.core.im.custom.bean.PirateFishingGameAttachment
import com.dorranix.live.core.im.custom.bean.PkInfoAttachment
import com.dorranix.live.core.im.custom.bean.PokerAttachment
import com.dorranix.live.core.im.custom.bean.RedPacketAttachment
import com.dorranix.live.core.im.custom.bean.RedPacketNewP2PAttachment
import com.dorranix.live.core.im.custom.bean.RocketGameAttachment
import com.dorranix.live.core.im.custom.bean.SecretaryOpenActivityAttachment
import com.dorranix.live.core.im.custom.bean.ShareActivityAttachment
import com.dorranix.live.core.im.custom.bean.ShareFansAttachment
import com.dorranix.live.core.im.custom.bean.SkyWheelAttachment
import com.dorranix.live.core.im.custom.bean.SlotsAttachment
import com.dorranix.live.core.im.custom.bean.TextAttachment
import com.dorranix.live.core.im.custom.bean.WealthLevelAttachment
import com.dorranix.live.core.im.custom.bean.WealthLevelReachAttachment
import com.dorranix.live.core.im.custom.bean.nim.BubbleAttachment
import com.dorranix.live.core.im.custom.bean.nim.InviteFansEnterRoomAttachment
import com.dorranix.live.core.im.custom.bean.nim.LotteryAttachment
import com.dorranix.live.core.im.custom.bean.nim.NimGiftAttachment
import com.dorranix.live.core.im.custom.bean.nim.StoreSendApproachAttachment
import com.dorranix.live.core.im.custom.bean.nim.StoreSendCarAttachment
import com.dorranix.live.core.im.custom.bean.nim.StoreSendHeadwearAttachment
import com.dorranix.live.core.im.custom.bean.nim.TextmsgAttachment

import org.json.JSONObject

object RcCustomAttachParser {
    /**
     * Returns null in three cases: "first" matches no branch (including the default -1 when the
     * key is missing), building or filling the attachment throws, or the input cannot be
     * re-parsed. For {"first":382,"second":1,"data":{...}} it builds CongratulateAttachment(382,
     * 1) and passes the data object to fromJson.
     */
    fun parseBalance(reqData: JSONObject): CustomAttachment? {
        var attachment: CustomAttachment? = null
        var first = -1
        var second = -1
        try {
            // Missing type fields keep their -1 defaults
            try {
                first = reqData.getInt("first")
            } catch (e: Exception) {
            }
            try {
                second = reqData.getInt("second")
            } catch (e: Exception) {
            }
            // Re-parses the payload with fastjson. data is null when the key is absent, and that
            // null is still handed to fromJson.
            val jsonObject = JSON.parseObject(reqData.toString())
            val data = jsonObject.getJSONObject("data")
            // Only first selects the class; second is passed through unchanged. Some classes take
            // several codes (46 and 463, 81 and 82). Branch order has no effect because each code
            // appears exactly once.
            attachment = when (first) {
                3 -> NimGiftAttachment(first, second)
                6 -> OpenRoomNotiAttachment(first, second)
                7 -> InviteEnterRoomAttachment(first, second)
                10 -> NoticeAttachment(first, second)
                11 -> RedPacketAttachment(first, second)
                13 -> LotteryAttachment(first, second)
                14 -> GiftP2PAttachment(first, second)
                20 -> ShareFansAttachment(first, second)
                21 -> ShareActivityAttachment(first, second)
                22 -> TextmsgAttachment(first, second)
                36 -> BubbleAttachment(first, second)
                46, 463 -> RedPacketNewP2PAttachment(first, second)
                57 -> TextAttachment(first, second)
                65 -> PkInfoAttachment(first, second)
                68 -> FruitBannerAttachment(first, second)
                70 -> SecretaryOpenActivityAttachment(first, second)
                61 -> BecomeCpAttachment(first, second)
                62 -> JewelBoxOPenMsgAttachment(first, second)
                190 -> WealthLevelAttachment(first, second)
                191 -> WealthLevelReachAttachment(first, second)
                381 -> CongratulateRoomAttachment(first, second)
                382 -> CongratulateAttachment(first, second)
                1101 -> StoreSendCarAttachment(first, second)
                1102 -> StoreSendHeadwearAttachment(first, second)
                1104 -> StoreSendApproachAttachment(first, second)
                1000 -> InviteFansEnterRoomAttachment(first, second)
                83 -> GameKingdomAttachment(first, second)
                84 -> SlotsAttachment(first, second)
                85 -> SkyWheelAttachment(first, second)
                86 -> PokerAttachment(first, second)
                87 -> BoxAttachment(first, second)
                88 -> LuckyGiftAllServersAttachment(first, second)
                89 -> Lucky77GameAttachment(first, second)
                90 -> PirateFishingGameAttachment(first, second)
                91 -> RocketGameAttachment(first, second)
                81, 82 -> FruitMachineAndFishingAttachment(first, second)
                93 -> FruitPartyAttachment(first, second)
                2001 -> ExtractLogAttachment(first, second)
                else -> null
            }
            // fromJson runs inside the try, so an exception while filling fields makes the whole
            // call return null rather than a half-filled attachment.
            attachment?.fromJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            attachment = null
        }
        return attachment
    }

    /**
     * Reads every value from the top level of the payload, not from a nested "data" object.
     * fastjson's getLongValue gives 0 for a missing numeric key and getString gives null for a
     * missing string. Null is returned only when parsing or construction throws.
     */
    fun parseGameStreamer(reqData: JSONObject): CustomAttachment? {
        var eventNotifyKumquatAttachment: CustomAttachment? = null
        try {
            val body = JSON.parseObject(reqData.toString())
            eventNotifyKumquatAttachment = GameStreamerAttachment(
                body.getLongValue("uid"),
                body.getString("avatar"),
                body.getLongValue("coin"),
                body.getString("icon"),
                body.getString("gameId"),
                body.getLongValue("roomUid"),
                body.getLongValue("roomId")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return eventNotifyKumquatAttachment
    }

    /**
     * Reads the top level the same way as parseGameStreamer, but the four text fields fall back to
     * an empty string, so those fields are never null, and missing numeric keys become 0. For
     * example, a payload holding only "eventId":"e1" yields that id, an empty nick, avatar and
     * message, and zero ids, amounts and times.
     */
    fun parseHappyBagStreamer(reqData: JSONObject): HappyBagStreamerAttachment? {
        var happyBagStreamerAttachment: HappyBagStreamerAttachment? = null
        try {
            val body = JSON.parseObject(reqData.toString())
            val eventId = body.getString("eventId") ?: ""
            val senderNick = body.getString("senderNick") ?: ""
            val senderAvatar = body.getString("senderAvatar") ?: ""
            val message = body.getString("message") ?: ""
            happyBagStreamerAttachment = HappyBagStreamerAttachment(
                eventId = eventId,
                happyBagId = body.getLongValue("happyBagId"),
                happyBagType = body.getIntValue("happyBagType"),
                roomId = body.getLongValue("roomId"),
                roomUid = body.getLongValue("roomUid"),
                senderUid = body.getLongValue("senderUid"),
                senderNick = senderNick,
                senderAvatar = senderAvatar,
                totalAmount = body.getLongValue("totalAmount"),
                message = message,
                openTime = body.getLongValue("openTime"),
                expireTime = body.getLongValue("expireTime")
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return happyBagStreamerAttachment
    }
}
