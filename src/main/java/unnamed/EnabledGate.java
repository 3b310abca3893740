package unnamed;

import android.app.ActivityManager;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;

import com.dorranix.live.diagnostics.PerformanceSampler;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The performance sampler's small jobs, picked by kind: 0 the storage group, 1 the main-thread scene
 * snapshot, 2 whether sampling may go on (the network monitor's gate), 3 the circuit breaker's stop,
 * 4 and 5 the power and activity managers (lazy values), 6 the window roll that writes a sample and
 * posts itself again.
 */
public final class EnabledGate implements Function0<Object> {
    public final PerformanceSampler sampler;
    public final int kind;

    public EnabledGate(PerformanceSampler sampler, int kind) {
        this.sampler = sampler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PerformanceSampler sampler = this.sampler;
        switch (kind) {
            case 0: {
                File dir = sampler.app.getFilesDir();
                StatFs stat = new StatFs(dir.getPath());
                // Free and total bytes of the app's data partition, in MiB.
                return new LogGroup("storage", "free=" + DiagnosticsUtils.formatNumber(stat.getAvailableBytes() / 1048576.0, "MiB", "not_reported")
                        + ",total=" + DiagnosticsUtils.formatNumber(stat.getTotalBytes() / 1048576.0, "MiB", "not_reported"), 0);
            }
            case 1: {
                long start = System.nanoTime();
                SceneState snapshot = sampler.captureSnapshot();
                if (snapshot != null) {
                    sampler.lastSnapshot.set(snapshot);
                }
                // The longest main-thread capture since the last written sample (scene_max).
                long cost = System.nanoTime() - start;
                sampler.frameCostNs.accumulateAndGet(cost, Math::max);
                return Unit.INSTANCE;
            }
            case 2:
                return sampler.running && !sampler.circuitBreaker.tripped.get();
            case 3:
                sampler.stop();
                return Unit.INSTANCE;
            case 4:
                return sampler.app.getSystemService(PowerManager.class);
            case 5:
                return sampler.app.getSystemService(ActivityManager.class);
            default:
                sampler.collectSample();
                if (sampler.running) {
                    sampler.deadlineRealtime = SystemClock.elapsedRealtime() + 60000L;
                    if (!sampler.worker.postDelayed(sampler.windowRollTask, 60000L)) {
                        sampler.circuitBreaker.trip();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
