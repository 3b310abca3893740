/*
 * Shows congratulation notices of code 382 carried in RCFlowNoticeMessage. isMessageViewType and
 * bindMessageContentViewHolder each parse the message data again through
 * RcCustomAttachParser.parseBalance. Binding first clears the recycled row, then fills title and
 * description, and plays an SVGA animation picked by level when the attachment has an avatar.
 * Decoded animations are kept in giftMap under "level:avatar". The image view's tag records which
 * key the row currently wants, so a download that finishes after the row was rebound is cached but
 * not shown.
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
import com.dorranix.live.core.im.custom.bean.CongratulateAttachment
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
import unnamed.MiscUtils
import unnamed.ObjectsUtil
import com.opensource.svgaplayer.SVGAParser
import java.net.MalformedURLException
import java.net.URL

/**
 * 普通祝贺消息提供者
 */
class RcCongratulateAttachmentCBCProvider : BaseMessageItemProvider<RCFlowNoticeMessage>() {
    /**
     * Entries are only added, in onComplete, and live as long as this provider. A later bind with
     * the same key starts the cached drawable at once instead of decoding again.
     */
    private val giftMap: MutableMap<String, SVGADrawable> = HashMap()

    init {
        mConfig.showReadState = true
    }

    /**
     * Both congratulation providers take RCFlowNoticeMessage; only a parsed `first` of 382
     * selects this one. A parse error returns false, so this provider does not claim the message.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        try {
            if (messageContent !is RCFlowNoticeMessage)
                return false
            val apiResponse = JSONObject(messageContent.data)
            val attachAmount = RcCustomAttachParser.parseBalance(apiResponse)
            return attachAmount != null && attachAmount.first == 382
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
        // The layout is shared with the room variant, which shows ll_now; this provider always
        // hides it.
        llNow.visibility = View.GONE

        /**
         *  更新前进行清空
         */
        bgImage?.apply {
            // Stopping the animation and clearing tag means a pending download for the row's
            // previous message no longer matches, so it cannot paint over this one.
            stopAnimation(true)
            setImageDrawable(null)
            visibility = View.GONE
            tag = null
        }
        title?.text = ""
        desc?.text = ""


        try {
            // A null content or unparsable data throws here and lands in the catch, leaving the
            // row cleared. The cast below does the same when parseBalance returns null or another
            // type.
            val apiResponse = JSONObject(content?.data)
            val attachAmount = RcCustomAttachParser.parseBalance(apiResponse)
            attachAmount as CongratulateAttachment
            if (!TextUtils.isEmpty(attachAmount.avatar)) {
                // For level "SS" and avatar "a.png" the key is "SS:a.png". The same avatar at
                // another level is a separate cache entry.
                val giftKey = "${attachAmount.level}:${attachAmount.avatar}"
                bgImage?.tag = giftKey
                bgImage?.visibility = View.VISIBLE
                val cacheDrawable = giftMap[giftKey]
                if (cacheDrawable != null) {
                    bgImage?.setImageDrawable(cacheDrawable)
                    bgImage?.startAnimation()
                } else {
                    val svgaDownloader = SVGAParser(bgImage?.context)
                    // Level is compared ignoring case, so "ss" picks the SS asset. Any other
                    // level, including null, uses the third asset.
                    val url = when {
                        attachAmount.level.equals("SS", true) ->
                            "https://img.media.example/assets/im_family_ss.svga"

                        attachAmount.level.equals("SSS", true) ->
                            "https://img.media.example/assets/im_family_sss.svga"

                        else -> "https://img.media.example/assets/im_family_s.svga"
                    }
                    try {
                        // decodeFromURL reports back later through the callback, and by then this
                        // holder may be showing another message.
                        svgaDownloader.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {

                                val dynamicImg = AvatarSaver()
                                dynamicImg.setImage(
                                    attachAmount.avatar, "img_18", false
                                )
                                val svgaDrawable = SVGADrawable(videoItem, dynamicImg)
                                giftMap[giftKey] = svgaDrawable
                                // The drawable is cached before the tag check, so even a result
                                // for a row that has moved on serves the next bind of that key.
                                if (ObjectsUtil.isEqual(
                                        bgImage?.tag, giftKey
                                    )
                                ) {
                                    bgImage?.scaleType = ImageView.ScaleType.FIT_XY
                                    bgImage?.setImageDrawable(svgaDrawable)
                                    bgImage?.visibility = View.VISIBLE
                                    bgImage?.startAnimation()
                                }

                            }

                            // On failure nothing is cached, so the next bind of this key tries the
                            // download again. bg_image stays visible with no drawable.
                            override fun onError() {
                                // no-op
                            }
                        })
                    } catch (e: MalformedURLException) {
                        // The rethrown exception is still inside the outer try, so binding ends
                        // there and title and description stay empty.
                        throw RuntimeException(e)
                    }
                }
            } else {
                bgImage?.visibility =  View.GONE
            }
            title?.text = attachAmount.title
            desc?.text = attachAmount.content


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getSummarySpannable(mContext: Context, content: RCFlowNoticeMessage?)
            : Spannable {
        // The summary is the same string resource for every message, whatever its data.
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
        return false
    }
}
