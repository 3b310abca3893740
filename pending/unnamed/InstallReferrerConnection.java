/*
 * A ServiceConnection with three behaviours, chosen by the constructor and stored in mode; the
 * untyped target and extra fields mean something different in each. In mode 0, onServiceConnected
 * puts the binder into a blocking deque, and one caller of takeBinder blocks until it arrives. In
 * mode 1, the binder becomes a ReferrerService stored on an InstallReferrerClientState, which is
 * marked connected before the ServiceHolder is called. Any other mode sends log lines through the
 * MeasurementService reachable from a CallbackDispatcher4, and on a good binder it queues a
 * ReferrerQueryTask on that service's scheduler. Disconnecting undoes the mode 1 state, logs in
 * the default mode and does nothing in mode 0.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.zzbp;
import com.google.android.gms.internal.measurement.zzbq;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InstallReferrerConnection implements ServiceConnection {
    /**
     * Holds the AtomicBoolean consume flag in mode 0, the ServiceHolder in mode 1 and the String
     * value in mode 2.
     */
    public final Object extra;
    /**
     * Holds the LinkedBlockingDeque of binders in mode 0, the InstallReferrerClientState in mode 1
     * and the CallbackDispatcher4 in mode 2.
     */
    public final Object target;
    /**
     * Both callbacks switch on this value, and any value other than 0 or 1 takes the default
     * branch.
     */
    public final int mode;

    public InstallReferrerConnection() {
        this.mode = 0;
        this.extra = new AtomicBoolean(false);
        this.target = new LinkedBlockingDeque<>();
    }

    public InstallReferrerConnection(CallbackDispatcher4 dispatcher, String value) {
        this.mode = 2;
        Objects.requireNonNull(dispatcher);
        this.target = dispatcher;
        this.extra = value;
    }

    public InstallReferrerConnection(InstallReferrerClientState client, ServiceHolder serviceHolder) {
        this.mode = 1;
        this.target = client;
        this.extra = serviceHolder;
    }

    /**
     * Works only in mode 0; in the other modes, the cast of extra throws ClassCastException. It
     * blocks until onServiceConnected queues a binder. The compareAndSet lets only the first call
     * take one; a later call goes to throwIllegalState, and returns null if that call returns.
     */
    public IBinder takeBinder() throws InterruptedException {
        AtomicBoolean flag = (AtomicBoolean) this.extra;
        if (flag.compareAndSet(false, true)) {
            LinkedBlockingDeque deque = (LinkedBlockingDeque) this.target;
            Object o = deque.take();
            // Throws NullPointerException on a null element, but none can be queued: mode 0 skips
            // null binders and the deque rejects null.
            o.getClass();
            return (IBinder) o;
        } else {
            RongLogWriter.throwIllegalState("Binder already consumed");
            return null;
        }
    }

    private void onComponentSeen(ComponentName ignored) {

    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (mode) {
            case 0 -> {
                // A null binder is not queued, so a caller already waiting in takeBinder keeps
                // blocking.
                if (iBinder != null) {
                    try {
                        LinkedBlockingDeque<IBinder> deque = (LinkedBlockingDeque<IBinder>) this.target;
                        deque.put(iBinder);
                    } catch (InterruptedException e) {
                        // On interrupt the binder is not queued, and the exception does not leave
                        // the callback.
                        AppConfig2 config = AppConfig2.DEFAULT;
                    }
                }
            }
            case 1 -> {
                ReaderUtils.info("Install Referrer service connected.");
                InstallReferrerClientState client = (InstallReferrerClientState) this.target;
                int i = AbstractBinderStub.FIRST_TRANSACTION;
                ReferrerService service;
                // A null binder stores a null service. A binder with a local interface in this
                // process is used directly; any other binder is wrapped in a proxy.
                if (iBinder == null) {
                    service = null;
                } else {
                    IInterface i2 = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if (i2 instanceof ReferrerService) {
                        service = (ReferrerService) i2;
                    } else {
                        service = new InstallReferrerServiceProxy(iBinder);
                    }
                }
                // The service and state 2 are both written before handleReferrer runs;
                // onServiceDisconnected sets them back to null and 0.
                client.service = service;
                client.state = 2;
                ServiceHolder serviceHolder = (ServiceHolder) this.extra;
                int i2 = 0;
                // This branch always passes 0.
                serviceHolder.handleReferrer(i2);
            }
            default -> {
                CallbackDispatcher4 dispatcher = (CallbackDispatcher4) this.target;
                MeasurementService measurementService = (MeasurementService) dispatcher.target;
                if (iBinder != null) {
                    try {
                        // zzb turns the binder into the referrer API. A null result is logged as
                        // an error instead of being queued.
                        zzbq referrerApi = zzbp.zzb(iBinder);
                        if (referrerApi == null) {
                            Reporter reporter = measurementService.reporter;
                            // Every use of the reporter or scheduler in these branches comes after
                            // ensureInitialized is called on it.
                            MeasurementService.ensureInitialized(reporter);
                            reporter.errorLog.record("Install Referrer Service implementation was not found");
                        } else {
                            Reporter reporter = measurementService.reporter;
                            MeasurementService.ensureInitialized(reporter);
                            reporter.infoLog.record("Install Referrer Service connected");
                            BatchScheduler scheduler = measurementService.scheduler;
                            MeasurementService.ensureInitialized(scheduler);
                            // The query runs later on the scheduler, not inside this callback.
                            // This connection is passed to the task in two arguments.
                            scheduler.enqueue(new ReferrerQueryTask(this, referrerApi, this));
                        }
                    } catch (RuntimeException e) {
                        Reporter reporter = measurementService.reporter;
                        MeasurementService.ensureInitialized(reporter);
                        reporter.errorLog.record(e, "Exception occurred while calling Install Referrer API");
                    }
                } else {
                    Reporter reporter = measurementService.reporter;
                    MeasurementService.ensureInitialized(reporter);
                    reporter.errorLog.record("Install Referrer connection returned with null binder");
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (mode) {
            // A binder already queued in mode 0 stays in the deque after a disconnect.
            case 0 -> {
            }
            case 1 -> {
                ReaderUtils.warn("Install Referrer service disconnected.");
                InstallReferrerClientState client = (InstallReferrerClientState) this.target;
                client.service = null;
                client.state = 0;
            }
            default -> {
                CallbackDispatcher4 dispatcher = (CallbackDispatcher4) this.target;
                MeasurementService measurementService = (MeasurementService) dispatcher.target;
                Reporter reporter = measurementService.reporter;
                MeasurementService.ensureInitialized(reporter);
                reporter.infoLog.record("Install Referrer Service disconnected");
            }
        }
    }
}
