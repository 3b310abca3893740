/*
 * Shows a privilege gift package notice as a chat row. The message's JSON payload is parsed into a
 * notice bean, which drives a text line and a gift list. The row's layout direction comes from
 * which side the message is on and the locale's direction, while the gift list follows the locale
 * alone. Tapping a received row, or any gift in it, opens the store. Sent rows do nothing on tap.
 * The text depends on who sent the gift: the current user, an official account (ids read from
 * shared preferences, with fixed fallbacks), or another user.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import com.dorranix.live.R
import com.dorranix.live.databinding.LayoutMsgViewHolderPrivilegeGiftPackageBinding
import com.dorranix.live.library.ui.bd.adapter.BDGiftPackageItemAdapter
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango
import com.dorranix.live.ui.page.rc_room.bean.PrivilegeGiftPackageNoticeBean
import com.dorranix.live.ui.page.rc_room.message.RCPrivilegeGiftPackageMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.JsonParser
import unnamed.LocaleUtils2
import unnamed.OfficialAccountGroupBeanSeed
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.SpaceItemDecoration
import unnamed.UserSession
import unnamed.MiscUtils

/**
 * Renders the privilege gift package notice inside room chat.
 */
class RcPrivilegeGiftPackageProvider : BaseMessageItemProvider<RCPrivilegeGiftPackageMessage>() {

