/*
 * Runs one of several small actions chosen by id, casting arg1 and arg2 to the types that action
 * expects and always returning Unit. A mismatched argument type throws ClassCastException. Ids 1,
 * 2, 4, 5 and 6 have their own branches, and every other id, 3 included, falls to the membership
 * purchase branch.
 */
package unnamed

import android.net.Network
import com.dorranix.live.R
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed
import com.dorranix.live.diagnostics.PerformanceSampler
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple
import kotlin.jvm.internal.Ref

class DispatchTask2(
    val id: Int,
    val arg1: Any?,
    val arg2: Any?
) : ValueProvider3 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            1 -> {
                val rep = arg1 as NetworkSignalReporter
                val network = arg2 as Network
                rep.accumulateElapsed()
                // A switch is counted only after an earlier successful read and when the new
                // network differs, e.g. previous A, new B and readOk true add 1 to switchCount.
                if (rep.readOk && rep.previousNetwork != null && !rep.previousNetwork!!.equals(network)) {
                    rep.switchCount++
                }
                // The cached capabilities and Wi-Fi data belong to the old network, so they are
                // cleared and must be read again for the new one.
                if (rep.currentNetwork != network) {
                    rep.networkCapabilities = null
                    rep.wifiInfo = null
                    rep.wifiNetwork = null
                }
                rep.currentNetwork = network
                rep.previousNetwork = network
                rep.readOk = true
                return Unit
            }
            2 -> {
                val ge = arg1 as PerformanceSampler
                val task = arg2 as DiagnosticsTask
                // compareAndSet lets only the first caller post the cleanup. If the post fails,
                // the flag is reset so a later call can try again, and the circuit breaker is
                // tripped.
                if (ge.started.compareAndSet(false, true)) {
                    if (!ge.mainHandler.post(DiagnosticsCleanup(ge, 2))) {
                        ge.started.set(false)
                        ge.circuitBreaker.trip()
                    }
                }
                if (ge.running) {
                    // While sampling runs, the task is posted again with a 10000 ms delay; a
                    // rejected post trips the breaker.
                    if (!ge.worker.postDelayed(task, 10000L)) {
                        ge.circuitBreaker.trip()
                    }
                }
                return Unit
            }
            4 -> {
                val beanSeed = arg2 as Ref.ObjectRef<*>
                val elementFinder = arg1 as ItemFunction
                // The ref's element is read at the moment of the call, so any value assigned to it
                // before now is the one passed.
                elementFinder.invoke(beanSeed.element)
                return Unit
            }
            5 -> {
                val detail = arg1 as HomeInfo
                val request = arg2 as HomeRoomQuery
                val defaultRoom = UserIdStore.instance
                val chapterNumber = request.sessionId
                // Under the store's lock, the data is saved only when the store is enabled and the
                // stored user id equals the request's sessionId, e.g. stored 42 and sessionId 42
                // save it, while 43 does nothing. Exceptions from saving are swallowed.
                synchronized(defaultRoom) {
                    if (UserIdStore.enabled) {
                        val id = UserIdStore.userIdState.value as Long?
                        if (id != null && id.toLong() == chapterNumber) {
                            try {
                                UserIdStore.createCountryDao()?.saveHotData(detail)
                            } catch (ignore: Exception) {
                                return Unit
                            }
                            return Unit
                        }
                        return Unit
                    }
                    return Unit
                }
            }
            6 -> {
                val activity = arg1 as InviteActivityCherry
                val showBean = arg2 as StateHolder
                activity.handleInviteRequest(showBean)
                return Unit
            }
            else -> {
                val activity = arg1 as VipActivityApple
                val bean = arg2 as UserMemberBeanRepSeed
                // The loading dialog is shown before the request, which gets the bean id and the
                // dialog type as strings.
                activity.getLoadingDialog().showLoading(activity.getString(R.string.cherry_loading_toast_02))
                activity.getViewModel().openMember(bean.getId().toString(), activity.dialogType.toString(), null)
                return Unit
            }
        }
    }
}
