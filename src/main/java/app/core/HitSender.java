/*
 * Runs one analytics hit on a worker thread, taking one of two paths chosen by which constructor
 * built it. In mode 0 it passes its stored arguments straight to SessionSender.dispatch. In mode 1
 * it fills the caller's params map in place with client id, ad, app and screen fields, then drops
 * the hit if sampling or the per-tracker rate bucket rejects it. A hit that survives is counted
 * per property in a SQLite table, and on its property's first hit a stored install campaign may
 * register a destination. It is then wrapped in a Hit and queued on the service executor. Callers
 * see every key run() adds or removes, because the map is shared by reference.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import ads.AdInfo;
import analytics.AnalyticsConfig;
import analytics.AnalyticsCore;
import analytics.AnalyticsLogger;
import analytics.AppInfo;
import analytics.CampaignData;
import analytics.ClientIdStore;
import analytics.DispatchConfig;
import analytics.Hit;
import analytics.HitFields;
import analytics.InstallReferrer;
import analytics.TagManagerSupport;
import analytics.PropertyDatabase;
import analytics.ScreenLogger;
import analytics.ScreenResolution;
import analytics.ServiceManager;
import analytics.AnalyticsVersion;
import tb.Assert;
import components.ComponentFactory;
import provider.AnalyticsMeasurement;
import support.SendOp;
import analytics.AnalyticsDeferredTask;
import tracking.HitWrapper;
import tracking.Interceptor;
import tracking.HitDestination;
import tracking.TaskExecutor;
import tracking.Threads;
import tracking.TrackerContext;
import app.config.ConfigOrigin;
import util.UriParser;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class HitSender implements Runnable {
    /**
     * Hit time used when the "ht" param is absent, cannot be parsed as a long, or parses to 0.
     */
    public final long defaultHitTime;
    public final String hitType;
    public final boolean nonInteraction;
    public final boolean dryRun;
    public final boolean adsEnabled;
    /**
     * Holds a TrackerContext in mode 1 and a SessionSender in mode 0, and run() casts it to match,
     * so it must agree with mode.
     */
    public final Object target;
    public final String trackingId;
    /**
     * Holds a HashMap of string params in mode 1 and a Bundle in mode 0. It is typed Cloneable so
     * both kinds fit, and run() casts it by mode.
     */
    public final Cloneable params;
    /**
     * Set only by the constructors: 0 selects the session forward, and every other value runs the
     * tracker pipeline in the default branch.
     */
    public final int mode;

    /**
     * Tracker-path constructor. The map is kept by reference, not copied, and run() writes into
     * it.
     */
    public HitSender(TrackerContext trackerContext, HashMap hashMap, boolean z, String str, long j, boolean z2, boolean z3, String str2) {
        this.mode = 1;
        this.params = hashMap;
        this.adsEnabled = z;
        this.hitType = str;
        this.defaultHitTime = j;
        this.dryRun = z2;
        this.nonInteraction = z3;
        this.trackingId = str2;
        this.target = trackerContext;
    }

    /**
     * Session-path constructor. Its parameter order differs from the tracker one: str is the hit
     * type, str2 the tracking id, and z, z2, z3 are ads, dry run and non-interaction.
     */
    public HitSender(SessionSender sessionSender, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.mode = 0;
        this.hitType = str;
        this.trackingId = str2;
        this.defaultHitTime = j;
        this.params = bundle;
        this.adsEnabled = z;
        this.dryRun = z2;
        this.nonInteraction = z3;
        this.target = sessionSender;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((SessionSender) this.target).dispatch(this.hitType, this.trackingId, this.defaultHitTime, (Bundle) this.params, this.adsEnabled, this.dryRun, this.nonInteraction);
                return;
            default:
                // acquires and releases the lock only to wait for its current holder
                synchronized (((TrackerContext) this.target).screenLogger) {
                }
                HashMap hashMap = (HashMap) this.params;
                // Reading the client id must happen off the main thread, and checkNotMainThread
                // enforces this before the store is touched.
                AnalyticsMeasurement analytics = ((AnalyticsCore) ((TrackerContext) this.target).analytics).getServiceProvider();
                Assert.checkNotMainThread("getClientId can not be called from the main thread");
                ClientIdStore clientIdStore = (ClientIdStore) ((AnalyticsCore) analytics.analytics).requestDataResolver;
                AnalyticsCore.validateService(clientIdStore);
                String clientId = clientIdStore.getClientId();
                // Fills "cid" only when the caller left it null or empty, so a cid the caller
                // supplied wins over the stored one.
                if (clientId != null && TextUtils.isEmpty((CharSequence) hashMap.get("cid"))) {
                    hashMap.put("cid", clientId);
                }
                // "sf" is the sample rate as a percentage string. When the key is absent, sampling
                // is skipped and the hit is always kept.
                String str4 = (String) ((HashMap) this.params).get("sf");
                if (str4 != null) {
                    // An unparseable rate falls back to 100. Rates at or above 100 and at or below
                    // 0 skip the hash check, so such hits are always kept.
                    double d = 100.0d;
                    try {
                        d = Double.parseDouble(str4);
                    } catch (NumberFormatException unused) {
                    }
                    String str5 = (String) ((HashMap) this.params).get("cid");
                    if (!(d <= 0.0d) && !(d >= 100.0d)) {
                        // hashes the client id to decide whether this hit is sampled out
                        int i2 = 0;
                        int i3 = 1;
                        // With an empty client id the hash stays 1, so the hit is kept unless the
                        // threshold d*100 is 1 or less.
                        if (!TextUtils.isEmpty(str5)) {
                            // Walks the id from last character to first. Each step shifts and
                            // masks the running value, adds the character twice at different
                            // shifts, and folds masked high bits back in.
                            for (int length = str5.length() - 1; length >= 0; length--) {
                                char charAt = str5.charAt(length);
                                int i4 = ((i2 << 6) & 268435455) + charAt + (charAt << 14);
                                int i5 = 266338304 & i4;
                                i2 = i5 != 0 ? i4 ^ (i5 >> 21) : i4;
                            }
                            i3 = i2;
                        }
                        // Keeps the hit only when the hash's last four decimal digits are below
                        // rate*100. With sf "25" the threshold is 2500, so a hash of 12345
                        // (remainder 2345) is kept and 7600 is dropped. The same client id always
                        // gets the same verdict.
                        if (i3 % 10000 >= d * 100.0d) {
                            ((TrackerContext) this.target).logInfo(d, "Sampling enabled. Hit sampled out. sample rate");
                            return;
                        }
                    }
                }
                TrackerContext trackerContext2 = (TrackerContext) this.target;
                boolean z = this.adsEnabled;
                TrackerContext trackerContext3 = (TrackerContext) ((AnalyticsCore) trackerContext2.analytics).certificateResolver;
                AnalyticsCore.validateService(trackerContext3);
                // The ads flag decides whether advertising fields are attached or stripped.
                if (z) {
                    HashMap hashMap2 = (HashMap) this.params;
                    trackerContext3.assertInitialized();
                    AdInfo adInfo = trackerContext3.getAdInfo();
                    // ate is "1" only when ad info exists and limit-ad-tracking is off; a missing
                    // AdInfo counts as limited. A caller's existing "ate" is left alone.
                    int i6 = (adInfo == null || adInfo.limitAdTracking) ? 0 : 1;
                    if (!hashMap2.containsKey("ate")) {
                        hashMap2.put("ate", 1 != i6 ? "0" : "1");
                    }
                    HashMap hashMap3 = (HashMap) this.params;
                    trackerContext3.assertInitialized();
                    AdInfo adInfo2 = trackerContext3.getAdInfo();
                    String str3 = null;
                    if (adInfo2 != null) {
                        str3 = adInfo2.advertisingId;
                    }
                    // Only a non-empty advertising id is passed on; an empty one is passed as
                    // null.
                    TagManagerSupport.putParam(hashMap3, "adid", TextUtils.isEmpty(str3) ? null : str3);
                } else {
                    ((HashMap) this.params).remove("ate");
                    ((HashMap) this.params).remove("adid");
                }
                ServiceManager serviceManager = (ServiceManager) ((AnalyticsCore) ((TrackerContext) this.target).analytics).appInfoHolder;
                AnalyticsCore.validateService(serviceManager);
                serviceManager.assertInitialized();
                AppInfo appInfo = (AppInfo) serviceManager.component;
                // App name, version, id and installer id come from the AppInfo held by the service
                // manager.
                TagManagerSupport.putParam((HashMap) this.params, "an", appInfo.appName);
                TagManagerSupport.putParam((HashMap) this.params, "av", appInfo.appVersion);
                TagManagerSupport.putParam((HashMap) this.params, "aid", appInfo.appId);
                TagManagerSupport.putParam((HashMap) this.params, "aiid", appInfo.appInstallerId);
                ((HashMap) this.params).put("v", "1");
                ((HashMap) this.params).put("_v", AnalyticsVersion.value);
                TagManagerSupport.putParam((HashMap) this.params, "ul", ((ScreenLogger) ((AnalyticsCore) ((TrackerContext) this.target).analytics).screenLogger).getScreenInfo().language);
                HashMap hashMap4 = (HashMap) this.params;
                ScreenLogger screenLogger2 = (ScreenLogger) ((AnalyticsCore) ((TrackerContext) this.target).analytics).screenLogger;
                screenLogger2.assertInitialized();
                ScreenResolution screenInfo = screenLogger2.getScreenInfo();
                // Screen size is written as width x height, e.g. 1080 and 1920 give "1080x1920".
                TagManagerSupport.putParam(hashMap4, "sr", screenInfo.width + "x" + screenInfo.height);
                rateLimit:
                if (!this.hitType.equals("transaction") && !this.hitType.equals("item")) {
                    DispatchConfig dispatchConfig = (DispatchConfig) ((TrackerContext) this.target).dispatchConfig;
                    synchronized (dispatchConfig.lock) {
                        // token bucket: refills one token every two seconds, up to 60
                        long currentTimeMillis = dispatchConfig.callback.currentTimeMillis();
                        double d3 = dispatchConfig.dispatchIntervalSeconds;
                        // Refill happens only while the bucket is below 60. Example: 0.4 tokens
                        // and 3000 ms since the last call gives 0.4 + 1.5 = 1.9, the hit spends
                        // one token, and 0.9 is left.
                        if (d3 < 60.0d) {
                            double d4 = (currentTimeMillis - dispatchConfig.lastDispatchTime) / 2000.0d;
                            if (d4 > 0.0d) {
                                d3 = Math.min(60.0d, d3 + d4);
                                dispatchConfig.dispatchIntervalSeconds = d3;
                            }
                        }
                        // The timestamp moves on every call, including rejected ones, so each
                        // refill counts only the time since the latest attempt.
                        dispatchConfig.lastDispatchTime = currentTimeMillis;
                        if (d3 >= 1.0d) {
                            dispatchConfig.dispatchIntervalSeconds = d3 - 1.0d;
                            // A whole token was available: it is spent, and the break skips the
                            // drop path below.
                            break rateLimit;
                        }
                        androidx.fragment.app.l screenLogger3 = ScreenLogger.instance;
                        if (screenLogger3 != null) {
                            screenLogger3.K1("Excessive tracking detected; call ignored.");
                        } else if (TagManagerSupport.backend.level() <= 2) {
                            Log.w(AnalyticsConfig.tagProvider.get(), "Excessive tracking detected; call ignored.");
                        }
                        TagManagerSupport.backend.warn("Excessive tracking detected; call ignored.");
                    }
                    // Reached only when the bucket holds less than one token. The hit is logged
                    // with its params and discarded.
                    TrackerContext trackerContext4 = (TrackerContext) this.target;
                    HashMap hashMap5 = (HashMap) this.params;
                    trackerContext4.getScreenLogger().Y1("Too many hits sent too quickly, rate limiting invoked", hashMap5);
                    return;
                }
                // A non-zero "ht" value overrides the constructor's default hit time. Missing,
                // zero or malformed values fall back to it.
                String str9 = (String) ((HashMap) this.params).get("ht");
                long j;
                if (str9 != null) {
                    try {
                        j = Long.parseLong(str9);
                    } catch (NumberFormatException unused2) {
                        j = 0L;
                    }
                } else {
                    j = 0L;
                }
                long j2 = this.defaultHitTime;
                if (j != 0) {
                    j2 = j;
                }
                // A dry run only logs the Hit it would have built. It returns before the property
                // table and executor are touched, so "_s" is never set.
                if (this.dryRun) {
                    TrackerContext trackerContext5 = (TrackerContext) this.target;
                    HashMap hashMap6 = (HashMap) this.params;
                    boolean z3 = this.nonInteraction;
                    Hit hit = new Hit(trackerContext5, hashMap6, j2, z3, 0L, 0, null);
                    ((TrackerContext) this.target).getScreenLogger().O1(4, "Dry run enabled. Would have sent hit", hit, null, null);
                    return;
                }
                // By this point "cid" must be present: it is asserted non-null and non-empty
                // before the database work.
                String str11 = (String) ((HashMap) this.params).get("cid");
                // Copies the user and app identity params that are stored with the property row as
                // an encoded query string.
                HashMap hashMap7 = new HashMap();
                TagManagerSupport.putParam(hashMap7, "uid", (String) ((HashMap) this.params).get("uid"));
                TagManagerSupport.putParam(hashMap7, "an", (String) ((HashMap) this.params).get("an"));
                TagManagerSupport.putParam(hashMap7, "aid", (String) ((HashMap) this.params).get("aid"));
                TagManagerSupport.putParam(hashMap7, "av", (String) ((HashMap) this.params).get("av"));
                TagManagerSupport.putParam(hashMap7, "aiid", (String) ((HashMap) this.params).get("aiid"));
                Assert.checkNotNull(str11);
                String str12 = this.trackingId;
                boolean z2 = true;
                // Only a non-empty "adid" makes the row's adid column 1; otherwise it is 0.
                if (TextUtils.isEmpty((CharSequence) ((HashMap) this.params).get("adid"))) {
                    z2 = false;
                }
                Assert.checkNotEmpty(str11);
                Assert.checkNotEmpty(str12);
                HashMap hashMap8 = new HashMap(hashMap7);
                ServiceManager serviceManager4 = ((TrackerContext) this.target).getServiceManager();
                serviceManager4.assertInitialized();
                Threads.assertWorkerThread();
                AnalyticsLogger analyticsLogger4 = (AnalyticsLogger) serviceManager4.component;
                PropertyDatabase propertyDatabase = analyticsLogger4.propertyDatabase;
                analyticsLogger4.assertInitialized();
                Threads.assertWorkerThread();
                // Stays -1 if any SQLiteException interrupts the transaction, and then "_s" is
                // sent as "-1".
                long j4 = -1L;
                try {
                    propertyDatabase.assertInitialized();
                    propertyDatabase.getWritableDatabase().beginTransaction();
                    Assert.checkNotEmpty(str11);
                    propertyDatabase.assertInitialized();
                    Threads.assertWorkerThread();
                    // Deletes rows for app_uid 0 whose cid differs from the current one. After a
                    // client id change, counts therefore restart from scratch.
                    int delete = propertyDatabase.getWritableDatabase().delete("properties", "app_uid=? AND cid<>?", new String[]{"0", str11});
                    if (delete > 0) {
                        propertyDatabase.logDeleted(delete, "Deleted property records");
                    }
                    // The returned value is treated as the count before this hit, and the row
                    // stores one more. The first hit on a property yields 0, stores 1 and takes
                    // the first-hit branch below.
                    long updatePropertyHits = propertyDatabase.updatePropertyHits(str11, str12);
                    long j3 = updatePropertyHits + 1;
                    propertyDatabase.assertInitialized();
                    Threads.assertWorkerThread();
                    SQLiteDatabase writableDatabase = propertyDatabase.getWritableDatabase();
                    Uri.Builder builder = new Uri.Builder();
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap8.entrySet()) {
                        builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    // getEncodedQuery returns null when no params were appended, so an empty
                    // string is stored instead.
                    String encodedQuery = builder.build().getEncodedQuery();
                    if (encodedQuery == null) {
                        encodedQuery = "";
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_uid", (Long) 0L);
                    contentValues.put("cid", str11);
                    contentValues.put("tid", str12);
                    contentValues.put("adid", Integer.valueOf(z2 ? 1 : 0));
                    contentValues.put("hits_count", Long.valueOf(j3));
                    contentValues.put("params", encodedQuery);
                    try {
                        // An existing row
                        // for the property is overwritten. An insert failure is only logged, and
                        // the transaction is still marked successful, so the delete above still
                        // commits.
                        if (writableDatabase.insertWithOnConflict("properties", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                            propertyDatabase.logError("Failed to insert/update a property (got -1)");
                        }
                    } catch (SQLiteException e) {
                        propertyDatabase.logException(e, "Error storing a property");
                    }
                    propertyDatabase.assertInitialized();
                    // Marking the transaction successful here commits the delete and the upsert
                    // when the finally block ends it. An exception thrown earlier skips this line,
                    // so the work rolls back.
                    propertyDatabase.getWritableDatabase().setTransactionSuccessful();
                    j4 = updatePropertyHits;
                } catch (SQLiteException e3) {
                    analyticsLogger4.logException(e3, "Failed to update Analytics property");
                } finally {
                    // endTransaction runs on every path, and its own failure is only logged, so
                    // run() carries on to queue the hit.
                    try {
                        propertyDatabase.assertInitialized();
                        propertyDatabase.getWritableDatabase().endTransaction();
                    } catch (SQLiteException e2) {
                        analyticsLogger4.logException(e2, "Failed to end transaction");
                    }
                }
                // This branch runs only for the first hit sent to this property since its row was
                // created.
                if (j4 == 0) {
                    Threads.assertWorkerThread();
                    analyticsLogger4.logInfo(str12, "Sending first hit to property");
                    InstallReferrer installReferrer2 = analyticsLogger4.getInstallReferrer();
                    ConfigOrigin configSource = (ConfigOrigin) ((AnalyticsCore) installReferrer2.analytics).parser;
                    long installTime = installReferrer2.getInstallTime();
                    Assert.checkNotNull(configSource);
                    AnalyticsCore analyticsCore = (AnalyticsCore) analyticsLogger4.analytics;
                    Object core = analyticsCore.clientHelloConfig;
                    long longValue = AnalyticsConfig.campaignWindow.get().longValue();
                    // The campaign is considered only when an install time is known (non-zero) and
                    // the time since install is within the configured campaign window.
                    if (installTime != 0 && SystemClock.elapsedRealtime() - installTime <= longValue) {
                        InstallReferrer installReferrer3 = analyticsLogger4.getInstallReferrer();
                        Threads.assertWorkerThread();
                        installReferrer3.assertInitialized();
                        // Reads the saved install campaign query string and treats an empty value
                        // like an absent one.
                        String string = installReferrer3.prefs.getString("installation_campaign", null);
                        if (TextUtils.isEmpty(string)) {
                            string = null;
                        }
                        installCampaign:
                        if (!TextUtils.isEmpty(string)) {
                            androidx.fragment.app.l screenLogger6 = analyticsLogger4.getScreenLogger();
                            CampaignData campaignData = null;
                            if (!TextUtils.isEmpty(string)) {
                                new HashMap<>();
                                try {
                                    // Prefixing "?" turns the saved string into a URI query, so
                                    // the utm_* and click-id keys can be read from it.
                                    Map map2 = UriParser.parseQuery(new URI("?" + string));
                                    campaignData = new CampaignData();
                                    campaignData.content = (String) map2.get("utm_content");
                                    campaignData.medium = (String) map2.get("utm_medium");
                                    campaignData.name = (String) map2.get("utm_campaign");
                                    campaignData.source = (String) map2.get("utm_source");
                                    campaignData.term = (String) map2.get("utm_term");
                                    campaignData.id = (String) map2.get("utm_id");
                                    campaignData.adNetworkId = (String) map2.get("anid");
                                    campaignData.gclid = (String) map2.get("gclid");
                                    campaignData.dclid = (String) map2.get("dclid");
                                    campaignData.aclid = (String) map2.get("aclid");
                                } catch (URISyntaxException e) {
                                    // A malformed campaign string is logged, and the labelled
                                    // break skips destination registration. The hit is still sent.
                                    screenLogger6.L1("No valid campaign data found", e);
                                    break installCampaign;
                                }
                            }
                            analyticsLogger4.logInfo(campaignData, "Found relevant installation campaign");
                            Assert.checkNotNull(campaignData);
                            AnalyticsMeasurement serviceProvider = new AnalyticsMeasurement(analyticsCore);
                            AnalyticsCore analyticsCore2 = (AnalyticsCore) serviceProvider.analytics;
                            Assert.checkNotEmpty(str12);
                            ComponentFactory componentFactory2 = (ComponentFactory) serviceProvider.factory;
                            Assert.checkNotEmpty(str12);
                            // Builds a URI keyed by the tracking id. Any pending destination with
                            // an equal URI is removed before the new HitWrapper is added, leaving
                            // one per tracking id.
                            Uri.Builder scheme = new Uri.Builder();
                            scheme.scheme("uri");
                            scheme.authority("google-analytics.com");
                            scheme.path(str12);
                            Uri build = scheme.build();
                            ArrayList arrayList = componentFactory2.pending;
                            HashMap map = componentFactory2.interceptors;
                            ListIterator listIterator = arrayList.listIterator();
                            while (listIterator.hasNext()) {
                                if (build.equals(((HitDestination) listIterator.next()).getUri())) {
                                    listIterator.remove();
                                }
                            }
                            arrayList.add(new HitWrapper(analyticsCore2, str12));
                            new ArrayList(arrayList);
                            // Makes a fresh interceptor for each registered class and merges each
                            // existing interceptor's values into it.
                            HashMap hashMap9 = new HashMap(map.size());
                            for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                                Interceptor instantiate = ComponentFactory.instantiate((Class) entry2.getKey());
                                ((Interceptor) entry2.getValue()).mergeFrom(instantiate);
                                hashMap9.put((Class) entry2.getKey(), instantiate);
                            }
                            ServiceManager serviceManager2 = (ServiceManager) analyticsCore2.appInfoHolder;
                            AnalyticsCore.validateService(serviceManager2);
                            serviceManager2.assertInitialized();
                            AppInfo appInfo2 = (AppInfo) serviceManager2.component;
                            Assert.checkNotNull(appInfo2);
                            // AppInfo must extend Interceptor directly, or an
                            // IllegalArgumentException aborts run().
                            if (AppInfo.class.getSuperclass() != Interceptor.class) {
                                throw new IllegalArgumentException();
                            }
                            // Gets the copied AppInfo interceptor, or creates and caches one if
                            // none was registered, before merging app info into it.
                            Interceptor interceptor = (Interceptor) hashMap9.get(AppInfo.class);
                            if (interceptor == null) {
                                Class cls = AppInfo.class;
                                interceptor = ComponentFactory.instantiate(AppInfo.class);
                                hashMap9.put(cls, interceptor);
                            }
                            appInfo2.mergeFrom(interceptor);
                            ScreenResolution screenInfo2 = ((ScreenLogger) analyticsCore2.screenLogger).getScreenInfo();
                            // The same direct-subclass rule and get-or-create step apply to
                            // ScreenResolution.
                            if (ScreenResolution.class.getSuperclass() != Interceptor.class) {
                                throw new IllegalArgumentException();
                            }
                            Interceptor interceptor2 = (Interceptor) hashMap9.get(ScreenResolution.class);
                            if (interceptor2 == null) {
                                Class cls2 = ScreenResolution.class;
                                interceptor2 = ComponentFactory.instantiate(ScreenResolution.class);
                                hashMap9.put(cls2, interceptor2);
                            }
                            screenInfo2.mergeFrom(interceptor2);
                            Iterator it = ((ArrayList) serviceProvider.pending).iterator();
                            // Any entry in the provider's pending list makes SendOp throw, so this
                            // path expects that list to be empty.
                            if (it.hasNext()) {
                                throw SendOp.unsupported(it);
                            }
                            Interceptor interceptor3 = (Interceptor) hashMap9.get(HitFields.class);
                            if (interceptor3 == null) {
                                Class cls3 = HitFields.class;
                                interceptor3 = ComponentFactory.instantiate(HitFields.class);
                                hashMap9.put(cls3, interceptor3);
                            }
                            HitFields hitFields = (HitFields) interceptor3;
                        }
                    }
                    // Whether or not a campaign was found, the first hit is reported as sequence
                    // 0.
                    j4 = 0;
                }
                ((HashMap) this.params).put("_s", String.valueOf(j4));
                TrackerContext trackerContext6 = (TrackerContext) this.target;
                HashMap hashMap10 = (HashMap) this.params;
                boolean z4 = this.nonInteraction;
                Hit hit2 = new Hit(trackerContext6, hashMap10, j2, z4, 0L, 0, null);
                ServiceManager serviceManager3 = ((TrackerContext) this.target).getServiceManager();
                serviceManager3.assertInitialized();
                serviceManager3.logHitRequested(hit2, "Hit delivery requested");
                Threads threads = serviceManager3.getThreads();
                // Delivery is handed to the service executor, so run() returns before the hit is
                // actually sent.
                AnalyticsDeferredTask dispatchTask = new AnalyticsDeferredTask(27, serviceManager3, hit2, false);
                ((TaskExecutor) threads.executor).submit(dispatchTask);
                return;
        }
    }
}
