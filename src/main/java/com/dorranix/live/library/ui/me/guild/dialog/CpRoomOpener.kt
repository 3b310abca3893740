/*
 * Binds openCpRoom of a GuildUserInfoCardDialog as a three-argument function. The generic invoke
 * casts its arguments and forwards them to the typed invoke, which may post a CP refresh event and
 * then opens the URL in a web view activity.
 */
package com.dorranix.live.library.ui.me.guild.dialog

import org.greenrobot.eventbus.EventBus

import android.content.Intent

import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CpRefreshEvent
import unnamed.TriFunction
import unnamed.StringUtils3

// Bound reference to GuildUserInfoCardDialog.openCpRoom
internal class CpRoomOpener(receiver: Any?) : FunctionReferenceImpl(3, receiver, GuildUserInfoCardDialog::class.java, "openCpRoom", "openCpRoom(Ljava/lang/String;ZLjava/lang/String;)V", 0), TriFunction {
        override fun invoke(a: Any?, b: Any?, c: Any?): Any? = invoke(a as String, b as Boolean, c as String)

        fun invoke(url: String, haveCp: Boolean, cpId: String) {
            // A receiver that is not the dialog throws ClassCastException here.
            val receiver = receiver as GuildUserInfoCardDialog
            // An empty cpId or "0" counts as no CP, so no event is posted.
            if (haveCp && !StringUtils3.isEmpty(cpId) && "0" != cpId) {
                EventBus.getDefault().post(CpRefreshEvent(cpId))
            }
            receiver.startActivity(
                Intent(
                    receiver.requireContext(),
                    WebCommonWebViewActivityMango::class.java
                ).putExtra("url", url)
            )
        }
    }
