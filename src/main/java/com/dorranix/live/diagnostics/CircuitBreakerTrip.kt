package com.dorranix.live.diagnostics

import unnamed.TaskExecutor
import unnamed.ValueProvider3

/** Calls [TaskExecutor.trip] on the given executor when invoked. */
internal class CircuitBreakerTrip(private val taskExecutor: TaskExecutor) :
    ValueProvider3 {
    /**
     * Returns Unit; any exception from trip() reaches the caller.
     */
    override fun invoke(): Any? {
        return taskExecutor.trip()
    }
}