    /**
     * Every row from this provider is drawn without the framework's read-state marker and content
     * bubble.
     */
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parent: ViewHolder,
        data: RCPrivilegeGiftPackageMessage?,
        item: UiMessage,
        position: Int,
        dataSet: List<UiMessage>,
        itemClickListener: IViewProviderListener<UiMessage>
    ) {
        val context = holder.context
        val binding = LayoutMsgViewHolderPrivilegeGiftPackageBinding.bind(holder.itemView)
        // Any exception during binding is printed and swallowed, so the row can be left partly
        // bound.
        try {
            // An unparseable or blank payload clears the text and gift list before returning, so a
            // recycled holder does not keep what the previous bind put there.
            val noticeBean = parsePrivilegeGiftPackageNoticeBean(data) ?: run {
                binding.tvMessage.text = ""
                binding.rvGift.adapter = null
                return
            }
            // Only an Arabic locale uses the Arabic name, and every other language falls back to
            // the English one. A null name becomes empty at the call below.
            val packageName = if (LocaleUtils2.getLanguage() == "ar") noticeBean.packageArName else noticeBean.packageEnName
            val layoutDirection = getLayoutDirection(item)

            binding.root.layoutDirection = layoutDirection
            // The gift icon is mirrored horizontally whenever the row is laid out right-to-left.
            binding.ivGift.scaleX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
            // The gift list ignores which side the message is on, so item order always follows the
            // locale's reading direction even when the row itself is flipped.
            binding.rvGift.layoutDirection = if (LocaleUtils2.isRtl()) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }

            binding.tvMessage.text = buildNoticeContent(
                context = context,
                noticeBean = noticeBean,
                uiMessage = item,
                packageName = packageName.orEmpty()
            )

            // Recycled holders reuse the same RecyclerView. Without this check, each rebind would
            // stack another spacing decoration.
            if (binding.rvGift.itemDecorationCount == 0) {
                binding.rvGift.addItemDecoration(SpaceItemDecoration(8f, 13))
            }
            // A fresh adapter is built on every bind. The item click listener is attached only to
            // received messages, so tapping a gift in a sent row does nothing.
            val giftAdapter = BDGiftPackageItemAdapter().apply {
                setNewData(noticeBean.items)
                if (canOpenStore(item)) {
                    setOnItemClickListener { _, _, _ ->
                        openStore(context)
                    }
                }
            }
            binding.rvGift.adapter = giftAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCPrivilegeGiftPackageMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MiscUtils.inflateView(parent, R.layout.layout_msg_view_holder_privilege_gift_package, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder,
        data: RCPrivilegeGiftPackageMessage,
        item: UiMessage,
        position: Int,
        dataSet: List<UiMessage>,
        itemClickListener: IViewProviderListener<UiMessage>
    ): Boolean {
        // Returning false leaves the click unhandled for sent messages. Returning true consumes it
        // after the store opens.
        if (!canOpenStore(item)) return false
        openStore(holder.context)
        return true
    }

    override fun getSummarySpannable(
        context: Context?,
        data: RCPrivilegeGiftPackageMessage?
    ): Spannable {
        // The same fixed string is used as the summary for every message of this type.
        return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
    }

    private fun parsePrivilegeGiftPackageNoticeBean(
        message: RCPrivilegeGiftPackageMessage?
    ): PrivilegeGiftPackageNoticeBean? {
        // A null message, null data or blank data yields null, which the bind step treats as
        // "clear the row".
        val rawData = message?.data ?: return null
        if (!rawData.isNotBlank()) return null

        // The bean may be wrapped under a "data" key, either as a nested object or as a JSON
        // string. Both are unwrapped. A missing key, or a raw value that is not valid JSON, falls
        // back to parsing the raw text as is.
        val jsonToParse = runCatching {
            val messageJson = JSONObject(rawData)
            val nestedData = messageJson.opt("data")
            when (nestedData) {
                is JSONObject -> nestedData.toString()
                is String -> nestedData
                else -> rawData
            }
        }.getOrDefault(rawData)

        return JsonParser().fromJson(
            PrivilegeGiftPackageNoticeBean::class.java,
            jsonToParse
        )
    }

    private fun buildNoticeContent(
        context: Context,
        noticeBean: PrivilegeGiftPackageNoticeBean,
        uiMessage: UiMessage,
        packageName: String
    ): String {
        // Order matters. A gift the current user sent shows the sender text even if its id also
        // matches an official account.
        return when {
            isCurrentUserSender(noticeBean, uiMessage) -> {
                context.getString(R.string.privilege_gift_pack_content_sender)
            }

            isSystemGift(noticeBean, uiMessage) -> {
                context.getString(
                    R.string.privilege_gift_pack_content,
                    context.getString(R.string.app_name)
                )
            }
            else -> {
                // The name comes from the user info the chat library returns for this id. If it
                // has no entry, the text is built with an empty name.
                val senderName = RongUserInfoManager.getInstance()
                    .getUserInfo(uiMessage.senderUserId)
                    ?.name
                context.getString(R.string.privilege_gift_pack_content, senderName.orEmpty())
            }
        }
    }

    private fun isCurrentUserSender(
        noticeBean: PrivilegeGiftPackageNoticeBean,
        uiMessage: UiMessage
    ): Boolean {
        // A match on either the bean's order sender id or the message's sender id counts as the
        // current user.
        val currentUserId = ServiceLocator.get(UserSession::class.java).getUserId()
        return noticeBean.sendOrderId == currentUserId ||
            uiMessage.senderUserId == currentUserId.toString()
    }

    private fun isSystemGift(
        noticeBean: PrivilegeGiftPackageNoticeBean,
        uiMessage: UiMessage
    ): Boolean {
        // Either id matching any official account id is enough. Blank ids are dropped before the
        // check.
        return listOf(noticeBean.sendOrderId.toString(), uiMessage.senderUserId)
            .filterNotNull()
            .filter { it.isNotBlank() }
            .any { it in officialAccountIds() }
    }

    private fun officialAccountIds(): Set<String> {
        // A missing or blank preference, or a failure while reading or parsing it, gives null, so
        // all three defaults below apply.
        val officialAccountGroup = runCatching {
            SpUtils.getInstance("").getString("official_account_group")
                ?.takeIf { it.isNotBlank() }
                ?.let { JsonParser().fromJson(OfficialAccountGroupBeanSeed::class.java, it) }
        }.getOrNull()

        // Each id falls back to its own default independently, so one blank field does not discard
        // the others.
        return setOf(
            officialAccountGroup?.getOfficialUid()?.ifBlank { null } ?: "1024",
            officialAccountGroup?.getSystemUid()?.ifBlank { null } ?: "1025",
            officialAccountGroup?.getUnionUid()?.ifBlank { null } ?: "1026"
        )
    }

    private fun getLayoutDirection(uiMessage: UiMessage): Int {
        val isSender = uiMessage.messageDirection == Message.MessageDirection.SEND
        val isRtl = LocaleUtils2.isRtl()
        // With an LTR locale, a sent message goes RTL and a received one stays LTR. An RTL locale
        // inverts both cases.
        return if (isRtl xor isSender) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
    }

    private fun canOpenStore(uiMessage: UiMessage): Boolean {
        // Only messages not sent from this side can open the store.
        return uiMessage.messageDirection != Message.MessageDirection.SEND
    }

    private fun openStore(context: Context) {
        StoreActivityMango.start(context, 0)
    }
}
