/*
 * Shows an invitation chat message as a row with the inviter's nick, ID and avatar, and lets the
 * viewer agree or reject it. Binding parses the message's JSON data into a bean and sets the texts
 * and avatar. The two buttons get fresh listeners that call actionAgree or actionReject. Each
 * shows progress on its button and then calls doAction, which posts uid, inviteId and a status
 * code to the handleInviteUnion endpoint. The result callback restores the button label and toasts
 * the failure message, if one exists.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.google.android.material.button.MaterialButton
import com.dorranix.live.R
import com.dorranix.live.ui.page.rc_room.bean.BdInviteUnionBean
import com.dorranix.live.ui.page.rc_room.message.RCBdInviteUnionMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import unnamed.JsonParser
import unnamed.UserSession
import unnamed.ServiceLocator
import unnamed.ImageLoader
import unnamed.ParamMapFactory
import unnamed.ToastHelper
import unnamed.MiscUtils2
import unnamed.BindingAdapters

class RcBdInviteUnionProvider : BaseMessageItemProvider<RCBdInviteUnionMessage>() {

    /**
     * These flags apply to every row this provider draws: read state is shown, but portrait and
     * bubble are off, so the custom layout supplies the whole look.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCBdInviteUnionMessage
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The wrapper makes the layout inflate under MyMaterialTheme whatever the hosting screen's
        // theme is.
        val contextThemeWrapper =
            ContextThemeWrapper(parent.context, R.style.MyMaterialTheme)
        val inflate = LayoutInflater.from(contextThemeWrapper).inflate(
            R.layout.layout_msg_view_holder_invite_bd,
            parent,
            false
        )
        // The holder gets the plain parent context, so only the inflated views carry the wrapped
        // theme.
        return ViewHolder(parent.context, inflate)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        t: RCBdInviteUnionMessage,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        try {
            val context = holder.itemView.context
            // The portrait and content frame belong to the outer parentHolder. Hiding one and
            // giving the other colour 0, which is fully transparent, removes the default chrome
            // around the row.
            val leftPortrait = parentHolder.getView<ImageFilterView>(R.id.rc_left_portrait)
            leftPortrait.visibility = View.GONE
            val content = parentHolder.getView<FrameLayout>(R.id.rc_content)
            content.setBackgroundColor(0)
            val jsonData = t.data
            // A parse failure or a failed cast lands in the catch below. The row's texts and button
            // listeners are then cleared.
            val bean = JsonParser().fromJson(BdInviteUnionBean::class.java, jsonData) as BdInviteUnionBean
            holder.setText(R.id.tv_nick, bean.bdNick)
            // For example, a bdErbanNo of 12345 is shown as "ID: 12345".
            holder.setText(R.id.tv_id, "ID: ${bean.bdErbanNo}")
            holder.setText(R.id.tv_content,context.getString(R.string.bd_create_your_own_agency))
            ImageLoader.loadImage(context, bean.bdAvatar, holder.getView<ImageView>(R.id.iv_avatar))

            val btnReject = holder.getView<MaterialButton>(R.id.btn_reject)
            val btnAgree = holder.getView<MaterialButton>(R.id.btn_agree)
            // The uid sent with either action is the signed-in user's, read again on each bind,
            // not the inviter's.
            val agencyId = (ServiceLocator.get(UserSession::class.java) as UserSession).getCurrentUser().uid

            // Rows are recycled, so every bind replaces both listeners. Each listener captures
            // this bean's inviteId, and the catch block nulls them so a broken row cannot act on
            // an earlier invite.
            btnReject.setOnClickListener {
                actionReject(agencyId, bean.inviteId, btnReject)
            }
            btnAgree.setOnClickListener {
                actionAgree(agencyId, bean.inviteId, btnAgree)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            holder.setText(R.id.tv_nick, "")
            holder.setText(R.id.tv_id, "")
            holder.setText(R.id.tv_content, "")
            holder.getView<MaterialButton>(R.id.btn_reject).setOnClickListener(null)
            holder.getView<MaterialButton>(R.id.btn_agree).setOnClickListener(null)
        }
    }

    /**
     * Agree and reject differ only in progress colour, status code (2 here, 3 for reject) and the
     * label string restored afterwards.
     */
    private fun actionAgree(uid: Long, inviteId: Long, btn: MaterialButton) {
        BindingAdapters.showProgress(btn) { params ->
            params.progressColor = -1
            params.gravity = 2
        }
        // The label comes back on both outcomes. Success is silent, and a failure toasts only when
        // a message exists.
        doAction(uid, inviteId, 2) { isOk, msg ->
            BindingAdapters.hideProgress(btn, R.string.bd_agree)
            if (!isOk && msg != null) ToastHelper.show(msg)
        }
    }

    private fun actionReject(uid: Long, inviteId: Long, btn: MaterialButton) {
        BindingAdapters.showProgress(btn) { params ->
            params.progressColor = -16777216
            params.gravity = 2
        }
        doAction(uid, inviteId, 3) { isOk, msg ->
            BindingAdapters.hideProgress(btn, R.string.bd_reject)
            if (!isOk && msg != null) ToastHelper.show(msg)
        }
    }

    private fun doAction(
        uid: Long,
        inviteId: Long,
        status: Int,
        callback: (Boolean, String?) -> Unit
    ) {
        // All parameters are sent as strings, for example status "2".
        val map = ParamMapFactory.create()
        map.put("uid", uid.toString())
        map.put("inviteId", inviteId.toString())
        map.put("status", status.toString())
        // The base URL is read on each call rather than cached.
        val url = MiscUtils2.baseUrl + "/userserv/bd/handleInviteUnion"
        OkHttpManagerCherry.getInstance().doPostRequest(url, map, object :
            OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {
            override fun onError(e: Exception?) {
                callback(false, e?.message)
            }

            override fun onResponse(response: ServiceResultOrange<Any>?) {
                // Success needs both a non-null data field and isSuccessOrange. A success flag
                // with null data still goes to the failure branch and passes response.message,
                // which may be null and then shows no toast.
                if (response?.data != null && response.isSuccessOrange) {
                    callback(true, null)
                } else {
                    callback(false, response?.message)
                }
            }
        })
    }

    /**
     * Returning false leaves row taps unclaimed; only the two buttons react to clicks.
     */
    override fun onItemClick(
        holder: ViewHolder,
        t: RCBdInviteUnionMessage,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        return false
    }

    override fun getSummarySpannable(
        context: Context?,
        t: RCBdInviteUnionMessage
    ): Spannable? {
        // The summary is one fixed string resource, the same for every invite whatever its data
        // holds.
        return SpannableString(context?.getString(R.string.pineapple_msg_tips12))
    }
}
