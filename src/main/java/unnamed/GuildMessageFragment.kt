/*
 * Shows a pull-to-refresh list of union member applications, filtered by the unionId and type
 * arguments. The initial load and each refresh go through loadApplyList to the view model. Three
 * LiveData observers drive the UI. Each of them first stops the refresh animation. messageLiveData
 * fills the adapter and reports the total to the host activity. liveDataLiveData opens a user's
 * info page. A true value on familyRankLiveData reloads the list. Pass and refuse taps on a row
 * call checkUnionMemberApply with that row's id.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple
import com.dorranix.live.library.ui.me.guild.adapter.GuildMessageAdapter
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed
import com.dorranix.live.library.ui.me.guild.bean.GuildMessageBeanSeed
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel

/**
 * 消息列表
 */
class GuildMessageFragment : BaseFragment() {
    val viewModel: GuildViewModel by lazy { ViewModelProvider(this).get(GuildViewModel::class.java) }

    @JvmField var messageAdapter: GuildMessageAdapter? = null
    @JvmField
    var binding: FragmentGuildMessageBinding? = null
    /**
     * Nullable because the value comes from arguments?.getInt, which yields null when the fragment
     * has no arguments.
     */
    var unionId: Int? = 0
    @JvmField
    var messageType: Int? = 0

    /**
     * The view is built by FragmentGuildMessageBinding in onCreateView, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Returns null when position is out of range. A non-null element that is not a
     * FamilyMemberInfoSeed makes the cast throw.
     */
    private fun applyAt(position: Int) = messageAdapter?.data?.getOrNull(position) as FamilyMemberInfoSeed?

    fun loadApplyList() {
        // Both values go out through toString(), so a null id or type is sent as the text "null".
        viewModel.getUnionMemberApplyList(unionId.toString(), messageType.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is cast to LinearLayout, so the binding's root must be one.
        binding = FragmentGuildMessageBinding.inflate(inflater, container)
        return binding?.root as LinearLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only in onDestroy; every later use of binding is null-safe.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, before the loadApplyList call at the end of this method, so the first request
        // already uses them; a missing key gives 0.
        unionId = arguments?.getInt("unionId", 0)
        messageType = arguments?.getInt("type", 0)
        binding?.apply {
            recyclerView.run {
                messageAdapter = GuildMessageAdapter(R.layout.item_guild_message_lychee)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = messageAdapter
            }
            refreshLayout.run {
                setOnRefreshListener { loadApplyList() }
                // There is no paging: each refresh replaces the whole list through setNewData.
                setEnableLoadMore(false)
            }
            // Both buttons call the same request. The pass button the adapter wires (sl_pass)
            // sends 1 and tvRefuse sends 0 for the clicked row's application id.
            messageAdapter?.setOnItemChildClickListener { _, clickedView, position ->
                when (clickedView.id) {
                    R.id.sl_pass -> {
                        viewModel.checkUnionMemberApply(1, applyAt(position)?.id.toString())
                    }

                    R.id.tvRefuse -> {
                        viewModel.checkUnionMemberApply(0, applyAt(position)?.id.toString())
                    }
                }
            }
            // A tap on a row opens that member's info card.
            messageAdapter?.setOnItemClickListener(FamilyMemberClickHandler(this@GuildMessageFragment))
        }
        viewModel.apply {
            messageLiveData.observe(viewLifecycleOwner, Observer<Any?> {
                // Runs before the when, so the spinner stops on success, on failure and on any
                // other value.
                binding?.refreshLayout?.finishRefresh()
                when (val current = it) {
                    is SourceSuccess<*> -> {
                        val answer = current.data as GuildMessageBeanSeed
                        // A null list passes null to setNewData. showCount only runs when the host
                        // activity is a GuildMessageActivityPineapple, and it receives messageType
                        // with the total.
                        messageAdapter?.setNewData(answer.list?.toMutableList<Any>())
                        (activity as? GuildMessageActivityPineapple)?.showCount(messageType, answer.total)
                    }

                    is BusinessFailure -> {
                        // A failure empties the list before showing the message.
                        messageAdapter?.setNewData(mutableListOf())
                        ToastHelper.showToast(current.message)
                    }
                }

            })
            liveDataLiveData.observe(viewLifecycleOwner, Observer<Any?> {
                binding?.refreshLayout?.finishRefresh()
                when (val current = it) {
                    is SourceSuccess<*> -> {
                        // The uid is widened to Long for openUserInfo.
                        LayoutUtils.openUserInfo(requireContext(), (current.data as FamilyMemberInfoSeed).uid.toLong())
                    }

                    is BusinessFailure -> {
                        ToastHelper.showToast(current.message)
                    }
                }

            })
            familyRankLiveData.observe(viewLifecycleOwner, Observer<Any?> {
                binding?.refreshLayout?.finishRefresh()
                when (val current = it) {
                    // Only Boolean true reloads; false and other values only finish the refresh.
                    true -> {
                        loadApplyList()
                    }

                    is BusinessFailure -> {
                        ToastHelper.showToast(current.message)
                    }
                }

            })
        }
        // The first load; later loads come from pull-to-refresh or a true familyRankLiveData
        // value.
        loadApplyList()
    }



    /** Covers the list with the "no data" view. */
    fun showEmpty() = showStatusView(getString(R.string.grenadine_fetch_data_empty_tips))

    override fun showContent() = showContentView()
}
