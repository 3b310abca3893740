/*
 * Hosts a chat screen on top of the IM kit's conversation fragment. When the view is created it
 * adjusts the input bar and plugins and registers a click listener and a message interceptor,
 * which onDestroyView removes again. For chats that are not groups it asks RcConversationViewModel
 * to check the target. The observed reply sets actionCode, and handleAction then posts a local
 * notice after a delay, shows a loading dialog, opens PrivateChatDialog or shows a toast. Media
 * picked with PictureSelector reaches onMediaSelected, which sends images directly and hands
 * videos to a background coroutine.
 */
package com.dorranix.live.ui.page.rc_room.fragment

import android.app.Activity.RESULT_OK
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.dorranix.live.R
import com.dorranix.live.ui.page.rc_room.message.InformationNotificationMessageV2
import com.dorranix.live.ui.page.rc_room.viewmodel.RcConversationViewModel

import io.rong.imkit.IMCenter
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.event.actionevent.InsertEvent
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.manager.SendImageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ChatMessageInterceptor
import unnamed.GiftApi
import unnamed.GiftPluginModule
import unnamed.JsonParser
import unnamed.LoadingDialogFragment
import unnamed.LocaleUtils2
import unnamed.MultiModeHelper
import unnamed.OfficialAccountGroupBeanSeed
import unnamed.PrivateChatClickListener
import unnamed.PrivateChatDialog
import unnamed.ResourceLoader
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.StateHolder2
import unnamed.ToastHelper
import unnamed.ViewTextHelper
import unnamed.CacheKey6

class PrivateChatFragment : ConversationFragment()  {

    /**
     * Created on first access and scoped to this fragment, so the observer registered in
     * onViewCreated and the checkIsFd request share one instance.
     */
    val viewModel by lazy { ViewModelProvider(this)[RcConversationViewModel::class.java] }
    @JvmField
    var conversationIdentifier: ConversationIdentifier? = null

