/*
 * Shows the current user's conversation list below three fixed entries for guild, official and
 * system notices, with refresh and load-more on the list. onCreateView checks that every required
 * view exists and builds the binding. onViewCreated registers with ServiceLocator and EventBus,
 * creates the adapter, records the user id, runs the first query and binds three observers on
 * view-model data. onDestroyView undoes both registrations and drops the binding. Login and
 * database-open callbacks query the conversations again, first clearing the list and the unread
 * tips when the user id has changed.
 */
package unnamed

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.ui.page.rc_room.fragment.RongCloudMsgAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.ThreadMode

class MsgBlackberryFragment : BaseFragment() {

    private var locker: androidx.lifecycle.LifecycleObserver? = null
    /** Set by the private-message dialog that hosts this list: conversations then open in the panel screen. */
    @JvmField
    var isPendingRefresh = false

    // Set by the page that embeds this list (RcMsgContainerFragment): off there, with no extra data.
    @JvmField
    var flagEnabled = true

    @JvmField
    var extraData: Any? = null

    /** The hosting dialog's helper, dismissed once a conversation opens from it. */
    @JvmField
    var messageHelper: CallbackAdapter2? = null

    // 会话消息列表适配器
    internal lateinit var msgAdapter: RongCloudMsgAdapter

    /**
     * Id of the user whose conversations were last queried; a login callback compares against it
     * to decide whether the shown data belongs to another user.
     */
    private var lastUserId = 0L
    override fun getLayoutId(): Int = 0

    // 获取 ViewModel
    val viewModel by lazy {
        // Created directly rather than through a ViewModelProvider, so it lives exactly as long as
        // this fragment object and survives view recreation but not fragment recreation.
        ConversationListViewModel2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_msg_new_blackberry, container, false)
        // 依次查找布局控件，记录缺失的控件 ID
        var missingId = R.id.cl_guild
        run {
            val clGuild = ViewFinder.findChildViewById(R.id.cl_guild, view) as ConstraintLayout?
                ?: return@run
            missingId = R.id.cl_official
            val clOfficial = ViewFinder.findChildViewById(R.id.cl_official, view) as ConstraintLayout?
                ?: return@run
            missingId = R.id.cl_system
            val clSystem = ViewFinder.findChildViewById(R.id.cl_system, view) as ConstraintLayout?
                ?: return@run
            missingId = R.id.img_rc_guild
            // The image views are looked up only to confirm they exist; they are not kept in the
            // binding.
            ViewFinder.findChildViewById(R.id.img_rc_guild, view) as ImageView? ?: return@run
            missingId = R.id.img_rc_official
            ViewFinder.findChildViewById(R.id.img_rc_official, view) as ImageView? ?: return@run
            missingId = R.id.img_rc_system
            ViewFinder.findChildViewById(R.id.img_rc_system, view) as ImageView? ?: return@run
            missingId = R.id.recycler_view
            val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
                ?: return@run
            missingId = R.id.srl_container
            val srlContainer = ViewFinder.findChildViewById(R.id.srl_container, view) as SmartRefreshLayout?
                ?: return@run
            missingId = R.id.tv_guild_unread_number_tip
            val tvGuildUnread = ViewFinder.findChildViewById(R.id.tv_guild_unread_number_tip, view) as TextView?
                ?: return@run
            missingId = R.id.tv_official_unread_number_tip
            val tvOfficialUnread =
                ViewFinder.findChildViewById(R.id.tv_official_unread_number_tip, view) as TextView?
                    ?: return@run
            missingId = R.id.tv_system_unread_number_tip
            val tvSystemUnread =
                ViewFinder.findChildViewById(R.id.tv_system_unread_number_tip, view) as TextView?
                    ?: return@run
            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            val root = view as LinearLayout
            this.binding = FragmentMsgNewBlackberryBinding(
                root,
                clGuild,
                clOfficial,
                clSystem,
                recyclerView,
                srlContainer,
                tvGuildUnread,
                tvOfficialUnread,
                tvSystemUnread
            )
            return root
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Undoes both registrations made in onViewCreated. Each view lifetime therefore registers once
     * and unregisters once, and no callback is routed here between views through these
     * registrations.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 注销通知事件订阅
        ServiceLocator.unregister(this)

        EventBus.getDefault().unregister(this)
        this.binding = null
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback::class)
    fun onRCIMLoginSuccessMango() {
        val binding = this.binding ?: return
        if (!::msgAdapter.isInitialized) return
        val userSession = ServiceLocator.get(UserSession::class.java)
        val userId: Long = userSession.userId

        if (this.lastUserId != userId) {
            msgAdapter.setNewData(null)
            binding.tvGuildUnreadNumberTip.visibility = View.GONE
            binding.tvOfficialUnreadNumberTip.visibility = View.GONE
            binding.tvSystemUnreadNumberTip.visibility = View.GONE
            viewModel.conversationList.clear()
            lastUserId = userId
        }
        viewModel.queryConversations2(false, false, 0L)
    }

