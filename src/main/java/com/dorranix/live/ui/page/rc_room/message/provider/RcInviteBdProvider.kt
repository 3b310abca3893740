/*
 * Shows a chat message holding a BD invite as a card with nickname, ID, avatar and reject/agree
 * buttons, and sends the user's choice to the server. The message list inflates the card in
 * onCreateMessageContentViewHolder and fills it in bindMessageContentViewHolder, which parses the
 * message's JSON data and attaches the click handlers. A click puts its button into a progress
 * state and calls doAction, which posts the current user's uid, the inviteId and a status code.
 * The callback then restores the button label and shows a toast if the request failed and came
 * back with a message.
 */
package com.dorranix.live.ui.page.rc_room.message.provider

import android.content.Context
import android.graphics.Color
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
import com.dorranix.live.ui.page.rc_room.bean.InviteBdBean
import com.dorranix.live.ui.page.rc_room.message.RCInviteBdMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import unnamed.BindingAdapters
import unnamed.ImageLoader
import unnamed.JsonParser
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.ServiceLocator
import unnamed.ToastHelper
import unnamed.UserSession

class RcInviteBdProvider : BaseMessageItemProvider<RCInviteBdMessage>() {

    init {
        // 预设
        mConfig.showReadState = true
        // 不显示头像
        mConfig.showPortrait = false
        // 不显示消息背景气泡
        mConfig.showContentBubble = false
    }

    fun actionReject(uid: Long, inviteId: Long, v: MaterialButton) {
        // 按钮进入加载状态
        BindingAdapters.showProgress(v) {
            it.progressColor = -16777216
            it.gravity = 2
        }
        // Reject sends status 3. The label is restored whatever the outcome, and a failure with a
        // null message shows no toast.
        doAction(uid, inviteId, 3) { success, message ->
            BindingAdapters.hideProgress(v, R.string.bd_reject)
            if (!success && message != null) {
                ToastHelper.show(message)
            }
        }
    }

    fun actionAgree(uid: Long, inviteId: Long, v: MaterialButton) {
        // 按钮进入加载状态
        BindingAdapters.showProgress(v) {
            it.progressColor = -1
            it.gravity = 2
        }
        // Agree sends status 2; otherwise this is the same flow as actionReject.
        doAction(uid, inviteId, 2) { success, message ->
            BindingAdapters.hideProgress(v, R.string.bd_agree)
            if (!success && message != null) {
                ToastHelper.show(message)
            }
        }
    }

    /**
     * All values go into the form as strings. The handler gets (true, null) only for a non-null
     * response with non-null data that passes isSuccessOrange. Otherwise it gets false with the
     * response's or the exception's message, which may be null.
     */
    private fun doAction(uid: Long, inviteId: Long, status: Int, handler: (Boolean, String?) -> Unit) {

        val params: HashMap<String, String> = ParamMapFactory.create()
        params["uid"] = uid.toString()
        params["inviteId"] = inviteId.toString()
        params["status"] = status.toString()
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix + "/userserv/bd/handleInviteBd", params, object : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {

            override fun onError(e: Exception?) {
                handler(false, e?.message)
            }

            override fun onResponse(response: ServiceResultOrange<Any>?) {
                // A response that reports success but carries null data still counts as a failure.
                // For example, isSuccessOrange true with data null reaches the else branch only if
                // data is set.
                if (response == null || response.data == null || !response.isSuccessOrange()) {
                    handler(false, response?.message)
                } else {
                    handler(true, null)
                }
            }
        })

    }

    /**
     * 绑定信息流view
     */
    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: RCInviteBdMessage, uiMessage: UiMessage, position: Int, list: List<UiMessage>, iViewProviderListener: IViewProviderListener<UiMessage>) {
        // A bad payload or missing view is only logged. The buttons' listeners are cleared first;
        // views already set before the failure keep their new values, and the rest stay as they were.
        try {
            val context = holder.itemView.context
            val imageFilterView = parentHolder.getView<ImageFilterView>(R.id.rc_left_portrait)
            imageFilterView.visibility = View.GONE
            // 把会话背景改为透明的
            val view2 = parentHolder.getView<FrameLayout>(R.id.rc_content)
            view2.setBackgroundColor(Color.TRANSPARENT)

            // Listeners are cleared before parsing. If parsing or a lookup then throws, a recycled
            // holder does not keep handlers that act on the previous message's inviteId.
            holder.getView<MaterialButton>(R.id.btn_reject).setOnClickListener(null)
            holder.getView<MaterialButton>(R.id.btn_agree).setOnClickListener(null)
            val jsonParser = JsonParser()
            // The payload is read from content.data. A malformed string throws here and lands in
            // the catch below, leaving the buttons without listeners.
            val inviteBdBean = jsonParser.fromJson(InviteBdBean::class.java, content.data)
            holder.setText(R.id.tv_nick, inviteBdBean.bdNick)
            holder.setText(R.id.tv_id, "ID: " + inviteBdBean.bdErbanNo)
            holder.setText(R.id.tv_content, context.getString(R.string.bd_invite_message))
            // 设置头像
            ImageLoader.loadCircleAvatar(context, inviteBdBean.bdAvatar, holder.getView<ImageView>(R.id.iv_avatar))

            val mtBtnReject = holder.getView<MaterialButton>(R.id.btn_reject)
            val mtBtnAgree = holder.getView<MaterialButton>(R.id.btn_agree)

            // 构造"同意"别"拒绝"逻辑
            val userSession = ServiceLocator.get(UserSession::class.java)
            // The uid comes from the logged-in session at bind time and is the user answering the
            // invite, not the one in inviteBdBean.
            val uid = userSession.userInfo.uid

            // Each lambda captures this binding's inviteId and its own button, so the progress
            // state is shown on the button that was clicked.
            mtBtnReject.setOnClickListener { actionReject(uid, inviteBdBean.inviteId, mtBtnReject) }
            mtBtnAgree.setOnClickListener { actionAgree(uid, inviteBdBean.inviteId, mtBtnAgree) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getSummarySpannable(context: Context?, content: RCInviteBdMessage): Spannable {

        // The conversation-list summary is a fixed string resource and does not depend on the
        // message content.
        val s = context?.getString(R.string.pineapple_msg_tips12)
        return SpannableString(s)
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is RCInviteBdMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // MaterialButton needs a Material Components theme, so the layout is inflated through a
        // wrapper that applies R.style.MyMaterialTheme on top of the parent's context.
        val mInflater = LayoutInflater.from(ContextThemeWrapper(parent.context, R.style.MyMaterialTheme))
        val view = mInflater.inflate(R.layout.layout_msg_view_holder_invite_bd, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(holder: ViewHolder, content: RCInviteBdMessage, uiMessage: UiMessage, position: Int, list: List<UiMessage>, iViewProviderListener: IViewProviderListener<UiMessage>): Boolean {
        // Returns false for every tap on the item, so this provider adds no click action beyond
        // the two buttons.
        return false
    }

}
