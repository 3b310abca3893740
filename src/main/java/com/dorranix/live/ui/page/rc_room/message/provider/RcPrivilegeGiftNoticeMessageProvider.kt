/*
 * Renders and handles taps for privilege gift notice items in a Rong IM conversation list. Each
 * bind parses the message's JSON data into a PrivilegeGiftNoticeBean, then fills the notice text,
 * the validity period, and either a pretty-ID row or a gift picture. It also mirrors the layout
 * depending on whether the current user sent the notice. Sender checks compare against the
 * UserSession uid, and system gifts are found by matching sender ids against official account ids
 * from stored preferences, with default fallbacks. Taps parse the message again and open a store
 * tab for the three store action types.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango
import com.dorranix.live.ui.page.rc_room.bean.PrivilegeGiftNoticeBean
import com.dorranix.live.ui.page.rc_room.message.RCPrivilegeGiftNoticeMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import unnamed.ImageLoader
import unnamed.JsonParser
import unnamed.LocaleUtils2
import unnamed.MiscUtils
import unnamed.OfficialAccountGroupBeanSeed
import unnamed.JumpRouter
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.UserSession
import unnamed.ViewFinder

class RcPrivilegeGiftNoticeMessageProvider : BaseMessageItemProvider<RCPrivilegeGiftNoticeMessage>() {

    /**
     * Notice items draw their own layout, so the read-state marker and the standard content bubble
     * are turned off.
     */
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }

    /**
     * The conversation summary is one fixed string resource, whatever the notice contains.
     */
    override fun getSummarySpannable(context: Context?, message: RCPrivilegeGiftNoticeMessage?): Spannable {
        return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
    }


    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RCPrivilegeGiftNoticeMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MiscUtils.inflateView(parent, R.layout.layout_msg_privilege_gift_notice, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        message: RCPrivilegeGiftNoticeMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        val context = holder.context
        val itemView = holder.itemView
        // Id of the child view being looked up; reported if it is missing from the layout.
        var missingId = R.id.ivCheckNow
        // Each lookup first records its id in missingId, so a null result leaves the block and
        // reaches the throw below with the id that was missing. Reaching the end of the block
        // returns instead.
        run bind@{
            val ivCheckNow = ViewFinder.findChildViewById(R.id.ivCheckNow, itemView) as ImageView? ?: return@bind
            missingId = R.id.ivGift
            val ivGift = ViewFinder.findChildViewById(R.id.ivGift, itemView) as ImageView? ?: return@bind
            missingId = R.id.llContent
            // The llContent, llNoticeContent and llValidityPeriod lookups only check that these
            // views exist; their results are not kept.
            ViewFinder.findChildViewById(R.id.llContent, itemView) as LinearLayout? ?: return@bind
            missingId = R.id.llNoticeContent
            ViewFinder.findChildViewById(R.id.llNoticeContent, itemView) as LinearLayout? ?: return@bind
            missingId = R.id.llPrettyID
            val llPrettyID = ViewFinder.findChildViewById(R.id.llPrettyID, itemView) as LinearLayout? ?: return@bind
            missingId = R.id.llValidityPeriod
            ViewFinder.findChildViewById(R.id.llValidityPeriod, itemView) as ShapeLinearLayout? ?: return@bind
            missingId = R.id.tvNoticeContent
            val tvNoticeContent = ViewFinder.findChildViewById(R.id.tvNoticeContent, itemView) as TextView?
                ?: return@bind
            missingId = R.id.tvPrettyID
            val tvPrettyID = ViewFinder.findChildViewById(R.id.tvPrettyID, itemView) as ShapeTextView?
                ?: return@bind
            missingId = R.id.tvValidityPeriod
            val tvValidityPeriod = ViewFinder.findChildViewById(R.id.tvValidityPeriod, itemView) as ShapeTextView?
                ?: return@bind
            val root = itemView as ConstraintLayout

            // Any exception while filling the views is printed and swallowed, so the item may be
            // left partly updated from a previous bind.
            try {
                // This plain return leaves the whole method, not just the block. An unparsable
                // notice therefore skips the missing-view throw, with its text and picture cleared.
                val bean = parsePrivilegeGiftNoticeBean(message) ?: run {
                    tvNoticeContent.text = ""
                    tvValidityPeriod.text = ""
                    tvPrettyID.text = ""
                    ivGift.setImageDrawable(null)
                    return
                }
                // The item type name is localized to the app language; a missing i18n map gives an
                // empty string in the text.
                val noticeContent = buildNoticeContent(
                    context = context,
                    attachment = bean,
                    uiMessage = uiMessage,
                    itemTypeName = bean.itemTypeNameI18N?.getLocalized(LocaleUtils2.getLanguage()).orEmpty()
                )

                // The root direction is set on every bind because view holders are recycled
                // between sent and received notices.
                root.layoutDirection = getLayoutDirection(bean, uiMessage)
                tvNoticeContent.text = noticeContent
                // The arrow shows only when a tap would act, using the same canJump check as
                // onItemClick.
                ivCheckNow.visibility = if (canJump(bean, uiMessage)) View.VISIBLE else View.GONE
                if (bean.isPermanent == true) {
                    tvValidityPeriod.setText(R.string.privilege_gift_notice_valid_permanently)
                } else {
                    // validDay is passed straight as the format argument of the days string.
                    tvValidityPeriod.text = context.getString(
                        R.string.privilege_gift_notice_valid_for_days,
                        bean.validDay
                    )
                }

                // Item type 5 shows itemId in the pretty-ID row and hides the picture; every other
                // type shows the picture and hides that row.
                if (bean.itemType == 5) {
                    llPrettyID.visibility = View.VISIBLE
                    ivGift.visibility = View.GONE
                    tvPrettyID.text = bean.itemId?.toString()
                } else {
                    llPrettyID.visibility = View.GONE
                    ivGift.visibility = View.VISIBLE
                    if (bean.picUrl?.isNotEmpty() == true) {
                        // ic_default_avatar is the placeholder while the picture loads.
                        ImageLoader.load(context, bean.picUrl, ivGift, R.drawable.ic_default_avatar)
                    } else {
                        ivGift.setImageDrawable(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Reached only when a required view is missing; the message carries that view's resource
        // name.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Every path returns false, including taps that start a store screen or a jump.
     */
    override fun onItemClick(
        holder: ViewHolder,
        message: RCPrivilegeGiftNoticeMessage?,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        try {
            val context = holder.context
            val bean = parsePrivilegeGiftNoticeBean(message) ?: return false
            if (!canJump(bean, uiMessage)) return false
            // The three action types map to store tab indices 0, 1 and 2.
            return when (bean.jump?.jumpActionType) {
                "vehicle" -> {
                    StoreActivityMango.start(
                        context,
                        0
                    )
                    false
                }

                "headwear" -> {
                    StoreActivityMango.start(
                        context,
                        1
                    )
                    false
                }

                "approach" -> {
                    StoreActivityMango.start(
                        context,
                        2
                    )
                    false
                }

                else -> {
                    JumpRouter.handleJump(context, bean.jump)
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Received notices sit on the side opposite the locale's natural one. In an LTR locale a
     * received notice gives false xor true = RTL, and a sent one gives false xor false = LTR. In
     * an RTL locale a received notice gives true xor true = LTR.
     */
    private fun getLayoutDirection(attachment: PrivilegeGiftNoticeBean, uiMessage: UiMessage): Int {
        val isSender = isCurrentUserSender(attachment, uiMessage)
        val isLocaleRtl = LocaleUtils2.isRtl()
        return if (isLocaleRtl xor !isSender) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Checks run in a fixed order. Notices the current user sent use the sender wording. Notices
     * from official accounts name the app as the giver. All others name the sender from Rong's
     * user cache.
     */
    private fun buildNoticeContent(
        context: Context,
        attachment: PrivilegeGiftNoticeBean,
        uiMessage: UiMessage,
        itemTypeName: String,
    ): String {
        if (isCurrentUserSender(attachment, uiMessage)) {
            return context.getString(
                R.string.privilege_gift_notice_content_sender,
                itemTypeName,
            )
        }

        if (isSystemGift(attachment, uiMessage)) {
            return context.getString(
                R.string.privilege_gift_notice_content,
                context.getString(R.string.app_name),
                itemTypeName,
            )
        }

        // If the cache has no entry or no name, the sender name is left empty rather than hiding
        // the notice.
        val fallbackSenderUserInfo = RongUserInfoManager.getInstance()
            .getUserInfo(uiMessage.senderUserId)
        val senderName = fallbackSenderUserInfo?.name
        return context.getString(
            R.string.privilege_gift_notice_content,
            senderName.orEmpty(),
            itemTypeName,
        )
    }

    /**
     * A notice the current user sent never allows a tap, even if it carries a store action type.
     */
    private fun canJump(attachment: PrivilegeGiftNoticeBean, uiMessage: UiMessage): Boolean {
        if (isCurrentUserSender(attachment, uiMessage)) return false
        return attachment.jump?.jumpActionType == "vehicle" ||
                attachment.jump?.jumpActionType == "headwear" ||
                attachment.jump?.jumpActionType == "approach"
    }

    /**
     * Either id source is enough: the bean's fromUid or the Rong sender id, which is compared as a
     * string.
     */
    private fun isCurrentUserSender(attachment: PrivilegeGiftNoticeBean, uiMessage: UiMessage): Boolean {
        val currentUserId = ServiceLocator.get(UserSession::class.java).getUid()
        return attachment.fromUid?.equals(currentUserId) == true ||
            uiMessage.senderUserId == currentUserId.toString()
    }

    /**
     * Null and blank ids are dropped before matching. With no stored group, a fromUid of "1025" is
     * in the default set and counts as a system gift.
     */
    private fun isSystemGift(attachment: PrivilegeGiftNoticeBean, uiMessage: UiMessage): Boolean {
        val senderIds = listOf(
            attachment.fromUid?.toString(),
            uiMessage.senderUserId,
        ).filterNotNull().filter { it.isNotBlank() }
        if (senderIds.any { it in officialAccountIds() }) return true
        return false
    }

    // Official account ids from the stored group config, falling back to the defaults for blank or missing ones.
    private fun officialAccountIds(): Set<String> {
        // A read or JSON parse failure is caught and treated like a missing group, so every id
        // falls back to its default.
        val group = runCatching {
            val groupJson = SpUtils.getInstance("").getString(KEY_OFFICIAL_ACCOUNT_GROUP)
                ?.takeIf(String::isNotBlank)
            groupJson?.let { JsonParser().fromJson(OfficialAccountGroupBeanSeed::class.java, it) }
        }.getOrNull()

        // Each of the three ids falls back on its own, so a stored group with only one blank field
        // still keeps the other two stored values.
        return setOf(
            group?.getOfficialUid()?.ifBlank { null } ?: DEFAULT_OFFICIAL_UID,
            group?.getSystemUid()?.ifBlank { null } ?: DEFAULT_SYSTEM_UID,
            group?.getUnionUid()?.ifBlank { null } ?: DEFAULT_UNION_UID,
        )
    }

    private fun parsePrivilegeGiftNoticeBean(
        rcmsgMessage: RCPrivilegeGiftNoticeMessage?,
    ): PrivilegeGiftNoticeBean? {
        // A null message or blank data yields no bean, which the bind path shows as cleared views.
        val data = rcmsgMessage?.data?.takeIf { it.isNotBlank() } ?: return null
        // The payload may be wrapped in a "data" field. A nested object is re-serialized, a nested
        // string is used as-is, and any other value, or data that is not a JSON object, falls back
        // to the raw text.
        val payload = runCatching {
            when (val value = JSONObject(data).opt("data")) {
                is JSONObject -> value.toString()
                is String -> value
                else -> data
            }
        }.getOrDefault(data)
        return JsonParser().fromJson(PrivilegeGiftNoticeBean::class.java, payload)
    }

    companion object {
        /**
         * This is the preferences key that holds the JSON for the official account group.
         */
        private const val KEY_OFFICIAL_ACCOUNT_GROUP = "official_account_group"
        private const val DEFAULT_OFFICIAL_UID = "1024"
        private const val DEFAULT_SYSTEM_UID = "1025"
        private const val DEFAULT_UNION_UID = "1026"
    }

}
