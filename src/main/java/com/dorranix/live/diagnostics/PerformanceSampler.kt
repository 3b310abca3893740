/*
 * Samples process and device load on a worker looper and, when a sample shows pressure, writes a
 * batch of labelled log groups through AppLogger2. startSession primes the CPU, GC and network
 * baselines, registers listeners, then posts the window-roll task and the first sample task on the
 * worker handler. collectSample measures against those baselines and either resets its counters
 * (no pressure) or builds and writes the groups. Helper objects are built with a reference to this
 * sampler and read or change its fields. Failures go to circuitBreaker, and stop() flips running,
 * unregisters callbacks and queues cleanup on both handlers.
 */
package com.dorranix.live.diagnostics

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import android.os.Debug
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock

import androidx.fragment.app.FragmentActivity

import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.IdentityHashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import unnamed.ActivityLifecycleLogger
import unnamed.AppLogger2
import unnamed.DiagnosticsCleanup
import unnamed.DiagnosticsTask
import unnamed.DiagnosticsUtils
import unnamed.DispatchHandler
import unnamed.EnabledGate
import unnamed.GameWebDialogFragment
import unnamed.LogGroup
import unnamed.LongDelta
import unnamed.MemoryProvider
import unnamed.MemorySnapshot
import unnamed.MemoryTrimListener
import unnamed.MultiTaskRunnable2
import unnamed.NetworkSignalReporter
import unnamed.Percent
import unnamed.PostingExecutor
import unnamed.RoomChatState
import unnamed.RoomDetail
import unnamed.SceneState
import unnamed.SceneTask
import unnamed.TaskExecutor
import unnamed.ThemeAttrValue
import unnamed.ThermalStatusListener
import unnamed.WorkerLooperThread

