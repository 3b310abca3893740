/*
 * Maps a case number to one action on a single target. Most cases fetch a view model. Others build
 * a floating animator, make a UUID, re-attach chat listeners, reopen the main activity, invalidate
 * a drawable or set a boolean flag. The owner a case passes to ViewModelProvider sets the model's
 * scope: cases 0, 1, 25 and 28 use the fragment's activity, so fragments of one activity share
 * that instance. Numbers with no case, such as 7, return the target.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.opensource.svgaplayer.SVGADrawable

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dorranix.live.library.ui.MainActivityApple
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordActivityPassion
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel
import com.dorranix.live.library.ui.me.guild.model.SalaryModel
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel
import com.dorranix.live.library.ui.rank.view.RankTop1View
import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment
import com.dorranix.live.ui.page.rc_room.viewmodel.RcConversationViewModel
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel
import com.dorranix.live.ui.page.room.RoomKickListViewModel
import com.dorranix.live.ui.page.room.RoomUserMuteListDialog
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.chatroom.base.RongChatRoomClient
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * Supplies the value selected by [caseIndex] for the given [target].
 */
class SwitchingSupplier(
    val target: Any?,
    val caseIndex: Int,
) : ValueProvider3 {
    /**
     * Each branch casts target to the one type that index expects, so a target of another type
     * throws ClassCastException. Any other index returns target unchanged.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = target as PlatformWithdrawalFragment
                ViewModelProvider(fragment.requireActivity() as ViewModelStoreOwner).get(SalaryModel::class.java)
            }

            1 -> {
                val fragment = target as WithdrawalMoneyFragment
                ViewModelProvider(fragment.requireActivity() as ViewModelStoreOwner).get(SalaryModel::class.java)
            }

            2 -> {
                // Case 2 ignores the target and returns a new random UUID string on each call.
                val uuid = UUID.randomUUID()
                uuid.toString()
            }

            3 -> {
                val rankView = target as RankTop1View
                // Moves the avatar container from -10 to 10 pixels on Y over 2000 ms and back,
                // repeating without end. The caller must start the returned animator and cancel
                // it.
                val animator = ObjectAnimator.ofFloat(rankView.avatarContainer, "translationY", -10f, 10f)
                animator.duration = 2000
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.REVERSE
                animator
            }

            4 -> {
                val owner = target as PrivateChatFragment
                ViewModelProvider(owner).get(RcConversationViewModel::class.java)
            }

            5 -> {
                val owner = target as FriendListFragment2
                ViewModelProvider(owner).get(RcFriendListViewModel::class.java)
            }

            6 -> {
                val owner = target as MsgBlackberryFragment
                ViewModelProvider(owner).get(ConversationListViewModel2::class.java)
            }

            8 -> {
                // Runs the target first, then marks the chat manager inactive but connected.
                val runnable = target as MultiTaskRunnable2
                runnable.invoke()
                val manager = RoomChatManager.getInstance()
                manager.active = false
                manager.connected = true
                // Each listener from the manager is removed and then added back, so running this
                // case again does not add it twice. The chat room member listener is reset to
                // null, then set to the retry policy.
                val detachManager = RoomChatManager.getInstance()
                RongIM.removeOnReceiveMessageListener(detachManager.messageBridge)
                RongChatRoomClient.removeChatRoomAdvanceActionListener(detachManager.roomTaskQueue)
                RongChatRoomClient.setChatRoomMemberListener(null)
                IMCenter.getInstance().removeConnectionStatusListener(detachManager.eventProcessorHelper)
                val attachManager = RoomChatManager.getInstance()
                RongIM.addOnReceiveMessageListener(attachManager.messageBridge)
                RongChatRoomClient.addChatRoomAdvanceActionListener(attachManager.roomTaskQueue)
                RongChatRoomClient.setChatRoomMemberListener(attachManager.retryPolicy)
                IMCenter.getInstance().addConnectionStatusListener(attachManager.eventProcessorHelper)
                Unit
            }

            12 -> {
                val context: Context = target as FragmentActivity
                // If the main activity held in currentActivityRef is alive, nothing happens;
                // otherwise it is started from the target activity.
                val activity: Activity? = MainActivityApple.currentActivityRef.get() as MainActivityApple?
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Unit
                } else {
                    val intent = Intent(context, MainActivityApple::class.java)
                    intent.putExtra("FROM_ROOM_MINIMIZE", true)
                    // These are Intent's FLAG_ACTIVITY_NO_ANIMATION, FLAG_ACTIVITY_CLEAR_TOP and
                    // FLAG_ACTIVITY_SINGLE_TOP. With CLEAR_TOP, an existing main activity in the
                    // task comes back with the activities above it cleared.
                    intent.addFlags(65536 or 67108864 or 536870912)
                    // The zero enter and exit animations, with the no-animation flag, make the
                    // switch show no transition.
                    context.startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(context, 0, 0).toBundle()
                    )
                }
                Unit
            }

            13 -> {
                val owner = target as RoomInfoFragment
                ViewModelProvider(owner).get(RoomMainViewModelFig::class.java)
            }

            14 -> {
                val owner = target as RoomKickListDialog
                ViewModelProvider(owner).get(RoomKickListViewModel::class.java)
            }

            16 -> {
                val owner = target as RoomUserMuteListDialog
                ViewModelProvider(owner).get(DualStateViewModel::class.java)
            }

            // Forces the drawable to redraw, and the case returns Unit.
            17 -> {
                (target as SVGADrawable).invalidateSelf()
                Unit
            }

            // Sets the shared flag, so any code holding the same BooleanRef reads true afterwards.
            18 -> {
                (target as Ref.BooleanRef).element = true
                Unit
            }

            21 -> {
                val owner = target as GuildSalaryFragment
                ViewModelProvider(owner).get(GuildViewModel::class.java)
            }

            // SalaryProcessedFragment uses this case, so its model is scoped to the fragment.
            // Cases 23 and 24 scope to their activities instead.
            22 -> {
                val fragment = target as SalaryProcessedFragment
                ViewModelProvider(fragment).get(GuildViewModel::class.java)
            }

            23 -> {
                val passion = target as SalaryWithdrawalRecordActivityPassion
                ViewModelProvider(passion as ViewModelStoreOwner).get(GuildViewModel::class.java)
            }

            24 -> {
                val passion = target as SalaryWithdrawalRecordDetailsPassion
                ViewModelProvider(passion as ViewModelStoreOwner).get(GuildViewModel::class.java)
            }

            25 -> {
                val fragment = target as SearchGuildFragment
                ViewModelProvider(fragment.requireActivity() as ViewModelStoreOwner).get(SearchGuildModel::class.java)
            }

            28 -> {
                val fragment = target as SelectAgentDialog
                ViewModelProvider(fragment.requireActivity() as ViewModelStoreOwner).get(SalaryModel::class.java)
            }

            else -> target
        }
    }
}
