/*
 * Builds a full-screen bottom dialog for room chat that shows the message list above a text input
 * with an optional quote preview. onCreateView checks the callbacks and calls createInputView,
 * which makes the window edge-to-edge, binds the views and restores the draft, mention and quote
 * from RoomChatState and the arguments. onViewCreated then calls setupInputView for status bar
 * handling, EventBus registration, room event subscriptions and bottom inset padding. If either
 * step throws, the dialog is marked unavailable, released and dismissed, and onStart hides it.
 * releaseInput undoes the setup, and dismiss saves the trimmed draft back to RoomChatState.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.allevo.libraryui.NoMemoryLeakEditTextLychee
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.AtCustomTextBeanSeed
import com.dorranix.live.ui.widget.msg.MessageViewMango

import java.util.Collections
import java.util.HashSet

import org.greenrobot.eventbus.ThreadMode

/**
 * Both callbacks are nullable so the no-arg constructor can build the dialog, but onCreateView
 * refuses to build a view when both are null.
 */
class RoomInputDialog(
    val sendCallbacks: ValueProvider3?,
    @JvmField
    val roomCallbacks: MessageClickCallback?
) : BaseDialogFragment3(), DisposableBag {
    /**
     * 聊天室消息展示与发送界面
     */

    @JvmField var inputLayout: LinearLayout? = null //弹出输入框
    /**
     * Assigned in createInputView and later used for the resume layout listener and the insets
     * animation callback, so setupInputView's rootView!! needs createInputView to have run first.
     */
    @JvmField var rootView: ConstraintLayout? = null
    @JvmField
    var inputEdit: NoMemoryLeakEditTextLychee? = null
    /**
     * Created in setupInputView and set to null again by releaseInput, so onRoomEvent calls made
     * before setup or after release add nothing.
     */
    var inputSubscriptions: CompositeDisposable? = null
    /**
     * Holds the draft: the mention key, the text and the quote fields. A copy saved in
     * RoomChatState replaces the fresh one, and dismiss writes it back there.
     */
    @JvmField var atCustomTextBean: AtCustomTextBeanSeed? = null

    /**
     * releaseInput removes every callback and message queued on this main-looper handler.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Assigned only in createInputView, and inputActive becomes true right after that, so code
     * that reads it checks inputActive first to avoid an uninitialized lateinit access.
     */
    lateinit var messageView: MessageViewMango
    /**
     * True from the moment messageView is bound until releaseInput clears it; it gates the delayed
     * keyboard, resume and event work.
     */
    @JvmField var inputActive = false
    /**
     * Set when building or setting up the view throws; it then blocks setup, resume work, event
     * handling and draft saving, and makes onStart hide the dialog.
     */
    @JvmField var unavailable = false
    /**
     * Passed to StateHolder8.attachLayoutListener on Android 10 and below.
     */
    val dismissCallback = FragmentSlot(this, 1)

    var quoteView: ShadowLayout? = null
    var quoteText: TextView? = null

    /**
     * A layout listener is added only when the view was built successfully and has not been
     * released.
     */
    override fun onResume() {
        super.onResume()
        if (unavailable) {
            return
        }
        if (!inputActive) {
            return
        }
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(MessageLayoutListener(this))
    }

    /**
     * On failure, super.dismiss() is called directly, so the override's draft save is bypassed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (unavailable) {
            return
        }
        try {
            setupInputView(view)
        } catch (error: Exception) {
            unavailable = true
            Log.e("RoomInputDialog", "Close unavailable input dialog", error)
            releaseInput()
            super.dismiss()
        }
    }

    /**
     * SDK above Q (API 30 and later) uses ImmersionBar. Older versions attach the layout listener
     * and open the keyboard after 300 ms. Every version then registers for events and sets up
     * bottom inset padding.
     */
    fun setupInputView(view: View) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // 沉浸式状态栏设置
            val immersionBar = ImmersionBar.with(this)
            // Colour int 0 is fully transparent ARGB.
            immersionBar.statusBarColorInt(0)
            immersionBar.statusBarDarkFont(false)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        } else {
            StateHolder8.attachLayoutListener(
                requireActivity(), dismissCallback
            )
            // The keyboard opens once the panel has been laid out.
            messageView.postDelayed({
                // Rechecked because the dialog may have been released during the 300 ms delay.
                if (inputActive) {
                    inputEdit?.requestFocus()
                    inputEdit?.let { KeyboardUtils.showSoftInput(it) }
                }
            }, 300)
        }
        // Paired with the unregister in releaseInput, which checks isRegistered first.
        EventBus.getDefault().register(this)
        //事件监听
        inputSubscriptions = CompositeDisposable()
        // The bag is created before this call, which receives the dialog as its DisposableBag, so
        // disposables handed back through onRoomEvent are tracked.
        RoomChatManager.getInstance().observeEvents(ClickDispatcher9(this, 23), this)

        val actionLayout = view.findViewById<View>(R.id.input_action_layout)
        // The layout's own bottom padding is captured once, so each pass sets base plus current
        // inset instead of adding up. With a base of 12px and an 800px keyboard the result is 812;
        // with the keyboard closed and a 48px navigation bar it is 60.
        val paddingBottom = actionLayout!!.paddingBottom
        // The action row sits above the keyboard or the navigation bar, whichever is taller.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
            actionLayout.setPadding(actionLayout.paddingLeft, actionLayout.paddingTop, actionLayout.paddingRight, paddingBottom + bottom)
            insets
        }
        // Forces a first inset dispatch so the padding is correct before any keyboard change.
        ViewCompat.requestApplyInsets(view)
        ViewCompat.setWindowInsetsAnimationCallback(
            rootView!!,
            MessageViewInsetsListener(this)
        )
    }

    override fun onDestroyView() {
        releaseInput()
        super.onDestroyView()
    }

    /**
     * A dialog that failed to build is hidden here, because its dismissal is already under way.
     */
    override fun onStart() {
        super.onStart()
        if (unavailable) {
            dialog?.hide()
        }
    }

    /**
     * When the bag is null, the disposable is not tracked.
     */
    override fun onRoomEvent(disposable: Disposable) {
        inputSubscriptions?.add(disposable)
    }

    /**
     * messageView is captured only while active, so an unassigned lateinit is never read. The flag
     * and the field are cleared first, so a second call does nothing more. Each stage has its own
     * try, so the adapter is still released if unsubscribing fails.
     */
    fun releaseInput() {
        val messageViewFig = if (inputActive) this.messageView else null
        inputActive = false
        val subscriptions = inputSubscriptions
        inputSubscriptions = null
        try {
            handler.removeCallbacksAndMessages(null)
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            subscriptions?.dispose()
        } catch (error: Exception) {
            Log.e("RoomInputDialog", "Unable to stop input subscriptions", error)
        }
        if (messageViewFig != null) {
            try {
                // The adapter is detached from the list before its data is cleared.
                messageViewFig.recyclerView.adapter = null
                val adapter = messageViewFig.messageAdapter
                if (adapter != null) {
                    adapter.data.clear()
                    messageViewFig.messageAdapter = null
                }
            } catch (error: Exception) {
                Log.e("RoomInputDialog", "Unable to release message view", error)
            }
        }
    }

    /**
     * Returns null without building anything when the dialog has no window. Otherwise it makes the
     * window full-size, bottom-aligned, undimmed and transparent, draws it under the system bars,
     * binds the views and fills the input.
     */
    fun createInputView(inflater: LayoutInflater): View? {
        val window: Window? = dialog?.window
        if (window != null) {
            dialog?.setCanceledOnTouchOutside(true)
            val contentView = inflater
                .inflate(
                    R.layout.dialog_room_send_msg_fig,
                    window.findViewById<ViewGroup>(android.R.id.content),
                    false
                )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置宽度为屏宽、靠近屏幕底部。
            //设置布局满屏
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            window.setGravity(Gravity.BOTTOM)
            //取消FLAG_DIM_BEHIND的遮罩效果
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setWindowAnimations(R.style.PineappleAnimationDialog)
            CommonUtils3.setLightStatusBar(window, false)
            //设置全屏展示
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val attributes = window.attributes
                // Removing status and navigation bars from the fitted types stops the window from
                // being inset for them, so content draws underneath and the bottom padding comes
                // from the insets listener.
                attributes.fitInsetsTypes = (
                        attributes.fitInsetsTypes and (
                                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                                ).inv()
                        )
                window.attributes = attributes
            } else {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isStatusBarContrastEnforced = false
                window.isNavigationBarContrastEnforced = false
            }
            // androidx chooses the controller by API level.
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Requests dark navigation bar icons over the transparent bar.
            insetsController.isAppearanceLightNavigationBars = true
            rootView = contentView.findViewById(R.id.cl_rootView)
            inputLayout = contentView.findViewById(R.id.input_Layout)
            atCustomTextBean = AtCustomTextBeanSeed()

            val quoteView = contentView.findViewById<ShadowLayout>(
                R.id.sl_quote_view
            )
            this.quoteView = quoteView
            quoteText = contentView.findViewById(R.id.tv_quote_text)
            val imgCloseView =
                contentView.findViewById<ImageView>(R.id.img_close_quote)
            imgCloseView?.setOnClickListener(
                RoomInputClickListener(
                    this,
                    0
                )
            )

            // inputActive is set immediately after binding, so releaseInput and the event handlers
            // may use the view from here on.
            messageView = contentView.findViewById<MessageViewMango>(R.id.message_view)!!
            inputActive = true
            messageView.setAllowedRoutes(
                "sendTextReport",
                "AtCustomText",
                "RoomSendPic",
                "RoomActivityMsg",
                "sendMessageReport",
                "ChatRoomTip"
            )
            val filterTypes = intArrayOf(4, 100000, 15)
            messageView.routeName = "sendMessageReport"
            val typeSet = HashSet<Int>()
            for (type in filterTypes) {
                typeSet.add(type)
            }
            // The three attachment type codes become an unmodifiable set; a duplicate code would
            // collapse into one entry.
            messageView.filterAttachmentTypes = Collections.unmodifiableSet(typeSet)

            //设置listview
            val statusHeight = BarUtils.getStatusBarHeight()
            val bottomHeight = DensityUtils.dpToPx(10f)
            messageView.recyclerView
                .setPadding(0, statusHeight, 0, bottomHeight)
            // With clipToPadding off, messages scroll under the status bar, but the first item
            // starts below it and the last sits 10dp above the bottom.
            messageView.recyclerView.clipToPadding = false
            messageView.refreshMessages()
            messageView.setOnClickRoomMessageItemListener(CallbackDispatcher4(this, 3))

            inputEdit = contentView.findViewById(R.id.input_edit)
            val sendTextView = contentView.findViewById<TextView>(R.id.input_send)
            // 发送按钮
            sendTextView!!.setOnClickListener(
                RoomInputClickListener(
                    this,
                    1
                )
            )
            // 发送图片
            val sendImgView = contentView.findViewById<ImageView>(R.id.img_send_pic)
            sendImgView!!.setOnClickListener(
                RoomInputClickListener(
                    this,
                    2
                )
            )
            // The keyboard is requested both by the window mode and by giving the edit text focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            //点击后弹出键盘,焦点放在输入框里
            inputEdit!!.isFocusableInTouchMode = true
            inputEdit!!.requestFocus()
            //赋值内容
            val customTextBean = RoomChatState.getInstance().atCustomText
            // A draft saved by an earlier dismiss takes priority over the fresh bean.
            if (customTextBean != null) {
                atCustomTextBean = customTextBean
            }
            // Without arguments the saved text is restored and the caret goes to its end.
            if (arguments == null) {
                if (!atCustomTextBean?.text.isNullOrEmpty()) {
                    inputEdit!!.setText(atCustomTextBean?.text)
                    inputEdit!!.setSelection(atCustomTextBean?.text?.length ?: 0)
                }
            }
            if (arguments != null) {
                val aite = requireArguments().getString("msg")
                val quoteMessageId = requireArguments().getString("quoteMessageId")
                val quoteNick = requireArguments().getString("quoteNick")
                val quoteText = requireArguments().getString("quoteText")
                val quotePic = requireArguments().getString("quotePic")
                // An empty "msg" keeps the saved draft. Otherwise the mention replaces it: "@x"
                // becomes key "@x" and text "@x " with the caret at 3.
                if (aite.isNullOrEmpty()) {
                    if (!atCustomTextBean?.text.isNullOrEmpty()) {
                        inputEdit!!.setText(atCustomTextBean?.text)
                        inputEdit!!.setSelection(atCustomTextBean?.text?.length ?: 0)
                    }
                } else {
                    atCustomTextBean?.key = aite
                    val atString = "$aite "
                    //内容
                    atCustomTextBean?.text = atString
                    //赋值内容
                    inputEdit!!.apply {
                        setText(atString)
                        setSelection(atString.length)
                    }
                }

                // Each quote field is overwritten only when its argument is present, so saved
                // quote fields survive missing arguments.
                quoteMessageId?.let { atCustomTextBean?.quoteMessageId = it }
                quoteNick?.let { atCustomTextBean?.quoteNick = it }
                quoteText?.let { atCustomTextBean?.quoteText = it }
                quotePic?.let { atCustomTextBean?.quotePic = it }
            }
            updateQuoteView()

            return contentView
        } else {
            // If this throws, onCreateView's catch marks the dialog unavailable; otherwise no view
            // is returned.
            RongLogWriter.throwIllegalState("Room input window is unavailable")
            return null
        }
    }

    /**
     * 更新包含的回复信息view
     */
    fun updateQuoteView() {
        // Shows "nick:text", or "nick:[PNG]" for a picture-only quote, so nick "A" with text "hi"
        // shows "A:hi". It hides the preview when the nick is empty or neither text nor picture is
        // set, and leaves it unchanged when the bean is null.
        val seed = atCustomTextBean
        if (seed != null) {
            if (!seed.quoteNick.isNullOrEmpty()) {
                if (!seed.quoteText.isNullOrEmpty()) {
                    quoteView?.setVisibility(View.VISIBLE)
                    quoteText?.text =
                        seed.quoteNick + ":" + seed.quoteText
                } else if (!seed.quotePic.isNullOrEmpty()) {
                    quoteView?.setVisibility(View.VISIBLE)
                    quoteText?.text = seed.quoteNick + ":[PNG]"
                } else {
                    quoteView?.setVisibility(View.GONE)
                }
            } else {
                quoteView?.setVisibility(View.GONE)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeRoomInputDialogEvent(event: RedPacketReceivedEvent) {
        // Goes through the dismiss override, so the current draft is saved.
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateRoomActivitySubscriptionStatusEvent(event: SubscriptionStatusEvent?) {
            // Skipped after failure or release, because messageView may be unassigned or its
            // adapter already cleared.
            if (unavailable) {
                return
            }
            if (!inputActive) {
                return
            }
        // 刷新列表；更新活动状态
        if (event != null) {
            messageView.updateRoomActivity(
                event.subscribeStatus,
                event.activityId,
                event.subscribeNum
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // Both callbacks are null only when the no-arg constructor built the dialog. Any
            // exception here marks it unavailable, releases it and returns no view, so
            // onViewCreated does not run.
            if (sendCallbacks == null && roomCallbacks == null) {
                throw IllegalStateException("Room input callbacks are unavailable after restoration")
            }
            createInputView(inflater)
        } catch (error: Exception) {
            unavailable = true
            Log.e("RoomInputDialog", "Close unavailable input dialog", error)
            releaseInput()
            super.dismiss()
            null
        }
    }

    /**
     * Trims the input text, so "  hi " is saved as "hi". It stores the whole bean, quote fields
     * included, for the next opening, and the finally block dismisses even if saving throws.
     */
    override fun dismiss() {
        try {
            if (!unavailable) {
                inputEdit?.let {
                    atCustomTextBean?.text = it.text.toString().trim()
                    RoomChatState.getInstance().atCustomText = atCustomTextBean
                }
            }
        } catch (error: Exception) {
            Log.e("RoomInputDialog", "Unable to save input draft", error)
        } finally {
            super.dismiss()
        }
    }

    /**
     * Leaves both callbacks null, which onCreateView rejects.
     */
    constructor() : this(null, null)

}