/** 运行时性能取样器（带崩溃熔断）。 */
class PerformanceSampler(
    /** Application context：用于查 externalFilesDir 与注册/注销回调。 */
    @JvmField val app: ApplicationApp,
) {

    /**
     * Both handlers and the worker thread get circuitBreaker::trip as their failure callback, and
     * runGuarded checks its tripped flag before every action.
     */
    @JvmField val circuitBreaker = TaskExecutor(EnabledGate(this, 3))

    /**
     * Volatile because stop() can run on another thread while tasks run on the worker;
     * collectSample rechecks it before each costly or writing step.
     */
    @JvmField @Volatile var running = true
    /**
     * Lets only the first stop() call unregister callbacks and queue cleanup.
     */
    @JvmField val stopped = AtomicBoolean(false)
    /**
     * Entries are matched by reference, not by equals().
     */
    @JvmField val observers: MutableSet<Any> =
        Collections.newSetFromMap(IdentityHashMap())
    /**
     * Weak, so the sampler does not keep the foreground activity alive; captureSnapshot treats a
     * cleared reference as "unknown".
     */
    var foregroundActivity: WeakReference<Activity?> = WeakReference(null)
    @JvmField val lastSnapshot = AtomicReference(SceneState(0L, 255))
    @JvmField val started = AtomicBoolean(false)
    /**
     * collectSample zeroes this on every sample and reports the taken value in milliseconds as
     * scene_max.
     */
    @JvmField val frameCostNs = AtomicLong(0L)

    @JvmField val mainHandler: DispatchHandler = DispatchHandler(
        Looper.getMainLooper(),
        circuitBreaker::trip,
    )

    @JvmField val workerThread = WorkerLooperThread(
        circuitBreaker::trip,
        SessionLooperCallback(this),
    )

    /**
     * startSession uses this without a check, so it must be assigned first; stop() checks
     * isInitialized before posting to it.
     */
    @Volatile lateinit var worker: DispatchHandler

    private val powerManagerLazy = lazy(EnabledGate(this, 4))
    private val activityManagerLazy = lazy(EnabledGate(this, 5))

    /**
     * Does nothing once stopped or tripped; any Throwable from the action is swallowed and
     * reported to trip() instead of reaching the caller.
     */
    fun runGuarded(action: () -> Any?) {
        if (!running || circuitBreaker.tripped.get()) return
        try { action() } catch (e: Throwable) { circuitBreaker.trip() }
    }

    /**
     * First 8 characters of a random UUID, printed as run= so rows from one session can be
     * grouped.
     */
    @JvmField var runId: String = ""
    @JvmField var sessionStartRealtime = 0L
    @JvmField var lastSampleRealtime = 0L
    @JvmField var lastSampleUptime = 0L
    @JvmField var deadlineRealtime = 0L
    @JvmField var sampleCount = 0L
    /**
     * Added into the missed count of the next sample and then zeroed.
     */
    @JvmField var missedSamples = 0L
    @JvmField @Volatile var markedRealtime = 0L
    @JvmField @Volatile var reportedStatus: Int? = null

    /**
     * startSession primes it, so the value updateDelta returns in collectSample is taken as the
     * CPU milliseconds spent since the previous sample.
     */
    @JvmField val cpuTracker = LongDelta()
    /**
     * Incremented for each sample with no pressure hit and printed as filtered.
     */
    @JvmField val pressureCounter = Percent()
    /**
     * One tracker per entry of gcStatKeys, by index: count, time, blocking count, blocking time.
     */
    @JvmField val gcTrackers = ArrayList<LongDelta>(4).apply {
        repeat(4) { add(LongDelta()) }
    }
    @JvmField val gcStatKeys = listOf(
        "art.gc.gc-count", "art.gc.gc-time",
        "art.gc.blocking-gc-count", "art.gc.blocking-gc-time",
    )
    @JvmField var deviceInfo = ""
    @JvmField var lastWriteCostMs: Long? = null
    @JvmField var skippedWrites = 0
    @JvmField var prevCycleMs: Long? = null
    @JvmField val stateStore = ThemeAttrValue()
    /**
     * Failure counts per collector name; safeCollect disables a name once it reaches 3.
     */
    @JvmField val failureCounts = HashMap<String, Int>()

    @JvmField @Volatile var cpuEnabled = false
    @JvmField val lowMemoryEvents = AtomicInteger(0)
    @JvmField var prevThermalStatus: Int? = null
    @JvmField var prevCpuUsage: Double? = null
    @JvmField var networkMonitor: NetworkSignalReporter? = null

    @JvmField val lifecycleCallbacks = ActivityLifecycleLogger(this, 0)
    @JvmField val componentCallbacks = MemoryTrimListener(this)
    @JvmField var thermalListener: ThermalStatusListener? = null

    @JvmField val windowRollTask = DiagnosticsTask(this, 1)
    @JvmField val sampleTask = DiagnosticsTask(this, 0)

    /**
     * A success removes the name's count, so only back-to-back failures add up. Example: "scene"
     * throws three times, the count goes 1, 2, 3, and the fourth call returns the disabled group
     * without running the block. A block result that is not a LogGroup throws ClassCastException
     * and counts as a failure.
     */
    fun safeCollect(name: String, block: () -> Any?): LogGroup {
        val n = failureCounts[name] ?: 0
        if (n >= 3) return LogGroup(name, "status=na(disabled_after_failures)", 0)
        return try {
            (block() as LogGroup).also { failureCounts.remove(name) }
        } catch (e: Exception) {
            failureCounts[name] = n + 1
            LogGroup(name, "status=na(read_failed)", 0)
        }
    }

    val powerManager: PowerManager
        get() = powerManagerLazy.value as PowerManager

    private val activityManager: ActivityManager
        get() = activityManagerLazy.value as ActivityManager

    /**
     * RAM is totalMem divided by 1048576, e.g. 8589934592 bytes gives 8192 MiB; if reading the
     * memory info fails, the field is not_reported instead of failing the whole line.
     */
    fun buildDeviceInfo(): String {
        val memInfo = try { ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) } } catch (e: Exception) { null }
        return "model=" + DiagnosticsUtils.truncateTo80(android.os.Build.MODEL) +
            ",maker=" + DiagnosticsUtils.truncateTo80(android.os.Build.MANUFACTURER) +
            ",android=" + DiagnosticsUtils.truncateTo80(android.os.Build.VERSION.RELEASE) +
            ",api=" + android.os.Build.VERSION.SDK_INT +
            ",ram=" + DiagnosticsUtils.formatNumber(memInfo?.let { it.totalMem / 1048576.0 },
                "MiB", "not_reported") +
            ",low_ram=" + DiagnosticsUtils.booleanToString(try { activityManager.isLowRamDevice } catch (e: Exception) { null }) +
            ",cores=" + Runtime.getRuntime().availableProcessors() +
            ",is64=" + (if (android.os.Process.is64Bit()) "true" else "false") +
            ",app_ver=1.19.0,build=45"
    }

    /**
     * Returns null once stopped or if the room changes while reading. With CPU sampling off and no
     * current room, it returns a short SceneState holding only the time and a code.
     */
    fun captureSnapshot(): SceneState? {
        if (!running) return null
        val now = SystemClock.elapsedRealtime()
        val currentRoomId = RoomChatState.getInstance().currentRoom?.roomId
        if (!cpuEnabled && currentRoomId == null) return SceneState(now, 250)
        val detailRef = Ref.ObjectRef<RoomDetail?>()
        val isLudo = if (currentRoomId == null) null else try {
            RoomChatState.getInstance().currentRoom?.isLudo()
        } catch (e: Exception) { null }
        if (currentRoomId != null) {
            try { detailRef.element = RoomDetail.current() } catch (e: Throwable) {}
        }
        val fg = foregroundActivity.get()
        // Null, not false, when no foreground activity is known.
        val isFishHome = if (fg == null) null else (fg is FishingWebViewActivityPear)
        // False outside a room, null when the activity is unknown or the fragment lookup throws,
        // otherwise whether the poker dialog is showing.
        val pokerShowing = when {
            currentRoomId == null -> false
            fg == null -> null
            else -> try {
                val f = (fg as? FragmentActivity)?.supportFragmentManager
                    ?.findFragmentByTag("poker_dialog")
                (f as? GameWebDialogFragment)?.dialog?.isShowing ?: false
            } catch (e: Exception) { null }
        }
        // Re-reads the room id; if the user switched rooms while the fields above were read, the
        // snapshot would mix two rooms, so it is dropped.
        if (currentRoomId != RoomChatState.getInstance().currentRoom?.roomId) return null
        val detail = detailRef.element
        return SceneState(now, fg?.javaClass, currentRoomId, detail?.primary, detail?.secondary,
            isLudo, isFishHome, pokerShowing)
    }

    fun stop() {
        running = false
        if (stopped.compareAndSet(false, true)) {
            runCatching { app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks) }
            runCatching { app.unregisterComponentCallbacks(componentCallbacks) }
            // Clears every pending main-thread message first, so the cleanup posted next is not
            // removed with them.
            runCatching { mainHandler.removeCallbacksAndMessages(null) }
            runCatching { mainHandler.post(DiagnosticsCleanup(this, 1)) }
            // False when the worker was never assigned, the post is refused or it throws; then the
            // looper is asked to quit directly.
            val queued = runCatching {
                ::worker.isInitialized && worker.post(DiagnosticsCleanup(this, 0))
            }.getOrDefault(false)
            if (!queued) {
                runCatching {
                    workerThread.quitRequested = true
                    workerThread.looper?.quitSafely()
                }
            }
        }
    }

    /**
     * Baselines are taken before tasks are posted, so the first sample measures from session
     * start; worker must already be set.
     */
    fun startSession() {
        runId = UUID.randomUUID().toString().take(8)
        lastSampleRealtime = SystemClock.elapsedRealtime()
        sessionStartRealtime = lastSampleRealtime
        lastSampleUptime = SystemClock.uptimeMillis()
        cpuTracker.updateDelta(try { android.os.Process.getElapsedCpuTime() } catch (e: Exception) { null })
        gcStatKeys.forEachIndexed { i, k ->
            gcTrackers[i].updateDelta(
                try {
                    Debug.getRuntimeStat(k)?.toLongOrNull()
                } catch (e: Exception) {
                    null
                },
            )
        }
        // A throw or a null result both fall back to the read_failed text.
        deviceInfo = try { buildDeviceInfo() } catch (e: Exception) { null } ?: "status=na(read_failed)"
        try {
            // If construction throws, networkMonitor stays null and each pressured sample reports
            // network as init_or_read_failed.
            val monitor = NetworkSignalReporter(app, worker, circuitBreaker, EnabledGate(this, 2))
            networkMonitor = monitor
            val connectivityManager = monitor.connectivityManager
            try {
                val active = connectivityManager.activeNetwork
                monitor.currentNetwork = active
                monitor.previousNetwork = active
                monitor.networkCapabilities =
                    if (active != null) connectivityManager.getNetworkCapabilities(active) else null
                monitor.readOk = true
                // Callbacks are delivered on the worker handler, the same handler the sample tasks
                // are posted to.
                connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback, worker)
                monitor.listening = true
            } catch (e: Exception) {}
            monitor.refreshDataSubscription()
        } catch (e: Exception) {}
        // Thermal status listeners need API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ThermalStatusListener(this).also { thermalListener = it }
                    .let { powerManager.addThermalStatusListener(PostingExecutor(this, 1), it) }
            } catch (e: Exception) {}
        }
        if (!running) return
        // E.g. a session starting at 1,000,000 ms gets a deadline of 1,060,000 ms.
        deadlineRealtime = sessionStartRealtime + WINDOW_MS
        // postDelayed returns false when the task cannot be queued, e.g. once the looper is
        // quitting, which trips the breaker.
        if (!worker.postDelayed(windowRollTask, WINDOW_MS)) circuitBreaker.trip()
        if (!running) return
        // The first sample runs after 10 s, before the 60 s window roll.
        if (!worker.postDelayed(sampleTask, SAMPLE_COLLECT_DELAY_MS)) circuitBreaker.trip()
    }

    fun collectSample() {
        val nowRealtime = SystemClock.elapsedRealtime()
        val nowUptime = SystemClock.uptimeMillis()
        val elapsedMs = nowRealtime - lastSampleRealtime
        val awakeMs = nowUptime - lastSampleUptime
        // Example: deadline 1,060,000, now 1,190,000 gives late 130,000 ms, adding 130000 / 60000
        // = 2 to missed.
        val lateMs = (nowRealtime - deadlineRealtime).coerceAtLeast(0L)

        val cpuTimeMs = cpuTracker.updateDelta(
            try { android.os.Process.getElapsedCpuTime() } catch (e: Exception) { null },
        )
        // E.g. 3000 ms of CPU over a 60000 ms window is 5%; the value can pass 100 when several
        // cores are busy.
        val cpuPercent: Double? = if (cpuTimeMs != null && cpuTimeMs >= 0 && elapsedMs > 0)
            cpuTimeMs.toDouble() / elapsedMs * 100.0 else null
        val runtime = Runtime.getRuntime()
        val memInfo = try { ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) } } catch (e: Exception) { null }
        val availMem = memInfo?.availMem
        val totalMem = memInfo?.totalMem
        val lowMemory = memInfo?.lowMemory
        val javaUsed = try { runtime.totalMemory() - runtime.freeMemory() } catch (e: Exception) { null }
        val javaMax = try { runtime.maxMemory() } catch (e: Exception) { null }
        val gateSnap = MemorySnapshot(availMem, totalMem, lowMemory, memInfo?.threshold, javaUsed, javaMax)
        val hit = run {
            val kinds = ArrayList<String>(4)
            // Pressure kinds are joined with "+", e.g. "cpu+java_heap"; a sample with none is
            // counted in pressureCounter and hit stays null.
            if (cpuPercent != null && cpuPercent.isFinite() && cpuPercent >= 50.0) kinds += "cpu"
            if (Percent.percentOf(availMem, totalMem)
                    ?.let { it <= 20.0 } == true
            ) kinds += "sys_mem"
            if (Percent.percentOf(javaUsed, javaMax)
                    ?.let { it >= 70.0 } == true
            ) kinds += "java_heap"
            if (lowMemory == true) kinds += "sys_low"
            if (kinds.isNotEmpty()) kinds.joinToString("+")
            else { pressureCounter.value += 1L; null }
        }
        lastSampleRealtime = nowRealtime
        lastSampleUptime = nowUptime
        sampleCount++
        val missed = lateMs / WINDOW_MS + missedSamples
        missedSamples = 0L
        // Quiet or stopped: only baselines and counters are reset, so the next pressured sample
        // covers just the time since this one.
        if (hit == null || !running) {
            gcStatKeys.forEachIndexed { i, k ->
                gcTrackers[i].updateDelta(try { Debug.getRuntimeStat(k)?.toLongOrNull() } catch (e: Exception) { null })
            }
            lowMemoryEvents.set(0); frameCostNs.set(0L); prevThermalStatus = null
            // Network counters are zeroed and its timestamps moved to now, for the same reason.
            networkMonitor?.let { it.switchCount = 0; it.dropCount = 0; it.offlineMillis = 0; it.observedMillis = 0; it.sampleCount = 0; it.wifiSamples = 0; it.lastElapsedMillis = nowRealtime; it.lastUptimeMillis = nowUptime }
            return
        }
        // Results follow gcStatKeys order, which the gc group below reads by index.
        val rawEcho = gcStatKeys.zip(gcTrackers) { k, t ->
            t.updateDelta(
                try {
                    Debug.getRuntimeStat(k)?.toLongOrNull()
                } catch (e: Exception) {
                    null
                },
            )
        }
        val lowMem = lowMemoryEvents.getAndSet(0)
        val thermalNow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try { powerManager.currentThermalStatus } catch (e: Exception) { null }
        } else null
        // The previous status when known, otherwise the current one.
        val thermalFrom = listOfNotNull(prevThermalStatus, thermalNow).firstOrNull()
        prevThermalStatus = thermalNow
        val networkGroups = try { networkMonitor?.buildReport(nowRealtime) } catch (e: Exception) { null }
        if (!running) return
        val groups: MutableList<LogGroup> = mutableListOf(
            LogGroup(
                "sample",
                "format=15,run=$runId,seq=$sampleCount" +
                    ",win=${elapsedMs}ms,awake=${awakeMs}ms,late=${lateMs}ms,missed=$missed" +
                    ",age=${nowRealtime - sessionStartRealtime}ms,hit=$hit,filtered=${pressureCounter.value}",
                -2,
            ),
            LogGroup("device", deviceInfo, -2),
            safeCollect("scene", SceneTask(this, nowRealtime, 4)),
            safeCollect("memory", MemoryProvider(this, gateSnap, lowMem, 0)),
            LogGroup(
                "cpu",
                "core_usage=${DiagnosticsUtils.formatNumber(cpuPercent, "%", "not_reported")},time=" +
                    DiagnosticsUtils.formatNumber(cpuTimeMs, "ms", "no_baseline"),
                0,
            ),
            LogGroup(
                "gc",
                "count=${DiagnosticsUtils.formatNumber(rawEcho[0], "", "no_baseline")},time=" +
                    DiagnosticsUtils.formatNumber(rawEcho[1], "ms", "no_baseline") +
                    ",block_n=${DiagnosticsUtils.formatNumber(rawEcho[2], "", "no_baseline")},block_time=" +
                    DiagnosticsUtils.formatNumber(rawEcho[3], "ms", "no_baseline"),
                0,
            ),
            safeCollect("power", MultiTaskRunnable2(this, 0, thermalNow, thermalFrom)),
            safeCollect("storage", EnabledGate(this, 0)),
        )
        // Stands in a single failure group when the monitor is missing or its report threw.
        groups.addAll(networkGroups ?: listOf(LogGroup("network", "status=na(init_or_read_failed)", 0)))
        // ── Collector 自我审计 + running 写前守护 ──
        val frameMs = (frameCostNs.getAndSet(0) / 1e6)
        // Time spent collecting this sample, not counting the write below.
        val selfCheckCost = SystemClock.elapsedRealtime() - nowRealtime
        val auditGroup = LogGroup(
            "collector",
            "cost=${selfCheckCost}ms," +
                "write_prev=${DiagnosticsUtils.formatNumber(lastWriteCostMs, "ms", "no_samples")}," +
                "cycle_prev=${DiagnosticsUtils.formatNumber(prevCycleMs, "ms", "no_samples")}," +
                "cpu_prev=${DiagnosticsUtils.formatNumber(prevCpuUsage, "ms", "no_samples")}," +
                "scene_max=${DiagnosticsUtils.formatNumber(frameMs, "ms", "not_reported")}," +
                "pss_on=${DiagnosticsUtils.booleanToString(false)}," +
                "skipped=$skippedWrites",
            -1,
        )
        groups.add(auditGroup)
        if (!running) return
        val externalDir = try { app.getExternalFilesDir(null) } catch (e: Exception) { null }
        // Writes only to a directory that exists and is writable; otherwise the write is skipped
        // and counted, shown as skipped in later samples.
        if (externalDir != null && !externalDir.isDirectory || externalDir?.canWrite() != true) {
            skippedWrites++
        } else {
            val wt0 = SystemClock.elapsedRealtime()
            try {
                // A copy of the list is passed through trimToLimit before logging.
                AppLogger2.logDeviceState(DiagnosticsUtils.trimToLimit(ArrayList(groups)))
            } catch (e: Exception) {
                skippedWrites++
            } finally {
                // In finally so the cost is recorded even when the write throws; it appears as
                // write_prev in the next sample.
                lastWriteCostMs = SystemClock.elapsedRealtime() - wt0
            }
        }
    }

    /**
     * Returns null when no listener was registered, including below API 29, where none is ever
     * set.
     */
    fun unregisterThermal(): Unit? =
        thermalListener?.let { powerManager.removeThermalStatusListener(it) }

    companion object {
        /**
         * Length of one sampling window; also the divisor for counting missed windows.
         */
        private const val WINDOW_MS = 60_000L
        private const val SAMPLE_COLLECT_DELAY_MS = 10_000L
    }
}
