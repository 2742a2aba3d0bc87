// Stand-in for the measurement library's app root (app.core.MeasurementApp): holds the context and
// the parts the measurement jobs reach through it (worker, log, persisted state, config, utilities,
// trigger service, upload scheduler, clock, service client), and checks that a part is ready before
// it is used.
package app.core;

import android.content.Context;

import time.SystemClockSource;

public final class MeasurementApp {
    public final Context context;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final DiagnosticsLog logger = new DiagnosticsLog();
    public final PersistedState state;
    public final MeasurementConfig config;
    public final MeasurementUtils utils;
    public final TriggerService triggerService;
    public final SystemClockSource clock = new SystemClockSource();
    public final MeasurementServiceClient serviceClient;
    public UploadScheduler uploadScheduler;

    public MeasurementApp(Context context, Object overrides) {
        this.context = context;
        this.state = new PersistedState(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
        this.config = new MeasurementConfig(context, overrides);
        this.utils = new MeasurementUtils(context);
        this.triggerService = new TriggerService(this);
        this.serviceClient = new MeasurementServiceClient(this, context);
    }

    public MeasurementServiceClient getServiceClient() {
        requireStarted(serviceClient);
        return serviceClient;
    }

    /** A part used before it was made. */
    public static void requireInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireReady(Object part) {
        requireInitialized(part);
    }

    public static void requireStarted(Object part) {
        requireInitialized(part);
    }

    public static void requireComponent(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
