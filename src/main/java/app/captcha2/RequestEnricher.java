/*
 * Mapper steps that fill one field of an AppDetails each; the kind picks the field. Kind 0 reads
 * the AppsFlyer UID at once, and kind 1 writes the OS version. Kind 2 and any other kind build a
 * stream that gets a value from the AppsFlyer service through the background and core sync
 * schedulers. That value is stored with DetailsFieldSetter, and the stream ends in a Single.
 * Without an attribution client, kind 0 sets the id to null, while kind 2 and the default leave
 * their field as it was.
 */
package app.captcha2;

import android.os.Build;

import attribution.AttributionClient;
import attribution.AttributionHolder;
import attribution.PlatformHolder;

import com.appsflyer.AppsFlyerLib;

import enrichment.EnricherDependencies;

import functions.Mapper;

import integrations.AppsFlyerService;
import app.dispatch12.InstanceIdSupplier;

import java.util.Objects;

import operators.CallableStream;
import sources.EmptyStream;
import operators.MappedStream;
import operators.ScheduledStream;


import z60.Scheduler;
import reactive.Observable;

import requests.AppDetails;

import schedulers.SchedulerPool;

import sync.CoreSyncScheduler;

import setup.DetailsFieldSetter;

import threads.AppSchedulers;

import hooks.Hooks;

public final class RequestEnricher implements Mapper {

    public final int kind;
    public final EnricherDependencies dependencies;

    public RequestEnricher(EnricherDependencies enricherDependencies, int kind) {
        this.kind = kind;
        this.dependencies = enricherDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        String str;
        AppDetails appDetails = (AppDetails) obj;
        switch (this.kind) {
            case 0:
                AttributionClient appsFlyerClient = ((AttributionHolder) this.dependencies.attribution).client;
                if (appsFlyerClient != null) {
                    AppsFlyerService sourceImpl = (AppsFlyerService) appsFlyerClient;
                    // A getAppsFlyerUID failure is logged and treated as no id, so this step never
                    // fails on it.
                    try {
                        str = AppsFlyerLib.getInstance().getAppsFlyerUID(sourceImpl.context);
                    } catch (Exception e) {
                        AppsFlyerService.log.error("Error on getAppsFlyerUID. appsflyerInitialized = " + AppsFlyerService.initialized, e);
                        str = null;
                    }
                } else {
                    str = null;
                }
                appDetails.appsFlyerId = str;
                return appDetails;
            case 1:
                ((PlatformHolder) this.dependencies.platform).info.getClass();
                // Calling getClass on info first throws NullPointerException if it is null.
                // Example value: API level 33 gives "ANDROID_33".
                appDetails.osVersion = "ANDROID_" + Build.VERSION.SDK_INT;
                return appDetails;
            case 2:
                AttributionClient appsFlyerClient2 = ((AttributionHolder) this.dependencies.attribution).client;
                Observable stream;
                if (appsFlyerClient2 != null) {
                    AppsFlyerService sourceImpl2 = (AppsFlyerService) appsFlyerClient2;
                    // The source is wrapped first with the background scheduler and then with the
                    // core sync scheduler, each in a ScheduledStream with a different flag.
                    InstanceIdSupplier supplier = new InstanceIdSupplier(sourceImpl2, 0);
                    Observable source = Hooks.onAssembly(new CallableStream(supplier, 1));
                    Scheduler scheduler = SchedulerPool.background;
                    // requireNonNull fails at once with "scheduler is null" if the static
                    // scheduler is not set.
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    Observable subscribed = Hooks.onAssembly(new ScheduledStream(source, scheduler, 1));
                    CoreSyncScheduler scheduler2 = AppSchedulers.coreSync;
                    Objects.requireNonNull(scheduler2, "scheduler is null");
                    stream = Hooks.onAssembly(new ScheduledStream(subscribed, scheduler2, 0));
                } else {
                    // No client: an empty stream, so withDefault makes the Single emit appDetails
                    // unchanged.
                    stream = Hooks.onAssembly(Observable.from(EmptyStream.INSTANCE));
                }
                DetailsFieldSetter setter = new DetailsFieldSetter(appDetails, 2);
                // The Single emits the setter's result when the stream produces a value, and
                // appDetails otherwise.
                return Hooks.onAssembly(new MappedStream(stream, setter, 1)).withDefault(appDetails).toSingle();
            default:
                AttributionClient appsFlyerClient3 = ((AttributionHolder) this.dependencies.attribution).client;
                Observable stream2;
                if (appsFlyerClient3 != null) {
                    AppsFlyerService sourceImpl3 = (AppsFlyerService) appsFlyerClient3;
                    // Same chain as kind 2, but supplier kind 1 and setter kind 1, so a different
                    // value is read and a different field is written.
                    InstanceIdSupplier supplier2 = new InstanceIdSupplier(sourceImpl3, 1);
                    Observable source2 = Hooks.onAssembly(new CallableStream(supplier2, 1));
                    Scheduler scheduler3 = SchedulerPool.background;
                    Objects.requireNonNull(scheduler3, "scheduler is null");
                    Observable subscribed2 = Hooks.onAssembly(new ScheduledStream(source2, scheduler3, 1));
                    CoreSyncScheduler scheduler4 = AppSchedulers.coreSync;
                    Objects.requireNonNull(scheduler4, "scheduler is null");
                    stream2 = Hooks.onAssembly(new ScheduledStream(subscribed2, scheduler4, 0));
                } else {
                    stream2 = Hooks.onAssembly(Observable.from(EmptyStream.INSTANCE));
                }
                DetailsFieldSetter setter2 = new DetailsFieldSetter(appDetails, 1);
                return Hooks.onAssembly(new MappedStream(stream2, setter2, 1)).withDefault(appDetails).toSingle();
        }
    }
}
