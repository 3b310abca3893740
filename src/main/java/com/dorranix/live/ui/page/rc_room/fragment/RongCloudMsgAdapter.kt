/*
 * Renders the conversation list rows for RongCloud conversations and keeps the list in step with
 * new data. setDataCollection sets the first list directly and diffs later lists on a background
 * coroutine, then applies the result on the main thread. convert binds one row: title, a relative
 * time label, avatar, a preview text chosen by the latest message's type, the unread badge and the
 * pinned state. It also wires the swipe-reveal layout, and selectedIndex, shared across rows,
 * remembers which row was last slid open so the previous one is rebound. Taps on the front, delete
 * and top views go to ConversationItemClickListener with codes 0, 1 and 2.
 */
package com.dorranix.live.ui.page.rc_room.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.databinding.FragmentNewMsgLonganBinding
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig
import com.dorranix.live.ui.page.rc_room.bean.PrettyNoBeanSeed
import com.dorranix.live.ui.page.rc_room.message.RCFlowNoticeMessage
import com.dorranix.live.ui.page.rc_room.message.RCPrivateGiftMessage
import com.dorranix.live.ui.page.rc_room.message.RCRedPackMessage
import com.dorranix.live.ui.page.rc_room.message.RCSharePrettyNoMessage
import com.dorranix.live.ui.page.rc_room.message.RCShareRoomMessage
import com.dorranix.live.ui.widget.swipereveallayout.SwipeRevealLayoutFig
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation
import io.rong.message.GIFMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ConversationDiffCallback
import unnamed.ConversationItemClickListener
import unnamed.ImageLoader
import unnamed.KeyHolder
import unnamed.JsonParser
import unnamed.LocaleUtils2

