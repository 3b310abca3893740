package com.dorranix.live.v2.base.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.BaseViewModel3
import unnamed.ObservableData

/**
 * ViewModel 基类：统一持有事件流、加载/空态状态与 ViewModel 范围的协程 Scope。
 */
abstract class BaseViewModelEncourage : BaseViewModel3() {
    private val _toast = ObservableData<Any>()
    private val _event = ObservableData<Any>()
    val eventState = ObservableData<Any>()
    /**
     * Loading starts at INITIAL, before any START/END cycle.
     */
    val loadWaitState = ObservableData(LoadWaitViewStateEncourage.INITIAL_Encourage)
    val emptyViewState = ObservableData(EmptyViewStateEncourage.NO_DATA_Encourage)

    val viewJob = SupervisorJob()
    /**
     * viewJob is in this scope's context, so coroutines launched here follow its cancellation.
     */
    val viewScope = CoroutineScope(viewJob + Dispatchers.Main)

    enum class LoadWaitViewStateEncourage {
        INITIAL_Encourage, START_Encourage, END_Encourage
    }

    enum class EmptyViewStateEncourage {
        NO_DATA_Encourage, HAVE_DATA_Encourage
    }

    /**
     * Both are cancelled on clear so work in viewScope does not outlive the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        viewJob.cancel()
        viewScope.cancel()
    }
}
