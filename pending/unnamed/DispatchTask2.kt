package unnamed

import android.net.Network
import android.view.View
import android.widget.EditText
import com.dorranix.live.R
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed
import com.dorranix.live.diagnostics.PerformanceSampler
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon
import com.dorranix.live.library.ui.me.guild.ReceiveDetailFormEnumLemon
import com.dorranix.live.library.ui.me.guild.TermsOfPaymentEnumLemon
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple
import com.tencent.qgame.animplayer.AnimView
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.internal.JsonException

/**
 * Single entry point for several unrelated jobs. `id` picks the branch and fixes what arg1 and
 * arg2 are cast to, so a mismatched pair throws ClassCastException. Any id outside 0..13 falls
 * through to the VIP branch.
 */
class DispatchTask2(
    val id: Int,
    val arg1: Any?,
    val arg2: Any?
) : ValueProvider3<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val view = arg1 as AnimView
                val info = arg2 as VideoSource
                // Playback starts only when the view is visible (0 is View.VISIBLE) and idle.
                // Otherwise the source is dropped without being touched.
                if (view.getVisibility() == 0) {
                    if (!view.player.isPlaying) {
                        view.xNHggmKGT.updateSize(0, 0)
                        view.HKQ = info
                        view.player.play(info)
                        return Unit
                    }
                }
                return Unit
            }
            1 -> {
                val rep = arg1 as NetworkSignalReporter
                val network = arg2 as Network
                rep.refreshState()
                // A switch is counted only after an earlier successful read and only when the new
                // network differs from the previous one. The first callback never counts.
                if (rep.readOk && rep.previousNetwork != null && !rep.previousNetwork!!.equals(network)) {
                    rep.switchCount++
                }
                // Capabilities and Wi-Fi details belong to the old network. They are cleared on a
                // change so they are not reported for the new one.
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
                // compareAndSet makes only the first caller post the cleanup. If the post is
                // rejected, the flag is reset so a later call can try again, and the failure goes
                // to the circuit breaker.
                if (ge.started.compareAndSet(false, true)) {
                    if (!ge.mainHandler.post(DiagnosticsCleanup(ge, 2))) {
                        ge.started.set(false)
                        ge.circuitBreaker.onFailure()
                    }
                }
                if (ge.running) {
                    // While running, the task re-posts itself every 10 000 ms (10 s). A rejected
                    // post also counts as a failure.
                    if (!ge.worker.postDelayed(task, 10000L)) {
                        ge.circuitBreaker.onFailure()
                    }
                }
                return Unit
            }
            3 -> {
                val activity = arg1 as CreateAgencyActivityLongan
                val inviteCode = arg2 as String
                activity.getLoadingDialog().showLoading(activity.getString(R.string.cherry_loading_toast_02))
                // Both inputs are trimmed so surrounding spaces are never sent as part of the
                // agency or agent name.
                val formatTrim = StringUtils3.trim(activity.binding?.let { (it.agencyNameInput as EditText).text }.toString()).toString()
                val agentName = StringUtils3.trim(activity.binding?.let { (it.agentNameInput as EditText).text }.toString()).toString()
                activity.getViewModel().createAgency(activity.getViewModel().selectedCountry, formatTrim, activity.getViewModel().selectedRegion, agentName, inviteCode)
                return Unit
            }
            4 -> {
                val beanSeed = arg2 as Ref.ObjectRef<*>
                val elementFinder = arg1 as ItemFunction
                elementFinder.invoke(beanSeed.element)
                return Unit
            }
            5 -> {
                val detail = arg1 as HomeInfo
                val request = arg2 as HomeRoomQuery
                val defaultRoom = UserIdStore
                val chapterNumber = request.sessionId
                // The enabled flag and the current user id are read under the same lock on
                // UserIdStore, so both belong to one consistent state.
                synchronized(defaultRoom) {
                    if (UserIdStore.enabled) {
                        val id = UserIdStore.userIdState.value as Long?
                        if (id != null && id.toLong() == chapterNumber) {
                            try {
                                UserIdStore.createCountryDao().insert(detail)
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
            7 -> {
                val target = arg1 as TypeDescriptor2
                val elements = arg2 as EnumTarget
                val map = LinkedHashMap<String, Int>()
                ConfigJson.prepareNaming(elements, target)
                // Maps each alternative serial name to the index of its element. Names listed as
                // ["a","b"] on element 0 and ["a"] on element 2 fail on "a" with a JsonException
                // naming both elements.
                for (i in 0 until target.getSize()) {
                    var name: String
                    for (serialName in target.getTypeArguments(i).filterIsInstance<SerialNames>().firstOrNull()?.names.orEmpty()) {
                        // Only changes the wording of the error, "enum value" for enums and
                        // "property" otherwise.
                        name = if (target.getMetadata() == DescriptorKinds.ENUM) {
                            "enum value"
                        } else {
                            "property"
                        }
                        if (map.containsKey(serialName)) {
                            throw JsonException("The suggested name '$serialName' for $name ${target.getNameAt(i)} is already one of the names for $name ${target.getNameAt(map.getValue(serialName))} in $target")
                        }
                        map[serialName] = i
                    }
                }
                val map2 = map
                // An empty result is replaced by emptyMap() rather than returning the mutable map.
                return if (map2.isEmpty()) emptyMap<String, Int>() else map2
            }
            8 -> {
                val activity = arg1 as MyGuildHomeV2Activity
                val beanSeed = arg2 as MySalaryPayConfigBeanSeed
                activity.handleSalaryPayConfig(beanSeed)
                return Unit
            }
            9 -> {
                val beanSeed = arg1 as MySalaryPayConfigBeanSeed
                val activity = arg2 as MySalaryPayConfigActivityGoji
                val detail = beanSeed.getDetail()
                val channel = beanSeed.getChannel()
                val map2 = ParamsUtil.newParams()
                // Only the fields for the chosen payment way are sent. With a null detail, empty
                // params are still saved.
                if (detail != null) {
                    val receiveDetailWay = detail.getReceiveDetailWay()
                    if (receiveDetailWay == PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.type) {
                        map2.put("receiveDetailWay", detail.getReceiveDetailWay().toString())
                        map2.put("currencyType", detail.getCurrencyType().toString())
                        // Channel, region and account fields are added only for official
                        // disbursement paid all in cash. An unmatched or null form type adds no
                        // account fields.
                        if (detail.getCurrencyType() == TermsOfPaymentEnumLemon.ALL_CASH_Lemon.getType()) {
                            map2.put("channelType", detail.getChannelType().toString())
                            map2.put("countryCode", detail.getCountryCode())
                            map2.put("areaCode", detail.getAreaCode())
                            val formType = channel?.getFormType()
                            if (formType == ReceiveDetailFormEnumLemon.ReceiveDetailFormVDF_Lemon.type) {
                                map2.put("vdfAccount", detail.getVdfAccount())
                                map2.put("vdfAccountName", detail.getVdfAccountName())
                            } else if (formType == ReceiveDetailFormEnumLemon.ReceiveDetailFormBankWithName_Lemon.type) {
                                map2.put("bankReceiverAccount", detail.getBankReceiverAccount())
                                map2.put("bankReceiverName", detail.getBankReceiverName())
                                map2.put("bankName", detail.getBankName())
                            } else if (formType == ReceiveDetailFormEnumLemon.ReceiveDetailFormBank_Lemon.type) {
                                map2.put("bankReceiverAccount", detail.getBankReceiverAccount())
                                map2.put("bankReceiverName", detail.getBankReceiverName())
                            } else if (formType == ReceiveDetailFormEnumLemon.ReceiveDetailFormPayBy_Lemon.type) {
                                map2.put("payByAccount", detail.getPayByAccount())
                                map2.put("payByAccountName", detail.getPayByAccountName())
                            } else if (formType == ReceiveDetailFormEnumLemon.ReceiveDetailFormPOAccount_Lemon.type) {
                                map2.put("poAccount", detail.getPoAccount())
                            } else if (formType == ReceiveDetailFormEnumLemon.ReceiveDetailFormInternationalBank_Lemon.type) {
                                map2.put("bankReceiverName", detail.getBankReceiverName())
                                map2.put("swiftCode", detail.getSwiftCode())
                                map2.put("bankName", detail.getBankName())
                                map2.put("bankReceiverAccount", detail.getBankReceiverAccount())
                                map2.put("bankReceiverAddress", detail.getBankReceiverAddress())
                                map2.put("bankReceiverPostalCode", detail.getBankReceiverPostalCode())
                                map2.put("bankReceiverPhone", detail.getBankReceiverPhone())
                                map2.put("bankReceiverEmail", detail.getBankReceiverEmail())
                            }
                        }
                    } else if (receiveDetailWay == PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.type) {
                        map2.put("receiveDetailWay", detail.getReceiveDetailWay().toString())
                        map2.put("currencyType", detail.getCurrencyType().toString())
                    } else if (receiveDetailWay == PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.type) {
                        map2.put("receiveDetailWay", detail.getReceiveDetailWay().toString())
                        map2.put("currencyType", detail.getCurrencyType().toString())
                        // Only the agent way sends agentUid.
                        map2.put("agentUid", detail.getAgentUid().toString())
                    }
                }
                activity.getPayConfigViewModel().savePayConfig(map2)
                return Unit
            }
            10 -> {
                val activity = arg1 as NewMyGuildHomeActivityKiwi
                val beanSeed = arg2 as MySalaryPayConfigBeanSeed
                activity.onSalaryPayConfigLoaded(beanSeed)
                return Unit
            }
            11 -> {
                val nnqk = arg1 as AttachedVideoView
                val info = arg2 as VideoSource
                // Unlike id 0, this also requires the view to be attached to a window. A source
                // that will not be played because the view is hidden or detached is closed here.
                if (nnqk.visibility == View.VISIBLE && nnqk.isAttachedToWindow) {
                    if (!nnqk.player.isPlaying) {
                        // The error and started state from the previous source are cleared before
                        // the new one plays.
                        nnqk.lastError = null
                        nnqk.started = false
                        nnqk.sizeHelper.updateSize(0, 0)
                        nnqk.source = info
                        nnqk.player.play(info)
                        return Unit
                    }
                    return Unit
                }
                info.close()
                return Unit
            }
            12 -> {
                val activity = arg1 as RoomMainActivityApple
                val continuation = arg2 as KTHGxT<Unit>
                // Resumes only if this continuation is still the pending one and still active. A
                // replaced or cancelled continuation is ignored and is never resumed twice.
                if (activity.pendingContinuation === continuation && continuation.isActive()) {
                    // The pending reference is cleared before resuming, so the same continuation
                    // cannot match again.
                    activity.pendingContinuation = null
                    activity.snapshotPending = false
                    activity.hideOverlay = false
                    activity.previewMode = false
                    (activity.binding as RoomMainBinding).roomContent.visibility = View.INVISIBLE
                    activity.showLoadingOverlay(true)
                    continuation.resumeWith(Result.success(Unit))
                    return Unit
                }
                return Unit
            }
            13 -> {
                SvgaCardCache.finishLoad(
                    arg1 as String,
                    arg2 as ArrayList<SvgaCacheLand>
                )
                return Unit
            }
            else -> {
                val activity = arg1 as VipActivityApple
                val bean = arg2 as UserMemberBeanRepSeed
                activity.showRenewDialog().showLoading(activity.getString(R.string.cherry_loading_toast_02))
                // The member id and dialog type are sent as strings.
                activity.getViewModel().openMember(bean.getId().toString(), activity.dialogType.toString(), null)
                return Unit
            }
        }
    }
}
