package com.dorranix.live.diagnostics

import unnamed.TaskExecutor
import unnamed.ValueProvider3

/** Calls [TaskExecutor.fail] on the given executor when invoked. */
internal class AppStateLogManagerSessionMain1(private val taskExecutor: TaskExecutor) :
    ValueProvider3<Unit> {
    /**
     * Returns Unit; any exception from fail() reaches the caller.
     */
    override fun invoke() {
        taskExecutor.fail()
    }
}
