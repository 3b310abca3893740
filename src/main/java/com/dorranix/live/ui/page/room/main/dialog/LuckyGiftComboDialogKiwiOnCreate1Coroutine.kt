/*
 * Resets the dialog's dailyfill flag to false, then dismisses the dialog only if its
 * fragmentAdapter view exists and is GONE.
 */
package com.dorranix.live.ui.page.room.main.dialog

import android.view.View

import kotlinx.coroutines.CoroutineScope

import unnamed.LuckyGiftComboDialog

/**
 * 重置标记；若视图已隐藏则关闭弹窗
 */
internal class LuckyGiftComboDialogKiwiOnCreate1Coroutine(private val teamDialog: LuckyGiftComboDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        teamDialog.dailyfill = false
        val showXxcc = teamDialog.fragmentAdapter
        // A null fragmentAdapter or an INVISIBLE view leaves the dialog open.
        if (showXxcc != null && showXxcc.getVisibility() == View.GONE) {
            teamDialog.dismiss()
        }
    }

}
