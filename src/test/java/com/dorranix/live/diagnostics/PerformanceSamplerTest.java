package com.dorranix.live.diagnostics;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.waitFor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLogger2;
import unnamed.DiagnosticsUtils;

/** S21: the app starts its performance sampler; a window's sample taken under memory pressure is written to the app log. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceSamplerTest {

    private static String appLog() {
        StringBuilder text = new StringBuilder();
        File[] files = AppLogger2.logDir.listFiles();
        try {
            for (File file : files == null ? new File[0] : files) {
                text.append(new String(Files.readAllBytes(file.toPath())));
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return text.toString();
    }

    @Test
    public void aSampleUnderMemoryPressureIsWrittenToTheAppLog() throws Exception {
        PerformanceSampler sampler = DiagnosticsUtils.diagnosticsInstance;
        assertNotNull(sampler);
        // Its worker has begun the session.
        waitFor(() -> !sampler.runId.isEmpty());
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.lowMemory = true;
        memory.totalMem = 8L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The window's sample (the worker takes one a minute).
        sampler.collectSample();
        String log = appLog();
        org.junit.Assert.assertTrue(log, log.contains("run=" + sampler.runId) && log.contains("sys_low"));
    }

    /** A sampler task that fails on the main thread trips the sampler's breaker; the failure reaches no further. */
    @Test
    public void aFailingTaskTripsTheBreaker() {
        PerformanceSampler sampler = DiagnosticsUtils.diagnosticsInstance;
        sampler.mainHandler.post(() -> {
            throw new IllegalStateException("sample failed");
        });
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(sampler.circuitBreaker.tripped.get() && !sampler.running);
    }
}
