/*
 * Turns a JSON message string into an IMCustomAttachment subclass. The integer "first" field
 * selects the class, "second" is passed along, and the object under "data" is then loaded through
 * fromJson. A few "second" codes choose a fruit-turntable attachment first, which a later match on
 * "first" can replace. Any exception inside the parse yields null instead of propagating.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.bean.attachmsg.RoomQueueMsgAttachmentSeed;
import com.dorranix.live.core.im.custom.bean.AuctionAttachment;
import com.dorranix.live.core.im.custom.bean.BurstGiftAttachment;
import com.dorranix.live.core.im.custom.bean.FaceAttachment;
import com.dorranix.live.core.im.custom.bean.FingerGuessingGameAttachment;
import com.dorranix.live.core.im.custom.bean.FruitTurntableMsgAttachment;
import com.dorranix.live.core.im.custom.bean.GiftAttachment;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;
import com.dorranix.live.core.im.custom.bean.LotteryBoxAttachment;
import com.dorranix.live.core.im.custom.bean.LuckyGiftAttachment;
import com.dorranix.live.core.im.custom.bean.MicInListAttachment;
import com.dorranix.live.core.im.custom.bean.MultiGiftAttachment;
import com.dorranix.live.core.im.custom.bean.PublicChatRoomAttachment;
import com.dorranix.live.core.im.custom.bean.RedPacketNewAttachment;
import com.dorranix.live.core.im.custom.bean.RoomActivityAttachment;
import com.dorranix.live.core.im.custom.bean.RoomCharmAttachment;
import com.dorranix.live.core.im.custom.bean.RoomTipAttachment;

public final class CustomAttachmentParser {

    private static final String TAG = "IMCustomAttachParser";

    public static IMCustomAttachment parse(String str) {
        IMCustomAttachment attachment = null;
        // This check is outside the try block, so a null input throws to the caller instead of
        // returning null.
        java.util.Objects.requireNonNull(str);
        try {
            JSONObject json = JSON.parseObject(str);
            // getInteger yields an Integer that is unboxed here; a missing "first" or "second" key
            // throws NullPointerException, which the catch turns into a null result.
            int type = json.getInteger("first");
            int code = json.getInteger("second");
            // Codes 661, 671 and 691 pick FruitTurntableMsgAttachment, given the raw "data"
            // string, whatever "first" is; it survives only if neither the switch nor the 331
            // check below replaces it.
            if ((code == 691)
                    || ( code == 661
                    || code == 671)) {
                        FruitTurntableMsgAttachment customAttachment = new FruitTurntableMsgAttachment(type, code, json.getString("data"));
                        attachment = customAttachment;
            }

        // Several types share a class: 3 and 14 both give GiftAttachment, and 33 and 35 both give
        // RoomCharmAttachment. Unlisted types keep whatever was chosen above, which may be null.
        switch (type) {
            case 1:
                attachment = new AuctionAttachment(type, code);
                break;
            case 2:
                attachment = new RoomTipAttachment(type, code);
                break;
            case 3:
                attachment = new GiftAttachment(type, code);
                break;
            case 8:
                attachment = new RoomQueueMsgAttachmentSeed(type, code);
                break;
            case 9:
                attachment = new FaceAttachment(type, code);
                break;
            case 12:
                attachment = new MultiGiftAttachment(type, code);
                break;
            case 14:
                attachment = new GiftAttachment(type, code);
                break;
            case 15:
                attachment = new PublicChatRoomAttachment(type, code);
                break;
            case 16:
                attachment = new LotteryBoxAttachment(type, code);
                break;
            case 17:
                attachment = new MicInListAttachment(type, code);
                break;
            case 31:
                attachment = new BurstGiftAttachment(type, code);
                break;
            case 33:
                // Type 33 yields an attachment only when code is 1; otherwise the earlier choice
                // stands.
                if (code == 1) {
                    attachment = new RoomCharmAttachment(type, code);
                    break;
                }
                break;
            case 34:
                attachment = new FingerGuessingGameAttachment(type, code);
                break;
            case 35:
                attachment = new RoomCharmAttachment(type, code);
                break;
            case 46:
                attachment = new RedPacketNewAttachment(type, code);
                break;
            case 48:
                attachment = new LuckyGiftAttachment(type, code);
                break;
            case 74:
                attachment = new RoomActivityAttachment(type, code);
                break;
            default:
                break;
            }

            // Type 331 returns a bare IMCustomAttachment with first 331 and second 1, ignoring the
            // parsed code and skipping the data step.
            if (type == 331) {
                attachment = new IMCustomAttachment();
                attachment.setFirst(331);
                attachment.setSecond(1);
                return attachment;
            }

            // For type 38 the "data" object is never read, so any attachment chosen earlier is
            // returned without fromJson. Example: {"first":3,"second":5,"data":{...}} builds
            // GiftAttachment(3, 5) and fills it from that object.
            if (type != 38) {
                JSONObject data = json.getJSONObject("data");
                if (attachment != null) {
                    attachment.fromJson(data);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            attachment = null;
        }

        return attachment;
    }

}