    @CoreClientAnnotation(coreClientClass = DatabaseOpenedEvent::class)
    fun onRongCloudDatabaseOpened() {
        onRCIMLoginSuccessMango()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTopEvent(event: ScrollToTopEvent?) {
        if (event?.type == 2) {
            binding!!.recyclerView.scrollToPosition(0)
            binding!!.srlContainer.autoRefresh()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; handlers that can run without a view check
     * it first.
     */
    internal var binding: FragmentMsgNewBlackberryBinding? = null
    /**
     * Registration happens here and not in onCreate, matching the unregistration in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册通知事件订阅
        ServiceLocator.register(this)
        EventBus.getDefault().register(this)
        binding!!.let {
            // 初始化列表
            it.recyclerView.let { recycler ->
                // 初始化适配器
                msgAdapter = RongCloudMsgAdapter().apply {
                    // 设置空布局
                    val emptyView =
                        CommonEmptyView(requireContext()).apply {
                            setIconResource(R.drawable.ic_empty_message)
                            setEmptyTextResource(R.string.lemon_msg_no_msg)
                        }
                    setEmptyView(emptyView)
                }

                // 设置布局管理器
                recycler.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // 设置适配器
                recycler.adapter = msgAdapter

                msgAdapter.contextHelper = KeyHolder(this)
            }

            // Recording the id before the first query means a later login callback for the same
            // user only queries again and does not wipe the list.
            lastUserId = ServiceLocator.get(UserSession::class.java).userId
            viewModel.queryConversations2(false, false, 0L)

            // 初始化刷新控件
            it.srlContainer.apply {
                // Refresh and load-more each get their own handler instance built the same way
                // from this fragment.
                setOnRefreshListener(SmartRefreshHandler(this@MsgBlackberryFragment))
                setOnLoadMoreListener(SmartRefreshHandler(this@MsgBlackberryFragment))
            }

            // The three observers differ only by the code passed to UnreadBadgeUpdater: 0, 1 and
            // 2. All are tied to viewLifecycleOwner, so they stop when the view is destroyed.
            viewModel.adapter.observe(
                viewLifecycleOwner,
                LiveDataObserver(UnreadBadgeUpdater(this@MsgBlackberryFragment, 0), 22)
            )
            (viewModel.refreshEventBusHolder.value as ObservableData<Any?>).observe(
                viewLifecycleOwner,
                LiveDataObserver(UnreadBadgeUpdater(this@MsgBlackberryFragment, 1), 22)
            )
            (viewModel.eventBusHolder.value as ObservableData<Any?>).observe(
                viewLifecycleOwner,
                LiveDataObserver(UnreadBadgeUpdater(this@MsgBlackberryFragment, 2), 22)
            )


            // 群助手: the guild's notices (ConversationClickListener 2, the union account)
            it.clGuild.setOnClickListener(ConversationClickListener(this@MsgBlackberryFragment, 2))

            // 官方通知 (0, the official account)
            it.clOfficial.setOnClickListener(ConversationClickListener(this@MsgBlackberryFragment, 0))

            // 系统通知 (1, the system account)
            it.clSystem.setOnClickListener(ConversationClickListener(this@MsgBlackberryFragment, 1))

        }


    }

}
