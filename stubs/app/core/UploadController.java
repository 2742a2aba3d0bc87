// Stand-in for the measurement library's upload controller (app.core.UploadController): owns the
// upload components (database, preferences, filter, network, sessions, trigger), counts how many
// were created and initialized, and reschedules uploads on its worker.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import time.SystemClockSource;

public final class UploadController {
    public final Object app;
    public final MeasurementConfig config;
    public final DiagnosticsLog logger;
    public final WorkerScheduler worker;
    public final SystemClockSource clock = new SystemClockSource();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public UploadAuditor auditor;
    public MeasurementDatabase database;
    public UploadSource source;
    public UploadPreferences preferences;
    public UploadFilter filter;
    public UploadNetwork network;
    public UploadSessions sessions;
    public UploadTrigger trigger;
    /** Components created, and components that finished initializing. */
    public int componentCount;
    public int initializedCount;
    /** Reschedules: how many times the next upload was planned. */
    public int rescheduleCount;

    public UploadController(Object app, MeasurementConfig config, DiagnosticsLog logger, WorkerScheduler worker, UploadSource source) {
        this.app = app;
        this.config = config;
        this.logger = logger;
        this.worker = worker;
        this.source = source;
    }

    public WorkerThreadCheck getWorker() {
        return new WorkerThreadCheck();
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public DiagnosticsLog getLogger() {
        return logger;
    }

    public SystemClockSource getClock() {
        return clock;
    }

    /** Throws when a component was not created. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /** Plans the next upload once the controller is initialized. */
    public void reschedule() {
        if (!initialized.get()) {
            return;
        }
        rescheduleCount++;
        logger.verbose.logValue(rescheduleCount, "Upload rescheduled");
    }

    /** The worker thread check of the controller's components. */
    public final class WorkerThreadCheck {
        public void checkOnWorkerThread() {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