    @JvmField
    var sendPending = false
    /**
     * Filled from the server reply's tag. It is the toast text for unmatched types and the text
     * passed to PrivateChatDialog.
     */
    var channelTag = ""

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. A canceled pick delivers nothing, so nothing is sent.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val list = PictureSelector.obtainSelectorList(result.data)
            onMediaSelected(list)
        }
    }
    /**
     * Set by the observer in onViewCreated and read by handleAction. While it is still 0,
     * handleAction falls through to the toast branch.
     */
    @JvmField
    var actionCode = 0
    /**
     * Refreshed in every onResume from the current user info. A value of -1 means no user info was
     * available.
     */
    var memberLevel: Int = -1
    /**
     * Set by insertInfoMessage and read by the 1344 branch of handleAction, which uses it to
     * choose between scheduling the offline notice and showing the loading dialog.
     */
    var messageInserted = false

    var loadingDialog: LoadingDialogFragment? = null

    private val noticeHandler = Handler(Looper.getMainLooper())

    val conversationClickListener = PrivateChatClickListener(this)

    /**
     * Adds a notice only to the local message list through the message view model; nothing is sent
     * to the server. If mMessageViewModel is null the notice is skipped, but messageInserted is
     * still set to true.
     */
    fun insertInfoMessage(text: String) {
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, InformationNotificationMessageV2.obtain(text))
        message.messageId = Int.MAX_VALUE
        message.sentTime = System.currentTimeMillis()
        mMessageViewModel?.onInsertMessage(InsertEvent(message))
        messageInserted = true
    }

    /**
     * Dispatches on actionCode. Example: a reply of type "5" sets 20093, so the bet notice is
     * inserted 800 ms later. A reply of type "3" sets 1341, which opens PrivateChatDialog with the
     * current memberLevel and channelTag.
     */
    fun handleAction() {
        if (actionCode == 20093){
            // Delayed inserts are posted to the main looper and dropped when the view is destroyed.
            // The observer that calls this runs on the main thread.
            noticeHandler.postDelayed({
                insertInfoMessage(this@PrivateChatFragment.getString(R.string.bet_info_message))
            }, 800)
        }else if (actionCode == 20094){
            noticeHandler.postDelayed({
                insertInfoMessage(this@PrivateChatFragment.getString(R.string.npc_left_message))
            }, 800)
        }else when (actionCode) {
            // On the first call no notice exists yet, so it clears sendPending and schedules the
            // offline notice. Because messageInserted is only set when that post runs, a call made
            // after the notice appears shows the loading dialog instead.
            1344 -> {
                if (!messageInserted) {
                    sendPending = false
                    noticeHandler.postDelayed({
                        insertInfoMessage(getString(R.string.special_account_offline))
                    }, 800)
                }else{
                    // The isAdded check keeps a second loading dialog from stacking while an
                    // earlier one is still attached.
                    if (loadingDialog?.isAdded == true) {
                        return
                    }
                    loadingDialog = LoadingDialogFragment()
                    loadingDialog?.show(childFragmentManager, "")
                }
            }
            1341,1342,1343 -> {
                PrivateChatDialog.newInstance(
                    memberLevel,
                    actionCode,
                    channelTag
                ).show(childFragmentManager, "PrivateChatDialogYell")
            }
            else -> {
                // Reached for actionCode 0 or any value not listed above, including whatever
                // ResourceLoader fd() returned.
                ToastHelper.show(channelTag)
            }
        }
    }

    /**
     * These official account ids are resolved in onViewCreated. A chat whose targetId equals any
     * of them has its input extension hidden.
     */
    var adminGroupId = ""
    var secondaryGroupId = ""
    var tertiaryGroupId = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built after super.onViewCreated. onMediaSelected sends nothing while this is still null.
        conversationIdentifier = ConversationIdentifier(conversationType, targetId)
        // These settings are made on the shared RongConfigCenter rather than on this fragment
        // instance.
        val conversationConfig = RongConfigCenter.conversationConfig()
        conversationConfig.setShowMoreClickAction(false)
        RongConfigCenter.conversationConfig()
            .setSupportReadReceiptConversationType(Conversation.ConversationType.PRIVATE)
        // IMCenter holds both the click listener and the message interceptor, and both reference
        // this fragment, so onDestroyView resets them to null.
        IMCenter.setConversationClickListener(conversationClickListener)
        // Replies with an error are ignored. Only replies tagged "0", the same tag passed to
        // checkIsFd below, are handled. Code 1 is treated as success; any other code shows the
        // reply's msg as a toast.
        viewModel.liveData.observe(viewLifecycleOwner, { data ->
            if (data.error != null) {
                return@observe
            }
            if (data.data != null) {
                if (data.tag =="0"){
                    if (data.data.code==1){
                        channelTag = data.data.result.tag
                        // Maps the reply type to actionCode. For an unknown type a toast is shown,
                        // and handleAction still runs with the actionCode left over from before.
                        when (data.data.result.type?.lowercase()) {
                            "1" -> actionCode = 1342
                            "2" -> actionCode = 1343
                            "3" -> actionCode = 1341
                            "4" -> actionCode = ResourceLoader.getInstance().fd()
                            "5" -> actionCode = 20093
                            "6" -> actionCode = 20094
                            else -> ToastHelper.show(channelTag)
                        }
                        handleAction()
                    }else{
                        ToastHelper.show(data.data.msg)
                    }
                }
            }
        })

        IMCenter.getInstance().setMessageInterceptor(ChatMessageInterceptor(this@PrivateChatFragment))

        RongMentionManager.getInstance()
            .setMentionedInputListener { _, _ ->
                true
            }
        // Gift queues are cleared here and again in onDestroyView, bracketing the lifetime of this
        // view.
        ServiceLocator.get(GiftApi::class.java).clearGiftQueues()

        // This is stored JSON for the official account group, and each id falls back on its own.
        // For example, an officialUid of "" with a systemUid of "77" yields adminGroupId "1024"
        // and secondaryGroupId "77".
        val officialAccountGroupStr =
            SpUtils.getInstance("").getString("official_account_group")
        val officialAccountGroup = officialAccountGroupStr?.let {
            JsonParser().fromJson(
                OfficialAccountGroupBeanSeed::class.java,
                it
            )
        }

        // Fall back to the default official account ids when none are configured
        if (officialAccountGroup == null) {
            adminGroupId = "1024"
            secondaryGroupId = "1025"
            tertiaryGroupId = "1026"
        } else {
            adminGroupId = if (officialAccountGroup.getOfficialUid().isNullOrEmpty()) {
                "1024"
            } else {
                officialAccountGroup.getOfficialUid() ?: ""
            }
            secondaryGroupId = if (officialAccountGroup.getSystemUid().isNullOrEmpty()) {
                "1025"
            } else {
                officialAccountGroup.getSystemUid() ?: ""
            }
            tertiaryGroupId = if (officialAccountGroup.getUnionUid().isNullOrEmpty()) {
                "1026"
            } else {
                officialAccountGroup.getUnionUid() ?: ""
            }
        }
        // Conversations with any of the official accounts get no input extension at all.
        if (targetId == adminGroupId || targetId == secondaryGroupId || targetId == tertiaryGroupId) {
            mRongExtension.setVisibility(View.GONE)
        }

        // Group chats have the gift plugin removed and skip the check. Every other conversation
        // type asks the view model, whose answer arrives in the observer above.
        if (rongExtension?.getConversationType() == Conversation.ConversationType.GROUP) {
            val pluginModules: List<IPluginModule> =
                mRongExtension.getPluginBoard().getPluginModules()
            for (i in pluginModules.indices) {
                if (pluginModules.get(i) is GiftPluginModule) {
                    mRongExtension.getPluginBoard().removePlugin(pluginModules.get(i))
                }
            }
        } else {
            viewModel.checkIsFd("0", targetId.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume, so the next PrivateChatDialog gets the level as it stands now.
        memberLevel = ResourceLoader.getInstance().getUserInfo()?.memberLevel ?: -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        noticeHandler.removeCallbacksAndMessages(null)
        IMCenter.setConversationClickListener(null)
        IMCenter.getInstance().setMessageInterceptor(null)
        ServiceLocator.get(GiftApi::class.java).clearGiftQueues()
    }

    /**
     * Opens a single-selection gallery for images and videos with GIF and WebP hidden. The
     * selection goes to the callback object passed to forResult.
     */
    fun openMediaPicker() {
        // Only "en" and "ar" get a specific picker language; every other locale follows the
        // system language.
        val picLang = when (LocaleUtils2.getLanguage()) {
            "en" -> 2
            "ar" -> 10
            else -> LanguageConfig.SYSTEM_LANGUAGE
        }
        PictureSelector.create(this@PrivateChatFragment)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(CacheKey6.typeTagOne)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ViewTextHelper(12))
            .setSandboxFileEngine(MultiModeHelper(13))
            .setLanguage(picLang)
            .isGif(false)
            .isWebp(false)
            .isWithSelectVideoImage(true)
            .forResult(StateHolder2(this@PrivateChatFragment, 25) as com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>)
    }

    /**
     * Copies each picked item into the IM kit's own LocalMedia type. Items whose mime type is
     * neither image nor video are skipped.
     */
    fun onMediaSelected(list: ArrayList<LocalMedia>) {
        for (media in list) {
            val localMedia = io.rong.imkit.picture.entity.LocalMedia()
            localMedia.path = media.availablePath
            localMedia.mimeType = media.mimeType
            localMedia.width = media.width
            localMedia.height = media.height
            localMedia.size = media.size
            val currentConversationIdentifier = conversationIdentifier
            if (currentConversationIdentifier != null) {
                when {
                    localMedia.mimeType.startsWith("image") ->
                    {
                        SendImageManager.getInstance()
                            .sendImage(
                                currentConversationIdentifier,
                                localMedia,
                                false
                            )
                        // Only private chats also receive a typing status tagged with the image
                        // message type.
                        if (currentConversationIdentifier.type == Conversation.ConversationType.PRIVATE) {
                            RongIMClient.getInstance()
                                .sendTypingStatus(
                                    currentConversationIdentifier.type,
                                    currentConversationIdentifier.targetId,
                                    "RC:ImgMsg"
                                )
                        }
                    }
                    localMedia.mimeType.startsWith("video") -> {
                        val path = localMedia.path
                        var fileUri = Uri.parse(path)
                        if (TextUtils.isEmpty(fileUri.scheme)) {
                            fileUri = Uri.parse("file://" + localMedia.path)
                        }
                        // Runs on the IO dispatcher in the view's lifecycle scope, so the work is
                        // cancelled when the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            processVideoSelection(fileUri)
                        }
                    }
                }
            }
        }
    }

    /** The chat partner's id as the conversation screen sets it (RcConversationActivityFig), read by the message interceptor. */
    @JvmField
    var targetId: String? = null
}
