/*
 * Shows room congratulation notices of code 381 carried in RCFlowNoticeMessage. It shares the
 * layout of the code-382 provider but keeps ll_now visible. Binding clears the recycled row, then
 * chooses the background animation: a non-empty vggUrl is downloaded directly, otherwise a
 * non-empty avatar selects a level asset, otherwise the image is hidden. Decoded drawables are
 * cached in giftMap and applied only while the view's tag still holds the key the row asked for. A
 * click parses the data again and opens the room when roomUid is set.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorranix.live.R
import com.dorranix.live.core.im.custom.bean.CongratulateRoomAttachment
import com.dorranix.live.ui.page.rc_room.message.RCFlowNoticeMessage
import com.dorranix.live.ui.page.rc_room.message.RcCustomAttachParser
import com.opensource.svgaplayer.SVGAImageView
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.AvatarSaver
import unnamed.BitmapDecoder
import unnamed.JumpRouter
import unnamed.MiscUtils
import unnamed.ObjectsUtil
import com.opensource.svgaplayer.SVGAParser
import java.net.MalformedURLException
import java.net.URL

/**
 * 祝贺房间消息提供者
 */
class RcCongratulateRoomAttachmentCBCProvider : BaseMessageItemProvider<RCFlowNoticeMessage>() {
    /**
     * One cache holds both kinds of key, "avatar:vggUrl" and "level:avatar". Entries are only
     * added, in the onComplete callbacks.
     */
    private val giftMap: MutableMap<String, SVGADrawable> = HashMap()

    init {
        mConfig.showReadState = true
    }

    /**
     * Claims an RCFlowNoticeMessage only when its data parses to first 381. Bad JSON or any other
     * code returns false, leaving the message to other providers such as the 382 one.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        try {
            if (messageContent !is RCFlowNoticeMessage)
                return false
            val apiResponse = JSONObject(messageContent.data)
            val attachAmount = RcCustomAttachParser.parseBalance(apiResponse)
            return attachAmount != null && attachAmount.first == 381
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?, viewType: Int
    ): ViewHolder {
        val view = MiscUtils.inflateView(
            parent, R.layout.layout_msg_view_holder_congratulate_fig, parent, false
        )
        return ViewHolder(parent!!.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: RCFlowNoticeMessage?,
        message: UiMessage,
        i: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        val bgImage = holder.getView<SVGAImageView>(R.id.bg_image)
        val title = holder.getView<TextView>(R.id.title)
        val desc = holder.getView<TextView>(R.id.desc)
        val llNow = holder.getView<View>(R.id.ll_now)
        llNow.visibility = View.VISIBLE

        /**
         *  更新前进行清空
         */
        bgImage?.apply {
            // Resetting tag to null before the new key is set keeps a late callback from an
            // earlier bind from drawing on this row.
            stopAnimation(true)
            setImageDrawable(null)
            visibility = View.GONE
            tag = null
        }
        title?.text = ""
        desc?.text = ""


