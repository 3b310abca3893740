package com.dorranix.live.ui.page.rc_room.message

import com.alibaba.fastjson.JSON
import com.dorranix.live.core.im.custom.bean.BecomeCpAttachmentLongan
import com.dorranix.live.core.im.custom.bean.BoxAttachmentMulberry
import com.dorranix.live.core.im.custom.bean.CongratulateAttachmentGoji
import com.dorranix.live.core.im.custom.bean.CongratulateRoomAttachmentLoquat
import com.dorranix.live.core.im.custom.bean.CustomAttachmentYuzu
import com.dorranix.live.core.im.custom.bean.ExtractLogAttachmentBanana
import com.dorranix.live.core.im.custom.bean.FruitBannerAttachmentPear
import com.dorranix.live.core.im.custom.bean.FruitMachineAndFishingAttachmentPlum
import com.dorranix.live.core.im.custom.bean.FruitPartyAttachmentLychee
import com.dorranix.live.core.im.custom.bean.GameKingdomAttachmentLemon
import com.dorranix.live.core.im.custom.bean.GameStreamerAttachment
import com.dorranix.live.core.im.custom.bean.GiftP2PAttachmentApricot
import com.dorranix.live.core.im.custom.bean.HappyBagStreamerAttachment
import com.dorranix.live.core.im.custom.bean.InviteEnterRoomAttachmentPear
import com.dorranix.live.core.im.custom.bean.JewelBoxOPenMsgAttachmentApple
import com.dorranix.live.core.im.custom.bean.Lucky77GameAttachmentKiwi
import com.dorranix.live.core.im.custom.bean.LuckyGiftAllServersAttachmentFig
import com.dorranix.live.core.im.custom.bean.NoticeAttachmentBanana
import com.dorranix.live.core.im.custom.bean.OpenRoomNotiAttachmentLemon
import com.dorranix.live.core.im.custom.bean.PirateFishingGameAttachmentMango
import com.dorranix.live.core.im.custom.bean.PkInfoAttachmentYuzu
import com.dorranix.live.core.im.custom.bean.PokerAttachmentLongan
import com.dorranix.live.core.im.custom.bean.RedPacketAttachmentApple
import com.dorranix.live.core.im.custom.bean.RedPacketNewP2PAttachmentGrape
import com.dorranix.live.core.im.custom.bean.RocketGameAttachmentBlueberry
import com.dorranix.live.core.im.custom.bean.SecretaryOpenActivityAttachmentFig
import com.dorranix.live.core.im.custom.bean.ShareActivityAttachmentApricot
import com.dorranix.live.core.im.custom.bean.ShareFansAttachmentLychee
import com.dorranix.live.core.im.custom.bean.SkyWheelAttachmentGrape
import com.dorranix.live.core.im.custom.bean.SlotsAttachmentRambutan
import com.dorranix.live.core.im.custom.bean.TextAttachmentGoji
import com.dorranix.live.core.im.custom.bean.WealthLevelAttachmentHami
import com.dorranix.live.core.im.custom.bean.WealthLevelReachAttachmentFig
import com.dorranix.live.core.im.custom.bean.nim.BubbleAttachmentBanana
import com.dorranix.live.core.im.custom.bean.nim.InviteFansEnterRoomAttachmentApple
import com.dorranix.live.core.im.custom.bean.nim.LotteryAttachmentOrange
import com.dorranix.live.core.im.custom.bean.nim.NimGiftAttachmentGrape
import com.dorranix.live.core.im.custom.bean.nim.StoreSendApproachAttachmentPeach
import com.dorranix.live.core.im.custom.bean.nim.StoreSendCarAttachmentCherry
import com.dorranix.live.core.im.custom.bean.nim.StoreSendHeadwearAttachmentFig
import com.dorranix.live.core.im.custom.bean.nim.TextmsgAttachmentPlum

import org.json.JSONObject

/**
 * Turns incoming custom-message payloads into attachment beans. Every parse failure is printed and
 * gives null instead of throwing.
 */
