package com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.vipexpired

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.VipExpiredDialog

/**
 * Posted 500 ms after the VIP-expired dialog shows: reports the tip it showed (its expire flag)
 * through the dialog's view model, while the dialog is still attached.
 */
class DelayedDialogTask(private val dialog: VipExpiredDialog) : Runnable {
    override fun run() {
        if (!dialog.isAdded) return
        dialog.lifecycleScope.launch { dialog.vipExpiredVM.modifyForbiddenFollowPepino() }
    }
}
