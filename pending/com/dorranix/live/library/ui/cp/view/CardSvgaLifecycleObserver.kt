package com.dorranix.live.library.ui.cp.view

import androidx.lifecycle.Lifecycle
import unnamed.CpCardSvgaRegistry
import unnamed.HmmKNHgHN
import unnamed.KmvNx
import unnamed.LifecycleOwnerTask

/**
 * [KmvNx] 监听 owner 的生命周期，销毁时注销自身并移除对应的记录。
 */
class CardSvgaLifecycleObserver : KmvNx {
    /**
     * Only ON_DESTROY does anything: queue the owner task, detach this observer, then drop the
     * owner's entry from cards.
     */
    override fun onStateChanged(owner: HmmKNHgHN, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            CpCardSvgaRegistry.runOnMainThread(LifecycleOwnerTask(owner, 1))
            owner.lifecycle.removeObserver(this)
            CpCardSvgaRegistry.cards.remove(owner)
        }
    }
}