class RongCloudMsgAdapter :
    BaseQuickAdapter<BaseUiConversation, BaseViewHolder>(R.layout.fragment_new_msg_longan) {

    /** The conversation list screen that opens, deletes and pins the tapped conversation. */
    @JvmField
    var contextHelper: KeyHolder? = null

    /**
     * Adapter position of the row last slid open, or -1 when none is.
     */
    @JvmField
    var selectedIndex = -1

    /**
     * The lock covers only the synchronous part. The coroutine body runs after this method
     * returns, outside the lock.
     */
    @Synchronized
    fun setDataCollection(list: ArrayList<BaseUiConversation>) {
        try {
            // With no current data there is nothing to diff against, so the list is set and the
            // whole adapter refreshed at once.
            if (mData.isNullOrEmpty()) {
                mData = list.toMutableList()
                notifyDataSetChanged()
                return
            }

            // Both lists are copied before launching, so the background diff reads snapshots that
            // later changes to mData or the caller's list cannot alter.
            val oldList = mData.toMutableList()
            val newList = list.toMutableList()

            // Diff off the main thread, then apply the result on the main thread.
            scope.launch {
                val diffCallback = ConversationDiffCallback(oldList, newList)
                // Passing true asks DiffUtil to detect moved items, so a conversation that changes
                // position is animated as a move.
                val diffResult = DiffUtil.calculateDiff(diffCallback, true)

                // mData is swapped before dispatching, so the rebinds triggered by the dispatched
                // updates read the new list.
                withContext(Dispatchers.Main) {
                    mData = newList
                    diffResult.dispatchUpdatesTo(this@RongCloudMsgAdapter)
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown before the launch are caught here. Failures inside the
            // coroutine are not.
            e.printStackTrace()
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseUiConversation?) {
        val viewBinding = FragmentNewMsgLonganBinding.bind(holder.itemView)

        // A null item or one without mCore skips all content binding. The swipe setup and click
        // listeners below still run.
        val conversation: Conversation? = item?.mCore
        if (conversation != null) {

            viewBinding.tvGuildId.setVisibility(View.GONE)
            // A null conversation title falls back to RcConversationActivityFig.titleOf for the
            // target id.
            viewBinding.tvNickname.setText(conversation.getConversationTitle() ?: RcConversationActivityFig.titleOf(mContext, conversation.targetId))

            // Today / yesterday / day before, weekday within the same week, else the full date.
            val date = Date(conversation.getReceivedTime())
            val now = Date()
            // Local midnight of today is the cut-off for the today label.
            val todayCalendar = Calendar.getInstance()
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
            todayCalendar.set(Calendar.MINUTE, 0)
            todayCalendar.set(Calendar.SECOND, 0)
            todayCalendar.set(Calendar.MILLISECOND, 0)
            val today = todayCalendar.time
            // Each earlier boundary is 24 hours (86400000 ms) before the previous one.
            val yesterday = Date(today.time - 86400000L)
            val dayBeforeYesterday = Date(yesterday.time - 86400000L)
            // A receive time at or after midnight today, including a future one, counts as today.
            // For example, 09:00 today gives the today string, and 23:00 yesterday gives the
            // yesterday string.
            var dateText: String = if (!date.before(today)) {
                ApplicationApp.appContext.getString(R.string.mango_str_today)
            } else if (!date.before(yesterday)) {
                ApplicationApp.appContext.getString(R.string.mango_str_yesterday)
            } else if (!date.before(dayBeforeYesterday)) {
                ApplicationApp.appContext.getString(R.string.mango_str_day_before_yesterday)
            } else {
                val dateCalendar = Calendar.getInstance()
                val nowCalendar = Calendar.getInstance()
                dateCalendar.time = date
                nowCalendar.time = now
                // Positive when the message's year is later than the current year, negative when
                // earlier.
                val yearDiff = dateCalendar.get(Calendar.YEAR) - nowCalendar.get(Calendar.YEAR)
                // Outside the same year, week numbers are compared only across a December–January
                // turn. For example, a message on 30 December with now on 2 January matches when
                // the calendar puts both in week 1.
                val isSameWeek = when {
                    yearDiff == 0 ->
                        dateCalendar.get(Calendar.WEEK_OF_YEAR) == nowCalendar.get(Calendar.WEEK_OF_YEAR)
                    yearDiff == 1 && nowCalendar.get(Calendar.MONTH) == 11 ->
                        dateCalendar.get(Calendar.WEEK_OF_YEAR) == nowCalendar.get(Calendar.WEEK_OF_YEAR)
                    yearDiff == -1 && dateCalendar.get(Calendar.MONTH) == 11 ->
                        dateCalendar.get(Calendar.WEEK_OF_YEAR) == nowCalendar.get(Calendar.WEEK_OF_YEAR)
                    else -> false
                }
                if (isSameWeek) {
                    val weekDays = arrayOf(
                        ApplicationApp.appContext.getString(R.string.pineapple_time_sun),
                        ApplicationApp.appContext.getString(R.string.pineapple_time_mon),
                        ApplicationApp.appContext.getString(R.string.pineapple_time_tues),
                        ApplicationApp.appContext.getString(R.string.pineapple_time_wed),
                        ApplicationApp.appContext.getString(R.string.pineapple_time_thu),
                        ApplicationApp.appContext.getString(R.string.pineapple_time_fri),
                        ApplicationApp.appContext.getString(R.string.pineapple_time_sat)
                    )
                    val weekCalendar = Calendar.getInstance()
                    weekCalendar.time = date
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                    // indexes the Sunday-first array.
                    weekDays[weekCalendar.get(Calendar.DAY_OF_WEEK) - 1]
                } else {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            }
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            // For today's messages the day label is replaced by a morning or afternoon prefix plus
            // the time. KK gives hours 00 to 11, and hh gives 01 to 12, so 13:05 becomes the pm
            // prefix plus "01:05" and 00:30 becomes the am prefix plus "00:30".
            if (!date.before(today)) {
                val hourCalendar = Calendar.getInstance()
                hourCalendar.time = date
                val amFormat: DateFormat = SimpleDateFormat("KK:mm", Locale.getDefault())
                val pmFormat: DateFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
                val hour = hourCalendar.get(Calendar.HOUR_OF_DAY)
                dateText = if (hour >= 0 && hour < 12) {
                    ApplicationApp.appContext.getString(R.string.pineapple_time_am) + amFormat.format(date)
                } else if (hour >= 12 && hour < 24) {
                    ApplicationApp.appContext.getString(R.string.pineapple_time_pm) + pmFormat.format(date)
                } else {
                    ""
                }
            }
            viewBinding.tvDateTime.text = dateText

            ImageLoader.loadCircleWithPlaceholder(
                viewBinding.imgHead.context,
                conversation.getPortraitUrl(),
                viewBinding.imgHead,
                R.drawable.ic_default_avatar_circle
            )

            // Only plain text shows its own content. Every other type maps to a fixed string:
            // image and GIF share one, and both voice types share another.
            when (conversation.getLatestMessage()) {
                is TextMessage -> {
                    viewBinding.tvMessage.text = ((conversation.getLatestMessage()) as TextMessage).content
                }
                is ImageMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips04)
                }
                is HQVoiceMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips06)
                }
                is VoiceMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips06)
                }
                is RCFlowNoticeMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips14)
                }
                is RCShareRoomMessage -> {
                    viewBinding.tvMessage.text =
                        "[" + ApplicationApp.appContext.getString(R.string.lemon_Lets_party_together) + "]"
                }
                is RCPrivateGiftMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pear_msg_type_gift)
                }
                is RCRedPackMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips10)
                }
                is RCSharePrettyNoMessage -> {
                    // On any exception while reading the shared data, the generic
                    // pineapple_msg_tips12 text is shown, the same text as for unknown types.
                    try {
                        conversation.getLatestMessage().let {
                            (it as RCSharePrettyNoMessage).getData().let {
                                // The data is first parsed as a JSONObject, so data that is not a
                                // JSON object throws here and ends in the catch. If fromJson
                                // yields null, tvMessage keeps its previous text.
                                JSONObject(it).toString().let {
                                    (JsonParser().fromJson(
                                        PrettyNoBeanSeed::class.java,
                                        it
                                    ) as PrettyNoBeanSeed?)?.let {
                                        // shareType 1 selects the replaced-number text. Any other
                                        // value selects the giving-a-number text.
                                        if (it.shareType == 1) {
                                            viewBinding.tvMessage.text =
                                                ApplicationApp.appContext?.getString(R.string.blackberry_i_ve_replaced_a_premium_number_come_and_have_a_look)
                                        } else {
                                            viewBinding.tvMessage.text =
                                                ApplicationApp.appContext?.getString(R.string.blackberry_i_m_giving_you_a_premium_number)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        viewBinding.tvMessage.text =
                            ApplicationApp.appContext.getString(R.string.pineapple_msg_tips12)
                    }
                }
                is GIFMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips04)
                }
                is SightMessage -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips05)
                }
                else -> {
                    viewBinding.tvMessage.text =
                        ApplicationApp.appContext.getString(R.string.pineapple_msg_tips12)
                }
            }

            // A zero count hides the badge. Its text is still set below.
            viewBinding.tvUnreadNumberTip.setVisibility(
                if (conversation.getUnreadMessageCount() == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )

            when {
                // Counts above 99 show "99+", for example 150 shows "99+" while 99 shows "99".
                conversation.getUnreadMessageCount() > 99 -> {
                    viewBinding.tvUnreadNumberTip.setText("99+")
                }

                else -> {
                    viewBinding.tvUnreadNumberTip.setText(conversation.getUnreadMessageCount().toString())
                }
            }

            // A pinned row gets a grey background, and the tvTop action shows the remove string.
            // Otherwise it shows the top string.
            if (conversation.isTop()) {
                viewBinding.frontLayout.setBackgroundColor(Color.parseColor("#E9E9E9"))
                viewBinding.tvTop.setText(mContext.getString(R.string.mulberry_remove))
            } else {
                viewBinding.frontLayout.setBackgroundColor(Color.TRANSPARENT)
                viewBinding.tvTop.setText(mContext.getString(R.string.mulberry_top))
            }
        }

        // The drag edge is 1 in right-to-left layouts and 2 otherwise.
        viewBinding.root.setDragEdgeFig(if (LocaleUtils2.isRtl()) 1 else 2)
        // Only in the non-RTL case, where the edge was set to 2 just above, is the row set opened.
        if (viewBinding.root.dragEdge == 2) {
            viewBinding.root.setOpened(true)
        }

        viewBinding.root.setSwipeListenerFig(object : SwipeRevealLayoutFig.SwipeListener {

            override fun onOpened(view: SwipeRevealLayoutFig?) {
            }

            override fun onClosed(view: SwipeRevealLayoutFig?) {
                // Closing any row clears the selection, so the next slide does not rebind a row
                // that is already closed.
                selectedIndex = -1
            }

            override fun onSlide(
                view: SwipeRevealLayoutFig?,
                slideOffset: Float
            ) {
                // When a row starts sliding, a different row that was open is rebound through
                // notifyItemChanged, which runs convert on it again. This row then becomes the
                // selected one.
                if (slideOffset > 0) {
                    if (selectedIndex != -1 && selectedIndex != holder.adapterPosition) {
                        notifyItemChanged(selectedIndex)
                    }
                    selectedIndex = holder.adapterPosition
                }
            }

        })

        // Each listener receives the binding, holder and item, and the item may be null. The final
        // argument picks the action.
        viewBinding.frontLayout.setOnClickListener(ConversationItemClickListener(this, viewBinding, holder, item, 0))
        viewBinding.tvDelete.setOnClickListener(ConversationItemClickListener(this, viewBinding, holder, item, 1))
        viewBinding.tvTop.setOnClickListener(ConversationItemClickListener(this, viewBinding, holder, item, 2))
    }

    /**
     * SupervisorJob keeps one failed diff job from cancelling the scope, so later
     * setDataCollection calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
