package com.dorranix.live.library.ui.cp.view

import androidx.lifecycle.Lifecycle
import unnamed.SvgaCardCache
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import unnamed.LifecycleObserverTask

/**
 * [LifecycleEventObserver] 监听 owner 的生命周期，销毁时注销自身并移除对应的记录。
 */
class CardSvgaLifecycleObserver : LifecycleEventObserver {
    /**
     * Only ON_DESTROY does anything: queue the owner task, detach this observer, then drop the
     * owner's entry from weakCache.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            SvgaCardCache.runOnMainThread(LifecycleObserverTask(owner, 1))
            owner.lifecycle.removeObserver(this)
            SvgaCardCache.weakCache.remove(owner)
        }
    }
}