        try {
            // Null content, bad JSON, or a result that is not a CongratulateRoomAttachment all
            // throw and end in the catch, leaving a cleared, empty row.
            val apiResponse = JSONObject(content?.data)
            val attachAmount = RcCustomAttachParser.parseBalance(apiResponse)
            attachAmount as CongratulateRoomAttachment

            // A custom animation URL takes priority over the level assets. For avatar "a" and
            // vggUrl "u" the key is "a:u".
            if (attachAmount.vggUrl?.isNotEmpty() == true) {
                val giftKey = "${attachAmount.avatar}:${attachAmount.vggUrl}"
                bgImage?.tag = giftKey

                bgImage.visibility = View.VISIBLE
                val cacheDrawable = giftMap[giftKey]
                if (cacheDrawable != null) {
                    bgImage?.setImageDrawable(cacheDrawable)
                    bgImage.startAnimation()
                } else {
                    val svgaDownloader = SVGAParser(bgImage.context)
                    try {
                        svgaDownloader.decodeFromURL(URL(attachAmount.vggUrl),
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    val dynamicImg = AvatarSaver()
                                    // The custom-URL branch calls setImage with two arguments,
                                    // while the level branch below uses three.
                                    dynamicImg.setImage(
                                        attachAmount.avatar, "touxiang0"
                                    )
                                    val svgaDrawable = SVGADrawable(videoItem, dynamicImg)
                                    giftMap[giftKey] = svgaDrawable
                                    // A rebind since the download started has changed the tag, so
                                    // the result is cached for later but not drawn here.
                                    if (!ObjectsUtil.isEqual(bgImage.tag, giftKey)) return
                                    bgImage.scaleType = ImageView.ScaleType.FIT_XY;
                                    bgImage.setImageDrawable(svgaDrawable)
                                    bgImage.visibility = View.VISIBLE
                                    bgImage.startAnimation()

                                }

                                // A failed download caches nothing, so a later bind with the same
                                // key retries. bg_image stays visible without a drawable.
                                override fun onError() {
                                    // no-op
                                }
                            })
                    } catch (e: MalformedURLException) {
                        // Thrown when vggUrl is not a valid URL. It is still inside the outer try,
                        // so the catch there ends the bind before title and description are set.
                        throw RuntimeException(e)
                    }
                }

            } else {
                if (!TextUtils.isEmpty(attachAmount.avatar)) {

                    // Follows the same scheme as the code-382 provider but with room assets. Level
                    // "SSS" and avatar "a" give key "SSS:a" and the SSS room asset, with levels
                    // compared ignoring case. Any other level falls back to the third asset.
                    val giftKey = "${attachAmount.level}:${attachAmount.avatar}"
                    bgImage?.tag = giftKey
                    bgImage.visibility = View.VISIBLE
                    val cacheDrawable = giftMap[giftKey]
                    if (cacheDrawable != null) {
                        bgImage.setImageDrawable(cacheDrawable)
                        bgImage.startAnimation()
                    } else {


                        val svgaDownloader = SVGAParser(bgImage.context)
                        val url = when {
                            attachAmount.level.equals("SS", true) -> "https://img.media.example/assets/im_room_ss.svga"

                            attachAmount.level.equals("SSS", true) -> "https://img.media.example/assets/im_room_sss.svga"

                            else -> "https://img.media.example/assets/im_room_s.svga"
                        }
                        try {
                            svgaDownloader.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {

                                    val dynamicImg = AvatarSaver()
                                    dynamicImg.setImage(
                                        attachAmount.avatar, "img_18", false
                                    )
                                    val svgaDrawable = SVGADrawable(videoItem, dynamicImg)
                                    giftMap[giftKey] = svgaDrawable
                                    if (!ObjectsUtil.isEqual(bgImage.tag, giftKey)) return
                                    bgImage.scaleType = ImageView.ScaleType.FIT_XY;
                                    bgImage.setImageDrawable(svgaDrawable)
                                    bgImage.visibility = View.VISIBLE
                                    bgImage.startAnimation()

                                }

                                override fun onError() {
                                    // no-op
                                }
                            })
                        } catch (e: MalformedURLException) {
                            throw RuntimeException(e)
                        }
                    }
                } else {
                    bgImage?.visibility = View.GONE
                }
            }
            title?.text = attachAmount.title
            desc?.text = attachAmount.content


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSummarySpannable(mContext: Context, content: RCFlowNoticeMessage?)
            : Spannable {
        return SpannableString(
            mContext.getString(
                R.string.pineapple_msg_tips12
            )
        )
    }

    override fun onItemClick(
        holder: ViewHolder,
        content: RCFlowNoticeMessage?,
        message: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        // Uses an is check instead of a cast, so data of another attachment type skips navigation
        // rather than throwing.
        try {
            var attachAmount: CongratulateRoomAttachment? = null
            val apiResponse = JSONObject(content?.data)
            val parse = RcCustomAttachParser.parseBalance(apiResponse)
            if (parse is CongratulateRoomAttachment) {
                attachAmount = parse
            }
            if (attachAmount != null) {
                // An empty roomUid does nothing. Otherwise the uid goes through
                // BitmapDecoder.parseRoomId before JumpRouter.openRoomByUid is called with the
                // holder's context.
                if (!TextUtils.isEmpty(attachAmount.roomUid)) {
                    JumpRouter.openRoomByUid(
                        holder.context,
                        BitmapDecoder.parseRoomId(attachAmount.roomUid)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false even after opening a room.
        return false
    }
}