object RcCustomAttachParserMango {
    /**
     * Only "first" picks the attachment class; "second" is handed to the constructor unchanged. An
     * unknown "first" gives null, and so does any exception while building or filling the
     * attachment.
     */
    fun parseBalance(reqData: JSONObject): CustomAttachmentYuzu? {
        var attachment: CustomAttachmentYuzu? = null
        // -1 matches no branch below, so a payload without "first" always yields null.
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
            // The response is parsed again as JSON so the nested "data" object can be read. If
            // "data" is absent, fastjson returns null here, and that null is passed to fromJson.
            val jsonObject = JSON.parseObject(reqData.toString())
            val data = jsonObject.getJSONObject("data")
            // Branches are not in numeric order, and each value appears only once. 46/463 and
            // 81/82 map to the same class, so a new type code must not reuse any listed value.
            attachment = when (first) {
                3 -> NimGiftAttachmentGrape(first, second)
                6 -> OpenRoomNotiAttachmentLemon(first, second)
                7 -> InviteEnterRoomAttachmentPear(first, second)
                10 -> NoticeAttachmentBanana(first, second)
                11 -> RedPacketAttachmentApple(first, second)
                13 -> LotteryAttachmentOrange(first, second)
                14 -> GiftP2PAttachmentApricot(first, second)
                20 -> ShareFansAttachmentLychee(first, second)
                21 -> ShareActivityAttachmentApricot(first, second)
                22 -> TextmsgAttachmentPlum(first, second)
                36 -> BubbleAttachmentBanana(first, second)
                46, 463 -> RedPacketNewP2PAttachmentGrape(first, second)
                57 -> TextAttachmentGoji(first, second)
                65 -> PkInfoAttachmentYuzu(first, second)
                68 -> FruitBannerAttachmentPear(first, second)
                70 -> SecretaryOpenActivityAttachmentFig(first, second)
                61 -> BecomeCpAttachmentLongan(first, second)
                62 -> JewelBoxOPenMsgAttachmentApple(first, second)
                190 -> WealthLevelAttachmentHami(first, second)
                191 -> WealthLevelReachAttachmentFig(first, second)
                381 -> CongratulateRoomAttachmentLoquat(first, second)
                382 -> CongratulateAttachmentGoji(first, second)
                1101 -> StoreSendCarAttachmentCherry(first, second)
                1102 -> StoreSendHeadwearAttachmentFig(first, second)
                1104 -> StoreSendApproachAttachmentPeach(first, second)
                1000 -> InviteFansEnterRoomAttachmentApple(first, second)
                83 -> GameKingdomAttachmentLemon(first, second)
                84 -> SlotsAttachmentRambutan(first, second)
                85 -> SkyWheelAttachmentGrape(first, second)
                86 -> PokerAttachmentLongan(first, second)
                87 -> BoxAttachmentMulberry(first, second)
                88 -> LuckyGiftAllServersAttachmentFig(first, second)
                89 -> Lucky77GameAttachmentKiwi(first, second)
                90 -> PirateFishingGameAttachmentMango(first, second)
                91 -> RocketGameAttachmentBlueberry(first, second)
                81, 82 -> FruitMachineAndFishingAttachmentPlum(first, second)
                93 -> FruitPartyAttachmentLychee(first, second)
                2001 -> ExtractLogAttachmentBanana(first, second)
                else -> null
            }
            // fromJson runs only when a class matched, so unknown types never reach the payload
            // parsing.
            attachment?.fromJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            // This drops an attachment that was constructed but failed partway through fromJson,
            // so a half-filled object is never returned.
            attachment = null
        }
        return attachment
    }

    /**
     * Fields are read from the top level of the payload, not from "data". Missing numbers become 0
     * and missing strings become null. Null is returned only when the payload itself fails to
     * parse.
     */
    fun parseGameStreamer(reqData: JSONObject): CustomAttachmentYuzu? {
        var eventNotifyKumquatAttachment: CustomAttachmentYuzu? = null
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
     * Missing numeric fields become 0. Missing strings become "" before reaching the constructor.
     */
    fun parseHappyBagStreamer(reqData: JSONObject): HappyBagStreamerAttachment? {
        var happyBagStreamerAttachment: HappyBagStreamerAttachment? = null
        try {
            val body = JSON.parseObject(reqData.toString())
            // fastjson's getString returns null for an absent key, so every text field falls back
            // to "".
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
